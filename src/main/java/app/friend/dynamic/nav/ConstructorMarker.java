package app.friend.dynamic.nav;

/**
 * Marker type taken by the navigation directions' constructors.
 */
public class ConstructorMarker {}
