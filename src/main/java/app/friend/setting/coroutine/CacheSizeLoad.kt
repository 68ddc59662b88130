/*
 * Computes the cache size text with a shared calculator, which is created and stored on first use
 * so later calls reuse it, then shows the text in the settings fragment's cache-size label.
 */
package app.friend.setting.coroutine

import android.util.Log
import app.common.CacheSizeCalculator
import com.velmerio.App
import com.velmerio.ui.main.setting.SettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheSizeLoad {
    private const val TAG = "SettingFragment"

    @JvmStatic
    suspend fun load(fragment: SettingFragment){
        var sCacheSizeCalculator = CacheSizeCalculator.instance
        if (sCacheSizeCalculator == null) {
            sCacheSizeCalculator = CacheSizeCalculator()

            CacheSizeCalculator.instance = sCacheSizeCalculator
        }
        val size: String = sCacheSizeCalculator.getCacheSize(App.appContext)
        Log.i(TAG, "get cache Size is " + size)
        // View updates must run on the main thread, while the size lookup above runs on whatever
        // dispatcher called load.
        withContext(Dispatchers.Main) {
            fragment.binding.tvCacheSize.setText(size)
        }
    }
}
