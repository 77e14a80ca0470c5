package YOYO.UWLPS;

import android.os.Bundle;

import app.core.BaseAdActivity;
import app.core.SettingsClickListener;

public class SettingsActivity extends BaseAdActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // Each view's index is its SettingsClickListener action; the last opens the remove-ads dialog.
        int[] ids = {R.id.more_apps, R.id.back, R.id.rate_on_play, R.id.share, R.id.rate, R.id.contact, R.id.remove_ads};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
    }
}
