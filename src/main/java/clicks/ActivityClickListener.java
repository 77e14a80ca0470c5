/*
 * Every click calls the held activity's onBackPressed, so the button acts like the system back
 * key.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
