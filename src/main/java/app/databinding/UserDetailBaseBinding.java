/*
 * Abstract ViewDataBinding base for a user profile layout that keeps final references to its
 * views: a Banner, profile texts and labels, voice and tab views, action buttons, tag images and
 * two ConstraintLayout Groups. UserDetailBinding looks the views up and passes them to the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * and stores the views in fields. The class holds no binding variables, and its only state is
 * these references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velmerio.ui.main.info.BaseInfoLayout;
import com.velmerio.ui.main.info.DynamicPicLayout;
import com.velmerio.wedgit.IntimacyView;
import com.youth.banner.Banner;

public abstract class UserDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final BaseInfoLayout baseInfoLayout;
    @NonNull
    public final View baseLine;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView btCall;
    @NonNull
    public final TextView btChat;
    @NonNull
    public final TextView btDaShan;
    @NonNull
    public final TextView btFollow;
    /**
     * Set from the constructor's dynamicPicsLayout parameter; the field name differs from the
     * parameter name.
     */
    @NonNull
    public final DynamicPicLayout dynamicPics;
    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references in the layout.
     */
    @NonNull
    public final Group groupBottom;
    /**
     * Also a Group; which views it controls is set in the layout, not in this class.
     */
    @NonNull
    public final Group groupVoice;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView imgRealAuth;
    @NonNull
    public final TextView infoAge;
    @NonNull
    public final TextView infoArea;
    @NonNull
    public final TextView infoJob;
    @NonNull
    public final IntimacyView intimacyLevel;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ImageView menu;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final View radioBj;
    @NonNull
    public final View tab1Bj;
    @NonNull
    public final View tab2Bj;
    @NonNull
    public final TextView tabImg;
    @NonNull
    public final TextView tabInfo;
    @NonNull
    public final ImageView tagFreeCall;
    @NonNull
    public final ImageView tagFreeChat;
    @NonNull
    public final TextView textRealAuth;
    @NonNull
    public final TextView textSign;
    @NonNull
    public final TextView videoTime;
    @NonNull
    public final View voiceBj;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final ImageView voicePlay;

    /**
     * Parameters are matched by position, and UserDetailBinding casts its bindings slots in
     * exactly this order. Reordering, adding or removing a parameter therefore needs the same
     * change there, or a view lands in the wrong field or a cast fails with ClassCastException.
     * For example, the tenth view parameter, dynamicPicsLayout, receives slot 26.
     */
    public UserDetailBaseBinding(Object _bindingComponent, View _root,int _localFieldCount,
                                Banner banner, Barrier barrier2,
                                BaseInfoLayout baseInfoLayout, View baseLine, View bottomLine,
                                TextView btCall, TextView btChat, TextView btDaShan,
                                TextView btFollow, DynamicPicLayout dynamicPicsLayout,
                                Group groupBottom, Group groupVoice, ImageView iconBack,
                                ImageView imgRealAuth, TextView infoAge,
                                TextView infoArea, TextView infoJob,
                                IntimacyView intimacyLevel,
                                View line1, View line2, ImageView menu,
                                TextView nickName, View radioBj, View tab1Bj, View tab2Bj,
                                TextView tabImg, TextView tabInfo,
                                ImageView tagFreeCall, ImageView tagFreeChat, TextView textRealAuth,
                                TextView textSign, TextView videoTime, View voiceBj,
                                ImageView voiceIcon, ImageView voicePlay) {
        super(_bindingComponent, _root, _localFieldCount);

        // Every field is final and assigned only here, so the view references cannot change after
        // construction.
        this.banner = banner;
        this.baseInfoLayout = baseInfoLayout;
        this.baseLine = baseLine;
        this.bottomLine = bottomLine;
        this.btCall = btCall;
        this.btChat = btChat;
        this.btDaShan = btDaShan;
        this.btFollow = btFollow;
        this.dynamicPics = dynamicPicsLayout;
        this.groupBottom = groupBottom;
        this.groupVoice = groupVoice;
        this.iconBack = iconBack;
        this.imgRealAuth = imgRealAuth;
        this.infoAge = infoAge;
        this.infoArea = infoArea;
        this.infoJob = infoJob;
        this.intimacyLevel = intimacyLevel;
        this.line1 = line1;
        this.line2 = line2;
        this.menu = menu;
        this.nickName = nickName;
        this.radioBj = radioBj;
        this.tab1Bj = tab1Bj;
        this.tab2Bj = tab2Bj;
        this.tabImg = tabImg;
        this.tabInfo = tabInfo;
        this.tagFreeCall = tagFreeCall;
        this.tagFreeChat = tagFreeChat;
        this.textRealAuth = textRealAuth;
        this.textSign = textSign;
        this.videoTime = videoTime;
        this.voiceBj = voiceBj;
        this.voiceIcon = voiceIcon;
        this.voicePlay = voicePlay;
    }

}
