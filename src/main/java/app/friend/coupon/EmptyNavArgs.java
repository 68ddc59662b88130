/*
 * Carries no state; the directions constructors take it as a last parameter they do not read.
 */
package app.friend.coupon;

public class EmptyNavArgs {}
