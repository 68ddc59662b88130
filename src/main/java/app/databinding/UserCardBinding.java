/*
 * Binds a CustomInfo value to a user card. setCustomInfo stores the value, marks it dirty,
 * notifies observers and requests a rebind, and executeBindings later copies text fields and the
 * certification state onto the views. The dirty flags use bit 1 for a changed customInfo and bit 2
 * for a full invalidation, which the constructor and invalidateAll set; executeBindings snapshots
 * and clears them under a lock and updates the views when either bit is set. setVariable routes
 * variable id 2 to setCustomInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmerio.data.CustomInfo;
import com.cyvaza.friend.R;

public class UserCardBinding extends CustomInfoBinding  {

    /**
     * Only head_img is resolved through this map, into slot 7; the constructor reads slots 0 to 6
     * from the same mapBindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.head_img, 7);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView headImg;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slots 0 to 7, with 7 the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        // The tags on these bound views are cleared once the views have been looked up.
        nameText.setTag(null);
        ageText.setTag(null);
        cityText.setTag(null);
        heightText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        headImg = (ImageView) bindings[2];
        headImg.setTag(null);
        jobText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 2 is the invalidate-all bit, so the first executeBindings updates every view even if
            // setCustomInfo was never called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setCustomInfo(@Nullable CustomInfo customInfo) {
        this.customInfo = customInfo;
        synchronized (this) {
            // The OR keeps a pending invalidate-all bit intact; if both bits are set, the flags
            // become 3.
            dirtyFlags |= 1;
        }
        // 2 is the binding variable id of customInfo
        notifyPropertyChanged(2);
        // The rebind is requested after the bit is set, so the executeBindings it leads to sees
        // bit 1.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // Snapshot and clear happen together under the lock: a setCustomInfo arriving after
            // this point sets bit 1 again and requests another rebind, so the change is not lost.
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one value even if the field is
        // replaced meanwhile.
        CustomInfo customInfo = this.customInfo;
        String career = null;
        // 0 equals View.VISIBLE; it becomes 8, View.GONE, when the user is not certified, so a
        // null customInfo also hides headImg.
        int visibility = 0;
        String nickname = null;
        boolean isRealCertification=false;
        String age = null;
        String sign = null;
        String city = null;
        // Example: right after construction the snapshot is 2, and 2 & 3 = 2, so this block runs;
        // with customInfo still null, every string stays null and isRealCertification stays false.
        if ((dirtyFlagsSnapshot & 3) != 0) {
            if (customInfo != null) {
                age = customInfo.getAgeText();
                sign = customInfo.getSign();
                isRealCertification = customInfo.isRealCertification();
                career = customInfo.getCareerStr();
                city = customInfo.getCityName();
                nickname = customInfo.getNickname();
            }
            if ((dirtyFlagsSnapshot & 3) != 0) {
                dirtyFlagsSnapshot |= isRealCertification ? 8L : 4L;
            }
            // the head image is shown only for certified users
            if (!isRealCertification) visibility = 8;
        }
        if ((dirtyFlagsSnapshot & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, sign);
            TextViewBindingAdapter.setText(this.ageText, age);
            TextViewBindingAdapter.setText(this.cityText, city);
            TextViewBindingAdapter.setText(this.heightText, career);
            this.headImg.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.jobText, nickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 2 and drops a pending bit 1, which is harmless because
            // executeBindings treats both bits alike through its mask of 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a CustomInfo fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setCustomInfo((CustomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
