/*
 * Callback interface that hands a clicked item of type T to a listener.
 */
package app.adapter;

public interface ItemClickListener<T> {
    void onItemClick(T t);
}
