package app.main;

/**
 * Holder of the app's page addresses; their values are written at the call sites.
 */
public final class MyConstants {

    public static final MyConstants INSTANCE = new MyConstants();

    private MyConstants() {
    }
}
