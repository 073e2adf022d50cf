package sheet;

import android.view.View;

import com.imxie.exvpbs.ViewPagerBottomSheetBehavior;

import core.Unit;

import functions.FunctionReference;
import functions.Reflection;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import lambdas.NoArgFunction;

import reflect.DeclarationContainer;

/**
 * Bound reference to the behaviour's invalidateScrollingChild. getName, getOwner and getSignature
 * describe that target.
 */
public final class ScrollInvalidator extends FunctionReference implements NoArgFunction {
    public ScrollInvalidator(ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior) {
        // Arity 0, and the behaviour is the receiver.
        super(0, viewPagerBottomSheetBehavior, null, null, null);
    }

    @Override
    public final String getName() {
        return "invalidateScrollingChild";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.classOf(ViewPagerBottomSheetBehavior.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for a method that takes no arguments and returns void.
        return "invalidateScrollingChild()V";
    }

    @Override
    public final Object invoke() {
        ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior = (ViewPagerBottomSheetBehavior) this.receiver;
        Reference reference = viewPagerBottomSheetBehavior.o;
        // When o is null nothing happens and p keeps its old value.
        if (reference != null) {
            View view = viewPagerBottomSheetBehavior.v((View) reference.get());
            // The weak reference does not stop the view from being garbage collected.
            viewPagerBottomSheetBehavior.p = new WeakReference(view);
        }
        // Unit is returned because the function type needs a value even though the target returns
        // void.
        return Unit.INSTANCE;
    }
}
