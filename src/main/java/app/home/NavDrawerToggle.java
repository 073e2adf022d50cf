package app.home;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.m3_2;

import compat.ActionBarDelegate;
import compat.AppDelegate;
import compat.DelegateProvider;
import compat.DrawerToggleDelegate;
import compat.NavigationClickListener;
import compat.ToolbarDelegate;
import drawer.SlideListener;
import graphics.DrawerArrowDrawable;
import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

/* Drawer toggle that drives the drawer arrow icon from the slide position */
public final class NavDrawerToggle implements SlideListener {
    public View.OnClickListener navigationClickListener;
    public final HomeActivity activity;
    public boolean indicatorEnabled;
    public boolean navigationOpen;
    public final DrawerToggleDelegate drawerToggleDelegate;
    public final DrawerLayout drawerLayout;
    public final int openStringRes;
    public final int closeStringRes;
    public final DrawerArrowDrawable drawerArrowDrawable;
    public final Drawable homeAsUpIndicator;

    /**
     * drawerView must be a DrawerLayout and toolbarView a Toolbar or null, or the casts throw.
     * With no toolbar, the icon is driven through the activity's delegate instead.
     */
    public NavDrawerToggle(HomeActivity activity, View drawerView, View toolbarView) {
        this.activity = activity;
        DrawerLayout drawerLayout = (DrawerLayout) drawerView;
        Toolbar toolbar = (Toolbar) toolbarView;
        this.indicatorEnabled = true;
        this.navigationOpen = false;
        if (toolbar != null) {
            this.drawerToggleDelegate = new ToolbarDelegate(toolbar);
            // Toolbar navigation taps are routed back to this toggle.
            toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        } else {
            DrawerToggleDelegate delegate;
            if (activity instanceof DelegateProvider) {
                AppDelegate appDelegate = (AppDelegate) activity.getDelegate();
                delegate = new ActionBarDelegate(appDelegate, 3);
            } else {
                delegate = new m3_2((Activity) activity);
            }
            this.drawerToggleDelegate = delegate;
        }

        this.drawerLayout = drawerLayout;
        this.openStringRes = R.string.navigation_drawer_open;
        this.closeStringRes = R.string.navigation_drawer_close;
        DrawerToggleDelegate toggleDelegate = this.drawerToggleDelegate;
        // The arrow is themed from the delegate's action bar context, so it matches the bar it
        // sits in.
        this.drawerArrowDrawable = new DrawerArrowDrawable(toggleDelegate.getActionBarThemedContext());
        this.homeAsUpIndicator = toggleDelegate.getThemeUpIndicator();
    }

    /**
     * The arrow direction changes only at the exact ends: 1.0 sets flipped and 0.0 clears it.
     * Values in between, e.g. 0.5, keep the last direction so the arrow does not turn mid-slide.
     */
    public final void setPosition(float position) {
        DrawerArrowDrawable arrow = this.drawerArrowDrawable;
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

            if (arrow.flipped != flipped) {
                arrow.flipped = flipped;
                arrow.invalidateSelf();
            }
        }

        // Progress follows every change, and a redraw is requested only when the value actually
        // differs.
        if (arrow.progress != position) {
            arrow.progress = position;
            arrow.invalidateSelf();
        }
    }
}
