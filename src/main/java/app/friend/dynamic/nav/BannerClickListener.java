/*
 * Sends the user from a banner to the web screen. On click it logs the banner, passes the banner's
 * html value as the task_url argument of WebNavDirections, and navigates. The nav controller comes
 * from the captured fragment's binding root, not from the clicked view.
 */
package app.friend.dynamic.nav;

import android.util.Log;
import android.view.View;

import androidx.navigation.ViewKt;

import com.velmerio.data.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerData $data;
    public final MainDynamicFragment fragment;

    public BannerClickListener(MainDynamicFragment mainDynamicFragment, BannerData bannerData) {
        this.fragment = mainDynamicFragment;
        this.$data = bannerData;
    }

    @Override
    public final void onClick(View view) {
        MainDynamicFragment mainDynamicFragment = this.fragment;
        BannerData bannerData = this.$data;
        Intrinsics.checkNotNullParameter(mainDynamicFragment, "this$0");
        Intrinsics.checkNotNullParameter(bannerData, "$data");
        MainDynamicFragment.Companion companion = MainDynamicFragment.Companion;
        Log.i("MainDynamicFragment", Intrinsics.stringPlus("on Item click Index :: ", bannerData));
        String html = bannerData.getHtml();
        // WebNavDirections throws IllegalArgumentException on a null html, so a banner without one
        // stops here, after the log line but before any navigation.
        WebNavDirections actionMainToWeb = new WebNavDirections(html, null);
        Intrinsics.checkNotNullExpressionValue(actionMainToWeb, "actionMainToWeb(bannerData.html)");
        View root = mainDynamicFragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        ViewKt.findNavController(root).navigate(actionMainToWeb);
    }
}
