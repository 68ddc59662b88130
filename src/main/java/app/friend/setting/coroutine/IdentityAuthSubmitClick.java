/*
 * Submit handler for the identity-certification form. It trims the name from secondInput and the
 * ID number from firstInput, then validates the name length and the ID format. If both pass, it
 * shows a waiting toast and enqueues FriendApi.getCertParam with the session token, ID number and
 * name, and IdentityAuthCallback handles the reply. Otherwise it shows a toast for the first
 * invalid field.
 */
package app.friend.setting.coroutine;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.setting.IdentityAuthPage;
import com.cyvaza.friend.R;

import app.session.UserSession;
import app.net.FriendApi;
import app.net.NetHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ToastFactory;
import app.util.ResourceUtils;
import com.blankj.utilcode.util.RegexUtils;

public final class IdentityAuthSubmitClick implements View.OnClickListener {
    public final IdentityAuthPage page;

    public IdentityAuthSubmitClick(IdentityAuthPage page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View it) {
        IdentityAuthPage it2 = this.page;
        String str = IdentityAuthPage.pendingCertId;
        Intrinsics.checkNotNullParameter(it2, "this$0");
        Editable text = it2.getBinding().secondInput.getText();
        CharSequence charSequence = "";
        // A null Editable becomes the empty string, which then fails the name length check.
        CharSequence name = text == null ? null : StringsKt.trim(text);
        if (name == null) {
            name = charSequence;
        }
        // charSequence starts as "" and is replaced only by a non-null trimmed ID text, so the
        // regex never receives null.
        Editable text2 = it2.getBinding().firstInput.getText();
        if (text2 != null) {
            CharSequence trimmed = StringsKt.trim(text2);
            if (trimmed != null) {
                charSequence = trimmed;
            }
        }
        String str2 = "请输入正确的姓名";
        // The length counts UTF-16 chars after trimming, and 2 to 9 inclusive passes. For example,
        // a 1-char name gives the name error without checking the ID at all.
        if (name.length() >= 2 && name.length() <= 9) {
            // The ID must be exactly 18 chars: a digit 1-9, five digits, a four-digit year
            // starting 1-9, a month 01-12, a day 00-31, three digits, and a final digit or X/x.
            if (RegexUtils.isMatch("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}([0-9Xx])$", charSequence)) {
                ToastUtils utils = ToastFactory.makeToast("正在跳转支付宝，请稍等....", "msg");
                utils.setDurationIsLong(false);
                utils.setGravity(Gravity.CENTER, 0, 0);
                utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
                utils.setTextColor(ResourceUtils.getColor(R.color.white));
                utils.setTextSize(16);
                utils.show("正在跳转支付宝，请稍等....");
                FriendApi friendApi = NetHelper.apiService;
                UserSession userSession = UserSession.INSTANCE;
                String token = UserSession.getToken();
                // Throws if no token is stored, after the waiting toast has already been shown.
                Intrinsics.checkNotNull(token);
                friendApi.getCertParam(token, charSequence.toString(), name.toString()).enqueue(new IdentityAuthCallback(it2));
                return;
            }
            // Only reached when the name was valid and the ID failed, so the message switches to
            // the ID error.
            str2 = "请输入正确的身份证";
        }
        ToastUtils utils = ToastFactory.makeToast(str2, "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(str2);
    }
}
