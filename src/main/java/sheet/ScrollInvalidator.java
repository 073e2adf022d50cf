/*
 * Kotlin function reference to invalidateScrollingChild, bound to one
 * ViewPagerBottomSheetBehavior. getName, getOwner and getSignature describe that target for Kotlin
 * reflection. invoke does the work directly: it finds the scrolling child under the behavior's
 * current view, stores it as a new weak reference and returns Unit.
 */
package sheet;

import android.view.View;

import com.imxie.exvpbs.ViewPagerBottomSheetBehavior;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KDeclarationContainer;

public final class ScrollInvalidator extends FunctionReference implements Function0 {
    public ScrollInvalidator(ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior) {
        // Arity 0 matches Function0; the behavior becomes the bound receiver that invoke reads
        // back.
        super(0, viewPagerBottomSheetBehavior);
    }

    @Override
    public final String getName() {
        return "invalidateScrollingChild";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ViewPagerBottomSheetBehavior.class);
    }

    @Override
    public final String getSignature() {
        return "invalidateScrollingChild()V";
    }

    @Override
    public final Object invoke() {
        ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior = (ViewPagerBottomSheetBehavior) this.receiver;
        Reference reference = viewPagerBottomSheetBehavior.viewRef;
        // When viewRef is null nothing happens and nestedScrollingChildRef keeps its old value.
        if (reference != null) {
            View view = viewPagerBottomSheetBehavior.findScrollingChild((View) reference.get());
            // A fresh WeakReference replaces the old one, so the behavior does not keep the child
            // view alive.
            viewPagerBottomSheetBehavior.nestedScrollingChildRef = new WeakReference(view);
        }
        return Unit.INSTANCE;
    }
}
