// Stand-in for the Alipay identity (face) verification SDK's crash handler, which is not served:
// the SDK installs it as the default uncaught-exception handler while it runs, records the crash
// and hands it on to the handler that was there before.
package verify.service;

import verify.log.VerifyTracker;

public class VerifyCrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public VerifyCrashHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // installed twice: keep the first handler that is not ours
        previous = current instanceof VerifyCrashHandler ? ((VerifyCrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        VerifyTracker.record("crash " + error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
