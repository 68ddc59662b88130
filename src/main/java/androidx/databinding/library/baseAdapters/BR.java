package androidx.databinding.library.baseAdapters;

/**
 * The base adapters' BR (normally written by the data binding compiler): only _all.
 */
public class BR {
    public static final int _all = 0;
}
