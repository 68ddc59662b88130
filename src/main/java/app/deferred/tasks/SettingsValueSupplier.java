/*
 * Returns the settings value by fetching a flags object from SettingsFlagSource.SUPPLIER and
 * reading its settingsValue(); the class holds no fields, so INSTANCE is shared.
 */
package app.deferred.tasks;

import app.deferred.flags.SettingsFlagSource;
import app.deferred.flags.SettingsFlags;

public final class SettingsValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new SettingsValueSupplier();

    @Override
    public final Object get() {
        // Reads the shared flag context before looking up the value.
        FlagContext context = FlagDefaults.context;
        Object flags;
        flags = SettingsFlagSource.SUPPLIER.get();
        // The cast throws ClassCastException if the supplier yields another type, and a null
        // result throws NullPointerException.
        return ((SettingsFlags) flags).settingsValue();
    }
}
