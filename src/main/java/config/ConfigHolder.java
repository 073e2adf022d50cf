/*
 * Bundles an empty HashMap cache with the settings Dependency given at construction, both as
 * public final fields.
 */
package config;

import android.content.Context;

import inject.Dependency;

import java.util.HashMap;

public final class ConfigHolder {
    public final HashMap cache = new HashMap<>();
    public final Dependency settings;

    public ConfigHolder(Context context, Dependency settings) {
        this.settings = settings;
    }
}
