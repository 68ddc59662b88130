/*
 * Abstract binding base that stores the views of a login-style form (several edit fields, a
 * countdown text, a clear icon and four divider views) plus a bindable BindCardViewModel slot. A
 * concrete subclass passes the inflated views to the constructor and implements setViewModel,
 * which is the only way this class defines to assign the model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.wallet.ui.BindCardViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    @Bindable
    public BindCardViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondLine;
    @NonNull
    public final View thirdLine;
    @NonNull
    public final View fourthLine;

    // The six trailing text views are accepted but not kept as fields.
    public AbstractLoginBinding(Object dataBindingComponent, View root, int i, TextView headerText, EditText firstEdit, EditText secondEdit, EditText thirdEdit, TextView middleText, EditText fourthEdit, ImageView iconImage, View firstLine, View secondLine, View thirdLine, View fourthLine, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6) {
        // The third argument is the count of observable local fields the subclass will track for
        // rebinds.
        super(dataBindingComponent, root, i);
        // Views are stored purely by position, so a subclass must pass them in this exact
        // parameter order or the names will point at the wrong views.
        this.titleText = headerText;
        this.phoneEdit = firstEdit;
        this.codeEdit = secondEdit;
        this.accountEdit = thirdEdit;
        this.countdownText = middleText;
        this.inputEdit = fourthEdit;
        this.clearIcon = iconImage;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
    }

    public abstract void setViewModel(@Nullable BindCardViewModel viewModel);
}
