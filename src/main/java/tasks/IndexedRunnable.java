/*
 * Every instance, whatever its kind, casts target to SplashActivity and leaves it for
 * HomeActivity.
 */
package tasks;

import android.content.Intent;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.SplashActivity;

/**
 * Deferred work chosen by kind. Kind 3 (the only kind) leaves the splash: it opens HomeActivity
 * and finishes the splash.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SplashActivity splash = (SplashActivity) this.target;
        splash.startActivity(new Intent(splash, HomeActivity.class));
        // Home is started first; finishing the splash then removes it from the back stack, so Back
        // from home doesn't return to it.
        splash.finish();
    }
}
