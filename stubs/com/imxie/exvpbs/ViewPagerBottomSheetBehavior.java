/*
 * Stand-in for the com.imxie.exvpbs library's ViewPagerBottomSheetBehavior (no registry serves it),
 * written from its callers. It hands the bottom-sheet work on to Material 1.1.0's
 * BottomSheetBehavior and adds what the library is for: the scrolling child that drags the sheet
 * is looked up in the current page of a ViewPager (v), and is looked up again when the page
 * changes (sheet.PageChangeListener posts sheet.ScrollInvalidator, which sets p).
 * Members keep the library's minified names the app calls:
 * x = set the state, f = touch intercept, A = settle to a state, y = set the state internally,
 * k = the drag helper, o = the sheet view, p = the nested scrolling child.
 * Material keeps the sheet view, the scrolling child and the drag helper in package-private fields
 * and settles through package-private methods; those are reached by reflection (pinned to 1.1.0).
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.ref.WeakReference;

import app.home.ActivityHolder;
import sheet.DelayedAction;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private static final Field SCROLLING_CHILD_REF = field(BottomSheetBehavior.class, "nestedScrollingChildRef");
    private static final Field DRAG_HELPER = field(BottomSheetBehavior.class, "viewDragHelper");
    private static final Field PAGE_POSITION = field(ViewPager.LayoutParams.class, "position");
    private static final Method SETTLE_TO_STATE = method("settleToState", View.class, int.class);
    private static final Method SET_STATE_INTERNAL = method("setStateInternal", int.class);

    /** The drag helper Material moves the sheet with (set once the sheet is laid out). */
    public ViewDragHelper k;
    /** The sheet view (set once it is laid out). */
    public WeakReference<V> o;
    /** The scrolling child that drags the sheet: in the ViewPager's current page. */
    public WeakReference<View> p;
    /** Set by HomeActivity; kept for the activity's use. */
    public ActivityHolder stateListener;

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the state: settles to it, after a pending layout if there is one. */
    public final void x(int state) {
        V child = o != null ? o.get() : null;
        if (child == null || state == getState()) {
            // Not laid out yet (Material records the state for its first layout), or nothing to do.
            setState(state);
            return;
        }
        ViewParent parent = child.getParent();
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new DelayedAction(this, child, state, 0));
        } else {
            A(child, state);
        }
    }

    /** Starts settling the sheet view to a state (Material's settleToState). */
    public final void A(View child, int state) {
        call(SETTLE_TO_STATE, child, state);
    }

    /** Sets the state without moving the sheet, and tells the callbacks (Material's setStateInternal). */
    public final void y(int state) {
        call(SET_STATE_INTERNAL, state);
    }

    /** The touch intercept; onInterceptTouchEvent goes through here so subclasses can veto it. */
    public boolean f(CoordinatorLayout parent, V child, MotionEvent event) {
        pushScrollingChild();
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return f(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        pushScrollingChild();
        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild,
            View target, int axes, int type) {
        pushScrollingChild();
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (o == null || o.get() != child) {
            o = new WeakReference<>(child);
        }
        k = (ViewDragHelper) get(DRAG_HELPER);
        // Material took the first scrolling child anywhere in the sheet; use the current page's.
        p = new WeakReference<>(v(child));
        pushScrollingChild();
        return handled;
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        o = null;
        p = null;
        k = null;
    }

    /**
     * Finds the view that scrolls with the sheet: the view itself if it scrolls nested, else the
     * first such view below it, looking only into the current page of a ViewPager.
     */
    public View v(View view) {
        if (view == null) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewPager) {
            return v(currentPage((ViewPager) view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = v(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /** The page view of the pager's current item, or null if it has none yet. */
    private static View currentPage(ViewPager pager) {
        int current = pager.getCurrentItem();
        // Without the page positions, the page laid out nearest to the current item's place.
        int expectedLeft = pager.getPaddingLeft()
                + current * (pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin());
        View nearest = null;
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            View page = pager.getChildAt(i);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
            if (lp.isDecor) {
                continue;
            }
            if (PAGE_POSITION != null) {
                try {
                    if (PAGE_POSITION.getInt(lp) == current) {
                        return page;
                    }
                    continue;
                } catch (IllegalAccessException e) {
                    // Fall through to the geometry.
                }
            }
            if (nearest == null || Math.abs(page.getLeft() - expectedLeft) < Math.abs(nearest.getLeft() - expectedLeft)) {
                nearest = page;
            }
        }
        return nearest;
    }

    /** Hands p on to Material, which drags the sheet only with its own scrolling child. */
    private void pushScrollingChild() {
        if (p != null && SCROLLING_CHILD_REF != null) {
            try {
                SCROLLING_CHILD_REF.set(this, p);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Object get(Field field) {
        try {
            return field == null ? null : field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void call(Method method, Object... args) {
        if (method == null) {
            throw new IllegalStateException("BottomSheetBehavior lacks the method this stand-in needs");
        }
        try {
            method.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = BottomSheetBehavior.class.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
