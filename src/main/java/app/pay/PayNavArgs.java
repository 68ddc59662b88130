/*
 * Empty class with no members; it is only the second parameter type of ActionPayToH5's
 * constructor.
 */
package app.pay;

public class PayNavArgs {}
