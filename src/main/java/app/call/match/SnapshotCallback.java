/*
 * Receives the result of a video snapshot written to filePath. On success it uploads that file for
 * the fragment's lastUserId through NetHelper; a failure is only logged.
 */
package app.call.match;

import android.util.Log;

import com.velmerio.ui.main.match.CallFragment;

import com.tencent.liteav.model.ITRTCAVCall;

import app.net.NetHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotCallback implements ITRTCAVCall.SnapshotListener {
   public final String filePath;
   public final CallFragment fragment;

   @Override
   public void onItemClick(Object data) {
      // data is unboxed as a Boolean, so a null or non-Boolean value throws here.
      boolean success = (Boolean)data;
      if (success) {
         NetHelper netHelper = NetHelper.INSTANCE;
         String path = this.filePath;
         Intrinsics.checkNotNullExpressionValue(path, "filePath");
         String lastUserId = this.fragment.lastUserId;
         // lastUserId is set by StartCallResponseCallback from a successful start response; if it
         // is still null, checkNotNull throws before the upload.
         Intrinsics.checkNotNull(lastUserId);
         netHelper.uploadVideoSnapshot(path, lastUserId);
         Log.i("CallFragment", "snapshot success");
      } else {
         Log.e("CallFragment", "snapshot false");
      }

   }

   public SnapshotCallback(final String filePath, final CallFragment fragment) {
      this.filePath = filePath;
      this.fragment = fragment;
   }
}
