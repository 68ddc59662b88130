/*
 * Concrete binding for a profile editing layout with a nickname input, an automatic-nickname
 * control, man and woman choices, a birthday field and a finish button. The static table maps 17
 * ids to slots 1–17, and mapBindings fills an 18-slot array from the root. The private constructor
 * casts each slot and forwards it to BaseProfileEditBinding in that class's parameter order. The
 * dirty flag only records that a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvaza.friend.R;

public class ProfileEditBinding2 extends BaseProfileEditBinding {
    /**
     * Keys are resource ids and values are slots in the array that mapBindings returns; each slot
     * must appear once.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.content_bj, 2);
        sViewsWithIds.put(androidx.media.R.id.title, 3);
        sViewsWithIds.put(R.id.ed_nick_name, 4);
        sViewsWithIds.put(R.id.tv_auto_nick_name, 5);
        sViewsWithIds.put(R.id.iv_auto_nick_name, 6);
        sViewsWithIds.put(R.id.line_ed, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.readme, 9);
        sViewsWithIds.put(R.id.iv_man, 10);
        sViewsWithIds.put(R.id.choice_man, 11);
        sViewsWithIds.put(R.id.iv_woman, 12);
        sViewsWithIds.put(R.id.choice_woman, 13);
        sViewsWithIds.put(R.id.title_birthday, 14);
        sViewsWithIds.put(R.id.birthday_text, 15);
        sViewsWithIds.put(R.id.line_birthday, 16);
        sViewsWithIds.put(R.id.finish, 17);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Slot 17 (finish) is cast to Button and slot 4 (ed_nick_name) to EditText. A layout view
        // of another type makes construction throw ClassCastException.
        super(bindingComponent, root,0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is stored, so the scheduled rebind runs on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 leaves no rebind pending.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
