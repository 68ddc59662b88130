/*
 * Fetches the banner list for the wallet page and shows it in the page's banner view. The request
 * runs with the session token and a fixed category string, and it blocks while it runs. A failed
 * request or an empty list only logs and returns, so the view is left untouched. Otherwise the
 * banner is set up on the main thread: it is tied to the page's lifecycle, given a circle
 * indicator, and given an adapter whose item views load their image with Glide and react to taps.
 */
package app.wallet.ui

import android.util.Log
import com.bumptech.glide.Glide
import com.velmerio.data.BannerData
import com.velmerio.data.MsgBox
import com.velmerio.ui.main.wallet.WalletPage
import app.session.UserSession
import app.net.NetHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

suspend fun loadBanners(page: WalletPage) {
    var response: Response<MsgBox<ArrayList<BannerData>>>? = null
    try {
        // execute() is synchronous, so this function must run on a background dispatcher. The !!
        // throws if the session has no token.
        response = NetHelper.apiService.getBannerList(UserSession.getToken()!!, "dongtai").execute()
    } catch (e: IOException) {
        // An IOException is turned into a null response, so the success check rejects it and the
        // function returns.
        response = null
    }
    val bannerDataMsgBox = response?.body()
    if (!NetHelper.isResponseSuccess(response, bannerDataMsgBox)) {
        Log.i("MainDynamicFragment", "get banner false $response, $bannerDataMsgBox")
        return
    }

    // An empty list counts as a failure here, so the banner keeps whatever it showed before.
    if (bannerDataMsgBox!!.data!!.isEmpty()) {
        Log.i("MainDynamicFragment", "get banner false $response, $bannerDataMsgBox")
        return
    }

    val bannerList = bannerDataMsgBox.data!!
    
    
    // View calls must happen on the main thread, while the fetch above ran off it.
    withContext(Dispatchers.Main) {
        page.binding.bannerView.addBannerLifecycleObserver(page).setIndicator(CircleIndicator(page.context))
            .setAdapter(object : BannerImageAdapter<BannerData>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerData,
                    position: Int,
                    size: Int,
                ) {
                    //图片加载自己实现
                    Glide.with(holder.imageView).load(data.img).into(holder.imageView)
                    // Each bound image gets its own listener that carries that position's
                    // BannerData.
                    holder.imageView.setOnClickListener(BannerClickListener(page, data))
                }
            })
    }
}
