// Stand-in for PictureSelector's PictureExternalPreviewActivity (the picture preview screen).
// Nothing opens it in this stand-in; it exists for the app's ImageEngine (GlideImageLoader), which
// reaches it through the PreviewImageCallback it is handed: the pager, the pictures, and the
// "please wait" dialog shown while a picture loads.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;

import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {

    /** Handed to ImageEngine.loadImage for the picture at url shown by activity. */
    public static class PreviewImageCallback implements OnImageCompleteCallback {
        public final PictureExternalPreviewActivity activity;
        public final String url;

        public PreviewImageCallback(PictureExternalPreviewActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }
    }

    public ViewPager viewPager;
    public final List<LocalMedia> images = new ArrayList<>();
    private Dialog pleaseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = new ViewPager(this);
        setContentView(viewPager);
    }

    public void showPleaseDialog() {
        if (isFinishing()) {
            return;
        }
        if (pleaseDialog == null) {
            pleaseDialog = new Dialog(this);
            pleaseDialog.setContentView(new ProgressBar(this));
        }
        if (!pleaseDialog.isShowing()) {
            pleaseDialog.show();
        }
    }

    public void dismissDialog() {
        if (pleaseDialog != null && pleaseDialog.isShowing()) {
            pleaseDialog.dismiss();
        }
    }
}
