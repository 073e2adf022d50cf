/*
 * Stand-in for the com.imxie.exvpbs library's ViewPagerBottomSheetBehavior (no registry serves it),
 * written from its callers: Material's BottomSheetBehavior, whose setState already waits for a
 * pending layout, with the members the app's sheet classes reach. startSettlingAnimation settles to
 * a state, setStateInternal sets it, viewRef is the sheet view, findScrollingChild finds the view
 * that scrolls with the sheet (looking only into the current page of a ViewPager) and
 * nestedScrollingChildRef keeps it, looked up again when the page changes
 * (sheet.ScrollInvalidator). Material drags the sheet with the scrolling child it finds itself,
 * and keeps its drag helper to itself, so viewDragHelper stays null here.
 */
package com.imxie.exvpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

import app.home.ActivityHolder;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public ViewDragHelper viewDragHelper;
    public WeakReference<V> viewRef;
    public WeakReference<View> nestedScrollingChildRef;
    /** Set by HomeActivity. */
    public ActivityHolder stateListener;

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library's version slides the sheet with its drag helper; here Material's setState does
     * the settling.
     */
    public final void startSettlingAnimation(View child, int state) {
        setState(state);
    }

    /**
     * The library's setStateInternal records the state and tells the callback without moving the
     * sheet. This one goes through setState, so the sheet moves too.
     */
    public final void setStateInternal(int state) {
        setState(state);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        viewRef = new WeakReference<>(child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return handled;
    }

    public View findScrollingChild(View view) {
        if (view == null) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            int pageLeft = pager.getScrollX();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor && page.getLeft() == pageLeft) {
                    return findScrollingChild(page);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }
}
