/*
 * Type with no fields or behaviour, and its constructor does nothing.
 */
package app.friend.setting.coroutine;

public class EmptyFragmentArgs {

    public EmptyFragmentArgs() {

    }
}
