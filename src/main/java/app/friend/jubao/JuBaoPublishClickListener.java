package app.friend.jubao;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import b.f.a.c.k_2;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.jubao.JuBaoPage;
import com.cyvaza.friend.R;

import h.a.k0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

/**
 * Validates the report form before starting the upload. Text is required first, then at least one
 * picture, and each failed check shows a toast instead.
 */
public final class JuBaoPublishClickListener implements View.OnClickListener {
    public final JuBaoPage page;

    public JuBaoPublishClickListener(@NonNull JuBaoPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> list = new ArrayList<>();
        // Paths are collected in slot order (first, second, third) and empty slots are skipped, so
        // the list holds 0 to 3 paths.
        if (page.getBinding().image1.getPicPath() != null) {
            String picPath = page.getBinding().image1.getPicPath();
            Intrinsics.checkNotNull(picPath);
            list.add(picPath);
        }
        if (page.getBinding().image2.getPicPath() != null) {
            String picPath = page.getBinding().image2.getPicPath();
            Intrinsics.checkNotNull(picPath);
            list.add(picPath);
        }
        if (page.getBinding().image3.getPicPath() != null) {
            String picPath = page.getBinding().image3.getPicPath();
            Intrinsics.checkNotNull(picPath);
            list.add(picPath);
        }
        Editable text = page.getBinding().editText.getText();
        CharSequence content = g.v.e_2.E(text);
        String msg;
        // Text is checked before pictures, so when both are missing only the text message shows.
        if (TextUtils.isEmpty(content)) {
            msg = "请填写举报内容";
        } else {
            if (list.size() != 0) {
                Log.i("JuBaoPage", Intrinsics.stringPlus("get time : ", k_2.a(new Date(), "yyyy-MM-dd HH:mm:ss")));
                Log.i("JuBaoPage", "onPublishOnClick pic count " + list.size() + ", text count " + content.length());
                b.o.a.a.a.a.g_2.C1(LifecycleOwnerKt.getLifecycleScope(page), k0.b, 0,
                        new JuBaoPublishCoroutine(list, content, page, null), 2, null);
                // Return here so the toast below runs only on a validation failure.
                return;
            }
            msg = "请选择图片或者截图";
        }
        ToastUtils utils = new ToastUtils();
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = b.f.a.a.f(R.color.black_toast);
        utils.f = b.f.a.a.f(R.color.white);
        utils.g = 16;
        ToastUtils.a(msg, utils.h ? 1 : 0, utils);
    }
}
