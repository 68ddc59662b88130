/*
 * Binds one user card to a HomeUsersLists item. setVariable or setHomeUsers stores the item and
 * sets a dirty bit, and requestRebind schedules executeBindings. That pass copies every shown
 * value out of the item, writes it to the views and loads the head image through Glide.
 * pendingFlags is shared by invalidateAll, setHomeUsers, hasPendingBindings and executeBindings
 * under the instance lock. Bit 0x1 marks a new item and bit 0x2 a full invalidation, and either
 * bit triggers the same full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;

public class UserCardBinding2 extends HomeUsersBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only lab_groups is found by id, into slot 14. The views in slots 1 to 13 are found by
        // their layout tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.lab_groups, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView starBadgeView;
    @NonNull
    public final ImageView starIconView;
    @NonNull
    public final ImageView newUserBadgeView;

    public long pendingFlags = -1L;

    public UserCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root in slot 0, the tagged views in slots 1 to 13 and lab_groups in
        // slot 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private UserCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base views are passed by slot in the order 12, 11, 1, 6, 8, 10, 14, 7, 9, 2, 13. Only
        // slots 3, 4 and 5 stay in this class, as the star badge, star icon and new-user badge
        // views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
        );
        this.avatarImg.setTag(null);
        this.nameText.setTag(null);
        this.genderImg.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.signText.setTag(null);
        this.divider.setTag(null);
        this.cardBg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starBadgeView = (ImageView) bindings[3];
        this.starBadgeView.setTag(null);
        this.starIconView = (ImageView) bindings[4];
        this.starIconView.setTag(null);
        this.newUserBadgeView = (ImageView) bindings[5];
        this.newUserBadgeView.setTag(null);
        this.actionText.setTag(null);
        this.tagText.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll then schedules the first pass,
        // which runs before any item is set and so binds the default values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2L overwrites any pending 0x1 bit. Bit 0x2 alone still passes the 0x3 test
            // in executeBindings, so the current item is still bound.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and the value is cast to HomeUsersLists, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setHomeUsers((com.velmerio.data.HomeUsersLists) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeUsers(@Nullable com.velmerio.data.HomeUsersLists HomeUsers) {
        // The item is stored before the bit is set and the rebind is requested, so the scheduled
        // pass reads the new item.
        this.mHomeUsers = HomeUsers;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setHomeUsers call made during this
            // pass therefore sets its bit again and schedules another pass, instead of having its
            // change lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String homeUsersSign = null;
        java.lang.String homeUsersHeadImg = null;
        int homeUsersLine1Visible = 0;
        java.lang.String homeUsersAgeText = null;
        java.lang.String homeUsersNickname = null;
        boolean homeUsersIsNewUserFix = false;
        int homeUsersStarSrc = 0;
        java.lang.String homeUsersCareerStr = null;
        int homeUsersLine2Visible = 0;
        java.lang.String homeUsersCityName = null;
        boolean homeUsersIsRealChated = false;
        boolean homeUsersIsStarUserFix = false;
        boolean homeUsersIsRealCertification = false;
        // The item is read once into a local, so the whole pass works from a single item even if
        // setHomeUsers replaces it meanwhile.
        com.velmerio.data.HomeUsersLists homeUsers = mHomeUsers;
        int starIconViewVISIBLEHomeUsersIsStarUserFixInvisible = 0;
        int homeUsersIsRealChatedTagTextAndroidGray_Gray99TagTextAndroidBlack_333333 = 0;
        int starBadgeViewViewVISIBLEHomeUsersIsRealCertification8 = 0;
        java.lang.String homeUsersIsRealChatedTagTextGetResourcesGetStringR_stringHome_home_yi_Home_home_dashan = null;
        android.graphics.drawable.Drawable homeUsersIsRealChatedAvatarImgGetContextGetDrawableRDrawableIcon_home_heart_default_RDrawableIcon_home_hert_sel = null;
        int newUserBadgeViewVISIBLEHomeUsersIsNewUserFixInvisible = 0;

        // With neither 0x1 nor 0x2 set, both blocks are skipped and no view is changed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every value keeps its default: null strings, 0 ints and false
            // flags. Since 0 equals View.VISIBLE, divider and cardBg stay shown while all three
            // badges are GONE.
            if (homeUsers != null) {
                // read homeUsers.sign
                homeUsersSign = homeUsers.getSign();
                // read homeUsers.headImg
                homeUsersHeadImg = homeUsers.getHeadImg();
                // read homeUsers.line1Visible
                homeUsersLine1Visible = homeUsers.line1Visible();
                // read homeUsers.ageText
                homeUsersAgeText = homeUsers.getAgeText();
                // read homeUsers.nickname
                homeUsersNickname = homeUsers.getNickname();
                // read homeUsers.isNewUserFix
                homeUsersIsNewUserFix = homeUsers.isNewUserFix();
                // read homeUsers.starSrc
                homeUsersStarSrc = homeUsers.getStarSrc();
                // read homeUsers.careerStr
                homeUsersCareerStr = homeUsers.getCareerStr();
                // read homeUsers.line2Visible
                homeUsersLine2Visible = homeUsers.line2Visible();
                // read homeUsers.cityName
                homeUsersCityName = homeUsers.getCityName();
                // read homeUsers.isRealChated
                homeUsersIsRealChated = homeUsers.isRealChated();
                // read homeUsers.isStarUserFix
                homeUsersIsStarUserFix = homeUsers.isStarUserFix();
                // read homeUsers.isRealCertification
                homeUsersIsRealCertification = homeUsers.isRealCertification();
            }
            // These blocks record in the local dirtyFlags copy which branch each condition took,
            // for example 0x8 for a new user and 0x4 otherwise. pendingFlags itself is left
            // unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                if (homeUsersIsNewUserFix) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // isRealChated sets three bits because it drives three values: the tag text, the
                // tag colour and the avatar drawable.
                if (homeUsersIsRealChated) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (homeUsersIsStarUserFix) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (homeUsersIsRealCertification) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read homeUsers.isNewUserFix ? View.VISIBLE : View.GONE
            newUserBadgeViewVISIBLEHomeUsersIsNewUserFixInvisible = homeUsersIsNewUserFix ? View.VISIBLE : View.GONE;
            // read homeUsers.isRealChated ? @color/gray99 : @color/black_333333
            homeUsersIsRealChatedTagTextAndroidGray_Gray99TagTextAndroidBlack_333333 = homeUsersIsRealChated ? getColorFromResource(tagText, R.color.gray99) : getColorFromResource(tagText, R.color.black_333333);
            // read homeUsers.isRealChated ? @string/home_home_yidashan : @string/home_home_dashan
            homeUsersIsRealChatedTagTextGetResourcesGetStringR_stringHome_home_yi_Home_home_dashan = homeUsersIsRealChated ? tagText.getResources().getString(R.string.home_home_yidashan) : tagText.getResources().getString(R.string.home_home_dashan);
            // read homeUsers.isRealChated ? @drawable/icon_home_hert_default : @drawable/icon_home_hert_select
            homeUsersIsRealChatedAvatarImgGetContextGetDrawableRDrawableIcon_home_heart_default_RDrawableIcon_home_hert_sel = homeUsersIsRealChated ? AppCompatResources.getDrawable(avatarImg.getContext(), R.drawable.icon_home_hert_default) : AppCompatResources.getDrawable(avatarImg.getContext(), R.drawable.icon_home_hert_select);
            // read homeUsers.isRealCertification ? View.VISIBLE : View.GONE
            starBadgeViewViewVISIBLEHomeUsersIsRealCertification8 = homeUsersIsRealCertification ? View.VISIBLE : View.GONE;
            // read homeUsers.isStarUserFix ? View.VISIBLE : View.GONE
            starIconViewVISIBLEHomeUsersIsStarUserFixInvisible = homeUsersIsStarUserFix ? View.VISIBLE : View.GONE;
        }
        // Views are written under the same 0x3 test that computed the values, so every write uses
        // values from this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, homeUsersNickname);
            // avatarImg gets icon_home_hert_default when isRealChated is true and
            // icon_home_hert_select otherwise. The drawable is resolved through AppCompatResources
            // with avatarImg's context.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImg, homeUsersIsRealChatedAvatarImgGetContextGetDrawableRDrawableIcon_home_heart_default_RDrawableIcon_home_hert_sel);
            this.newUserBadgeView.setVisibility(newUserBadgeViewVISIBLEHomeUsersIsNewUserFixInvisible);
            TextViewBindingAdapter.setText(this.nameText, homeUsersSign);
            // head image with rounded corners and the default head as placeholder
            Drawable genderImgDefaultHead = AppCompatResources.getDrawable(this.genderImg.getContext(), R.drawable.default_head);
            // The result of dpToPx is cast to int, dropping any fraction. For example, 13.75
            // becomes a corner radius of 13.
            int genderImgCornerRadius = (int) ResourceUtils.dpToPx(5);
            // A new Glide request is started on each dirty pass, including the first pass, where
            // headImg is null.
            Glide.with(this.genderImg.getContext()).load(homeUsersHeadImg).placeholder(genderImgDefaultHead)
                    .transform(new CornerTransform(this.genderImg.getContext(), genderImgCornerRadius)).into(this.genderImg);
            TextViewBindingAdapter.setText(this.ageText, homeUsersAgeText);
            // line2Visible and line1Visible are passed directly to setVisibility, so they must be
            // View visibility constants.
            this.cardBg.setVisibility(homeUsersLine2Visible);
            TextViewBindingAdapter.setText(this.cityText, homeUsersCityName);
            TextViewBindingAdapter.setText(this.signText, homeUsersCareerStr);
            this.divider.setVisibility(homeUsersLine1Visible);
            this.starBadgeView.setVisibility(starBadgeViewViewVISIBLEHomeUsersIsRealCertification8);
            // starSrc is used as a drawable resource id. With a null item it is 0.
            this.starIconView.setImageResource(homeUsersStarSrc);
            this.starIconView.setVisibility(starIconViewVISIBLEHomeUsersIsStarUserFixInvisible);
            // When isRealChated is true, the tag shows home_home_yidashan in gray99. Otherwise it
            // shows home_home_dashan in black_333333, with the colour read through
            // getColorFromResource using tagText.
            TextViewBindingAdapter.setText(this.tagText, homeUsersIsRealChatedTagTextGetResourcesGetStringR_stringHome_home_yi_Home_home_dashan);
            this.tagText.setTextColor(homeUsersIsRealChatedTagTextAndroidGray_Gray99TagTextAndroidBlack_333333);
        }
    }
}
