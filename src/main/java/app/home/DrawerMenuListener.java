/*
 * Handles clicks on navigation-drawer menu items for HomeActivity, with one listener per item told
 * apart by an action code. Code 0 hides the bottom sheet and opens the font settings sheet. Code 1
 * replaces the home pager with a bookmark list in the flBookMark container, and any other code
 * asks the activity to close that bookmark view. Every branch then closes the drawer on the start
 * side and returns true to mark the click as consumed.
 */
package app.home;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import app.bible.ui2.BookmarkFragment;
import app.bible.ui2.FontSettingsSheet;
import util.NullChecks;

public final class DrawerMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Chooses the branch in onMenuItemClick; any value other than 0 or 1 takes the default branch.
     */
    public final int action;
    public final HomeActivity activity;

    public DrawerMenuListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        DrawerLayout drawerLayout;
        switch (action) {
            case 0: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                NullChecks.checkNotNullParameter("it", menuItem);
                // The bottom sheet is hidden before the font dialog is shown, so the two sheets
                // are not open together.
                homeActivity.getBottomSheetPager().setState(BottomSheetBehavior.STATE_HIDDEN);
                FontSettingsSheet fontSettingsSheet = new FontSettingsSheet();
                FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                String tag = fontSettingsSheet.getTag();
                // The sheet is shown as a dialog, with the tag read from the sheet itself.
                fontSettingsSheet.show(fragmentManager, tag);
                drawerLayout = (DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout);
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
            case 1: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                NullChecks.checkNotNullParameter("it", menuItem);
                ((FrameLayout) homeActivity.findCachedView(R.id.flBookMark)).setVisibility(View.VISIBLE);
                ((Button) homeActivity.findCachedView(R.id.scanButton)).setVisibility(View.GONE);
                ((ViewPager) homeActivity.findCachedView(R.id.viewPagerHome)).setVisibility(View.GONE);
                ((AppCompatImageView) homeActivity.findCachedView(R.id.ivSearch)).setVisibility(View.INVISIBLE);
                homeActivity.hideKeyboard();
                FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                NullChecks.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
                // Passing the class lets the fragment manager build BookmarkFragment with the
                // activity's intent extras as its arguments, and replace removes whatever fragment
                // held flBookMark before.
                fragmentManager.beginTransaction().replace(R.id.flBookMark, BookmarkFragment.class, homeActivity.getIntent().getExtras())
                        .commit();
                // Unpins the top bar for the bookmark view; the search branch of HomeClickListener
                // sets the same flag to true.
                homeActivity.getTopBarBehavior().isPinned = false;
                drawerLayout = (DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout);
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
            default: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                NullChecks.checkNotNullParameter("it", menuItem);
                homeActivity.closeBookmarkView();
                drawerLayout = (DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout);
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        }
    }
}
