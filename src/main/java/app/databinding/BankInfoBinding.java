/*
 * Binds a bank card form to a BindCardViewModel in both directions and handles its submit and back
 * taps. Five MutableLiveData fields of the view model feed five text views, and the four edit
 * fields write typed text back through InverseBindingListener watchers. Each source owns one bit
 * of dirtyFlags. onFieldChange, setViewModel and invalidateAll set those bits, and executeBindings
 * consumes them so it touches only the affected views. Taps arrive through two
 * BindingClickListener instances that route to handleClick by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.media.R;
import androidx.navigation.ViewKt;

import app.generated.callback.BindingClickListener;
import app.wallet.ui.BankCardCommitTask;
import app.wallet.ui.BindCardViewModel;
import app.util.ToastFactory;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class BankInfoBinding extends AbstractLoginBinding implements BindingClickListener.BankInfoActions {

  /**
   * Maps layout view ids to slots 8–17 of the bindings array built by mapBindings; slots 1–7 do
   * not appear in this table.
   */
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.title, 8);
    viewIds.put(com.cyvaza.friend.R.id.tv_name, 9);
    viewIds.put(R.id.line1, 10);
    viewIds.put(com.cyvaza.friend.R.id.tv_bank, 11);
    viewIds.put(com.cyvaza.friend.R.id.line2, 12);
    viewIds.put(com.cyvaza.friend.R.id.tv_bank_location, 13);
    viewIds.put(R.id.line3, 14);
    viewIds.put(com.cyvaza.friend.R.id.tv_sub_bank_name, 15);
    viewIds.put(com.cyvaza.friend.R.id.line4, 16);
    viewIds.put(com.cyvaza.friend.R.id.tv_card_no, 17);
  }

  /**
   * Click source id 2, attached to titleText on a full rebind; handleClick treats this id as the
   * submit action.
   */
  @Nullable
  public final View.OnClickListener submitListener;

  /**
   * Click source id 1, attached to clearIcon on a full rebind; handleClick treats this id as
   * navigate-up.
   */
  @Nullable
  public final View.OnClickListener backListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits 0–4 stand for bankName, cardNo, bankBranch, bankCity and realName (local field ids 0–4).
   * Bit 5 (0x20) marks a new view model and bit 6 (0x40) a full rebind. The value starts at -1,
   * with all bits set, until the constructor's invalidateAll replaces it with 0x40.
   */
  public long dirtyFlags = -1;

  public BankInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Builds 18 slots: index 0 is the root layout, 1–7 are tagged views and 8–17 are views found
    // through viewIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, viewIds));
  }

  private BankInfoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    // The 5 is the number of local field ids (0–4) used for LiveData registration. Slots are
    // passed in the base class's parameter order, not index order; for example, slot 7 becomes the
    // first TextView and slot 3 the first EditText.
    super(_bindingComponent, _root, 5,
        (TextView) bindings[7], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[6], (TextView) bindings[2],
        (EditText) bindings[5], (ImageView) bindings[1], (View) bindings[10], (View) bindings[12], (View) bindings[14],
        (View) bindings[16], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[17],
        (TextView) bindings[9], (TextView) bindings[15]);
    // Views in slots 1–7 were found through their binding tags, so those tags are cleared once the
    // views are captured.
    this.titleText.setTag(null);
    this.phoneEdit.setTag(null);
    this.codeEdit.setTag(null);
    this.accountEdit.setTag(null);
    this.countdownText.setTag(null);
    this.inputEdit.setTag(null);
    this.clearIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(_root);
    this.submitListener = new BindingClickListener(this, 2);
    this.backListener = new BindingClickListener(this, 1);
    // Schedules the first bind with only the 0x40 bit, which selects every block in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a LiveData change back to its dirty bit: field 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to
    // 16. Returning true asks the base class to rebind, and only BR._all notifications mark a bit.
    switch (localFieldId) {
    case 0: {
      @SuppressWarnings("unchecked")
      MutableLiveData<String> liveData = (MutableLiveData<String>) object;
      if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
        synchronized (this) {
          dirtyFlags |= 1;
        }
        return true;
      }
    }
    case 1: {
      @SuppressWarnings("unchecked")
      MutableLiveData<String> liveData = (MutableLiveData<String>) object;
      if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
        synchronized (this) {
          dirtyFlags |= 2;
        }
        return true;
      }
    }
    case 2: {
      @SuppressWarnings("unchecked")
      MutableLiveData<String> liveData = (MutableLiveData<String>) object;
      if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
        synchronized (this) {
          dirtyFlags |= 4;
        }
        return true;
      }
    }
    case 3: {
      @SuppressWarnings("unchecked")
      MutableLiveData<String> liveData = (MutableLiveData<String>) object;
      if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
        synchronized (this) {
          dirtyFlags |= 8;
        }
        return true;
      }
    }
    case 4: {
      @SuppressWarnings("unchecked")
      MutableLiveData<String> liveData = (MutableLiveData<String>) object;
      if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
        synchronized (this) {
          dirtyFlags |= 16;
        }
        return true;
      }
    }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String bankNameGet = null;
    String cardNoGet = null;
    String bankBranchGet = null;
    String bankCityGet = null;
    String realNameStatus = null;
    BindCardViewModel viewModel = this.viewModel;

    // 0x7f covers all seven bits, and each inner mask pairs one field bit with 0x20 and 0x40, so a
    // new view model or a full rebind reloads every field. Example: a bankCity change sets 0x08;
    // only 0x68 matches it, so only codeEdit is updated.
    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {

        {
          MutableLiveData<String> bankName = null;
          if (viewModel != null) {
            bankName = viewModel.bankName;
          }
          // Registers an observer under local field id 0 so later changes reach onFieldChange case
          // 0. Passing a null LiveData drops any earlier registration for that id, and the same
          // pattern holds for ids 1–4 below.
          updateLiveDataRegistration(0, bankName);

          if (bankName != null) {
            bankNameGet = bankName.getValue();
          }
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        {
          MutableLiveData<String> cardNo = null;
          if (viewModel != null) {

            cardNo = viewModel.cardNo;
          }
          updateLiveDataRegistration(1, cardNo);

          if (cardNo != null) {

            cardNoGet = cardNo.getValue();
          }
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        {
          MutableLiveData<String> bankBranch = null;
          if (viewModel != null) {
            bankBranch = viewModel.bankBranch;
          }
          updateLiveDataRegistration(2, bankBranch);

          if (bankBranch != null) {
            bankBranchGet = bankBranch.getValue();
          }
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        {
          MutableLiveData<String> bankCity = null;
          if (viewModel != null) {
            bankCity = viewModel.bankCity;
          }
          updateLiveDataRegistration(3, bankCity);

          if (bankCity != null) {
            bankCityGet = bankCity.getValue();
          }
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        {
          MutableLiveData<String> realNameStatus1 = null;
          if (viewModel != null) {
            realNameStatus1 = viewModel.realName;
          }
          // realName is bound one way only: no watcher writes countdownText back into it.
          updateLiveDataRegistration(4, realNameStatus1);

          if (realNameStatus1 != null) {
            realNameStatus = realNameStatus1.getValue();
          }
        }
      }
    }
    // Click listeners and text watchers are installed only on a full rebind (0x40), not on data
    // changes. Each watcher is passed as the text-changed listener, so every edit copies the text
    // into the matching LiveData.
    if ((dirtyFlags & 0x40L) != 0) {
      this.titleText.setOnClickListener(this.submitListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, bankNameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, cityWatcher);
      TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, cardNoWatcher);
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, branchWatcher);
      this.clearIcon.setOnClickListener(this.backListener);
    }
    // View updates run in a separate pass after all reads. When the view model is null, each value
    // here is still null.
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.phoneEdit, bankNameGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.codeEdit, bankCityGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      TextViewBindingAdapter.setText(this.accountEdit, cardNoGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.countdownText, realNameStatus);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.inputEdit, bankBranchGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while any dirty bit is waiting for executeBindings.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x40 alone already selects every block in
      // executeBindings.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Inverse of the bankName binding: copies phoneEdit's text into viewModel.bankName, and skips
   * the copy when the view model or its LiveData is null. The resulting LiveData change sets bit
   * 0, which rebinds phoneEdit.
   */
  public InverseBindingListener bankNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String bankName = TextViewBindingAdapter.getTextString(phoneEdit);
      BindCardViewModel viewModel = BankInfoBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelGetBankNameJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        MutableLiveData<String> viewModelBankName = viewModel.bankName;

        viewModelGetBankNameJavaLangObjectNull = (viewModelBankName) != (null);
        if (viewModelGetBankNameJavaLangObjectNull) {

          viewModelBankName.setValue(bankName);
        }
      }
    }
  };
  /**
   * Same pattern as bankNameWatcher, from codeEdit into bankCity; bit 3 then rebinds codeEdit.
   */
  public InverseBindingListener cityWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.bankCity.getValue()
      String city = TextViewBindingAdapter.getTextString(codeEdit);
      BindCardViewModel viewModel = BankInfoBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelGetBankCityJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        MutableLiveData<String> viewModelBankCity = viewModel.bankCity;

        viewModelGetBankCityJavaLangObjectNull = (viewModelBankCity) != (null);
        if (viewModelGetBankCityJavaLangObjectNull) {

          viewModelBankCity.setValue(city);
        }
      }
    }
  };
  /**
   * Same pattern as bankNameWatcher, from accountEdit into cardNo; bit 1 then rebinds accountEdit.
   */
  public InverseBindingListener cardNoWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.cardNo
      String cardNo = TextViewBindingAdapter.getTextString(accountEdit);
      BindCardViewModel viewModel = BankInfoBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelGetCardNoJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        MutableLiveData<String> viewModelCardNo = viewModel.cardNo;

        viewModelGetCardNoJavaLangObjectNull = (viewModelCardNo) != (null);
        if (viewModelGetCardNoJavaLangObjectNull) {

          viewModelCardNo.setValue(cardNo);
        }
      }
    }
  };
  /**
   * Same pattern as bankNameWatcher, from inputEdit into bankBranch; bit 2 then rebinds inputEdit.
   */
  public InverseBindingListener branchWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.bankBranch.getValue()
      String branch = TextViewBindingAdapter.getTextString(inputEdit);
      BindCardViewModel viewModel = BankInfoBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelGetBankBranchJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        MutableLiveData<String> viewModelBankBranch = viewModel.bankBranch;

        viewModelGetBankBranchJavaLangObjectNull = (viewModelBankBranch) != (null);
        if (viewModelGetBankBranchJavaLangObjectNull) {

          viewModelBankBranch.setValue(branch);
        }
      }
    }
  };

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 5 is the view model; any other id leaves state untouched and returns false.
    if (5 == variableId) {
      setViewModel((BindCardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindCardViewModel viewModel) {
    // The field is assigned before the bit is set, so executeBindings reads the new model. Since
    // 0x20 is in every field mask, all five LiveData are re-registered against it, replacing the
    // observers on the previous model's fields.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    app.wallet.ui.BindCardViewModel viewModel;
    switch (sourceId) {
    case 2: {

      viewModel = this.viewModel;
      if (viewModel != null) {
        // Checks run in a fixed order: real name, bank name, city, branch, then card number. The
        // first one that fails picks the fixed message for the toast below, so one tap reports
        // only one problem.
        String realName = viewModel.getRealNameBackUp();
        String message;
        if (realName == null || realName.length() == 0) {
          message = "\u8bf7\u5148\u5b9e\u540d\u8ba4\u8bc1";
        } else {
          String bankNameValue = viewModel.bankName.getValue();
          // Values are trimmed before the emptiness test, and null becomes an empty string.
          // Example: a bankName of two spaces trims to "" and selects the bank-name message even
          // if every later field is filled.
          String bankName = String.valueOf(bankNameValue == null ? "" : StringsKt.trim(bankNameValue).toString());
          if (bankName.length() == 0) {
            message = "\u8bf7\u8f93\u5165\u5f00\u6237\u94f6\u884c\u540d\u79f0";
          } else {
            String bankCityValue = viewModel.bankCity.getValue();
            String bankCity = String.valueOf(bankCityValue == null ? "" : StringsKt.trim(bankCityValue).toString());
            if (bankCity.length() == 0) {
              message = "\u8bf7\u8f93\u5165\u5f00\u6237\u57ce\u5e02";
            } else {
              String bankBranchValue = viewModel.bankBranch.getValue();
              String bankBranch = String.valueOf(bankBranchValue == null ? "" : StringsKt.trim(bankBranchValue).toString());
              if (bankBranch.length() == 0) {
                message = "\u8bf7\u8f93\u5165\u5f00\u6237\u652f\u884c";
              } else {
                String cardNoValue = viewModel.cardNo.getValue();
                String cardNo = String.valueOf(cardNoValue == null ? "" : StringsKt.trim(cardNoValue).toString());
                if (cardNo.length() != 0) {
                  // all fields filled in: submit the card in the view model's scope
                  BankCardCommitTask task = new BankCardCommitTask(bankBranch, bankCity, bankName, cardNo, callbackArg_0);
                  // Runs on the IO dispatcher inside the view model's scope, so the work ends if
                  // that scope is cancelled. The return that follows skips the toast.
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                      (scope, continuation) -> task.run(continuation));
                  return;
                }
                message = "\u8bf7\u8f93\u5165\u94f6\u884c\u5361\u53f7";
              }
            }
          }
        }
        // Reached only when a check failed; the toast is short and centred, with white text at
        // size 16 on the black_toast colour.
        ToastUtils utils = ToastFactory.makeToast(message, "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ColorUtils.getColor(com.cyvaza.friend.R.color.black_toast));
        utils.setTextColor(ColorUtils.getColor(com.cyvaza.friend.R.color.white));
        utils.setTextSize(16);
        utils.show(message);
      }
      break;
    }
    case 1: {

      viewModel = this.viewModel;
      if (viewModel != null) {
        // Navigates up with the controller found from the tapped view; the view model is only
        // null-checked here.
        ViewKt.findNavController(callbackArg_0).navigateUp();
      }
      break;
    }
    }
  }
}
