/*
 * Feeds a ViewPager2 with four tab fragments. It keeps a fixed map from position to factory, and
 * createFragment builds a new fragment from the factory for the requested position.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

// Maps each tab position to a factory that creates the fragment for that tab.

public final class TabFragmentAdapter extends FragmentStateAdapter {

    public final Map<Integer, Function0<Fragment>> fragmentFactories;

    public TabFragmentAdapter(@NonNull Fragment f) {
        super(f);

        // Keys must run from 0 without gaps. getItemCount returns the map size, and ViewPager2
        // requests every position from 0 to size minus 1.
        this.fragmentFactories = (Map) MapsKt.mapOf(
                new Pair<>(0, TabFragmentFactory.firstTabFactory),
                new Pair<>(1, TabFragmentFactory.secondTabFactory),
                new Pair<>(2, TabFragmentFactory.thirdTabFactory),
                new Pair<>(3, TabFragmentFactory.fourthTabFactory)
        );
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position with no factory throws IndexOutOfBoundsException. For example, position 4
        // finds no entry, so fragment stays null.
        Function0<Fragment> fragmentFactory = fragmentFactories.get(position);
        Fragment fragment = fragmentFactory == null ? null : fragmentFactory.invoke();
        if (fragment == null) {
            throw new IndexOutOfBoundsException();
        } else {
            return fragment;
        }
    }


    @Override
    public int getItemCount() {
        return fragmentFactories.size();
    }
}
