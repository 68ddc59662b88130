package com.tencent.liteav.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the TRTC call demo module's TRTCAVCallImpl (the module needs Tencent's media
 * server, a camera, a microphone and native libraries, none of which exist here). A call reaches
 * the callees, who answer at once: the listeners hear onUserEnter, onUserAudioAvailable and, for a
 * video call, onUserVideoAvailable, posted on the main thread. hangup() ends the call on this side;
 * as in the TRTC module, this side's listeners hear nothing of it (the screen that hangs up goes on
 * by itself), while {@link #remoteHangup} (the peers leave) tells them onUserLeave and onCallEnd.
 * Mute, speaker, camera and beauty levels are kept as state; the "video" of a view is a plain
 * coloured background, and doSnapshotVideo draws that view into a PNG or JPEG.
 *
 * <p>The room id is "1" + a kind digit + five random digits; the kind digit is 1 for a video call
 * from speed match, 0 for a voice call from speed match, 3 for another video call and 2 for
 * another voice call.
 *
 * <p>Test hooks: {@link #setNextAnswer} (how the next callee answers), {@link #remoteHangup},
 * {@link #getCallState}, {@link #getCalledUserIds}, {@link #getCallType}, {@link #isMicMute},
 * {@link #isHandsFree}, {@link #isCameraOpen}, {@link #isFrontCamera} and {@link #reset}.
 */
public class TRTCAVCallImpl implements ITRTCAVCall {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DIALING = 1;
    public static final int STATE_CONNECTED = 2;

    public static final int ANSWER = 0;
    public static final int REJECT = 1;
    public static final int BUSY = 2;
    public static final int NO_ANSWER = 3;

    private static TRTCAVCallImpl instance;
    private static int nextAnswer = ANSWER;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, View> remoteViews = new HashMap<>();
    private final Map<Integer, Integer> beautyLevels = new HashMap<>();
    private final Random random = new Random();
    private List<String> calledUserIds = new ArrayList<>();
    private int callState = STATE_IDLE;
    private int callType;
    private int roomId;
    private int generation;
    private boolean micMute;
    private boolean handsFree = true;
    private boolean cameraOpen;
    private boolean frontCamera = true;
    private View localView;

    private TRTCAVCallImpl() {
    }

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl();
        }
        return instance;
    }

    // ---------------------------------------------------------------- ITRTCAVCall

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Stops telling {@code listener} (used by the call screens). */
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void groupCall(List<String> userIdList, int type, String groupId, int scene) {
        if (userIdList == null || userIdList.isEmpty()) {
            post(l -> l.onError(-1, "no user to call"));
            return;
        }
        int answer = nextAnswer;
        nextAnswer = ANSWER;
        int call = ++generation;
        calledUserIds = new ArrayList<>(userIdList);
        callType = type;
        callState = STATE_DIALING;
        boolean video = type == TYPE_VIDEO_CALL;
        int kind = scene == 1 ? (video ? 1 : 0) : (video ? 3 : 2);
        roomId = Integer.parseInt("1" + kind + String.format(Locale.ROOT, "%05d", random.nextInt(100000)));
        List<String> callees = new ArrayList<>(userIdList);
        if (answer == NO_ANSWER) {
            return;
        }
        main.post(() -> {
            synchronized (this) {
                if (call != generation || callState != STATE_DIALING) {
                    return;
                }
                callState = answer == ANSWER ? STATE_CONNECTED : STATE_IDLE;
            }
            for (String userId : callees) {
                for (TRTCAVCallListener l : listeners) {
                    if (answer == REJECT) {
                        l.onReject(userId);
                    } else if (answer == BUSY) {
                        l.onLineBusy(userId);
                    } else {
                        l.onUserEnter(userId);
                        l.onUserAudioAvailable(userId, true);
                        if (video) {
                            l.onUserVideoAvailable(userId, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public synchronized void hangup() {
        if (callState != STATE_IDLE) {
            endCall();
        }
    }

    @Override
    public void openCamera(boolean isFrontCamera, View localVideoView) {
        cameraOpen = true;
        frontCamera = isFrontCamera;
        localView = localVideoView;
        if (localVideoView != null) {
            main.post(() -> localVideoView.setBackgroundColor(Color.DKGRAY));
        }
    }

    @Override
    public void closeCamera() {
        cameraOpen = false;
        View view = localView;
        localView = null;
        if (view != null) {
            main.post(() -> view.setBackground(null));
        }
    }

    @Override
    public synchronized void startRemoteView(String userId, View remoteVideoView) {
        if (userId == null || remoteVideoView == null) {
            return;
        }
        remoteViews.put(userId, remoteVideoView);
        main.post(() -> remoteVideoView.setBackgroundColor(Color.GRAY));
    }

    @Override
    public synchronized void stopRemoteView(String userId) {
        View view = remoteViews.remove(userId);
        if (view != null) {
            main.post(() -> view.setBackground(null));
        }
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        handsFree = isHandsFree;
    }

    @Override
    public void setMicMute(boolean isMute) {
        micMute = isMute;
    }

    @Override
    public synchronized int getRoomId() {
        return roomId;
    }

    @Override
    public void doSnapshotVideo(String userId, String path, SnapshotListener<? super Boolean> listener) {
        View remote;
        synchronized (this) {
            remote = userId == null ? null : remoteViews.get(userId);
        }
        View view = remote != null ? remote : localView;
        main.post(() -> {
            boolean ok = writeSnapshot(view, path);
            if (listener != null) {
                listener.onItemClick(ok);
            }
        });
    }

    @Override
    public synchronized void setBeautyLevel(int type, int level) {
        beautyLevels.put(type, level);
    }

    @Override
    public synchronized int getBeautyLevel(int type) {
        Integer level = beautyLevels.get(type);
        return level == null ? 0 : level;
    }

    // ---------------------------------------------------------------- test hooks

    /** How the callees of the next call answer: ANSWER (default), REJECT, BUSY or NO_ANSWER. */
    public static synchronized void setNextAnswer(int answer) {
        nextAnswer = answer;
    }

    /** The peers hang up: listeners hear onUserLeave for each, then onCallEnd. */
    public void remoteHangup() {
        List<String> peers;
        synchronized (this) {
            if (callState == STATE_IDLE) {
                return;
            }
            peers = new ArrayList<>(calledUserIds);
            endCall();
        }
        main.post(() -> {
            for (String userId : peers) {
                for (TRTCAVCallListener l : listeners) {
                    l.onUserLeave(userId);
                }
            }
            for (TRTCAVCallListener l : listeners) {
                l.onCallEnd();
            }
        });
    }

    /** STATE_IDLE, STATE_DIALING or STATE_CONNECTED. */
    public synchronized int getCallState() {
        return callState;
    }

    /** The users of the last call. */
    public synchronized List<String> getCalledUserIds() {
        return new ArrayList<>(calledUserIds);
    }

    /** TYPE_AUDIO_CALL or TYPE_VIDEO_CALL of the last call. */
    public synchronized int getCallType() {
        return callType;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public boolean isHandsFree() {
        return handsFree;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** Forgets listeners and state (the instance is static: call it before each test). */
    public static synchronized void reset() {
        instance = null;
        nextAnswer = ANSWER;
    }

    // ---------------------------------------------------------------- internals

    private void endCall() {
        callState = STATE_IDLE;
        generation++;
        for (View view : remoteViews.values()) {
            main.post(() -> view.setBackground(null));
        }
        remoteViews.clear();
        closeCamera();
    }

    private interface Event {
        void tell(TRTCAVCallListener listener);
    }

    private void post(Event event) {
        main.post(() -> {
            for (TRTCAVCallListener l : listeners) {
                event.tell(l);
            }
        });
    }

    private static boolean writeSnapshot(View view, String path) {
        if (path == null) {
            return false;
        }
        Bitmap bitmap;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } else {
            bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
        }
        String lower = path.toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
