/*
 * Validates the profile form when the finish control is tapped, and either submits it or explains
 * what is missing. It reads the trimmed nickname from the binding and the sex choice, birthday
 * string and Date stored on the host fragment, checking them in a fixed order. The first failure
 * shows a centred short toast naming that field. When every check passes, it launches
 * SetInfoFinishCoroutine on the IO dispatcher and returns without a toast.
 */
package app.login;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.login.SetInfoFragment;
import com.cyvaza.friend.R;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ResourceUtils;
import app.util.ToastFactory;

import kotlinx.coroutines.Dispatchers;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FinishClickListener implements View.OnClickListener {

    public final SetInfoFragment fragment;

    public FinishClickListener(SetInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {

        SetInfoFragment host = fragment;
        int ignored = SetInfoFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Log.i("ChoiceSexFragment", "onFinishClick: ");
        Editable text = host.getBinding().edNickName.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.edNickName.text");
        // Trimming means a nickname of only spaces counts as empty and fails the first check.
        String nickName = StringsKt.trim((CharSequence) text).toString();
        Boolean sexBoy = host.sexBoy;
        String birth = host.nickName;
        Date birthDate = host.date;

        String infoMsg = null;
        if (!TextUtils.isEmpty(nickName)) {
            if (sexBoy != null) {
                if (!(birth == null || birth.length() == 0)) {
                    // Throws if the birthday string is set but date is null; BirthdayPickListener
                    // sets the two together.
                    Intrinsics.checkNotNull(birthDate);
                    long now = System.currentTimeMillis();
                    Log.d("ChoiceSexFragment", "checkAgePass: now " + now + ", age : " + birthDate.getTime() + ", age is " + (now - birthDate.getTime()));
                    // The L suffixes keep the product in long, since it would overflow int. 18 ×
                    // 365 × 86,400,000 = 567,648,000,000 ms. Leap days are not counted.
                    if (now - birthDate.getTime() > 18L * 365L * 24L * 3600L * 1000L) {
                        // The fragment's lifecycle scope cancels the submission coroutine when
                        // that lifecycle is destroyed.
                        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(host);
                        Boolean selectedSex = sexBoy;
                        CoroutineUtils.launch(coroutineScope, Dispatchers.getIO(), 0, (scope, continuation) -> new SetInfoFinishCoroutine(selectedSex, host, nickName, birth).run(continuation), 2, null);
                        return;
                    }
                    // Reached only when the elapsed time is at most the limit; someone exactly
                    // eighteen calendar years old has 4 or 5 extra leap days and so does not land
                    // here.
                    infoMsg = "年龄小于18岁禁止注册";
                } else {
                    infoMsg = "请选择生日";
                }
            } else {
                infoMsg = "请选择性别";
            }
        } else {
            infoMsg = "请输入昵称";
        }

        String msg = infoMsg;
        ToastUtils builder = ToastFactory.makeToast(msg, "msg");
        builder.setDurationIsLong(false);
        // 17 is Gravity.CENTER, so the toast sits in the middle of the screen with no offset.
        int gravity = 17;
        int xOffset = 0;
        int yOffset = 0;
        builder.setGravity(gravity, xOffset, yOffset);
        int bgColor = ResourceUtils.getColor(R.color.black_toast);
        builder.setBgColor(bgColor);
        int textColor = ResourceUtils.getColor(R.color.white);
        builder.setTextColor(textColor);
        int textSize = 16;
        builder.setTextSize(textSize);
        builder.show(msg);
    }
}
