/*
 * Switches the app between light and dark themes when the theme menu item is clicked. It reads the
 * saved_theme flag and writes its negation back, relabels the theme menu item and applies the
 * matching style to the activity and the application. It then recreates the activity so the style
 * takes effect. The BooleanRef is shared with whoever created the listener and afterwards holds
 * the value from before the last toggle.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import util.NullChecks;
import kotlin.jvm.internal.Ref;

public final class ThemeToggleListener implements MenuItem.OnMenuItemClickListener {
    /**
     * element is overwritten from preferences on every click, so any value the creator put there
     * does not decide the new theme.
     */
    public final Ref.BooleanRef isDarkTheme;
    public final HomeActivity activity;

    public ThemeToggleListener(Ref.BooleanRef isDarkTheme, HomeActivity homeActivity) {
        this.isDarkTheme = isDarkTheme;
        this.activity = homeActivity;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int themeResId;
        DrawerLayout drawerLayout;
        Ref.BooleanRef isDarkTheme = this.isDarkTheme;
        NullChecks.checkNotNullParameter("$isDarkTheme", isDarkTheme);
        HomeActivity homeActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", homeActivity);
        NullChecks.checkNotNullParameter("it", menuItem);
        SharedPreferences sharedPreferences = homeActivity.prefs;
        if (sharedPreferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The stored flag, false by default, is the theme before the toggle: false leads to
        // AppThemeDark and true to AppThemeLight.
        isDarkTheme.element = sharedPreferences.getBoolean("saved_theme", false);
        SharedPreferences sharedPreferences2 = homeActivity.prefs;
        if (sharedPreferences2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        NullChecks.checkNotNullExpressionValue("prefs.edit()", edit);
        homeActivity.prefsEditor = edit;
        // The negated flag is saved at once, so after recreate the preference already holds the
        // new theme; a saved false becomes true and selects the dark style.
        edit.putBoolean("saved_theme", !isDarkTheme.element).apply();
        if (!isDarkTheme.element) {
            MenuItem menuItem2 = homeActivity.themeMenuItem;
            if (menuItem2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("themeMenu");
                throw null;
            }
            // Both branches set the same icon and differ only in the title text and the chosen
            // style.
            menuItem2.setIcon(homeActivity.getDrawable(R.drawable.ic_night_mode));
            MenuItem menuItem3 = homeActivity.themeMenuItem;
            if (menuItem3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("themeMenu");
                throw null;
            }
            menuItem3.setTitle("പ്രഭാതം");
            themeResId = R.style.AppThemeDark;
        } else {
            MenuItem menuItem4 = homeActivity.themeMenuItem;
            if (menuItem4 == null) {
                NullChecks.throwUninitializedPropertyAccessException("themeMenu");
                throw null;
            }
            menuItem4.setIcon(homeActivity.getDrawable(R.drawable.ic_night_mode));
            MenuItem menuItem5 = homeActivity.themeMenuItem;
            if (menuItem5 == null) {
                NullChecks.throwUninitializedPropertyAccessException("themeMenu");
                throw null;
            }
            menuItem5.setTitle("രാത്രി");
            themeResId = R.style.AppThemeLight;
        }
        // The style is set on both the activity and the application before recreate, which
        // rebuilds the activity under that theme.
        homeActivity.setTheme(themeResId);
        homeActivity.getApplication().setTheme(themeResId);
        homeActivity.recreate();
        drawerLayout = (DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout);
        // The drawer is closed after recreate is requested, because recreate does not take effect
        // until this callback returns.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
