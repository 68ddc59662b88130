/*
 * Sends a blockUser request for the menu's friend uid with the current session token and the value
 * 1. The reply goes to a BlackListCallback built on the same menu.
 */
package app.friend.info;

import android.view.View;

import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;
import com.velmerio.ui.main.info.DetailMenuPage;
import kotlin.jvm.internal.Intrinsics;

public final class SendRequestClickListener implements View.OnClickListener {
    public final DetailMenuPage menu;

    public SendRequestClickListener(DetailMenuPage menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        DetailMenuPage this$0 = menu;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FriendApi api = NetHelper.apiService;
        String token = UserSession.getToken();
        // Without a token the click throws before any request is made.
        Intrinsics.checkNotNull(token);
        // enqueue returns at once, and the result arrives later through the callback.
        api.blockUser(token, 1, this$0.getFriendUid())
                .enqueue(new BlackListCallback(this$0));
    }
}
