/*
 * Shows six photo slots for the signed-in user's profile and lets each slot be picked while
 * editing is not locked. The photos are read from the session's friend detail when the page is
 * constructed. onCreateView then places each photo, loaded with Glide, in the slot given by its
 * sequence number. The submit and picker listeners receive this page, so its public imageViews,
 * indexToUrl and locked fields are reachable from them. loadPhotos refreshes both the session
 * detail and photos from the server, so the next view creation shows the stored set.
 */
package com.velmerio.ui.main.my;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.FragmentPhotoBinding;
import app.friend.ui.listener.PhotoPageNoOpClickListener;
import app.friend.ui.listener.PhotoPagePickerClickListener;
import app.friend.ui.listener.PhotoPageSubmitClickListener;
import app.net.NetHelper;
import app.session.UserSession;
import app.ui.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velmerio.data.FriendDetail;
import com.velmerio.data.MsgBox;
import com.velmerio.data.UserPhoto;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 照片墙
 */
public final class PhotoPage extends BaseFragment {

    @Override
    public String getPageName() {
        return "PhotoPage";
    }

    /**
     * First slot number; onCreateView counts upward from here, so slot k gets sequence
     * INITIAL_INDEX + k, matching img0 to img5.
     */
    public static final int INITIAL_INDEX = 0;//初始化索引位置

    //照片列表
    public UserPhoto[] photos;
    //照片容器
    public List<ImageView> imageViews = new ArrayList<ImageView>();
    //索引和URL关系
    public final Map<Integer, String> indexToUrl = new LinkedHashMap<Integer, String>();
    //锁定编辑
    public boolean locked = false;
    /**
     * Set in onCreateView; getBinding returns it without a check, so it is null before the view
     * exists.
     */
    public FragmentPhotoBinding mBinding;
    public final FragmentPhotoBinding getBinding() {
        return mBinding;
    }

    /**
     * Snapshot of the session photos at construction; it is null when the session has no friend
     * detail, and onCreateView then leaves every slot empty.
     */
    public PhotoPage() {
        FriendDetail friendDetail = UserSession.friendDetail;
        photos = friendDetail == null ? null : friendDetail.getUserPhotos();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPhotoBinding.inflate(inflater,container,false);

        getBinding().back.setOnClickListener(PhotoPageNoOpClickListener.INSTANCE);
        getBinding().submit.setOnClickListener(new PhotoPageSubmitClickListener(this));

        //初始化照片容器
        imageViews.clear();
        // Insertion order defines the slot index, img0 being sequence 0 through img5 being
        // sequence 5; clearing first keeps the list at six entries when the view is recreated.
        imageViews.add(getBinding().img0);
        imageViews.add(getBinding().img1);
        imageViews.add(getBinding().img2);
        imageViews.add(getBinding().img3);
        imageViews.add(getBinding().img4);
        imageViews.add(getBinding().img5);

        //绑定照片容器的点击事件
        int index = INITIAL_INDEX;
        for (ImageView imageView : imageViews) {
            // Post-increment gives the first view 0 and moves index to 1, so each listener
            // captures its own slot number in a final local.
            final int sequence = index++;
            // If locked is already true when the view is created, no picker listener is attached
            // and the slots cannot be tapped.
            if ( ! locked) {
                imageView.setOnClickListener(new PhotoPagePickerClickListener(this, imageView, sequence));
            }
        }

        //按照片序号加载到对应容器
        if (null != photos) {
            for (UserPhoto photo : photos) {
                //匹配到图片序列
                int sequence = photo.getSequence();
                String photoUrl = photo.getPhotoUrl();

                // Only sequences below 6 map onto a slot; for example, a photo with sequence 7 is
                // skipped rather than looked up past the six-entry list.
                if (sequence < 6) {
                    ImageView imageView = imageViews.get(sequence);
                    // Glide ties the request to the ImageView's lifecycle and rounds the corners
                    // with a radius of 6 pixels before display.
                    Glide.with(imageView)
                            .load(photoUrl)
                            .transform(new RoundedCorners(6))
                            .into(imageView);
                }
            }
        }

        return getBinding().getRoot();
    }

    /**
     * Reloads the saved photos from the server after a save (called on the IO dispatcher): the
     * session's detail and this page's photos then hold what the server keeps.
     */
    public final void loadPhotos() {
        try {
            // execute() blocks the calling thread until the response arrives.
            Response<MsgBox<FriendDetail>> response = NetHelper.apiService
                    .queryCompleteInfo(UserSession.getToken(), UserSession.getUserId()).execute();
            MsgBox<FriendDetail> body = response.body();
            // The session and photos change only when the helper judges the response successful;
            // otherwise both keep their earlier values.
            if (NetHelper.INSTANCE.isResponseSuccess(response, body)) {
                UserSession.friendDetail = body.getData();
                photos = body.getData().getUserPhotos();
            }
        } catch (IOException e) {
            // A network failure is only logged, and photos keep their old value.
            Log.e("PhotoPage", "loadPhotos false " + e);
        }
    }

    @Override
    public AVLoadingIndicatorView getDialog() {
        // The binding's loading indicator serves as this page's progress display.
        return getBinding().loading;
    }
}
