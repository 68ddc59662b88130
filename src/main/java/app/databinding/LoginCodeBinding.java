/*
 * Binds a phone-number and SMS-code login screen to a VerificationViewModel. The phone and code
 * inputs are two-way bound to LiveData fields, the send-code view and submit button follow enabled
 * flags, and four click listeners route into handleClick by id. Each observed LiveData owns a
 * dirty bit: onFieldChange sets it, and executeBindings takes and clears all bits under the lock,
 * re-registers observers and pushes only the affected values to views. Requesting a code validates
 * the phone, disables the send view, and launches a countdown and a request on the model's scope.
 * Login checks the phone against the stored authMsg and needs a four-character code. Every click
 * does nothing until setModel has supplied a model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.login.verification.LoginByCodeRequest;
import app.login.verification.VerCodeCountdown;
import app.login.verification.VerificationCodeRequest;
import app.login.verification.VerificationViewModel;
import app.generated.callback.BindingClickListener;
import app.util.ToastFactory;
import app.util.ResourceUtils;
import app.util.validate.PhoneUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.AuthGetMsg;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public class LoginCodeBinding extends FormBaseBinding2 implements BindingClickListener.BankInfoActions {

    /**
     * Slots 7 to 16 are found by view id; slots 1 to 6 are filled by mapBindings from layout tags,
     * which is why those views get setTag(null) in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Reverse half of the phone input's two-way binding: copies the current text into
     * model.phoneInput, and is skipped when the model or that field is null. The setValue marks
     * dirty bit 8, and the resulting setText in executeBindings finds the text unchanged and
     * returns, so the loop stops.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(autoCompleteInput);
            VerificationViewModel  _m = model;
            if ((_m != null ? 1 : 0) != 0) {
                MutableLiveData<String> phoneInput = _m.phoneInput;
                if ((phoneInput != null ? 1 : 0) != 0) {
                    phoneInput.setValue(textString);
                }
            }
        }
    };
    /**
     * Same as the phone watcher, but the code input's text goes into the model's hint LiveData,
     * which the login click later reads as the code.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(passwordInput);
            VerificationViewModel _m = model;
            if ((_m != null ? 1 : 0) != 0) {
                MutableLiveData<String> hint = _m.hint;
                if ((hint != null ? 1 : 0) != 0) {
                    hint.setValue(textString);
                }
            }
        }
    };
    /**
     * Each listener wraps an id that BindingClickListener hands back to handleClick; they are
     * created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener changeAccountListener;
    /**
     * Dirty bits are 1 verButtonText, 2 hint, 4 verEnabled, 8 phoneInput, 16 loginEnabled, 32
     * model and 64 full rebind. The value starts at -1, so every bit is set before the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener sendCodeListener;
    @Nullable
    public final android.view.View.OnClickListener loginListener;
    @Nullable
    public final android.view.View.OnClickListener backListener;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.welcome, 7);
        viewIdMap.put(R.id.content_bj, 8);
        viewIdMap.put(androidx.media.R.id.title, 9);
        viewIdMap.put(R.id.icon_phone, 10);
        viewIdMap.put(androidx.media.R.id.line1, 11);
        viewIdMap.put(R.id.icon_safe, 12);
        viewIdMap.put(R.id.line2, 13);
        viewIdMap.put(R.id.notify, 14);
        viewIdMap.put(R.id.text_account_passwd_login, 15);
        viewIdMap.put(R.id.safe_notify, 16);
    }

    public LoginCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0, tagged views 1 to 6, and the ten ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private LoginCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding observes, matching local ids 0 to 4
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (View) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (View) bindings[11], (View) bindings[13], (Button) bindings[5], (ImageView) bindings[6], (TextView) bindings[14], (AutoCompleteTextView) bindings[2], (EditText) bindings[3], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[7]);
        this.backIcon.setTag(null);
        this.submitButton.setTag(null);
        this.icon2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.autoCompleteInput.setTag(null);
        this.passwordInput.setTag(null);
        this.hint.setTag(null);
        setRootTag(root);
        this.changeAccountListener = new BindingClickListener(this, 4);
        this.sendCodeListener = new BindingClickListener(this, 2);
        this.loginListener = new BindingClickListener(this, 3);
        this.backListener = new BindingClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    // id: 1 back, 2 request verification code, 3 login, 4 switch to account/password login
    @Override
    public final void handleClick(int id, @NonNull View v) {
        switch (id) {
            case 1:
                VerificationViewModel verificationViewModel = model;
                if ((verificationViewModel != null ? 1 : 0) != 0) {
                    // The clicked view is used to locate the NavController, and findNavController
                    // throws if that view has none.
                    ViewKt.findNavController(v).navigateUp();
                    return;
                }
                return;
            case 2:
                VerificationViewModel verificationViewModel2 = model;
                if ((verificationViewModel2 != null ? 1 : 0) != 0) {
                    Log.i(verificationViewModel2.logTag, "onVerButtonClick");
                    String phone = verificationViewModel2.phoneInput.getValue();
                    // Checks the raw value without trimming; a failure shows an error toast and
                    // leaves the send view enabled.
                    if (!PhoneUtils.isMobile(phone)) {
                        // The same toast setup is repeated for every error message below.
                        ToastUtils utils = ToastFactory.makeToast("\u624b\u673a\u53f7\u9519\u8bef", "msg");
                        utils.setDurationIsLong(false);
                        utils.setGravity(Gravity.CENTER, 0, 0);
                        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
                        utils.setTextColor(ResourceUtils.getColor(R.color.white));
                        utils.setTextSize(16);
                        utils.show("\u624b\u673a\u53f7\u9519\u8bef");
                    } else {
                        // The send-code button is disabled as soon as a code is requested.
                        verificationViewModel2.verEnabled.setValue(Boolean.FALSE);
                        // seconds left before the code can be requested again
                        Ref.IntRef countdown = new Ref.IntRef();
                        // Starts at 60 to match the label set on the next line; the IntRef is
                        // handed to VerCodeCountdown so the coroutine and this setup share one
                        // counter object.
                        countdown.element = 60;
                        verificationViewModel2.verButtonText.setValue("60 \u79d2");
                        CoroutineScope countdownScope = verificationViewModel2.scope;
                        // With no scope the countdown never starts, and nothing in this method
                        // re-enables the send view.
                        if (countdownScope != null) {
                            CoroutineUtils.launch(countdownScope, Dispatchers.getIO(), 0, (scope, continuation) -> new VerCodeCountdown(countdown, verificationViewModel2).run(continuation), 2, null);
                        }
                        CoroutineScope requestScope = verificationViewModel2.scope;
                        if (requestScope != null) {
                            // Launched as its own coroutine on the IO dispatcher, independent of
                            // the countdown job.
                            CoroutineUtils.launch(requestScope, Dispatchers.getIO(), 0, new VerificationCodeRequest(phone, verificationViewModel2, null), 2, null);
                        }
                    }
                    return;
                }
                return;
            case 3:
                VerificationViewModel verificationViewModel3 = model;
                if ((verificationViewModel3 != null ? 1 : 0) != 0) {
                    Log.i(verificationViewModel3.logTag, "onLoginButtonClick");
                    String phoneValue = verificationViewModel3.phoneInput.getValue();
                    String phone;
                    // Phone and code are trimmed before any check, so surrounding spaces typed by
                    // the user do not fail the checks; null stays null.
                    if (phoneValue == null) {
                        phone = null;
                    } else {
                        phone = StringsKt.trim((CharSequence) phoneValue).toString();
                    }
                    String codeValue = verificationViewModel3.hint.getValue();
                    String code = null;
                    if (codeValue != null) {
                        code = StringsKt.trim((CharSequence) codeValue).toString();
                    }
                    AuthGetMsg authMsg = verificationViewModel3.authMsg;
                    String message;
                    // authMsg must be set before login; when it is null the toast below is shown
                    // and nothing is sent.
                    if (authMsg == null) {
                        message = "\u8bf7\u5148\u83b7\u53d6\u9a8c\u8bc1\u7801";
                    } else {
                        // The trimmed phone must be a valid mobile number and equal to the mobile
                        // stored in authMsg, so editing the number after requesting a code is
                        // rejected; this branch returns after its own toast.
                        if (!PhoneUtils.isMobile(phone) || !Intrinsics.areEqual(authMsg.getMobile(), phone)) {
                            ToastUtils utils = ToastFactory.makeToast("\u624b\u673a\u53f7\u9519\u8bef", "msg");
                            utils.setDurationIsLong(false);
                            utils.setGravity(Gravity.CENTER, 0, 0);
                            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
                            utils.setTextColor(ResourceUtils.getColor(R.color.white));
                            utils.setTextSize(16);
                            utils.show("\u624b\u673a\u53f7\u9519\u8bef");
                            return;
                        }
                        // The code must be exactly four characters after trimming: " 1234 "
                        // passes, while "123" or "12345" falls through to the error message.
                        if (!TextUtils.isEmpty(code) && code != null && code.length() == 4) {
                            Log.i(verificationViewModel3.logTag, "onLoginButtonClick params check pass, start request");
                            CoroutineScope scope = verificationViewModel3.scope;
                            // No scope means the login silently does nothing, with no toast.
                            if (scope == null) {
                                return;
                            }
                            // code is assigned twice above, so it is not effectively final and is
                            // copied into a final local for the lambda to capture.
                            final String smsCode = code;
                            CoroutineUtils.launch(scope, Dispatchers.getIO(), 0, (launched, continuation) -> new LoginByCodeRequest(phone, smsCode, authMsg, verificationViewModel3, v).run(continuation), 2, null);
                            return;
                        }
                        message = "\u9a8c\u8bc1\u7801\u9519\u8bef";
                    }
                    // One toast serves both failures that reach here: the missing authMsg and the
                    // bad code.
                    ToastUtils utils = ToastFactory.makeToast(message, "msg");
                    utils.setDurationIsLong(false);
                    utils.setGravity(Gravity.CENTER, 0, 0);
                    utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
                    utils.setTextColor(ResourceUtils.getColor(R.color.white));
                    utils.setTextSize(16);
                    utils.show(message);
                    return;
                }
                return;
            case 4:
                VerificationViewModel verificationViewModel4 = model;
                if ((verificationViewModel4 != null ? 1 : 0) != 0) {
                    Log.i(verificationViewModel4.logTag, "onChangeToAccountLogin");
                    // Navigates by action id, so the navigation graph must define this action from
                    // the current destination.
                    ViewKt.findNavController(v)
                            .navigate(new ActionOnlyNavDirections(R.id.action_loginByVerificationCode2_to_loginByAccountPassword2));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean enableVer = false;
        String code = null;
        boolean enableLogin = false;
        String phoneInput = null;
        String hint = null;
        // Taking and zeroing the flags under the same lock the change callbacks use means a change
        // arriving mid-pass sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerificationViewModel verificationViewModel = model;
        // 127 is all seven bits; each block below masks its own bit together with 32 (model
        // replaced) and 64 (full rebind).
        if ((dirtyFlags & 127) != 0) {
            // 97 is 1 | 32 | 64. Example: a change to verButtonText sets only bit 1, so 1 & 97 is
            // non-zero and the button text is reread, while 1 & 98 is zero and the code input is
            // left alone.
            if ((dirtyFlags & 97) != 0) {
                LiveData<String> verButtonText = verificationViewModel != null ? verificationViewModel.verButtonText : null;
                // Moves the observer for local id 0 onto the current model's LiveData, or drops it
                // when the model is null, so later setValue calls reach onFieldChange case 0.
                updateLiveDataRegistration(0, verButtonText);
                if (verButtonText != null) {
                    code = verButtonText.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<String> liveDataHint = verificationViewModel != null ? verificationViewModel.hint : null;
                updateLiveDataRegistration(1, liveDataHint);
                if (liveDataHint != null) {
                    hint = liveDataHint.getValue();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> liveDataVerEnabled = verificationViewModel != null ? verificationViewModel.verEnabled : null;
                updateLiveDataRegistration(2, liveDataVerEnabled);
                // safeUnbox maps a null Boolean to false, so a missing model or unset value leaves
                // the view disabled.
                enableVer = ViewDataBinding.safeUnbox(liveDataVerEnabled != null ? liveDataVerEnabled.getValue() : null);
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<String> liveDataPhoneInput = verificationViewModel != null ? verificationViewModel.phoneInput : null;
                updateLiveDataRegistration(3, liveDataPhoneInput);
                if (liveDataPhoneInput != null) {
                    phoneInput = liveDataPhoneInput.getValue();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<Boolean> loginEnabled = verificationViewModel != null ? verificationViewModel.loginEnabled : null;
                updateLiveDataRegistration(4, loginEnabled);
                enableLogin = ViewDataBinding.safeUnbox(loginEnabled != null ? loginEnabled.getValue() : null);
            }
        }
        // Listeners and text watchers are attached only on a full rebind; setModel sets bit 32,
        // not 64, so it does not reattach them.
        if ((dirtyFlags & 64) != 0) {
            this.backIcon.setOnClickListener(this.backListener);
            this.submitButton.setOnClickListener(this.loginListener);
            this.icon2.setOnClickListener(this.changeAccountListener);
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteInput, null, null, null, this.phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.codeWatcher);
            this.hint.setOnClickListener(this.sendCodeListener);
        }
        if ((dirtyFlags & 112) != 0) {
            this.submitButton.setEnabled(enableLogin);
        }
        if ((dirtyFlags & 104) != 0) {
            // setText leaves the view untouched when the text is unchanged, which keeps the
            // watcher from echoing the same value back.
            TextViewBindingAdapter.setText(this.autoCompleteInput, phoneInput != null ? phoneInput : null);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, hint != null ? hint : null);
        }
        if ((dirtyFlags & 100) != 0) {
            // This hint view is the send-code control: it carries sendCodeListener, is enabled by
            // verEnabled and shows verButtonText.
            this.hint.setEnabled(enableVer);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.hint, code != null ? code : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than OR-ing it; the 64 bit is in every mask, so any bits it drops
            // are still reread.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelVerButtonText((MutableLiveData) object, fieldId);
            case 1:
                return onChangeModelHint((MutableLiveData) object, fieldId);
            case 2:
                return onChangeModelVerEnabled((MutableLiveData) object, fieldId);
            case 3:
                return onChangeModelPhoneInput((MutableLiveData) object, fieldId);
            case 4:
                return onChangeModelLoginEnabled((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelVerButtonText(MutableLiveData<String> value, int i) {
        // Only fieldId 0, a change to the whole LiveData value, is recognised here and in the four
        // handlers below; any other id reports no change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHint(MutableLiveData<String> value, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVerEnabled(MutableLiveData<Boolean> value, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPhoneInput(MutableLiveData<String> value, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoginEnabled(MutableLiveData<Boolean> value, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable VerificationViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 32 makes every LiveData block re-register against the new model on the next
            // pass.
            this.dirtyFlags |= 32;
        }
        // 3 is the same variable id that setVariable accepts for the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids other than 3 are refused and leave the model unchanged.
        if (3 != i) {
            return false;
        }
        setModel((VerificationViewModel) obj);
        return true;
    }
}
