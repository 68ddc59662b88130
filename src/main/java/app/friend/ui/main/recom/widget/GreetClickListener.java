/*
 * Sends a greeting to the user currently selected in the recommendation header. Once the send call
 * returns, it shows a short centered toast with a fixed message.
 */
package app.friend.ui.main.recom.widget;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.RecommendUser;
import com.velmerio.ui.main.recom.RecommendPage;
import com.cyvaza.friend.R;

import app.common.HelloSender;
import app.util.ResourceUtils;
import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;

public final class GreetClickListener implements View.OnClickListener {
    public final RecommendPage page;

    @Override
    public final void onClick(View view) {
        RecommendPage page = this.page;
        boolean hasPlayer = RecommendPage.hasPlayer;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // A negative selectedIndex means nothing is selected; otherwise the index must lie within
        // the header adapter's items.
        RecommendUser user = page.selectedIndex < 0 ? null : page.headerAdapter.items.get(page.selectedIndex);
        String uid;
        if (user == null) {
            uid = null;
        } else {
            uid = user.getUid();
        }
        // With no user or no uid, no greeting is sent and no toast is shown.
        if (uid == null) {
            return;
        }
        // The toast follows the send call without checking any outcome, so it appears whenever a
        // uid was found and sendHello returned.
        HelloSender.sendHello(uid);
        ToastUtils utils = ToastFactory.makeToast("搭讪成功", "msg");
        // The toast is short, centered with zero offset, on the black_toast background, with white
        // text at size 16.
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("搭讪成功");
    }

    public GreetClickListener(RecommendPage page) {
        this.page = page;
    }
}
