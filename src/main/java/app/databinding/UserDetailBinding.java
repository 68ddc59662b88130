/*
 * Binds a user profile layout whose root is a ConstraintLayout and which declares no binding
 * variables. The public constructor has mapBindings collect 35 views by id into a 36-slot array.
 * The private constructor casts each slot to its view type, hands the views to
 * UserDetailBaseBinding in that class's parameter order and keeps slot 0 as rootLayout. Binding
 * state is a single dirty flag: construction and invalidateAll set it to 1 and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmerio.ui.main.info.BaseInfoLayout;
import com.velmerio.ui.main.info.DynamicPicLayout;
import com.velmerio.wedgit.IntimacyView;
import com.cyvaza.friend.R;
import com.youth.banner.Banner;

public class UserDetailBinding extends UserDetailBaseBinding  {

    /**
     * Each id maps to the index the private constructor casts; slots 1 to 35 are all used, and
     * slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.banner, 1);
        viewIdMap.put(R.id.intimacy_level, 2);
        viewIdMap.put(R.id.icon_back, 3);
        viewIdMap.put(R.id.menu, 4);
        viewIdMap.put(R.id.voice_bj, 5);
        viewIdMap.put(R.id.voice_icon, 6);
        viewIdMap.put(R.id.voice_play, 7);
        viewIdMap.put(R.id.video_time, 8);
        viewIdMap.put(R.id.group_voice, 9);
        viewIdMap.put(R.id.radio_bj, 10);
        viewIdMap.put(R.id.nick_name, 11);
        viewIdMap.put(R.id.info_area, 12);
        viewIdMap.put(R.id.line_1, 13);
        viewIdMap.put(R.id.info_age, 14);
        viewIdMap.put(R.id.line_2, 15);
        viewIdMap.put(R.id.info_job, 16);
        viewIdMap.put(R.id.img_real_auth, 17);
        viewIdMap.put(R.id.text_real_auth, 18);
        viewIdMap.put(R.id.text_sign, 19);
        viewIdMap.put(R.id.tab1_bj, 20);
        viewIdMap.put(R.id.tab2_bj, 21);
        viewIdMap.put(R.id.tab_info, 22);
        viewIdMap.put(R.id.tab_img, 23);
        viewIdMap.put(R.id.base_line, 24);
        viewIdMap.put(R.id.base_info_layout, 25);
        viewIdMap.put(R.id.dynamic_pics_layout, 26);
        viewIdMap.put(R.id.barrier2, 27);
        viewIdMap.put(R.id.bt_follow, 28);
        viewIdMap.put(R.id.group_bottom, 29);
        viewIdMap.put(R.id.bottom_line, 30);
        viewIdMap.put(R.id.bt_da_shan, 31);
        viewIdMap.put(R.id.bt_call, 32);
        viewIdMap.put(R.id.bt_chat, 33);
        viewIdMap.put(R.id.tag_free_call, 34);
        viewIdMap.put(R.id.tag_free_chat, 35);

    }
    /**
     * Starts at -1 (all bits set), but the field initializer runs only after the super constructor
     * returns, and the constructor body then sets it to 1.
     */
    public long dirtyFlags = -1L;


    @NonNull
    public final ConstraintLayout rootLayout;

    public UserDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root at slot 0 plus the highest mapped index, 35; adding a view needs both a
        // new map entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdMap));
    }

    private UserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow UserDetailBaseBinding's parameter list, not slot order: the tenth view
        // argument is slot 26, dynamic_pics_layout, cast to DynamicPicLayout, and a view of
        // another class there makes the cast throw ClassCastException.
        super(bindingComponent, root,
                0,
                (Banner) bindings[1],
                (Barrier) bindings[27],
                (BaseInfoLayout) bindings[25],
                (View) bindings[24],
                (View) bindings[30],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[31],
                (TextView) bindings[28],
                (DynamicPicLayout) bindings[26],
                (Group) bindings[29],
                (Group) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (IntimacyView) bindings[2],
                (View) bindings[13],
                (View) bindings[15],
                (ImageView) bindings[4],
                (TextView) bindings[11],
                (View) bindings[10],
                (View) bindings[20],
                (View) bindings[21],
                (TextView) bindings[23],
                (TextView) bindings[22],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[8],
                (View) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7]
        );

        // Slot 0 is the root from mapBindings; it is kept here and is not passed to the parent.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // This schedules the first executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; a rebind only clears the flag under the lock its setters
            // use.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so every id takes the
        // default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
