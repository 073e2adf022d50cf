/*
 * Supplies the parts a fragment needs to reach a view model kept by its activity, so fragments of
 * one activity share it.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity-scoped view model for a fragment, by kind: 5 and 11 give the
 * activity's ViewModelStore, 6 and 12 its default factory.
 */
public final class ActivityViewModelProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
            case 11:
                // requireActivity throws while the fragment is detached, so invoke must wait until
                // it is attached; any kind but 5 or 11 gets the factory.
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
