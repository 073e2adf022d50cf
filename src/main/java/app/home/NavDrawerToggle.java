/*
 * Keeps a toolbar or action bar drawer icon in step with a DrawerLayout. The constructor picks an
 * ActionBarDrawerToggle.Delegate, taken from the toolbar when one is given and otherwise from the
 * activity. It then builds a DrawerArrowDrawable in that delegate's themed context. Every drawer
 * callback that moves the arrow goes through setPosition, and the opened and closed callbacks also
 * update the accessibility description.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;
import androidx.appcompat.app.ActionBarDrawerToggle.DelegateProvider;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;

import compat.NavigationClickListener;
import compat.ToolbarDelegate;
import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

/* Drawer toggle that drives the drawer arrow icon from the slide position */
public final class NavDrawerToggle implements DrawerListener {
    public View.OnClickListener navigationClickListener;
    public final HomeActivity activity;
    public boolean drawerIndicatorEnabled;
    public boolean warnedForDisplayHomeAsUp;
    public boolean navigationOpen;
    public final Delegate delegate;
    public final DrawerLayout drawerLayout;
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    public final DrawerArrowDrawable slider;
    public final Drawable homeAsUpIndicator;

    /**
     * drawerView must be a DrawerLayout and toolbarView must be a Toolbar or null; any other type
     * fails the casts.
     */
    public NavDrawerToggle(HomeActivity activity, View drawerView, View toolbarView) {
        this.activity = activity;
        DrawerLayout drawerLayout = (DrawerLayout) drawerView;
        Toolbar toolbar = (Toolbar) toolbarView;
        this.drawerIndicatorEnabled = true;
        this.navigationOpen = false;
        if (toolbar != null) {
            this.delegate = new ToolbarDelegate(toolbar);
            // Clicks on the toolbar's navigation button go to a NavigationClickListener that holds
            // this toggle.
            toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        } else {
            // The activity, an AppCompatActivity, hands out the delegate of its own action bar.
            this.delegate = ((DelegateProvider) activity).getDrawerToggleDelegate();
        }

        this.drawerLayout = drawerLayout;
        this.openDrawerContentDescRes = R.string.navigation_drawer_open;
        this.closeDrawerContentDescRes = R.string.navigation_drawer_close;
        Delegate toggleDelegate = this.delegate;
        this.slider = new DrawerArrowDrawable(toggleDelegate.getActionBarThemedContext());
        // The theme's up indicator is read once, at construction.
        this.homeAsUpIndicator = toggleDelegate.getThemeUpIndicator();
    }

    /**
     * Only the ends of the range change the mirror state: 1.0 mirrors the arrow vertically and 0.0
     * turns mirroring off. Any value in between keeps the last mirror state while the progress
     * still follows it, so 0.5 sets progress 0.5 with the mirror unchanged.
     */
    public final void setPosition(float position) {
        DrawerArrowDrawable arrow = this.slider;
        label17:
        {
            boolean flipped;
            if (position == 1.0F) {
                flipped = true;
            } else {
                if (position != 0.0F) {
                    break label17;
                }

                flipped = false;
            }

            arrow.setVerticalMirror(flipped);
        }

        arrow.setProgress(position);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets are clamped to 0..1 before they reach the drawable, so 1.3 becomes 1.0 and -0.2
        // becomes 0.0.
        setPosition(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        if (this.drawerIndicatorEnabled) {
            // Once the drawer is open, the description names the close action, which is what the
            // button will do next.
            this.delegate.setActionBarDescription(this.closeDrawerContentDescRes);
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        if (this.drawerIndicatorEnabled) {
            // Once the drawer is closed, the description switches back to the open action.
            this.delegate.setActionBarDescription(this.openDrawerContentDescRes);
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
