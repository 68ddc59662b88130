/*
 * Click listener tied to one VoiceSignPage; every click asks that page to save its recorded audio
 * through saveAudio.
 */
package app.friend.ui.listener;

import android.view.View;

import com.velmerio.ui.main.my.VoiceSignPage;

public final class VoiceSignClickListener implements View.OnClickListener {
    public final VoiceSignPage page;

    public VoiceSignClickListener(VoiceSignPage voiceSignPage) {
        this.page = voiceSignPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VoiceSignPage voiceSignPage = this.page;
        int defaultFlag = VoiceSignPage.DEFAULT_FLAG;
        voiceSignPage.saveAudio();
    }
}
