/*
 * Callback interface with one method, onFinish, that takes no arguments and returns nothing.
 */
package app.pay;

public interface OnFinishListener {
    void onFinish();
}
