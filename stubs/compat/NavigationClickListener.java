/*
 * Stand-in for ActionBarDrawerToggle's toolbar navigation listener (kind 0, the only kind): with
 * the drawer indicator on, a tap toggles the start drawer; otherwise it goes to the toggle's own
 * navigation listener, if one is set.
 */
package compat;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.home.NavDrawerToggle;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final NavDrawerToggle toggle;

    public NavigationClickListener(int kind, NavDrawerToggle toggle) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        if (toggle.drawerIndicatorEnabled) {
            // Lock modes are ignored here, whereas AppCompat's toggle will not move a drawer
            // locked open or closed.
            if (toggle.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                toggle.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                toggle.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else if (toggle.navigationClickListener != null) {
            toggle.navigationClickListener.onClick(view);
        }
    }
}
