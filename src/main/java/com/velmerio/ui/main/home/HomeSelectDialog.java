/*
 * Bottom sheet for choosing a filter of sex, auth and age range. The choices live in the sex,
 * auth, minAge and maxAge fields, and the click listeners and the seek bar callback are each given
 * this dialog. showAgeRange, resetFilters and setOptionSelected keep the text and the highlighted
 * options in step. On creation the view is bound to a HomeSelectViewModel and every option is
 * reset. If a HomeDataFilter is stored under the "home_select_key" LiveData, its values then
 * replace the defaults and move the seek bar.
 */
package com.velmerio.ui.main.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.LiveDataHolder;
import app.friend.homeselect.AgeRangeListener;
import app.friend.homeselect.AuthNoClickListener;
import app.friend.homeselect.AuthPassClickListener;
import app.friend.homeselect.AuthUnknownClickListener;
import app.friend.homeselect.ConfirmFilterClickListener;
import app.friend.homeselect.DismissClickListener;
import app.friend.homeselect.HomeSelectViewModel;
import app.friend.homeselect.ResetAgeRangeClickListener;
import app.friend.homeselect.SexBoyClickListener;
import app.friend.homeselect.SexGirlClickListener;
import app.friend.homeselect.SexUnknownClickListener;
import app.databinding.BaseAgeFilterBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.bar.DoubleHeadedDragonBar;

import com.velmerio.data.HomeDataFilter;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSelectDialog extends BottomSheetDialogFragment {
    public static final int ZERO = 0;

    public BaseAgeFilterBinding binding;
    public HomeSelectViewModel model;

    /**
     * 0, 1 and 2 select the sexUnknown, sexBoy and sexGirl options in the restore switch; any
     * other value highlights sexUnknown.
     */
    public int sex = 0;
    /**
     * 0, 1 and 2 select authUnknown, authPass and authNo; any other value highlights authUnknown.
     */
    public int auth = 0;
    /**
     * The defaults of 18 and 40 are kept when there is no saved filter or when a saved age is
     * null.
     */
    public int minAge = 18;
    public int maxAge = 40;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_home_select, container, false);

        // Scoped to this fragment, so the model is kept across configuration changes and cleared
        // when the fragment is destroyed.
        ViewModel viewModel = new ViewModelProvider(this).get(HomeSelectViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026eSelectModel::class.java)");
        this.model = (HomeSelectViewModel) viewModel;

        BaseAgeFilterBinding filterBinding = getBinding();
        HomeSelectViewModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mModel");
            throw null;
        }
        filterBinding.setModel(model);
        // A lifecycle owner lets the binding observe LiveData in the model. The binding must
        // already exist, since getBinding throws otherwise.
        getBinding().setLifecycleOwner(this);
        // Runs before the saved filter is read, so every option starts in its default state and
        // the restore below only overrides it.
        resetFilters();

        getBinding().sexUnknown.setOnClickListener(new SexUnknownClickListener(this));
        getBinding().sexBoy.setOnClickListener(new SexBoyClickListener(this));
        getBinding().sexGirl.setOnClickListener(new SexGirlClickListener(this));

        getBinding().authUnknown.setOnClickListener(new AuthUnknownClickListener(this));
        getBinding().authPass.setOnClickListener(new AuthPassClickListener(this));
        getBinding().authNo.setOnClickListener(new AuthNoClickListener(this));

        DoubleHeadedDragonBar seekBar = getBinding().seekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "mBinding.seekBar");
        seekBar.setCallBack(new AgeRangeListener(this));
        getBinding().dismiss.setOnClickListener(new DismissClickListener(this));
        getBinding().resetAgeRange.setOnClickListener(new ResetAgeRangeClickListener(this));
        getBinding().confirmFilter.setOnClickListener(new ConfirmFilterClickListener(this));

        LiveDataHolder cacheDate = LiveDataHolder.getInstance();
        // getValue is null when nothing has been stored under this key; a value of another type
        // makes the cast below throw ClassCastException.
        Object savedValue = cacheDate.getLiveData("home_select_key").getValue();
        HomeDataFilter savedFilter = (HomeDataFilter) savedValue;
        if (savedFilter != null) {
            // The raw value is kept even when it has no matching option: a saved sex of 5 leaves
            // sex at 5 while the default branch highlights sexUnknown.
            sex = savedFilter.getSex();
            TextView sexUnknown = getBinding().sexUnknown;
            Intrinsics.checkNotNullExpressionValue(sexUnknown, "mBinding.sexUnknown");
            // All three options are cleared first so that exactly one ends up highlighted.
            setOptionSelected(sexUnknown, false);
            sexUnknown = getBinding().sexGirl;
            Intrinsics.checkNotNullExpressionValue(sexUnknown, "mBinding.sexGirl");
            setOptionSelected(sexUnknown, false);
            sexUnknown = getBinding().sexBoy;
            Intrinsics.checkNotNullExpressionValue(sexUnknown, "mBinding.sexBoy");
            setOptionSelected(sexUnknown, false);
            TextView sexTextView = null;
            switch (savedFilter.getSex()) {
                case 0:
                default:
                    sexTextView = getBinding().sexUnknown;
                    break;
                case 1:
                    sexTextView = getBinding().sexBoy;
                    break;
                case 2:
                    sexTextView = getBinding().sexGirl;
            }

            Intrinsics.checkNotNullExpressionValue(sexTextView, "sexTextView");
            setOptionSelected(sexTextView, true);

            auth = savedFilter.getAuth();
            TextView authUnknown = getBinding().authUnknown;
            Intrinsics.checkNotNullExpressionValue(authUnknown, "mBinding.authUnknown");
            setOptionSelected(authUnknown, false);
            authUnknown = getBinding().authPass;
            Intrinsics.checkNotNullExpressionValue(authUnknown, "mBinding.authPass");
            setOptionSelected(authUnknown, false);
            authUnknown = getBinding().authNo;
            Intrinsics.checkNotNullExpressionValue(authUnknown, "mBinding.authNo");
            setOptionSelected(authUnknown, false);

            TextView authTextView = null;
            switch (savedFilter.getAuth()) {
                case 0:
                default:
                    authTextView = getBinding().authUnknown;
                    break;
                case 1:
                    authTextView = getBinding().authPass;
                    break;
                case 2:
                    authTextView = getBinding().authNo;
            }

            Intrinsics.checkNotNullExpressionValue(authTextView, "sexTextView");
            setOptionSelected(authTextView, true);

            // The saved ages are nullable Numbers; a null keeps whatever the field already holds.
            Number minAge = savedFilter.getMinAge();
            if (minAge != null) {
                this.minAge = minAge.intValue();
            }

            minAge = savedFilter.getMaxAge();
            if (minAge != null) {
                this.maxAge = minAge.intValue();
            }

            showAgeRange(this.minAge, this.maxAge);
            // Ages 18..40 map onto the 0..100 range of the seek bar
            getBinding().seekBar.setMinValue((float)((this.minAge -18)*100/22));
            getBinding().seekBar.setMaxValue((float)((this.maxAge -18)*100/22));
        }

        return getBinding().getRoot();
    }

    public final BaseAgeFilterBinding getBinding() {
        BaseAgeFilterBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Overwrites both age fields and shows them as "min-max", so 25 and 40 give "25-40"; it does
     * not move the seek bar.
     */
    public final void showAgeRange(int min, int max) {
        this.minAge = min;
        this.maxAge = max;
        String ageText = min + "-" + max;
        getBinding().ageRangeText.setText(ageText);
    }

    /**
     * Returns sex and auth to 0 and highlights only the unknown options; the age fields and the
     * seek bar are left as they are.
     */
    public final void resetFilters() {
        sex = 0;
        auth = 0;
        TextView boyText = getBinding().sexUnknown;
        Intrinsics.checkNotNullExpressionValue(boyText, "mBinding.sexUnknown");
        setOptionSelected(boyText, true);
        boyText = getBinding().sexGirl;
        Intrinsics.checkNotNullExpressionValue(boyText, "mBinding.sexGirl");
        setOptionSelected(boyText, false);
        boyText = getBinding().sexBoy;
        Intrinsics.checkNotNullExpressionValue(boyText, "mBinding.sexBoy");
        setOptionSelected(boyText, false);

        boyText = getBinding().authUnknown;
        Intrinsics.checkNotNullExpressionValue(boyText, "mBinding.authUnknown");
        setOptionSelected(boyText, true);
        boyText = getBinding().authPass;
        Intrinsics.checkNotNullExpressionValue(boyText, "mBinding.authPass");
        setOptionSelected(boyText, false);
        boyText = getBinding().authNo;
        Intrinsics.checkNotNullExpressionValue(boyText, "mBinding.authNo");
        setOptionSelected(boyText, false);
    }

    /**
     * Sets the view's selected state and colours its text purple_bc51f7 when selected or black11
     * otherwise. getResources needs the fragment attached to a context and throws otherwise.
     */
    public final void setOptionSelected(TextView textView, boolean select) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setSelected(select);
        Resources resources = select ? this.getResources() : this.getResources();
        int color;
        if (select) {
            color = R.color.purple_bc51f7;
        } else {
            color = R.color.black11;
        }
        int ncolor = resources.getColor(color);
        textView.setTextColor(ncolor);
    }
}
