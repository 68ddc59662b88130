/*
 * Click handler that only checks the captured VoiceSignPage is non-null and then calls its
 * saveAudio; all the work and state live in the page.
 */
package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.VoiceSignPage;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceSignStartClickListener implements View.OnClickListener {

    public final VoiceSignPage page;

    public VoiceSignStartClickListener(VoiceSignPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        VoiceSignPage voiceSignPage = this.page;
        int position = VoiceSignPage.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(voiceSignPage, "this$0");
        voiceSignPage.saveAudio();
    }
}
