package core;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The review flow's end; the store tells nothing of what the user did.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int variant;

    public ReviewCompleteListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onComplete(Task task) {
        Log.e("tagS", "review flow finished " + task.isSuccessful());
    }
}
