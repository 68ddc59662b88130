/*
 * Reports a pay row's new selected state; PaySelectClickListener calls it and PayItemCallback
 * implements it.
 */
package app.pay;

public interface OnSelectListener {
    void onSelect(boolean z);
}
