/*
 * Stand-in for PreferenceManager's default preferences and fragment-ktx's activityViewModels under
 * an invented name: getPreferences gives the app's default SharedPreferences; fragmentViewModels
 * and lazyViewModel the lazy of an activity-scoped view model.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.h0_2;
import androidx.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ViewModelLazy fragmentViewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return new ViewModelLazy(viewModelClass, (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer);
    }

    public static h0_2 lazyViewModel(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return new h0_2(fragmentViewModels(fragment, viewModelClass, storeProducer, factoryProducer));
    }
}
