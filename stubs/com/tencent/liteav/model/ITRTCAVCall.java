package com.tencent.liteav.model;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the TRTC call demo module's ITRTCAVCall (the module needs Tencent's media server,
 * a camera and native libraries): one- or many-person voice and video calls. The app's copy was
 * customised (groupCall's fourth argument, getRoomId, doSnapshotVideo, beauty levels).
 * TRTCAVCallImpl is the stand-in implementation.
 */
public interface ITRTCAVCall {
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    /** Receives a snapshot's outcome (true when the picture was written). */
    interface SnapshotListener<T> {
        void onItemClick(T result);
    }

    void addListener(TRTCAVCallListener listener);

    /**
     * Calls the users. {@code type} is TYPE_AUDIO_CALL or TYPE_VIDEO_CALL; {@code groupId} may be
     * null; {@code scene} is 1 for a call from speed match, 0 otherwise (it picks the room id's
     * prefix).
     */
    void groupCall(List<String> userIdList, int type, String groupId, int scene);

    void hangup();

    void openCamera(boolean isFrontCamera, View localVideoView);

    void closeCamera();

    void startRemoteView(String userId, View remoteVideoView);

    void stopRemoteView(String userId);

    void setHandsFree(boolean isHandsFree);

    void setMicMute(boolean isMute);

    /** The current call's room id: its first two digits tell the call kind (see TRTCAVCallImpl). */
    int getRoomId();

    /** Writes a picture of {@code userId}'s video (else the local video) to {@code path}. */
    void doSnapshotVideo(String userId, String path, SnapshotListener<? super Boolean> listener);

    void setBeautyLevel(int type, int level);

    int getBeautyLevel(int type);
}
