/*
 * Binds a login layout that declares no variables onto FormBaseBinding. Thirteen views are looked
 * up by id and handed to the base constructor in its parameter order, and the root
 * ConstraintLayout is kept here. The dirty-flag methods only track whether the initial bind pass
 * has run, since no expression reads any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class LoginActivityBinding extends FormBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.back_button, 1);
        viewIds.put(R.id.welcome, 2);
        viewIds.put(R.id.content_bj, 3);
        viewIds.put(androidx.media.R.id.title, 4);
        viewIds.put(R.id.icon_phone_no, 5);
        viewIds.put(R.id.et_phone_no, 6);
        viewIds.put(androidx.media.R.id.line1, 7);
        viewIds.put(R.id.icon_passwd, 8);
        viewIds.put(R.id.et_passwd, 9);
        viewIds.put(R.id.line2, 10);
        viewIds.put(R.id.passwd_what, 11);
        viewIds.put(R.id.ensure_button, 12);
        viewIds.put(R.id.safe_notify, 13);
    }

    /**
     * Every method here reads or writes it under this object's lock. The value -1 means every flag
     * is set until invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This layout has no variables; every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        return set;
    }

    /**
     * Marks the bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return true if at least one binding has any pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object sender, int resources) {
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, viewIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View rootView, Object[] boundComponents) {
        // The order is set by FormBaseBinding's constructor, so the slots are passed out of
        // sequence (slot 1 first, then 3, then 12). A wrong index raises ClassCastException when
        // the view types differ.
        super(bindingComponent, rootView, 0,
            (ImageView) boundComponents[1],
            (View) boundComponents[3],
            (Button) boundComponents[12],
            (EditText) boundComponents[9],
            (AutoCompleteTextView) boundComponents[6],
            (ImageView) boundComponents[8],
            (ImageView) boundComponents[5],
            (View) boundComponents[7],
            (View) boundComponents[10],
            (TextView) boundComponents[11],
            (TextView) boundComponents[13],
            (TextView) boundComponents[4],
            (TextView) boundComponents[2]
        );
        this.rootLayout = (ConstraintLayout) boundComponents[0];
        // The tag is cleared after mapping, then setRootTag links this binding to the root so
        // lookups starting from the view can find it.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Requests the first bind pass, which only clears mDirtyFlags.
        invalidateAll();
    }
}
