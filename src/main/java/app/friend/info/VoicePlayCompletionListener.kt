/*
 * Playback-completion listener that ends the voice icon's animation and puts back the static voice
 * icon.
 */
package app.friend.info

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import com.velmerio.ui.main.info.FriendInfoFragment
import com.cyvaza.friend.R

class VoicePlayCompletionListener(val fragment: FriendInfoFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        try {
            val drawable = fragment.mBinding.voiceIcon.drawable
            (drawable as AnimationDrawable).stop()
            fragment.mBinding.voiceIcon.setImageResource(R.drawable.icon_voice_tag)
        } catch (e: ClassCastException) {
            // the icon is not an animation; leave it as it is
        }
    }
}
