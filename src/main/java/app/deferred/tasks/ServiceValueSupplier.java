/*
 * Returns the service value by fetching a flags object from ServiceFlagSource.SUPPLIER and reading
 * its serviceValue(); the class holds no fields, so INSTANCE is shared.
 */
package app.deferred.tasks;

import app.deferred.flags.ServiceFlagSource;
import app.deferred.flags.ServiceFlags;

public final class ServiceValueSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServiceValueSupplier();

    @Override
    public final Object get() {
        // Reads the shared flag context before looking up the value.
        FlagContext context = FlagDefaults.context;
        Object flags;
        flags = ServiceFlagSource.SUPPLIER.get();
        // A result that is not ServiceFlags fails the cast with ClassCastException; null fails
        // with NullPointerException.
        return ((ServiceFlags) flags).serviceValue();
    }
}
