package app.friend.dynamic.nav

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.velmerio.ui.main.MainFragment
import kotlinx.coroutines.launch

/**
 * Hears "Main-Dialog-finish" (a popup dialog closed) and shows the next queued popup after a short
 * delay.
 */
class MainMessageObserver(private val fragment: MainFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { DialogDelayLoader(fragment).load() }
    }
}
