/*
 * Forwards each tab selection to the fragment's switchTab, using the Int stored as the tab's tag;
 * unselect and reselect are ignored.
 */
package app.wallet.ui

import com.velmerio.ui.main.wallet.TiXianListFragment
import com.google.android.material.tabs.TabLayout

class TiXianTabListener(private val fragment: TiXianListFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Throws if the tag is null or not an Int.
        val type = tab.tag as Int
        fragment.switchTab(type)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
