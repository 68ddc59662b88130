/*
 * Passes each tab selection from a TabLayout on to VisitorListFragment.switchTab, using the tab's
 * tag as the type; it ignores unselect and reselect events.
 */
package app.friend.setting.coroutine

import com.velmerio.ui.main.setting.VisitorListFragment
import com.google.android.material.tabs.TabLayout

class VisitorTabListener(
    private val fragment: VisitorListFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A null or non-Int tag makes this cast throw.
        val type = tab.tag as Int
        fragment.switchTab(type)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
