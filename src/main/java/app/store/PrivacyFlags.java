/*
 * Holds one process-wide privacy flag; it reads false until code sets it.
 */
package app.store;

/**
 * @Description:隐私标志
 */
public final class PrivacyFlags {
    public static boolean enabled;


}
