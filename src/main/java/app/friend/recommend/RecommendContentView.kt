/*
 * A ConstraintLayout card that inflates its own layout, fills it from one RecommendUser (nickname,
 * age, real-person badge, rounded avatar) and lets the user toggle that person's voice clip.
 * setData must run before the play button can be tapped, because it assigns the lateinit user and
 * attaches the click handler. Playback goes through voicePlayer, which the caller supplies;
 * starting it swaps the voice icon for a frame animation, and pausing or completion restores the
 * icon. showHandAnimation is a separate suspend routine that fades a hint image in and out twice.
 */
package app.friend.recommend

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velmerio.data.RecommendUser
import com.cyvaza.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RecommendContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, null, defStyleAttr, defStyleRes) {

    lateinit var mRecommendUser : RecommendUser
    /**
     * Nothing in this class creates or prepares the player, so tapping play does nothing until a
     * caller assigns one.
     */
    @JvmField var voicePlayer : MediaPlayer? = null
    val avatarImage :  ImageView
    val nickNameView : TextView
    val realManAuthView : View
    val playGroup: Group
    val playButton : ImageView
    val voiceAnimateView : ImageView
    val handNotifyView : ImageView
    val ageLabel : TextView

    private fun onPlayButtonClicked(view : View){
        // A tap starts playback when there is no player or it is idle, and pauses it otherwise.
        // Starting also requires hasVoice() and a non-null player, or it only logs.
        if(voicePlayer == null || !voicePlayer!!.isPlaying){
            if(mRecommendUser.hasVoice() && voicePlayer != null){

                Log.i("RecommendContentView", "startPlay start")
                try {
                    voicePlayer!!.start()
                    setVoiceAnimationState(true)
                }catch(e : Exception){
                    Log.e("RecommendContentView", "play voice err: ${e.message}")
                }
            }else{
                Log.e("RecommendContentView", "startPlay but has no voice")
            }
        }else{
            stopPlay()
        }
    }

    /**
     * The signature matches MediaPlayer.OnCompletionListener, so a caller can register it as the
     * completion callback; the player argument is not read.
     */
    fun onVoicePlaybackCompleted(mp: MediaPlayer){
        setVoiceAnimationState(false)
    }

    // Blinks the hand hint twice, then hides it again.
    suspend fun showHandAnimation(){


        handNotifyView.alpha = 0f
        handNotifyView.visibility = View.VISIBLE


        // Each delay only suspends the coroutine and does not block a thread. Each fade runs
        // during the following wait, so the hint shows at about 150 ms and fades out from about
        // 300 ms. It appears again at about 500 ms and starts its last fade at about 650 ms.
        withContext(Dispatchers.IO) {
            delay(150)
        }
        withContext(Dispatchers.Main) {
            ViewCompat.animate(handNotifyView)
                .alpha(1f)
                .setDuration(150)
                .start()
        }
        withContext(Dispatchers.IO) {
            delay(150)
        }

        withContext(Dispatchers.Main) {
            ViewCompat.animate(handNotifyView)
                .alpha(0f)
                .setDuration(150)
                .start()
        }
        withContext(Dispatchers.IO) {
            delay(200)
        }

        withContext(Dispatchers.Main) {
            ViewCompat.animate(handNotifyView)
                .alpha(1f)
                .setDuration(150)
                .start()
        }

        withContext(Dispatchers.IO) {
            delay(150)
        }

        withContext(Dispatchers.Main) {
            ViewCompat.animate(handNotifyView)
                .alpha(0f)
                .setDuration(150)
                .start()
        }

        withContext(Dispatchers.Main) {
            handNotifyView.alpha = 0f
        }
    }

    /**
     * Everything is reset first, so a reused card shows no age, play controls or hint left over
     * from the previous user.
     */
    fun setData(recommendUser : RecommendUser){
        ageLabel.visibility = View.GONE
        playGroup.visibility = View.GONE
        handNotifyView.alpha = 0f
        handNotifyView.visibility = View.GONE
        mRecommendUser = recommendUser
        nickNameView.text = recommendUser.nickname
        // Only status 1 shows the badge; INVISIBLE keeps its space in the layout.
        realManAuthView.visibility = if(recommendUser.realAuthStatus == 1) View.VISIBLE else View.INVISIBLE
        playGroup.visibility = if(recommendUser.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        playButton.setOnClickListener(this::onPlayButtonClicked)

        // With a null age the label stays GONE from the reset above.
        val age = mRecommendUser.textAge
        if(age != null){
            ageLabel.text = age
            ageLabel.visibility = View.VISIBLE
        }

        // The image is center-cropped, then given rounded corners of 20 pixels. The placeholder
        // shows while it loads and the error drawable shows if loading fails.
        Glide.with(this)
            .load(mRecommendUser.getShowPhoto())
            .centerCrop()
            .transform(CenterCrop(), RoundedCorners(20))
            .placeholder(R.drawable.image_loading_holder)
            .error(R.drawable.image_err_holder)
            .into(avatarImage)
    }

    /**
     * The stop branch casts whatever drawable is current, which is the static icon unless an
     * animation was started. The ClassCastException that then follows is swallowed by the catch.
     */
    private fun setVoiceAnimationState(const : Boolean){
        try {
            if(const){
                voiceAnimateView.setImageResource(R.drawable.recommend_voice_play)
                val animatable = voiceAnimateView.drawable as AnimationDrawable
                animatable.start()
            }else{
                val animatable = voiceAnimateView.drawable as AnimationDrawable
                animatable.stop()
                voiceAnimateView.setImageResource(R.drawable.icon_voice_long)
            }
        }catch(e : Exception){
            // animation state changes are best effort
        }
    }

    fun stopPlay(){

        Log.i("FriendInfoFragment", "stopPlay ")
        try {
            // pause rather than stop keeps the player prepared, so the next start resumes from the
            // paused position.
            voicePlayer?.pause()
            setVoiceAnimationState(false)
        }catch(e : Exception){
            Log.e("FriendInfoFragment", "stopPlay err: ${e.message}")
        }
    }

    init {
        // The layout must be inflated into this view before the lookups below can find its
        // children.
        inflate(context, R.layout.view_recommend_content, this)
        avatarImage = findViewById(R.id.image)
        nickNameView = findViewById(R.id.nick_name)
        realManAuthView = findViewById(R.id.real_man_auth_state)
        playGroup = findViewById(R.id.play_group)
        playButton = findViewById(R.id.play_btn)
        voiceAnimateView = findViewById(R.id.animate_voice)
        handNotifyView = findViewById(R.id.hand_notify)
        ageLabel = findViewById(R.id.lab_1)
    }

    companion object {
        @JvmField var sharedMediaPlayer : MediaPlayer? = null
    }
}
