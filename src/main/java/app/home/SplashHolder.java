package app.home;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.SplashActivity;

import callbacks.Holder;

/**
 * Holds the splash activity for the Holder callback.
 */
public final class SplashHolder implements Holder {
    public final SplashActivity activity;

    public SplashHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
