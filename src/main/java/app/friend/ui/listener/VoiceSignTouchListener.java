/*
 * Drives press-and-hold recording on the voice-sign button. Pressing down marks the page as
 * recording, switches the layout to the recording group and launches StartLuzhiCoroutine with the
 * press time on the IO dispatcher in the page's lifecycle scope. Releasing marks the page as
 * saved.
 */
package app.friend.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velmerio.ui.main.my.VoiceSignPage;
import com.cyvaza.friend.R;

import kotlinx.coroutines.Dispatchers;
import app.base.core.support.util.coroutine.CoroutineUtils;

public final class VoiceSignTouchListener implements View.OnTouchListener {
    public final VoiceSignPage page;

    public VoiceSignTouchListener(VoiceSignPage voiceSignPage) {
        this.page = voiceSignPage;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VoiceSignPage voiceSignPage = this.page;
        int defaultFlag = VoiceSignPage.DEFAULT_FLAG;
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; any other action, such as a move,
        // returns false and is not consumed.
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            voiceSignPage.setSaved(true);
            return true;
        } else if (voiceSignPage.isRecording()) {
            return true;
        } else {
            voiceSignPage.setRecording(true);
            // Only the recording view stays on screen.
            voiceSignPage.mBinding.notifyText.setVisibility(View.GONE);
            voiceSignPage.mBinding.inLuZhiGroup.setVisibility(View.VISIBLE);
            voiceSignPage.mBinding.afterGroup.setVisibility(View.GONE);
            voiceSignPage.mBinding.recordButton.setImageDrawable(voiceSignPage.getResources().getDrawable(R.drawable.button_in_luzhi));
            // The press time is captured here and handed to the coroutine.
            long currentTimeMillis = System.currentTimeMillis();
            // Running in the page's lifecycleScope means the coroutine is cancelled when the
            // page's lifecycle is destroyed.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(voiceSignPage), Dispatchers.getIO(), 0, (scope, continuation) -> new StartLuzhiCoroutine(voiceSignPage, currentTimeMillis).run(continuation), 2, null);
            return true;
        }
    }
}
