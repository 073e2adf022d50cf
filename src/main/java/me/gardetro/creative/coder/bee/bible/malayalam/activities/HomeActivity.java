/*
 * Runs the home reading screen: it applies the saved theme, opens the bundled Bible database, and
 * wires up the toolbar, the navigation drawer, the bottom-sheet pager and the drawer menu.
 * onCreate restores the last book, chapter and verse from default SharedPreferences into the
 * HomeViewModel. It then calls selectBook, which stores the book again and asynchronously queries
 * that book's highest chapter number. Five EventBus subscriptions created in onCreate route
 * selection and font events to HomeActionConsumer instances, and onDestroy disposes them. The view
 * model, prefs, the shared editor and a view-id cache are the state shared across methods, and
 * onSaveInstanceState writes the current book and chapter back to prefs.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.activities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

import events.BookSelectedEvent;
import events.ChapterSelectedEvent;
import events.FontChangedEvent;
import events.EventBus;
import events.SelectedEvent;
import events.NumberSelectedEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle.Delegate;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import base.BibleDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

import bible.query.VerseReader;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import config.Dispatcher;

import util.NullChecks;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.helpers.HideTopBarOnScrollBehavior;
import me.gardetro.creative.coder.bee.bible.malayalam.helpers.ViewPagerBottomSheetLockable;
import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import runnables.PagerSetupRunnable;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import persistence.DatabaseBuilder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.home.ActionRunnable;
import app.home.ActivityHolder;
import app.home.BehaviorLazy;
import app.home.DrawerMenuListener;
import app.home.HomeActionConsumer;
import app.home.HomeClickListener;
import app.home.HomeInitObserver;
import app.home.HomePagerAdapter;
import app.home.HomeViewModel;
import app.home.NavDrawerToggle;
import app.home.ThemeToggleListener;
import app.home.ThrowableHandler;
import app.home.VerseBookPageListener;

import app.bible.ui.VersePagerAdapter;

/**
 * Most reference fields are filled in onCreate, and the methods check them before use through
 * NullChecks, which throws instead of failing later on a null. onCreate must therefore run before
 * selectBook, onDestroy or onSaveInstanceState touch them.
 */
public final class HomeActivity extends AppCompatActivity {
    /**
     * Serves as the default book number when nothing is saved, and as selector 0 for BehaviorLazy,
     * HomeClickListener and HomeActionConsumer.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Wraps the item's current title in a SpannableString with one TypefaceSpan running from index
     * 0 to its length, so the whole title is drawn in the given font. For a seven-character title
     * the span covers 0 to 7.
     */
    public static void setMenuItemTypeface(MenuItem item, Typeface font) {
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan((Object)(new TypefaceSpan(font)), 0, title.length(), 18);
        item.setTitle((CharSequence)title);
    }

    /**
     * Holds currentBook, currentChapter, selectedVerse and the loaded flag. onCreate obtains it
     * from a ViewModelProvider scoped to this activity.
     */
    public HomeViewModel viewModel;
    /**
     * Built in onCreate from the asset named by DatabaseBuilder.name, and read by selectBook
     * through its dao.
     */
    public AppDatabase database;
    public VersePagerAdapter pagerAdapter;
    /**
     * Despite the name, this holds the navigation drawer's menu (nav_view), not the toolbar menu
     * inflated in onCreateOptionsMenu.
     */
    public Menu optionsMenu;
    public MenuItem themeMenuItem;
    public MenuItem themeFontMenuItem;
    public MenuItem bookMarkMenuItem;
    public SharedPreferences prefs;
    /**
     * Replaced by a fresh prefs.edit() in selectBook and onSaveInstanceState, so each of those
     * calls commits only what it put itself.
     */
    public SharedPreferences.Editor prefsEditor;
    public MenuItem chapterMenuItem;
    /**
     * Set to true in onCreate once the saved book, chapter and verse have been pushed into the
     * view model.
     */
    public boolean initialized;

    /**
     * Maps a boxed view id to the View found for it, so repeated lookups of the same id skip
     * findViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * On a cache miss this falls back to findViewById and stores only non-null results. An id with
     * no view in the layout is therefore searched again on every call and returns null each time.
     */
    public final View findCachedView(int viewId) {
        View cached = (View)this.viewCache.get(viewId);
        View view = cached;
        if(cached == null) {
            view = this.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * The pager value is created by BehaviorLazy selector 0 on first access and reused afterwards.
     * Calling this before setContentView would build it against an empty layout.
     */
    public final ViewPagerBottomSheetLockable getBottomSheetPager() {
        return (ViewPagerBottomSheetLockable) bottomSheetPagerDelegate.getValue();
    }

    /**
     * Built lazily by BehaviorLazy selector 1. closeBookmarkView writes its isPinned flag.
     */
    public final HideTopBarOnScrollBehavior getTopBarBehavior() {
        return (HideTopBarOnScrollBehavior) topBarBehaviorDelegate.getValue();
    }

    /**
     * The back-stack size is read once before the loop, and each entry's id is popped in order from
     * the front.
     */
    public final void closeBookmarkView() {
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            int count = this.getSupportFragmentManager().getBackStackEntryCount();
            for (int i = 0; i < count; i++) {
                int index = this.getSupportFragmentManager().getBackStackEntryAt(i).getId();
                this.getSupportFragmentManager().popBackStack(index, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

        // After the fragments are popped, the home layout comes back: the title is cleared, the
        // bookmark frame is hidden, and the scan button, home pager and search icon are shown
        // again.
        this.setToolbarTitle("");
        ((FrameLayout)this.findCachedView(R.id.flBookMark)).setVisibility(View.GONE);
        ((Button)this.findCachedView(R.id.scanButton)).setVisibility(View.VISIBLE);
        ((ViewPager)this.findCachedView(R.id.viewPagerHome)).setVisibility(View.VISIBLE);
        ((AppCompatImageView)this.findCachedView(R.id.ivSearch)).setVisibility(View.VISIBLE);
        this.hideKeyboard();
        // Unpins the top-bar behavior, which is left pinned while the bookmark view is open.
        this.getTopBarBehavior().isPinned = false;
    }

    /**
     * Hiding needs a window token from the focused view. With nothing focused it does nothing, and
     * the instanceof test also covers a null service.
     */
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            Object systemService = this.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager inputMethodManager;
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Sets currentBook, saves it as last_opened_book, and then asks the database for the book's
     * highest chapter. The result comes back on the main thread through HomeInitObserver, which
     * receives this activity and the book id.
     */
    public final void selectBook(final int bookId) {
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Integer currentBookValue = bookId;
        homeViewModel.currentBook.setValue(currentBookValue);
        SharedPreferences prefs = this.prefs;
        if (prefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        // apply() writes the saved book asynchronously, so the preference file may lag the view
        // model for a moment.
        SharedPreferences.Editor editor = prefs.edit();
        NullChecks.checkNotNullExpressionValue("prefs.edit()", editor);
        this.prefsEditor = editor;
        editor.putInt("last_opened_book", bookId);
        editor = this.prefsEditor;
        if (editor == null) {
            NullChecks.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        editor.apply();

        AppDatabase appDatabase = this.database;

        if (appDatabase == null) {
            NullChecks.throwUninitializedPropertyAccessException("database");
            throw null;
        }

        BibleDao dao = appDatabase.getDao();

        // Selects only the largest Chapter value for the book through ORDER BY DESC with a limit
        // of one. For a book whose rows have chapters 1 to 50 this yields 50. The query takes one
        // argument slot, bound at index 1.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT Chapter FROM bible WHERE Book = ? ORDER BY Chapter DESC  Limit 1", 1);
        roomSQLiteQuery.bindLong(1, bookId);

        // RxRoom wraps the query in a Maybe tied to the "bible" table. The query runs on the io
        // scheduler, and HomeInitObserver is called on the Android main thread.
        Maybe lastChapter = RxRoom.createMaybe(dao.database, new String[]{"bible"}, new VerseReader(dao, roomSQLiteQuery, 1)).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());

        // doOnError runs ThrowableHandler(4) as a side effect. The error still reaches
        // ThrowableHandler(5) in subscribe, so one failure passes through both handlers.
        ThrowableHandler getCurrentChapter = new ThrowableHandler(4);
        Maybe lastChapterOrDefault = lastChapter.doOnError(getCurrentChapter);

        HomeInitObserver onSuccess = new HomeInitObserver(this, bookId);
        ThrowableHandler onError = new ThrowableHandler(5);
        // If the book has no rows the Maybe completes empty. ActionRunnable(1) then runs and
        // HomeInitObserver is not called.
        ActionRunnable onComplete = new ActionRunnable(1);
        lastChapterOrDefault.subscribe(onSuccess, onError, onComplete);
    }

    /**
     * Does nothing when the activity has no support action bar; otherwise it replaces the bar
     * background with a flat ColorDrawable.
     */
    public final void setActionBarColor(int color) {
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * Throws on a null title through the parameter check before touching the view.
     */
    public final void setToolbarTitle(String title) {
        NullChecks.checkNotNullParameter("s", title);
        ((AppCompatTextView) this.findCachedView(R.id.tvToolbar)).setText(title);
    }

    public LambdaObserver bookSelectedEventDisposable;

    /**
     * Holds the observer of NumberSelectedEvent, not ChapterSelectedEvent.
     */
    public LambdaObserver chapterSelectedEventDisposable;

    /**
     * Holds the observer of ChapterSelectedEvent.
     */
    public LambdaObserver verseSelectedEventDisposable;

    public LambdaObserver selectedEventDisposable;

    public LambdaObserver fontChangedEventDisposable;
    /**
     * Kotlin lazy with the default synchronized mode, so the selector-0 behavior is computed once
     * per activity instance.
     */
    public final Lazy bottomSheetPagerDelegate = LazyKt.lazy(new BehaviorLazy(this, ZERO_VALUE));
    public final Lazy topBarBehaviorDelegate = LazyKt.lazy(new BehaviorLazy(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme must be chosen before super.onCreate and setContentView so that views inflated
        // from the layout pick up the dark or light style. Without a stored value, saved_theme
        // defaults to false, which means the light theme.
        SharedPreferences themePrefs = PreferenceManager.getDefaultSharedPreferences(this);
        setTheme(themePrefs.getBoolean("saved_theme", false) ? R.style.AppThemeDark : R.style.AppThemeLight);
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_home_drawer);

        // ViewModelProvider returns the same HomeViewModel across configuration changes of this
        // activity, so its values outlive a rotation.
        ViewModel viewModelInstance = (new ViewModelProvider((ViewModelStoreOwner)this)).get(HomeViewModel.class);
        NullChecks.checkNotNullExpressionValue("ViewModelProvider(this).\u2026omeViewModel::class.java)", viewModelInstance);
        this.viewModel = (HomeViewModel)viewModelInstance;
        DatabaseBuilder builder = new DatabaseBuilder(this);
        String assetPath = "databases/holybible.db";
        // The builder's name is set to an asset path, and build() produces the AppDatabase used by
        // selectBook.
        builder.name = assetPath;
        this.database = builder.build();
        Toolbar toolbar = (Toolbar)this.findCachedView(R.id.toolBarHome);
        // Install the toolbar as the support action bar
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // The title is hidden from the action bar because setToolbarTitle writes it to the
            // tvToolbar text view instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The bottom sheet starts hidden. ActivityHolder is then registered as the pager's state
        // listener.
        this.getBottomSheetPager().setState(BottomSheetBehavior.STATE_HIDDEN);

        ViewPagerBottomSheetLockable bottomSheetPager = this.getBottomSheetPager();
        bottomSheetPager.stateListener = new ActivityHolder(this);
        ((ViewPager)this.findCachedView(R.id.bottomSheetViewPager)).setOffscreenPageLimit(2);
        ViewPager bottomSheetViewPager = (ViewPager)this.findCachedView(R.id.bottomSheetViewPager);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        NullChecks.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
        bottomSheetViewPager.setAdapter(new HomePagerAdapter(fragmentManager));
        ((ViewPager)this.findCachedView(R.id.bottomSheetViewPager)).post((Runnable)(new PagerSetupRunnable(2, this)));
        ((Button)findCachedView(R.id.scanButton)).setOnClickListener(new HomeClickListener(this, ZERO_VALUE));
        View drawerLayoutView = this.findCachedView(R.id.drawer_layout);
        View toolbarView = this.findCachedView(R.id.toolBarHome);
        NavDrawerToggle drawerToggle = new NavDrawerToggle(this, drawerLayoutView, toolbarView);
        boolean indicatorEnabled = drawerToggle.drawerIndicatorEnabled;
        Delegate toggleDelegate = drawerToggle.delegate;
        // Turn off the drawer indicator and show the home-as-up indicator instead
        if (indicatorEnabled) {
            if (!drawerToggle.warnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedForDisplayHomeAsUp = true;
            }
            toggleDelegate.setActionBarUpIndicator(drawerToggle.homeAsUpIndicator, 0);
            drawerToggle.drawerIndicatorEnabled = false;
        }
        // Sync the toggle with the current state of the start drawer
        DrawerLayout toggleDrawerLayout = drawerToggle.drawerLayout;
        // Moves the toggle's position to 1 when the start drawer is open and to 0 when it is
        // closed, so the indicator matches the drawer state on entry.
        drawerToggle.setPosition(toggleDrawerLayout.isDrawerOpen(8388611) ? 1.0F : 0.0F);
        if (drawerToggle.drawerIndicatorEnabled) {
            int contentDescRes = toggleDrawerLayout.isDrawerOpen(8388611)
                    ? drawerToggle.closeDrawerContentDescRes
                    : drawerToggle.openDrawerContentDescRes;
            if (!drawerToggle.warnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.warnedForDisplayHomeAsUp = true;
            }
            toggleDelegate.setActionBarUpIndicator(drawerToggle.slider, contentDescRes);
        }
        HomeClickListener navigationListener = new HomeClickListener(this, 1);
        drawerToggle.navigationClickListener = navigationListener;

        ((AppCompatImageView)this.findCachedView(R.id.ivToolbar)).setOnClickListener(new HomeClickListener(this, 2));
        ((AppCompatImageView)this.findCachedView(R.id.ivSearch)).setOnClickListener(new HomeClickListener(this, 3));
        ((DrawerLayout)this.findCachedView(R.id.drawer_layout)).setScrimColor(0);
        ((DrawerLayout)this.findCachedView(R.id.drawer_layout)).setDrawerElevation(0.0F);
        DrawerLayout drawerLayout = (DrawerLayout)this.findCachedView(R.id.drawer_layout);
        // Registering the toggle as a drawer listener lets it follow the drawer while it slides.
        drawerLayout.addDrawerListener(drawerToggle);
        ViewPager homePager = (ViewPager)this.findCachedView(R.id.viewPagerHome);
        VerseBookPageListener pageListener = new VerseBookPageListener(this);
        // VerseBookPageListener receives page changes of the home pager.
        homePager.addOnPageChangeListener(pageListener);
        Menu navMenu = ((NavigationView)this.findCachedView(R.id.nav_view)).getMenu();
        NullChecks.checkNotNullExpressionValue("nav_view.menu", navMenu);
        this.optionsMenu = navMenu;

        // Each item lookup is checked right away. A missing id in the drawer menu fails here with
        // the quoted expression rather than later when the listener is set.
        MenuItem menuItem = navMenu.findItem(R.id.themeMenu);
        NullChecks.checkNotNullExpressionValue("menu.findItem(R.id.themeMenu)", menuItem);
        this.themeMenuItem = menuItem;
        navMenu = this.optionsMenu;
        if (navMenu == null) {
            NullChecks.throwUninitializedPropertyAccessException("menu");
            throw null;
        }

        menuItem = navMenu.findItem(R.id.themeFont);
        NullChecks.checkNotNullExpressionValue("menu.findItem(R.id.themeFont)", menuItem);
        this.themeFontMenuItem = menuItem;
        navMenu = this.optionsMenu;
        if (navMenu == null) {
            NullChecks.throwUninitializedPropertyAccessException("menu");
            throw null;
        }

        menuItem = navMenu.findItem(R.id.bookMarkMenu);
        NullChecks.checkNotNullExpressionValue("menu.findItem(R.id.bookMarkMenu)", menuItem);
        this.bookMarkMenuItem = menuItem;
        navMenu = this.optionsMenu;
        if (navMenu == null) {
            NullChecks.throwUninitializedPropertyAccessException("menu");
            throw null;
        }

        menuItem = navMenu.findItem(R.id.chapterMenu);
        NullChecks.checkNotNullExpressionValue("menu.findItem(R.id.chapterMenu)", menuItem);
        this.chapterMenuItem = menuItem;
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        NullChecks.checkNotNullExpressionValue("getDefaultSharedPreferences(this)", defaultPrefs);
        this.prefs = defaultPrefs;
        // The BooleanRef gives ThemeToggleListener a shared, mutable copy of the theme flag that
        // it can read and flip after onCreate returns.
        Ref.BooleanRef savedThemeHolder = new Ref.BooleanRef();
        boolean savedTheme = defaultPrefs.getBoolean("saved_theme", false);
        savedThemeHolder.element = savedTheme;
        boolean darkTheme = savedThemeHolder.element;
        // The theme menu item gets one of two fixed titles depending on whether the dark theme is
        // active.
        if (darkTheme) {
            menuItem = this.themeMenuItem;
            if (menuItem == null) {
                NullChecks.throwUninitializedPropertyAccessException("themeMenu");
                throw null;
            }

            menuItem.setTitle((CharSequence)"പ്രഭാതം");
        } else {
            menuItem = this.themeMenuItem;
            if (menuItem == null) {
                NullChecks.throwUninitializedPropertyAccessException("themeMenu");
                throw null;
            }

            menuItem.setTitle((CharSequence)"രാത്രി");
        }
        Resources resources = this.getResources();
        SharedPreferences preferences = this.prefs;
        if (preferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The font name stored under default_font (chilanka when unset) is turned into a resource
        // id of type font in this package, and that font is then loaded.
        Typeface font = ResourcesCompat.getFont(this, resources.getIdentifier(preferences.getString("default_font", "chilanka"), "font", this.getPackageName()));
        AppCompatTextView verseBookTextView = (AppCompatTextView) this.findCachedView(R.id.verseBookTextView);
        verseBookTextView.setTypeface(font);
        AppCompatTextView toolbarTextView = (AppCompatTextView) this.findCachedView(R.id.tvToolbar);
        toolbarTextView.setTypeface(font);

        // Menu titles are restyled only when a font was loaded; the two text views above receive
        // it either way.
        if (font != null) {
            Menu menu = this.optionsMenu;
            if (menu == null) {
                NullChecks.throwUninitializedPropertyAccessException("menu");
                throw null;
            }
            int size = menu.size();

            // For each top-level drawer item, its submenu items are styled first and then the item
            // itself. A menu of three items where the second has two subitems leads to five
            // setMenuItemTypeface calls.
            for (int i = 0; i < size; i++) {
                MenuItem item;
                Menu subMenu;
                Menu menu2 = this.optionsMenu;
                if (menu2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                item = menu2.getItem(i);
                Menu menu3 = item.getSubMenu();
                if (menu3 != null && menu3.size() > 0) {
                    subMenu = menu3;
                    // The loop runs j from 0 through lastIndex inclusive, breaking after the last
                    // one. The size check above ensures at least one subitem.
                    int lastIndex = menu3.size() - 1;
                    if (lastIndex >= 0) {
                        int j = 0;
                        while (true) {
                            MenuItem subMenuItem = subMenu.getItem(j);
                            NullChecks.checkNotNullExpressionValue("subMenuItem", subMenuItem);
                            setMenuItemTypeface(subMenuItem, font);
                            if (j == lastIndex)
                                break;
                            j++;
                        }
                    }
                }
                setMenuItemTypeface(item, font);
            }
        }

        MenuItem themeMenu = this.themeMenuItem;
        if (themeMenu == null) {
            NullChecks.throwUninitializedPropertyAccessException("themeMenu");
            throw null;
        }
        // The theme item toggles through the shared flag holder. The font, bookmark and chapter
        // items use DrawerMenuListener selectors 0, 1 and 2.
        themeMenu.setOnMenuItemClickListener(new ThemeToggleListener(savedThemeHolder, this));
        MenuItem themeFont = this.themeFontMenuItem;
        if (themeFont == null) {
            NullChecks.throwUninitializedPropertyAccessException("themeFont");
            throw null;
        }
        themeFont.setOnMenuItemClickListener(new DrawerMenuListener(this, 0));
        MenuItem bookmark = this.bookMarkMenuItem;
        if (bookmark == null) {
            NullChecks.throwUninitializedPropertyAccessException("themeBookmark");
            throw null;
        }
        bookmark.setOnMenuItemClickListener(new DrawerMenuListener(this, 1));
        MenuItem chapter = this.chapterMenuItem;
        if (chapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("themeChapter");
            throw null;
        }
        chapter.setOnMenuItemClickListener(new DrawerMenuListener(this, 2));
        // Replaces the HomeClickListener(this, 1) assigned earlier, so selector 4 is the
        // navigation click handler in effect.
        drawerToggle.navigationClickListener = new HomeClickListener(this, 4);
        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        preferences = this.prefs;
        if (preferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Restores the reading position with defaults of book 0, chapter 1 and verse 1 when
        // nothing was saved.
        Integer lastBook = preferences.getInt("last_opened_book", ZERO_VALUE);
        homeViewModel.currentBook.setValue(lastBook);
        homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        preferences = this.prefs;
        if (preferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Integer lastChapter = preferences.getInt("last_opened_chapter", 1);
        homeViewModel.currentChapter.setValue(lastChapter);
        homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        preferences = this.prefs;
        if (preferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Integer lastVerse = preferences.getInt("last_opened_verse", 1);
        homeViewModel.selectedVerse.setValue(lastVerse);
        initialized = true;
        homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // loaded is cleared before selectBook starts the chapter query for the restored book.
        homeViewModel.loaded = false;
        preferences = this.prefs;
        if (preferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // selectBook sets currentBook again to the value just restored, and writes
        // last_opened_book back to prefs.
        this.selectBook(preferences.getInt("last_opened_book", ZERO_VALUE));

        // Each subscription pairs a HomeActionConsumer selector with its own error handler and
        // stores its LambdaObserver in a field, so onDestroy can dispose it. Book events send
        // errors to Dispatcher(29).
        Observable observable = EventBus.ofType(BookSelectedEvent.class);
        HomeActionConsumer consumer = new HomeActionConsumer(this, ZERO_VALUE);
        Dispatcher errorConsumer = new Dispatcher(29);
        Action action = Functions.EMPTY_ACTION;
        LambdaObserver lambdaObserver = new LambdaObserver(consumer, errorConsumer, action, Functions.emptyConsumer());
        observable.subscribe(lambdaObserver);
        bookSelectedEventDisposable = lambdaObserver;
        // NumberSelectedEvent is observed here, and its observer is stored in
        // chapterSelectedEventDisposable.
        Observable chapterEvents = EventBus.ofType(NumberSelectedEvent.class);
        HomeActionConsumer chapterConsumer = new HomeActionConsumer(this, 1);
        ThrowableHandler chapterErrorHandler = new ThrowableHandler(0);
        LambdaObserver chapterEventObserver = new LambdaObserver(chapterConsumer, chapterErrorHandler, action, Functions.emptyConsumer());
        chapterEvents.subscribe(chapterEventObserver);
        chapterSelectedEventDisposable = chapterEventObserver;
        Observable selectedEvents = EventBus.ofType(SelectedEvent.class);
        HomeActionConsumer selectedConsumer = new HomeActionConsumer(this, 2);
        ThrowableHandler selectedErrorHandler = new ThrowableHandler(1);
        LambdaObserver selectedEventFilter = new LambdaObserver(selectedConsumer, selectedErrorHandler, action, Functions.emptyConsumer());
        selectedEvents.subscribe(selectedEventFilter);
        selectedEventDisposable = selectedEventFilter;
        Observable verseEvents = EventBus.ofType(ChapterSelectedEvent.class);
        HomeActionConsumer verseConsumer = new HomeActionConsumer(this, 3);
        ThrowableHandler verseErrorHandler = new ThrowableHandler(2);
        LambdaObserver chapterEventFilter = new LambdaObserver(verseConsumer, verseErrorHandler, action, Functions.emptyConsumer());
        verseEvents.subscribe(chapterEventFilter);
        verseSelectedEventDisposable = chapterEventFilter;
        // Font change events are observed from the same EventBus source as the selection events.
        Observable fontEvents = EventBus.ofType(FontChangedEvent.class);
        HomeActionConsumer fontConsumer = new HomeActionConsumer(this, 4);
        ThrowableHandler fontErrorHandler = new ThrowableHandler(3);
        // Unlike the other subscriptions, this one runs ActionRunnable(0) on completion instead of
        // the empty action. Its observer is stored in fontChangedEventDisposable.
        LambdaObserver unwantedEventFilter = new LambdaObserver(fontConsumer, fontErrorHandler, new ActionRunnable(0), Functions.emptyConsumer());
        fontEvents.subscribe(unwantedEventFilter);
        fontChangedEventDisposable = unwantedEventFilter;
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then each subscription is disposed if it is not disposed
        // already. The first four fields throw through NullChecks if onCreate never assigned them.
        super.onDestroy();
        if (this.bookSelectedEventDisposable == null) {
            NullChecks.throwUninitializedPropertyAccessException("bookSelectedEventDisposable");
            throw null;
        }
        if (!this.bookSelectedEventDisposable.isDisposed()) {
            if (this.bookSelectedEventDisposable == null) {
                NullChecks.throwUninitializedPropertyAccessException("bookSelectedEventDisposable");
                throw null;
            }
            DisposableHelper.dispose(bookSelectedEventDisposable);
        }
        if (this.chapterSelectedEventDisposable == null) {
            NullChecks.throwUninitializedPropertyAccessException("chapterSelectedEventDisposable");
            throw null;
        }
        if (!this.chapterSelectedEventDisposable.isDisposed()) {
            if (this.chapterSelectedEventDisposable == null) {
                NullChecks.throwUninitializedPropertyAccessException("chapterSelectedEventDisposable");
                throw null;
            }
            DisposableHelper.dispose(chapterSelectedEventDisposable);
        }
        if (this.verseSelectedEventDisposable == null) {
            NullChecks.throwUninitializedPropertyAccessException("verseSelectedEventDisposable");
            throw null;
        }
        if (!this.verseSelectedEventDisposable.isDisposed()) {
            if (this.verseSelectedEventDisposable == null) {
                NullChecks.throwUninitializedPropertyAccessException("verseSelectedEventDisposable");
                throw null;
            }
            DisposableHelper.dispose(verseSelectedEventDisposable);
        }
        if (this.selectedEventDisposable == null) {
            NullChecks.throwUninitializedPropertyAccessException("selectedEventDisposable");
            throw null;
        }
        if (!this.selectedEventDisposable.isDisposed()) {
            if (this.selectedEventDisposable == null) {
                NullChecks.throwUninitializedPropertyAccessException("selectedEventDisposable");
                throw null;
            }
            DisposableHelper.dispose(selectedEventDisposable);
        }
        if (!this.fontChangedEventDisposable.isDisposed()) {
            DisposableHelper.dispose(fontChangedEventDisposable);
        }
    }

    @Override
    public final void onBackPressed() {
        FrameLayout flBookMark = (FrameLayout) this.findCachedView(R.id.flBookMark);
        NullChecks.checkNotNullExpressionValue("flBookMark", flBookMark);
        int visibility = flBookMark.getVisibility();
        boolean flag = true;
        // Any visibility other than VISIBLE counts as hidden. While the bookmark panel is shown,
        // Back closes it instead of leaving the activity.
        if (visibility != View.VISIBLE)
            flag = false;
        if (flag) {
            this.closeBookmarkView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inflates menu_search into the toolbar's options menu. This menu is separate from the drawer
     * menu kept in optionsMenu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        NullChecks.checkNotNullParameter("menu", menu);
        this.getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkNotNullParameter("item", item);
        boolean result = false;
        // Only the home item is handled: it opens the start drawer and returns true. Any other
        // item returns false without calling the superclass.
        if (item.getItemId() == android.R.id.home) {
            ((DrawerLayout)this.findCachedView(R.id.drawer_layout)).openDrawer(GravityCompat.START);
            result = true;
        }
        return result;
    }

    /**
     * Persists the current book and chapter through one fresh editor, applied once at the end. A
     * null book is saved as 0 and a null chapter as 1. The selected verse is not written here.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NullChecks.checkNotNullParameter("outState", outState);
        super.onSaveInstanceState(outState);
        SharedPreferences preferences = this.prefs;
        if (preferences == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }

        SharedPreferences.Editor editor = preferences.edit();
        NullChecks.checkNotNullExpressionValue("prefs.edit()", editor);
        this.prefsEditor = editor;

        HomeViewModel homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        Number currentBook = homeViewModel.currentBook.getValue();
        if (currentBook == null) {
            currentBook = ZERO_VALUE;
        }

        editor.putInt("last_opened_book", currentBook.intValue());
        editor = this.prefsEditor;
        if (editor == null) {
            NullChecks.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        homeViewModel = this.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        Number currentChapter = homeViewModel.currentChapter.getValue();
        if (currentChapter == null)
            currentChapter = 1;

        // Both putInt calls go to the same editor instance, so the single apply() below stores the
        // book and chapter together.
        editor.putInt("last_opened_chapter", currentChapter.intValue());
        editor = this.prefsEditor;
        if (editor == null) {
            NullChecks.throwUninitializedPropertyAccessException("editor");
            throw null;
        }

        editor.apply();
    }
}
