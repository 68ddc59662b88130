/*
 * Click handler that opens the audio-call price dialog through page.showAudioPriceDialog.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.velmerio.ui.main.setting.PriceSetPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *   desc   : 点击显示语音通话价格选择弹窗
 * </pre>
 */
public final class PriceSetSubmitClick implements View.OnClickListener {
    public final PriceSetPage page;

    public PriceSetSubmitClick(PriceSetPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PriceSetPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // Delegates to the page, which builds and shows the dialog.
        page.showAudioPriceDialog();
    }
}
