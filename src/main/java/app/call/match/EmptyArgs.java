/*
 * An empty marker type that is passed as the gift action's third constructor argument.
 */
package app.call.match;

public class EmptyArgs {
}
