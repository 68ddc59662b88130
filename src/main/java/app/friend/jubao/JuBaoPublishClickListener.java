/*
 * Click handler for the publish action on JuBaoPage. It gathers the picture paths of the three
 * image slots and trims the text field. It then either shows a toast saying what is missing or
 * launches publishJuBao on the IO dispatcher in the page's lifecycle scope. The text is checked
 * before the pictures, so with neither filled in only the text prompt appears.
 */
package app.friend.jubao;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.jubao.JuBaoPage;
import com.cyvaza.friend.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class JuBaoPublishClickListener implements View.OnClickListener {
    public final JuBaoPage page;

    public JuBaoPublishClickListener(@NonNull JuBaoPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Paths are added in slot order and empty slots are skipped. With image1 and image3 set
        // and image2 empty, the list holds the image1 path and then the image3 path, size 2.
        ArrayList<String> list = new ArrayList<>();
        if (page.mBinding.image1.getPicPath() != null) {
            String picPath = page.mBinding.image1.getPicPath();
            Intrinsics.checkNotNull(picPath);
            list.add(picPath);
        }
        if (page.mBinding.image2.getPicPath() != null) {
            String picPath = page.mBinding.image2.getPicPath();
            Intrinsics.checkNotNull(picPath);
            list.add(picPath);
        }
        if (page.mBinding.image3.getPicPath() != null) {
            String picPath = page.mBinding.image3.getPicPath();
            Intrinsics.checkNotNull(picPath);
            list.add(picPath);
        }
        Editable text = page.mBinding.editText.getText();
        // Trimming means text made only of spaces or line breaks counts as empty.
        CharSequence content = StringsKt.trim(text);
        String msg;
        if (TextUtils.isEmpty(content)) {
            msg = "请填写举报内容";
        } else {
            if (list.size() != 0) {
                Log.i("JuBaoPage", Intrinsics.stringPlus("get time : ", TimeUtils.date2String(new Date(), "yyyy-MM-dd HH:mm:ss")));
                Log.i("JuBaoPage", "onPublishOnClick pic count " + list.size() + ", text count " + content.length());
                // The launch is tied to the page's lifecycle scope, so the job is cancelled when
                // that lifecycle is destroyed. The early return skips the toast on this path.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> PublishJuBaoCoroutineKt.publishJuBao(list, content, page, continuation));
                return;
            }
            msg = "请选择图片或者截图";
        }
        ToastUtils utils = new ToastUtils();
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show(msg);
    }
}
