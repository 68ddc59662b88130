/*
 * Keeps the withdrawal screen in step with its view model through a bit mask of dirty flags. Each
 * observed LiveData has its own bit, which onFieldChange sets; a new model sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears the mask under the lock, re-reads only
 * the values whose masks match, and then updates only those views. Listeners are attached only on
 * a pass where 0x80 is set, which the constructor's call to invalidateAll provides for the first
 * pass. Clicks arrive in handleClick by id, which either navigates or, for submit, checks the card
 * and the amount before launching the commit task.
 */
package app.databinding;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.media.R;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.BindCardInfo;

import app.wallet.ui.TiXianCommitTask;
import app.wallet.ui.TixianToH5Action;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ResourceUtils;
import app.util.ToastFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * Binding for the withdrawal screen. It pushes six LiveData values from TiXianViewModel into text
 * views and writes amountInput back into availableBalance. Five clicks go through
 * BindingClickListener ids 1–5 into handleClick.
 */
public class TixianBinding extends TixianBaseBinding implements app.generated.callback.BindingClickListener.BankInfoActions {

    /**
     * Maps plain view ids to array slots 11–25. Slots 0–10 hold the views that carry binding
     * expressions, which mapBindings finds through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(com.cyvaza.friend.R.id.tv_card_state, 12);
        sViewsWithIds.put(com.cyvaza.friend.R.id.line_fix1, 13);
        sViewsWithIds.put(com.cyvaza.friend.R.id.tixian_xunibi, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(com.cyvaza.friend.R.id.zuan_shi_count, 16);
        sViewsWithIds.put(com.cyvaza.friend.R.id.line2_add, 17);
        sViewsWithIds.put(com.cyvaza.friend.R.id.tv_tixian_count, 18);
        sViewsWithIds.put(com.cyvaza.friend.R.id.line2, 19);
        sViewsWithIds.put(com.cyvaza.friend.R.id.dao_zhang_count, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(com.cyvaza.friend.R.id.tv_price, 22);
        sViewsWithIds.put(com.cyvaza.friend.R.id.policy_checkbox, 23);
        sViewsWithIds.put(com.cyvaza.friend.R.id.policy_checkbox_click, 24);
        sViewsWithIds.put(com.cyvaza.friend.R.id.tixian_pre_privacy, 25);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These five listeners are created in the constructor, each with its own id, and are attached
     * to views only on a pass where 0x80 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Writes the edited text back into viewModel.availableBalance
    public androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText content as a string on every text change once setTextWatcher has
            // installed this listener.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            app.wallet.ui.TiXianViewModel viewModel = mViewModel;
            // Writes back only when both the model and its availableBalance LiveData exist;
            // otherwise the typed text stays only in the view.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelJavaLangObjectNullViewModelAvailableBalanceJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((((viewModel.availableBalance) != null) ? 1 : 0) != 0);
            if (viewModelJavaLangObjectNullViewModelAvailableBalanceJavaLangObjectNull) {
                MutableLiveData<java.lang.String> viewModelAvailableBalance1 = viewModel.availableBalance;

                // This reaches onFieldChange for local field 0, which sets 0x1 and schedules a
                // pass that sets the same text back into amountInput; the adapter leaves unchanged
                // text alone, so the update does not loop.
                viewModelAvailableBalance1.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Allocates 26 slots: index 0 is the root layout, 1–10 come from tagged views, and 11–25 come
     * from sViewsWithIds.
     */
    public TixianBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private TixianBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the six LiveData registrations, ids 0–5, made in
        // executeBindings. Slots follow the base constructor's order, so slot 6 becomes
        // amountInput and slot 10 becomes submitButton.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags on the views that carry expressions, now that each one is held
        // in a field.
        this.submitButton.setTag(null);
        this.bindCardStatus.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountInput.setTag(null);
        this.privacyLink.setTag(null);
        this.recordButton.setTag(null);
        this.priceText.setTag(null);
        this.tixianCountText.setTag(null);
        this.balanceText.setTag(null);
        this.pendingText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view.
        setRootTag(root);
        // Each listener hands its id back to handleClick. The id, not the field name,
        // picks the branch.
        mCallback6 = new app.generated.callback.BindingClickListener(this, 4);
        mCallback2 = new app.generated.callback.BindingClickListener(this, 1);
        mCallback4 = new app.generated.callback.BindingClickListener(this, 2);
        mCallback5 = new app.generated.callback.BindingClickListener(this, 5);
        mCallback3 = new app.generated.callback.BindingClickListener(this, 3);
        // Comes after the listener fields are assigned, so the first pass attaches real listeners
        // rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x80 alone. Every mask in
                // executeBindings includes 0x80, so this still re-reads all six values, and it
                // also reinstalls the listeners and the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 left by setViewModel before a pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (5 == variableId) {
            setViewModel((app.wallet.ui.TiXianViewModel) variable);
        }
        else {
            // Unknown ids return false and leave mViewModel unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.wallet.ui.TiXianViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x40 then makes every value block re-read
        // against the new model and re-register observers on its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property id 5 so that listeners on this binding see the change, then schedules
        // a pass instead of binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so case n matches
        // registration n in executeBindings and its handler ORs in bit 1 << n; for example, case 3
        // (hasBindCard) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableBalanceMutableLiveDataStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountTextMutableLiveDataStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeLabelMutableLiveDataStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasBindCardMutableLiveDataBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBalanceMutableLiveDataStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReceivedTextMutableLiveDataStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A false return tells the base class that nothing changed, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelHasBindCardMutableLiveDataBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBindCard, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            // Uses the same lock as executeBindings, so a bit set here cannot be lost between that
            // method's copy and its clear.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableBalanceMutableLiveDataStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailableBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeLabelMutableLiveDataStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTextMutableLiveDataStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceMutableLiveDataStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceivedTextMutableLiveDataStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceivedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.wallet.ui.TiXianViewModel viewModel = mViewModel;
        // These stay null when their block is skipped; each setText below runs under the same mask
        // as its read, so a skipped null is never written to a view.
        java.lang.String viewModelAvailableBalanceGetValue = null;
        java.lang.String viewModelAmountTextGetValue = null;
        java.lang.String viewModelTypeLabelGetValue = null;
        java.lang.String viewModelHasBindCardBindYesBindNo = null;
        java.lang.String viewModelBalanceGetValue = null;
        java.lang.String viewModelReceivedTextGetValue = null;

        // 0xff covers bits 0–7, which are the only bits set from outside this method.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is the value's own bit 0x1 plus 0x40 and 0x80. Example: if only
            // availableBalance changed, dirtyFlags is 0x1; 0x1 & 0xc1 is nonzero, so this block
            // runs, while 0x1 & 0xc2 is zero, so amountText is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailableBalance = null;
                if (viewModel != null) {
                    // read viewModel.availableBalance
                    viewModelAvailableBalance = viewModel.availableBalance;
                }
                // Passing null when there is no model drops the observer left on the previous
                // model's LiveData, so an old model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelAvailableBalance);

                if (viewModelAvailableBalance != null) {
                    // getValue can be null before the model sets anything, in which case
                    // amountInput receives null.
                    viewModelAvailableBalanceGetValue = viewModelAvailableBalance.getValue();
                }
            }
            // 0xc2 pairs amountText's bit 0x2 with the model and invalidate bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.amountText;
                }
                updateLiveDataRegistration(1, viewModelAmountText);

                if (viewModelAmountText != null) {
                    viewModelAmountTextGetValue = viewModelAmountText.getValue();
                }
            }
            // 0xc4 pairs typeLabel's bit 0x4 with the model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeLabel = null;
                if (viewModel != null) {
                    // read viewModel.typeLabel
                    viewModelTypeLabel = viewModel.typeLabel;
                }
                updateLiveDataRegistration(2, viewModelTypeLabel);

                if (viewModelTypeLabel != null) {
                    viewModelTypeLabelGetValue = viewModelTypeLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBindCard = null;
                if (viewModel != null) {
                    // read viewModel.hasBindCard
                    viewModelHasBindCard = viewModel.hasBindCard;
                }
                updateLiveDataRegistration(3, viewModelHasBindCard);

                // safeUnbox turns a missing LiveData or a null value into false, so the status
                // shows the bind_no string until the model reports true.
                boolean viewModelHasBindCardUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBindCard != null ? viewModelHasBindCard.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelHasBindCardUnbox) {
                            // Bits 0x200 and 0x100 record which of the two strings this pass
                            // picked, matching the flag mapping at the end.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (viewModelHasBindCardUnbox) {
                    // The string comes from the resources of bindCardStatus, the view that
                    // displays it.
                    viewModelHasBindCardBindYesBindNo = this.bindCardStatus.getResources().getString(com.cyvaza.friend.R.string.bind_yes);
                }
                else {
                    viewModelHasBindCardBindYesBindNo = this.bindCardStatus.getResources().getString(com.cyvaza.friend.R.string.bind_no);
                }
            }
            // 0xd0 is balance's bit 0x10 plus 0x40 and 0x80; this value is later written to
            // pendingText.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                updateLiveDataRegistration(4, viewModelBalance);

                if (viewModelBalance != null) {
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }
            }
            // 0xe0 is receivedText's bit 0x20 plus 0x40 and 0x80; this value is later written to
            // balanceText.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceivedText = null;
                if (viewModel != null) {
                    // read viewModel.receivedText
                    viewModelReceivedText = viewModel.receivedText;
                }
                updateLiveDataRegistration(5, viewModelReceivedText);

                if (viewModelReceivedText != null) {
                    viewModelReceivedTextGetValue = viewModelReceivedText.getValue();
                }
            }
        }
        // Runs only when 0x80 is set, not when a model or value changes, so listeners and the text
        // watcher are installed once per invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.bindCardStatus.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback2);
            // Only the after-change InverseBindingListener is supplied; the before, on and after
            // text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.privacyLink.setOnClickListener(mCallback6);
            this.recordButton.setOnClickListener(mCallback4);
            this.submitButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindCardStatus, viewModelHasBindCardBindYesBindNo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // This is the model-to-view half of the two-way binding with
            // mboundView6androidTextAttrChanged. The adapter skips text that already matches,
            // which stops the write-back from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAvailableBalanceGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Views are filled by value, not by matching names: typeLabel goes to priceText, and
            // amountText goes to tixianCountText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelTypeLabelGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tixianCountText, viewModelAmountTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // receivedText goes to balanceText, while balance goes to pendingText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelReceivedTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingText, viewModelBalanceGetValue);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                app.wallet.ui.TiXianViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // opens the withdrawal privacy agreement page
                    TixianToH5Action directions = new TixianToH5Action("https://agreements.example/app/agreement/share.html",
                            null);
                    ViewKt.findNavController(callbackArg_0).navigate(directions);
                }
                break;
            }
            case 1: {
                app.wallet.ui.TiXianViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The back button pops the current destination.
                    ViewKt.findNavController(callbackArg_0).navigateUp();
                }
                break;
            }
            case 2: {
                app.wallet.ui.TiXianViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The record button navigates by action id without arguments.
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.cyvaza.friend.R.id.action_tixian_to_record);
                    ViewKt.findNavController(callbackArg_0).navigate(directions);
                }
                break;
            }
            case 5: {
                app.wallet.ui.TiXianViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // checks card state and the entered amount, then starts the withdrawal or shows a toast
                    if (viewModel.pendingFlag) {
                        BindCardInfo bindCardInfo = viewModel.bindCardInfo;
                        String message;
                        ToastUtils utils;
                        // Both the card info and the account info must be loaded; if either is
                        // missing, a load-failure toast is shown.
                        if (bindCardInfo != null && viewModel.accountInfo != null) {
                            // Card status 2 and status 0 each stop with their own toast; any other
                            // status goes on to the bind check.
                            if (bindCardInfo.getCardStatus() == 2) {
                                message = "\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1";
                                utils = ToastFactory.makeToast(message, "msg");
                            } else if (viewModel.bindCardInfo.getCardStatus() != 0) {
                                if (!viewModel.bindCardInfo.ifBindCard()) {
                                    Log.w("TiXian", "card not bind");
                                    message = "\u8bf7\u5148\u7ed1\u5b9a\u94f6\u884c\u5361";
                                    utils = new ToastUtils();
                                } else {
                                    Integer amount;
                                    // parseInt accepts only whole numbers in int range, so empty
                                    // text, 12.5 or a value above 2147483647 throws, and amount is
                                    // left null.
                                    try {
                                        String value = viewModel.availableBalance.getValue();
                                        if (value != null) {
                                            amount = Integer.parseInt(value);
                                        } else {
                                            amount = null;
                                        }
                                    } catch (Exception e) {
                                        amount = null;
                                    }
                                    if (amount == null) {
                                        Log.w("TiXian", "input error " + viewModel.availableBalance.getValue());
                                        message = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u63d0\u73b0\u91d1\u989d";
                                        utils = new ToastUtils();
                                    } else if (viewModel.currencyType == 2 && amount < 100000) {
                                        Log.w("TiXian", amount + " less than 10_0000, cannot tixian");
                                        message = "\u63d0\u73b0\u94bb\u77f3\u5c0f\u4e8e100000\uff0c\u65e0\u6cd5\u63d0\u73b0";
                                        utils = new ToastUtils();
                                    } else {
                                        // The limit is inclusive. Example: with selectedBalance
                                        // 200000, an amount of 200000 is committed, while 200001
                                        // gets a toast.
                                        if (amount <= viewModel.selectedBalance) {
                                            // The task is passed to CoroutineUtils.launch with the
                                            // view model's scope and the IO dispatcher. The return
                                            // that follows skips the toast setup, so a committed
                                            // withdrawal shows no message here.
                                            TiXianCommitTask task = new TiXianCommitTask(viewModel, amount);
                                            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                                                    Dispatchers.getIO(), 0, (scope, continuation) -> task.run((Continuation) continuation), 2,
                                                    null);
                                            return;
                                        }
                                        Log.w("TiXian", amount + " more than " + viewModel.selectedBalance + ", cannot tixian");
                                        message = "\u63d0\u73b0\u989d\u5927\u4e8e\u603b\u91d1\u989d\uff0c\u65e0\u6cd5\u63d0\u73b0";
                                        utils = new ToastUtils();
                                    }
                                }
                            } else {
                                message = "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01";
                                utils = ToastFactory.makeToast(message, "msg");
                            }
                        } else {
                            Log.w("TiXian", "\u6570\u636e\u83b7\u53d6\u5931\u8d25");
                            message = "\u6570\u636e\u83b7\u53d6\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002";
                            utils = new ToastUtils();
                        }
                        // Every path that does not commit reaches here, and the same settings
                        // apply whichever way utils was created.
                        utils.setDurationIsLong(false);
                        // The toast is centred with zero offsets, and it always uses the same
                        // short duration, colours and size of 16.
                        utils.setGravity(Gravity.CENTER, 0, 0);
                        utils.setBgColor(ResourceUtils.getColor(com.cyvaza.friend.R.color.black_toast));
                        utils.setTextColor(ResourceUtils.getColor(com.cyvaza.friend.R.color.white));
                        utils.setTextSize(16);
                        utils.show(message);
                    }
                }
                break;
            }
            case 3: {
                app.wallet.ui.TiXianViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The card status view opens the bind-card destination through an action id.
                    ViewKt.findNavController(callbackArg_0)
                            .navigate(new ActionOnlyNavDirections(com.cyvaza.friend.R.id.action_tixian_to_bind_card));
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableBalance
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel.typeLabel
        flag 3 (0x8L): viewModel.hasBindCard
        flag 4 (0x10L): viewModel.balance
        flag 5 (0x20L): viewModel.receivedText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.hasBindCard.getValue()) is false, bind_no
        flag 9 (0x200L): safeUnbox(viewModel.hasBindCard.getValue()) is true, bind_yes
    flag mapping end*/
}
