package app.deferred.tasks;

/**
 * Runnable that hands execution to the dispatcher owner's pending work.
 */
public final class DispatchTask implements Runnable {
    /**
     * Reference to the Dispatcher.
     */
    public final Dispatcher dispatcher;
    /**
     * Flag stored with the task; not read when it runs.
     */
    public final boolean enabled;

    /**
     * Constructor for the DispatchTask.
     * @param dispatcher Instance of the Dispatcher class.
     * @param enabled Boolean value stored with the task.
     */
    public DispatchTask(Dispatcher dispatcher, boolean enabled) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Dispatcher and its owner must be non-null by run time, or this throws
        // NullPointerException.
        dispatcher.owner.runPending();
    }
}
