package com.cyvaza.friend;

/**
 * The app's binding property ids, as the mapper's InnerBrLookup numbers them (normally written by
 * the data binding compiler).
 */
public class BR {
    public static final int _all = 0;
    public static final int homeUsersLists = 1;
    public static final int itemInfo = 2;
    public static final int model = 3;
    public static final int news = 4;
    public static final int viewModel = 5;
}
