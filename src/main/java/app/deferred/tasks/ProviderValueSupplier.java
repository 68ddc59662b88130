/*
 * Returns the provider value by fetching a flags object from ProviderFlagSource.SUPPLIER and
 * reading its providerValue(); the class holds no fields, so INSTANCE is shared.
 */
package app.deferred.tasks;

import app.deferred.flags.ProviderFlagSource;
import app.deferred.flags.ProviderFlags;

public final class ProviderValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ProviderValueSupplier();

    @Override
    public final Object get() {
        // Reads the shared flag context before looking up the value.
        FlagContext context = FlagDefaults.context;
        Object flags;
        flags = ProviderFlagSource.SUPPLIER.get();
        // The cast throws ClassCastException if the supplier yields another type, and a null
        // result throws NullPointerException.
        return ((ProviderFlags) flags).providerValue();
    }
}
