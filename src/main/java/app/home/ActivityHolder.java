/*
 * Wraps a HomeActivity reference in a holder whose field cannot be reassigned.
 */
package app.home;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

public final class ActivityHolder {
    public final HomeActivity activity;

    public ActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

}
