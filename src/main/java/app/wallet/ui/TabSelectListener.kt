/*
 * Forwards tab selections to the wallet page. Reselecting or unselecting a tab does nothing.
 */
package app.wallet.ui

import android.util.Log
import com.velmerio.ui.main.wallet.WalletPage
import com.google.android.material.tabs.TabLayout

class TabSelectListener(val page: WalletPage) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        Log.i("WalletPage", "onTabSelected: ${tab.tag}")
        // Each tab's tag must be an Int, or this cast throws ClassCastException.
        page.switchTab(tab.tag as Int)
    }
}
