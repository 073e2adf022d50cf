/*
 * Stand-in for the com.imxie.exvpbs library's ViewPagerBottomSheetBehavior (no registry serves it),
 * written from its callers: Material's BottomSheetBehavior, with the members the app calls under
 * the library's minified names. x sets the state (after a pending layout, through
 * sheet.DelayedAction), A settles to a state, y sets it, f is the touch intercept, o is the sheet
 * view, v finds the view that scrolls with the sheet (looking only into the current page of a
 * ViewPager) and p keeps it, looked up again when the page changes (sheet.ScrollInvalidator).
 * Material drags the sheet with the scrolling child it finds itself, and keeps its drag helper to
 * itself, so k stays null here.
 */
package com.imxie.exvpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

import app.home.ActivityHolder;
import sheet.DelayedAction;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public ViewDragHelper k;
    public WeakReference<V> o;
    public WeakReference<View> p;
    /** Set by HomeActivity. */
    public ActivityHolder stateListener;

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void x(int state) {
        V child = o != null ? o.get() : null;
        ViewParent parent = child != null ? child.getParent() : null;
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new DelayedAction(this, child, state, 0));
        } else {
            setState(state);
        }
    }

    public final void A(View child, int state) {
        setState(state);
    }

    public final void y(int state) {
        setState(state);
    }

    public boolean f(CoordinatorLayout parent, V child, MotionEvent event) {
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return f(parent, child, event);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        o = new WeakReference<>(child);
        p = new WeakReference<>(v(child));
        return handled;
    }

    public View v(View view) {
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
                    return v(page);
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrollingChild = v(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }
}
