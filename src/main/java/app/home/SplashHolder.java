package app.home;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.SplashActivity;

import androidx.constraintlayout.motion.widget.TransitionAdapter;

/**
 * Holds the splash activity for its transition listener.
 */
public final class SplashHolder extends TransitionAdapter {
    public final SplashActivity activity;

    public SplashHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
