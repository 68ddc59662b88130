/*
 * Fetches the banner list for the "dongtai" slot, then switches to the main thread to attach a
 * lifecycle observer, a circle indicator and a BannerPageAdapter to the fragment's banner view. A
 * request that throws IOException becomes a null response, so it takes the same logging path as an
 * unsuccessful reply. The banner is set up only when the reply succeeds and carries a non-empty
 * list.
 */
package app.friend.dynamic.nav

import android.util.Log
import app.session.UserSession
import app.net.NetHelper
import com.bumptech.glide.Glide
import com.velmerio.data.BannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * 负责主页顶部广告 Banner 的加载。
 *
 * 从网络获取 Banner 数据，并在成功时初始化 [MainDynamicFragment.binding] 中的
 * banner 组件完成展示。
 */
class BannerAdvertLoader(private val fragment: MainDynamicFragment) {

    /**
     * 获取广告 banner 数据并显示。
     *
     * 失败时记录日志。
     */
    suspend fun load() {
        val response = try {
            // Only IOException is caught here; any other exception, including the one from the
            // token's !! when no token is stored, reaches the caller of load.
            NetHelper.apiService.getBannerList(UserSession.getToken()!!,  "dongtai").execute()
        } catch (e: IOException) {
            null
        }
        val msgBox = response?.body()
        if (NetHelper.isResponseSuccess(response, msgBox)) {
            val data = msgBox!!.data
            if (data.isNotEmpty()) {
                // Calls on the banner view are made on Dispatchers.Main, whatever dispatcher load
                // runs on.
                withContext(Dispatchers.Main) {
                    fragment.binding.banner.addBannerLifecycleObserver(fragment).setIndicator(CircleIndicator(fragment.context)).setAdapter(BannerPageAdapter(fragment,data))
                }
            } else {
                // With an empty list the banner view is left unconfigured, and the response is
                // only logged.
                Log.e("MainDynamicFragment", "get banner false $response, $msgBox")
            }
        } else {
            Log.e("MainDynamicFragment", "get banner false $response, $msgBox")
        }
    }

    class BannerPageAdapter(private val fragment: MainDynamicFragment,datas:ArrayList<BannerData>) : BannerImageAdapter<BannerData>(datas) {
        override fun onBindView(
            holder: BannerImageHolder, data: BannerData, position: Int, size: Int
        ) {
            // Each bound page loads its own image URL with Glide and gets a click listener that
            // carries that page's data.
            Glide.with(holder.imageView).load(data.img).into(holder.imageView)
            holder.imageView.setOnClickListener(BannerClickListener(fragment,data))
        }
    }
}
