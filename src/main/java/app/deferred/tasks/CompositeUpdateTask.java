package app.deferred.tasks;

/**
 * Runnable that bundles an update request and callback for later delivery to the host's service.
 */
public final class CompositeUpdateTask implements Runnable {
    /**
     * Reference to the UpdateHost.
     */
    public final UpdateHost host;
    /**
     * Reference to the UpdateRequest.
     */
    public final UpdateRequest request;
    /**
     * Reference to the UpdateCallback.
     */
    public final UpdateCallback callback;

    /**
     * Constructor for the CompositeUpdateTask.
     * @param host Instance of the UpdateHost class.
     * @param request Instance of the UpdateRequest class.
     * @param callback Instance of the UpdateCallback class.
     */
    public CompositeUpdateTask(UpdateHost host, UpdateRequest request, UpdateCallback callback) {
        this.host = host;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Initialization is requested before every update, so handleUpdate is never reached
        // without it.
        host.service.ensureInitialized();
        // host.service is read again here, so a reassignment between the two calls would target
        // another object.
        host.service.handleUpdate(request, callback);
    }
}
