/*
 * Keeps the recommendation pager, its voice playback and the avatar header in step. On each page
 * change it stops the previous view's voice if it is playing and loads the new page's audio into
 * one shared MediaPlayer. It then records the new view as the page's player and starts
 * SetupContentJob while RecommendPage.hasPlayer is false. It also scrolls the header and runs
 * NotifyHeaderJob when the header points at another position.
 */
package app.friend.ui.main.recom.widget;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import java.io.IOException;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.friend.recommend.RecommendContentView;
import com.velmerio.data.RecommendUser;
import com.velmerio.ui.main.recom.RecommendPage;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final  class PagePageChangeListener extends
        ViewPager2.OnPageChangeCallback {


    public final RecommendPage page;

    public PagePageChangeListener(RecommendPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onPageSelected(int position) {
        try {
            Log.i("RecommendPage", Intrinsics.stringPlus("onPageSelected: ", Integer.valueOf(position)));
            RecommendPage page = this.page;
            // This is the view last bound at this position, or null if none has been bound yet; in
            // that case audio is skipped and player becomes null.
            RecommendContentView contentView = page.pagerAdapter.holderViews.get(position);
            RecommendContentView player = page.player;
            if (player != null) {
                MediaPlayer playingPlayer = player.voicePlayer;
                boolean isPlaying;
                if (playingPlayer == null) {
                    isPlaying = false;
                } else {
                    isPlaying = playingPlayer.isPlaying();
                }
                if (isPlaying) {
                    // The old view is stopped before the shared player is reset below, since it
                    // may hold that same MediaPlayer object.
                    player.stopPlay();
                }
            }

            if (contentView != null) {
                RecommendUser recommendUser = contentView.mRecommendUser;
                if (recommendUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecommendUser");
                    throw null;
                }
                String audioUrl = recommendUser.getAudioUrl();
                boolean isEmptyAudio;
                if (audioUrl == null || audioUrl.length() == 0) {
                    isEmptyAudio = true;
                } else {
                    isEmptyAudio = false;
                }
                if (!isEmptyAudio) {
                    // The player is created lazily once and kept in a static field, so every page
                    // with audio reuses one player.
                    if (RecommendContentView.sharedMediaPlayer == null) {
                        RecommendContentView.sharedMediaPlayer = new MediaPlayer();
                    }

                    MediaPlayer sharedPlayer = RecommendContentView.sharedMediaPlayer;
                    Intrinsics.checkNotNull(sharedPlayer);
                    contentView.voicePlayer = sharedPlayer;
                    Intrinsics.checkNotNull(sharedPlayer);
                    // reset returns the player to the Idle state, the only state in which
                    // setDataSource is allowed.
                    sharedPlayer.reset();
                    MediaPlayer sourcePlayer = contentView.voicePlayer;
                    Intrinsics.checkNotNull(sourcePlayer);
                    sourcePlayer.setDataSource(audioUrl);
                    MediaPlayer preparePlayer = contentView.voicePlayer;
                    Intrinsics.checkNotNull(preparePlayer);
                    // Preparation runs without blocking the UI thread. The completion listener,
                    // attached next, reports the finished clip to the content view.
                    preparePlayer.prepareAsync();

                    MediaPlayer listenerPlayer = contentView.voicePlayer;
                    Intrinsics.checkNotNull(listenerPlayer);
                    listenerPlayer.setOnCompletionListener(mediaPlayer -> {
                        contentView.onVoicePlaybackCompleted(mediaPlayer);
                    });
                }
            }
            // This is assigned after the stop above, so the next page change can find and stop
            // this view.
            page.player = contentView;
            if (!RecommendPage.hasPlayer) {
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(page), null, 0, (scope, continuation) -> new SetupContentJob(contentView).run(continuation), 3, null);
            }
            RecommendPage currentPage = this.page;
            if (currentPage.selectedIndex != position) {
                currentPage.getBinding().listView.scrollToPosition(position);

                // This is skipped when the header already shows this position, for example
                // selectedIndex 2 and position 2.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(currentPage), Dispatchers.getIO(), 0, (scope, continuation) -> new NotifyHeaderJob(currentPage, position).run(continuation), 2, null);
            }
        } catch (IOException e) {
            // setDataSource declares IOException, which onPageSelected cannot declare, so the
            // exception is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception from setDataSource without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased and never checked, so the original exception leaves unchanged;
        // the RuntimeException return type only lets the caller write throw.
        throw (T) throwable;
    }

}
