package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;

/**
 * Holds the video adjustment views. Fields take arguments by position, not by name: previewImage
 * comes from iconBackView, videoLayout from previewImageView and titleText from titleView.
 * The second argument (bottom_commit) is titleText, which the page wires to commit; the third
 * (button_reset) is subTitleText, wired to reset.
 */
public abstract class VideoAdjustBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bottomBar;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TRTCVideoLayout videoLayout;
    @NonNull
    public final AppCompatSeekBar seekBar3;
    @NonNull
    public final AppCompatSeekBar seekBar2;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatSeekBar seekBar1;

    /**
     * The parameter order is the contract with subclasses. Reordering parameters of the same type
     * silently swaps which view each field holds.
     */
    public VideoAdjustBaseBinding(Object bindingComponent, View root, int localFieldCount, View bottomBar
            , TextView titleView
            , TextView subTitleView
            , ImageView iconBackView
            , TextView deleteView
            , TextView previewView
            , TextView underText
            , TRTCVideoLayout previewImageView
            , AppCompatSeekBar seekbar1
            , AppCompatSeekBar seekbar2
            , AppCompatSeekBar seekbar3
            , TextView subTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.subTitleText = subTitleView;
        this.previewImage = iconBackView;
        this.videoLayout = previewImageView;
        this.seekBar3 = seekbar3;
        this.seekBar2 = seekbar2;
        this.titleText = titleView;
        this.seekBar1 = seekbar1;
    }
}
