/*
 * Greeting button handler for one home user row: if the item still allows a greeting, it marks the
 * item, records its uid in the adapter's sayHelloIds, sends the greeting through HelloSender,
 * reports the chat to the server with chattedWithUser, and rebinds the row; otherwise it shows a
 * short toast.
 */
package app.friend.dynamic.nav;

import android.view.View;

import app.session.UserSession;
import app.common.HelloSender;
import app.net.FriendApi;
import app.net.NetHelper;
import com.velmerio.data.HomeUsersLists;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Objects;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class SayHelloClickListener implements View.OnClickListener {

        public final HomeUsersLists item;

        public final MainHomeFragment.HomeUsersAdapter owner;

        public final int position;

        @Override
        public final void onClick(View p0) {
            HomeUsersLists item = this.item;
            MainHomeFragment.HomeUsersAdapter owner = this.owner;
            int position = this.position;
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(owner, "this$0");
            if (item.canSayHello()) {
                // The item and the id set change before the network calls, and
                // notifyItemChanged(position) then rebinds the row from that new state.
                item.setSaidHello();
                owner.sayHelloIds.add(item.getUid());
                MainHomeFragment fragment = owner.fragment;
                String uid = item.getUid();
                Objects.requireNonNull(fragment);
                Intrinsics.checkNotNullParameter(uid, "uid");
                HelloSender.sendHello(uid);
                Intrinsics.checkNotNullParameter(uid, "uid");
                // The request body is a JSON object with one field, chatUid, set to this user's
                // uid.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("chatUid", uid);
                FriendApi api = NetHelper.apiService;
                UserSession session = UserSession.INSTANCE;
                String token = UserSession.getToken();
                // A null session token throws NullPointerException here, after HelloSender has
                // already been called.
                Intrinsics.checkNotNull(token);
                api.chattedWithUser(token, jsonObject).enqueue(new app.friend.info.SayHelloCallback());
                owner.notifyItemChanged(position);
            } else {
                ToastUtil.toastShortMessage("近期已经和ta打过招呼了");
            }
        }

       public SayHelloClickListener(HomeUsersLists item, MainHomeFragment.HomeUsersAdapter owner, int position) {
            super();
        this.item = item;
        this.owner = owner;
        this.position = position;
        }
    }
