/*
 * Empty class with no members; it appears only as the second parameter type of
 * ActionPayDialogToH5's constructor.
 */
package app.pay;

public class PayDialogNavArgs {}
