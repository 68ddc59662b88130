/*
 * Abstract ViewDataBinding base for a screen with a back icon, a tab bar and a list, keeping final
 * references to those three views. TabRecyclerBinding looks them up and passes them in constructor
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabRecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;

    public TabRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView iconBack, RecyclerView recyclerView, TabLayout tabLayout,
                                  TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconBack = iconBack;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

}
