/*
 * Stand-in for the view-model lazy under its minified name: a() is the view model, made on first
 * use by the ViewModelLazy it hands on to.
 */
package androidx.lifecycle;

import kotlin.Lazy;

public final class h0_2 implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;

    public h0_2(ViewModelLazy<ViewModel> lazy) {
        this.lazy = lazy;
    }

    public final ViewModel a() {
        return getValue();
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
