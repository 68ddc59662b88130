package app.friend.ui.main.recom.widget;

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
        // The greeting goes to the user whose avatar is selected in the header list.
        RecommendUser user = page.headerAdapter.items.get(page.selectedIndex);
        String uid;
        if (user == null) {
            uid = null;
        } else {
            uid = user.getUid();
        }
        // With no user or no uid, no greeting is sent, but the toast below is still shown.
        if (uid != null) {
            HelloSender.sendHello(uid);
        }
        ToastUtils utils = ToastFactory.makeToast("搭讪成功", "msg");
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = ResourceUtils.getColor(R.color.black_toast);
        utils.f = ResourceUtils.getColor(R.color.white);
        utils.g = 16;
        // utils.h was set to false just above, so the second argument here is 0.
        ToastUtils.a("搭讪成功", utils.h ? 1 : 0, utils);
    }

    public GreetClickListener(RecommendPage page) {
        this.page = page;
    }
}
