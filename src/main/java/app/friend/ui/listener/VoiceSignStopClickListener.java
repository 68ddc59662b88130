/*
 * Click handler that only checks the captured VoiceSignPage is non-null and then calls its
 * resetUi, leaving every state change to the page.
 */
package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.VoiceSignPage;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceSignStopClickListener implements View.OnClickListener {

    public final VoiceSignPage page;

    public VoiceSignStopClickListener(VoiceSignPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        VoiceSignPage voiceSignPage = this.page;
        int position = VoiceSignPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(voiceSignPage, "this$0");
        voiceSignPage.resetUi();
    }
}
