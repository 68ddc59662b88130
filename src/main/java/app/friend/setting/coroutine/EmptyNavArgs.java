/*
 * Argument-free type taken by the SettingToH5Directions constructor; it holds no state.
 */
package app.friend.setting.coroutine;

public  class EmptyNavArgs {

    public EmptyNavArgs() {
    }
}
