/*
 * An empty type passed as the second ActionDetailToChatPage constructor argument.
 */
package app.friend.info;

public class ChatDirectionsMarker {
}
