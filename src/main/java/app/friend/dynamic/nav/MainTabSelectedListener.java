/*
 * Builds the custom view for each tab that TabLayoutMediator asks for, one per position.
 */
package app.friend.dynamic.nav;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velmerio.ui.main.MainFragment;

import app.friend.recommend.TabItemView;

/**
 * Gives each main tab its item view (icon, label, unread dot) for its position.
 */
public final class MainTabSelectedListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainFragment fragment;

    public MainTabSelectedListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A new view is made on every call, from the fragment's context, so requireContext throws
        // if the fragment is not attached.
        TabItemView item = new TabItemView(fragment.requireContext(), null, 0, 0, 14);
        // The position is given to the view before it is set on the tab.
        item.setIndex(position);
        tab.setCustomView(item);
    }
}
