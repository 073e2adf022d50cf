/*
 * Lets a Kotlin Function0 be posted wherever a Runnable is needed; invoke's return value is
 * dropped. Kind 18 throws ClassCastException if target isn't a Function0, and any other kind
 * throws IllegalStateException.
 */
package sheet;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function as a Runnable, by kind. Kind 18 runs a sheet.ScrollInvalidator.
 */
public final class FunctionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FunctionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                // A Kotlin function posted as a Runnable: sheet.PageChangeListener posts a
                // sheet.ScrollInvalidator, so the sheet looks up the new page's scrolling child.
                ((Function0) this.target).invoke();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
