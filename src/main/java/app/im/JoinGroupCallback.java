/*
 * Logs whether joining one IM group succeeded, naming the group so the results of several joins
 * can be told apart.
 */
package app.im;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.util.ToastFactory;

public final class JoinGroupCallback implements V2TIMCallback {
    public final String groupId;

    public JoinGroupCallback(String groupId) {
        this.groupId = groupId;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        // The SDK's error code and description are not included in this log line.
        Log.e("ImHelper", ToastFactory.newBuilder("join group ").append(this.groupId).append(" false ").toString());
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.i("ImHelper", ToastFactory.newBuilder("join group ").append(this.groupId).append(" success").toString());
    }
}
