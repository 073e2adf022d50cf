/*
 * Supplies completion callbacks for RxJava subscriptions, choosing the behaviour by an integer
 * code fixed at construction. Codes 0 to 4 do nothing, and every other code logs a fixed message.
 */
package app.home;

import android.util.Log;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import app.bible.ui2.ChapterFragment;

public final class ActionRunnable implements io.reactivex.functions.Action {
    /**
     * Selects the branch that run() takes. HomeClickListener passes 2 and HomeActionConsumer
     * passes 3, and both of those branches do nothing.
     */
    public final int action;

    public ActionRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                Log.e("success", "success");
                return;
            }
            default: {
                Log.e("success", "success");
                return;
            }
        }
    }
}
