/*
 * Empty marker type that appears as an extra constructor parameter of the two directions classes
 * in this package.
 */
package app.login;

public class LoginPlaceholder {
}
