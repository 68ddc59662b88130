/*
 * Drives RealAuthImplPage's single record button as a small state machine over the page's flags.
 * When a video file is present, a click either stops playback or releases the camera preview and
 * replays the file through a new MediaPlayer on the page's surface. When there is no file, a click
 * stops an ongoing recording or starts a new one. Starting schedules the countdown task,
 * configures a MediaRecorder on the page's camera and writes to a time-named MP4 in the record
 * directory. The button switches to the stop icon whenever playback or recording begins.
 */
package app.friend.ui.listener;

import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.velmerio.ui.main.my.RealAuthImplPage;
import com.cyvaza.friend.R;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class RealAuthRecordClickListener implements View.OnClickListener {

    public final RealAuthImplPage page;

    public RealAuthRecordClickListener(RealAuthImplPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        RealAuthImplPage realAuthPage = this.page;
        String[] permissions = RealAuthImplPage.CAMERA_PERMISSIONS;
        Intrinsics.checkNotNullParameter(realAuthPage, "this$0");
        // hasVideoFile is checked before isRecording, so while a file exists clicks only toggle
        // playback.
        if (realAuthPage.hasVideoFile) {
            if (realAuthPage.isPlaying) {
                realAuthPage.stopPlayback();
                return;
            }
            // Camera.lock takes the camera back from any recorder before stopPreview and release.
            // Clearing cameraPreviewing keeps later clicks from releasing it a second time.
            if (realAuthPage.cameraPreviewing) {
                Log.d("RealAuthImplPage", "回收摄像头资源");
                Camera camera = realAuthPage.mCamera;
                if (camera != null) {
                    camera.lock();
                    camera.stopPreview();
                    camera.release();
                    realAuthPage.cameraPreviewing = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCamera");
                    throw null;
                }
            }
            realAuthPage.hasMediaPlayer = true;
            realAuthPage.isPlaying = true;
            // An existing player is required: it is released and replaced by one that
            // MediaPlayer.create builds from path. A null mMediaPlayer, path or surfaceHolder each
            // throws an uninitialized-property exception instead.
            MediaPlayer mediaPlayer = realAuthPage.mMediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                String str = realAuthPage.path;
                if (str != null) {
                    Uri uri = Uri.parse(str);
                    MediaPlayer player = MediaPlayer.create(realAuthPage.getContext(), uri);
                    Intrinsics.checkNotNullExpressionValue(player, "create(context, uri)");
                    realAuthPage.mMediaPlayer = player;
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    SurfaceHolder surfaceHolder = realAuthPage.surfaceHolder;
                    if (surfaceHolder != null) {
                        player.setDisplay(surfaceHolder);
                        player.setOnCompletionListener(new RealAuthPlaybackCompletionListener(realAuthPage));
                        // Any exception from prepare is only printed; start still runs on the same
                        // player.
                        try {
                            MediaPlayer mediaPlayer4 = realAuthPage.mMediaPlayer;
                            if (mediaPlayer4 != null) {
                                mediaPlayer4.prepare();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mMediaPlayer");
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        MediaPlayer mediaPlayer5 = realAuthPage.mMediaPlayer;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.start();
                            realAuthPage.mBinding.recordButton.setBackground(realAuthPage.getResources().getDrawable(R.drawable.icon_video_stop));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mMediaPlayer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mSurfaceHolder");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("path");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mMediaPlayer");
            throw null;
        } else if (realAuthPage.isRecording) {
            realAuthPage.stopRecording();
        } else {
            // Starting a recording: the tick counter restarts at zero before the countdown task is
            // posted.
            realAuthPage.elapsedTicks = 0;
            if (!realAuthPage.isRecording) {
                realAuthPage.isRecording = true;
                realAuthPage.recorderPrepared = true;
                // countdownTask is posted once on the page's handler with a delay of maxSeconds *
                // 10 milliseconds; for example, maxSeconds 10 gives 100 ms.
                realAuthPage.handler.postDelayed(realAuthPage.countdownTask, realAuthPage.maxSeconds * 10L);
                // The setters follow the order MediaRecorder requires: camera and sources first,
                // then the output format, then the encoders and video settings, and only after
                // that the output file and prepare.
                MediaRecorder mediaRecorder = new MediaRecorder();
                mediaRecorder.reset();
                Camera camera2 = realAuthPage.mCamera;
                if (camera2 != null) {
                    mediaRecorder.setCamera(camera2);
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                    // 640x480 at 30 fps and 3145728 bit/s (3 × 1048576), with a 270-degree
                    // orientation hint, and recording capped at 30000 ms.
                    mediaRecorder.setVideoSize(640, 480);
                    mediaRecorder.setVideoFrameRate(30);
                    mediaRecorder.setVideoEncodingBitRate(3145728);
                    mediaRecorder.setOrientationHint(270);
                    mediaRecorder.setMaxDuration(30000);
                    realAuthPage.mRecorder = mediaRecorder;
                    File file = realAuthPage.getRecordDir();
                    Calendar calendar = Calendar.getInstance();
                    // MONTH is zero-based, hence the +1; HOUR is the 12-hour hour.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int minute = calendar.get(Calendar.MINUTE);
                    // The fields are concatenated with no separators or zero padding, then ".mp4"
                    // is appended; the file goes into getRecordDir().
                    String absolutePath =
                            new File(file, Intrinsics.stringPlus(year + "" + (month + 1) + day + calendar.get(Calendar.HOUR) + minute + calendar.get(Calendar.SECOND), ".mp4")).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "File(getOutputDirectory(\u2026() + \".mp4\").absolutePath");
                    // path is stored before prepare, so the commit and reset listeners see this
                    // file name even if prepare then fails.
                    this.page.path = absolutePath;
                    MediaRecorder mediaRecorder2 = realAuthPage.mRecorder;
                    if (mediaRecorder2 != null) {
                        mediaRecorder2.setOutputFile(absolutePath);
                        // If prepare fails, the recorder is released, both recording flags are
                        // cleared and the pending countdown is removed. Only then is the
                        // IOException rethrown unchanged, so the page is not left in a recording
                        // state.
                        try {
                            mediaRecorder2.prepare();
                        } catch (IOException e) {
                            mediaRecorder2.release();
                            realAuthPage.isRecording = false;
                            realAuthPage.recorderPrepared = false;
                            realAuthPage.handler.removeCallbacks(realAuthPage.countdownTask);
                            throw RealAuthRecordClickListener.<RuntimeException>sneakyThrow(e);
                        }
                        mediaRecorder2.start();
                        realAuthPage.startTime = System.currentTimeMillis();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecorder");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCamera");
                    throw null;
                }
            }
            realAuthPage.mBinding.recordButton.setBackground(realAuthPage.getResources().getDrawable(R.drawable.icon_video_stop));
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception passes through with no throws clause.
        // The declared RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
