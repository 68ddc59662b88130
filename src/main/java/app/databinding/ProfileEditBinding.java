/*
 * Connects a profile settings screen to a SettingViewModel. Eleven LiveData values from the view
 * model are observed and written into text views; three of them are Booleans that each pick a
 * string and a colour. Five click listeners send taps to the view model or to navigation. Changes
 * come in through setViewModel or onFieldChange, which only set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits in one step and rereads and updates
 * only the views whose masks they hit. The first pass must be a full one, which the constructor
 * arranges with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import app.friend.setting.coroutine.SettingViewModel;
import app.generated.callback.BindingClickListener;

import com.cyvaza.friend.R;

/**
 * Binds the profile edit layout to a SettingViewModel. The dirtyFlags bits are: 0x1 to 0x400 for
 * the eleven observed LiveData fields in local field id order (0 nickname to 10 sex), 0x800 for
 * the viewModel variable, and 0x1000 for a full invalidation. Each view's mask is its field bit
 * plus 0x800 and 0x1000; for example, 0x1804 for the upload view.
 */
public class ProfileEditBinding extends ProfileBaseBinding implements BindingClickListener.BankInfoActions {
  /**
   * Maps layout ids to slots 15 to 31 of the binding array. It is filled once in the static block,
   * and none of those views is written by executeBindings.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * -1 sets every bit, but the constructor's closing invalidateAll replaces it with 0x1000 before
   * the binding is in use.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Created once in the constructor and attached only in a pass that includes the
   * full-invalidation bit 0x1000; option5Listener goes on setView, the others on option1View to
   * option4View.
   */
  @Nullable
  public final View.OnClickListener option3Listener;

  @Nullable
  public final View.OnClickListener option2Listener;

  @Nullable
  public final View.OnClickListener option4Listener;

  @Nullable
  public final View.OnClickListener option5Listener;

  @Nullable
  public final View.OnClickListener option1Listener;

  public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Thirty-two slots: slot 0 is the NestedScrollView root, slots 15 to 31 are found by id
    // through viewIdMap, and the other slots hold the views whose tags the private constructor
    // clears.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 32, null, viewIdMap));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The 11 passed as local field count matches LiveData ids 0 to 10 used with
    // updateLiveDataRegistration and onFieldChange; a twelfth observed field would need this
    // raised.
    super(bindingComponent, view, 11, (ImageView) bindings[19], (ImageView) bindings[15],
        (TextView) bindings[25], (TextView) bindings[30], (TextView) bindings[29],
        (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[24],
        (TextView) bindings[26], (TextView) bindings[5], (TextView) bindings[31],
        (View) bindings[20], (ImageView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[23],
        (TextView) bindings[18], (TextView) bindings[1], (TextView) bindings[21],
        (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[11],
        (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6],
        (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[13],
        (ImageView) bindings[22], (TextView) bindings[4]);
    // Each view that takes data has its tag cleared once found; setRootTag below then ties the
    // root view to this binding.
    this.option4View.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.option3View.setTag(null);
    this.option2View.setTag(null);
    this.option1View.setTag(null);
    this.sexView.setTag(null);
    this.nicknameView.setTag(null);
    this.heightView.setTag(null);
    this.jobView.setTag(null);
    this.birthdayView.setTag(null);
    this.educationView.setTag(null);
    this.cityView.setTag(null);
    this.setView.setTag(null);
    this.statusView.setTag(null);
    this.uploadView.setTag(null);
    setRootTag(view);
    // listeners
    this.option3Listener = new BindingClickListener(this, 3);
    this.option2Listener = new BindingClickListener(this, 2);
    this.option4Listener = new BindingClickListener(this, 4);
    this.option5Listener = new BindingClickListener(this, 5);
    this.option1Listener = new BindingClickListener(this, 1);
    // Called last, after every final field is set, so the first executeBindings sees 0x1000,
    // attaches the listeners and reads every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough here: 0x1000 is in every view's mask and in the outer 0x1fff
      // test, so all views and listeners are refreshed and no earlier bit needs keeping.
      dirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the viewModel, the same id passed to notifyPropertyChanged in setViewModel; any
    // other id returns false so the caller knows the variable was not taken.
    if (3 == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    // Stored before 0x800 is set, so the rebind reads the new object; 0x800 is in every field's
    // read mask, so all eleven LiveData are registered again. A null view model drops every
    // registration. It then shows null text on the eight text fields, and to_upload, to_upload and
    // not_set in purple_bc51f7 on uploadView, option2View and setView.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: for example,
    // case 3 is vm.birthday, case 7 vm.hasPhotos, case 8 vm.educationText and case 10 vm.sex. Ids
    // outside 0 to 10 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmNicknameText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeVmStatusText((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeVmUploadedFlag((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeVmEmailText((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeVmJobText((MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeVmCityText((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeVmSetFlag((MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeVmVerifiedFlag((MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeVmBioText((MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangeVmHeightText((MutableLiveData<String>) object, fieldId);
      case 10 :
        return onChangeVmVoiceText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Every handler below keeps one rule: only fieldId 0 sets its bit and returns true, which lets
   * ViewDataBinding schedule a rebind, while any other fieldId returns false and changes nothing.
   * This one sets 0x1, local field 0, vm.nickname.
   */
  private boolean onChangeVmNicknameText(MutableLiveData<String> VmNicknameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmStatusText(MutableLiveData<String> VmStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4 is vm.hasAudio, which picks both the text and the colour of uploadView.
   */
  private boolean onChangeVmUploadedFlag(MutableLiveData<Boolean> VmUploadedFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x8 is local field 3, vm.birthday, shown on birthdayView.
   */
  private boolean onChangeVmEmailText(MutableLiveData<String> VmEmailText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmJobText(MutableLiveData<String> VmJobText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCityText(MutableLiveData<String> VmCityText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x40 is vm.hasSign, which drives setView's text and colour.
   */
  private boolean onChangeVmSetFlag(MutableLiveData<Boolean> VmSetFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x80 is vm.hasPhotos, which drives option2View's text and colour.
   */
  private boolean onChangeVmVerifiedFlag(MutableLiveData<Boolean> VmVerifiedFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBioText(MutableLiveData<String> VmBioText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHeightText(MutableLiveData<String> VmHeightText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x400 is local field 10, vm.sex, shown on sexView.
   */
  private boolean onChangeVmVoiceText(MutableLiveData<String> VmVoiceText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared in one locked step, so a LiveData change during the view
    // updates sets fresh bits for the next pass instead of being lost. The views themselves are
    // written outside the lock.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String vmNicknameText = null;
    String vmStatusText = null;
    java.lang.Boolean vmUploadedFlag = null;
    boolean vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmUploadedFlagAlreadyUploadToUpload = false;
    int vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7 = 0;
    java.lang.String vmUploadedFlagAlreadyUploadToUpload = null;
    String vmEmailText = null;
    String vmJobText = null;
    String vmCityText = null;
    java.lang.Boolean vmSetFlag = null;
    boolean vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmSetFlagAlreadySetNotSet = false;
    java.lang.String vmSetFlagAlreadySetNotSet = null;
    int vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7 = 0;
    java.lang.Boolean vmVerifiedFlag = null;
    boolean vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmVerifiedFlagAlreadyUploadToUpload = false;
    java.lang.String vmVerifiedFlagAlreadyUploadToUpload = null;
    int vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7 = 0;
    String vmBioText = null;
    String vmHeightText = null;
    String vmVoiceText = null;
    // viewModel is read once, so every branch of this pass uses the same object even if
    // setViewModel runs meanwhile.
    SettingViewModel vm = viewModel;

    // 0x1fff covers all thirteen defined bits; every view mask below lies inside it, so a pass
    // with none of them set writes nothing.
    if ((dirtyFlags & 0x1fffL) != 0) {
      // Worked example: only the nickname LiveData changed, so the bits are 0x1. 0x1 & 0x1801 is
      // non-zero, so vm.nickname is reread here. 0x1 & 0x1802 is zero, so status and every later
      // read are skipped, and only nicknameView is written below.
      if ((dirtyFlags & 0x1801L) != 0) {
        // read vm.nickname
        LiveData<?> vmNicknameTextData = vm != null ? vm.nickname : null;
        // Called even with null so that local field 0 follows the current view model: a new vm
        // moves the observer to its LiveData, and a null vm removes it.
        updateLiveDataRegistration(0, vmNicknameTextData);
        // A null vm or LiveData leaves the String null, and nicknameView then gets null text.
        if (vmNicknameTextData != null) {
          vmNicknameText = (String) vmNicknameTextData.getValue();
        }
      }
      if ((dirtyFlags & 0x1802L) != 0) {
        // read vm.statusText
        LiveData<?> vmStatusTextData = vm != null ? vm.statusText : null;
        updateLiveDataRegistration(1, vmStatusTextData);
        if (vmStatusTextData != null) {
          vmStatusText = (String) vmStatusTextData.getValue();
        }
      }
      if ((dirtyFlags & 0x1804L) != 0) {
        // read vm.hasAudio
        LiveData<?> vmUploadedFlagData = vm != null ? vm.hasAudio : null;
        updateLiveDataRegistration(2, vmUploadedFlagData);
        if (vmUploadedFlagData != null) {
          vmUploadedFlag = (Boolean) vmUploadedFlagData.getValue();
        }
        // read ViewDataBinding.safeUnbox(vm.hasAudio)
        vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmUploadedFlagAlreadyUploadToUpload = ViewDataBinding.safeUnbox(vmUploadedFlag);
        // safeUnbox above turns a null hasAudio into false, giving to_upload in purple_bc51f7. The
        // bits set here go only to the local copy, whose field was already cleared, so they never
        // start another pass.
        if((dirtyFlags & 0x1804L) != 0) {
          if(vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmUploadedFlagAlreadyUploadToUpload) {
              dirtyFlags |= 0x4000L;
              dirtyFlags |= 0x400000L;
          } else {
              dirtyFlags |= 0x2000L;
              dirtyFlags |= 0x200000L;
          }
        }

        // read ViewDataBinding.safeUnbox(vm.hasAudio) ? @color/gray99 : @color/purple_bc51f7
        vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7 = vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmUploadedFlagAlreadyUploadToUpload ? ViewDataBinding.getColorFromResource(uploadView, R.color.gray99) : ViewDataBinding.getColorFromResource(uploadView, R.color.purple_bc51f7);
        // read ViewDataBinding.safeUnbox(vm.hasAudio) ? @string/already_upload : @string/to_upload
        vmUploadedFlagAlreadyUploadToUpload = vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmUploadedFlagAlreadyUploadToUpload ? uploadView.getResources().getString(R.string.already_upload) : uploadView.getResources().getString(R.string.to_upload);
      }
      // vm.birthday is local field 3, and its value is written to birthdayView.
      if ((dirtyFlags & 0x1808L) != 0) {
        // read vm.birthday
        LiveData<?> vmEmailTextData = vm != null ? vm.birthday : null;
        updateLiveDataRegistration(3, vmEmailTextData);
        if (vmEmailTextData != null) {
          vmEmailText = (String) vmEmailTextData.getValue();
        }
      }
      if ((dirtyFlags & 0x1810L) != 0) {
        // read vm.jobText
        LiveData<?> vmJobTextData = vm != null ? vm.jobText : null;
        updateLiveDataRegistration(4, vmJobTextData);
        if (vmJobTextData != null) {
          vmJobText = (String) vmJobTextData.getValue();
        }
      }
      // vm.addressText is local field 5 and feeds cityView.
      if ((dirtyFlags & 0x1820L) != 0) {
        // read vm.addressText
        LiveData<?> vmCityTextData = vm != null ? vm.addressText : null;
        updateLiveDataRegistration(5, vmCityTextData);
        if (vmCityTextData != null) {
          vmCityText = (String) vmCityTextData.getValue();
        }
      }
      // A false or missing hasSign shows not_set in purple_bc51f7 on setView. True sets 0x40000
      // and 0x1000000 locally; false sets 0x20000 and 0x800000.
      if ((dirtyFlags & 0x1840L) != 0) {
        // read vm.hasSign
        LiveData<?> vmSetFlagData = vm != null ? vm.hasSign : null;
        updateLiveDataRegistration(6, vmSetFlagData);
        if (vmSetFlagData != null) {
          vmSetFlag = (Boolean) vmSetFlagData.getValue();
        }
        // read ViewDataBinding.safeUnbox(vm.hasSign)
        vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmSetFlagAlreadySetNotSet = ViewDataBinding.safeUnbox(vmSetFlag);
        if((dirtyFlags & 0x1840L) != 0) {
          if(vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmSetFlagAlreadySetNotSet) {
              dirtyFlags |= 0x40000L;
              dirtyFlags |= 0x1000000L;
          } else {
              dirtyFlags |= 0x20000L;
              dirtyFlags |= 0x800000L;
          }
        }

        // read ViewDataBinding.safeUnbox(vm.hasSign) ? @string/already_set : @string/not_set
        vmSetFlagAlreadySetNotSet = setView.getResources().getString(vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmSetFlagAlreadySetNotSet ? R.string.already_set : R.string.not_set);
        // read ViewDataBinding.safeUnbox(vm.hasSign) ? @color/gray99 : @color/purple_bc51f7
        vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7 = vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmSetFlagAlreadySetNotSet ? ViewDataBinding.getColorFromResource(setView, R.color.gray99) : ViewDataBinding.getColorFromResource(setView, R.color.purple_bc51f7);
      }
      // hasPhotos drives option2View with the same already_upload and to_upload strings and the
      // same colours as the upload view.
      if ((dirtyFlags & 0x1880L) != 0) {
        // read vm.hasPhotos
        LiveData<?> vmVerifiedFlagData = vm != null ? vm.hasPhotos : null;
        updateLiveDataRegistration(7, vmVerifiedFlagData);
        if (vmVerifiedFlagData != null) {
          vmVerifiedFlag = (Boolean) vmVerifiedFlagData.getValue();
        }
        // read ViewDataBinding.safeUnbox(vm.hasPhotos)
        vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmVerifiedFlagAlreadyUploadToUpload = ViewDataBinding.safeUnbox(vmVerifiedFlag);
        if((dirtyFlags & 0x1880L) != 0) {
          if(vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmVerifiedFlagAlreadyUploadToUpload) {
              dirtyFlags |= 0x10000L;
              dirtyFlags |= 0x100000L;
          } else {
              dirtyFlags |= 0x8000L;
              dirtyFlags |= 0x80000L;
          }
        }

        // read ViewDataBinding.safeUnbox(vm.hasPhotos) ? @string/already_upload : @string/to_upload
        vmVerifiedFlagAlreadyUploadToUpload = option2View.getResources().getString(vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmVerifiedFlagAlreadyUploadToUpload ? R.string.already_upload : R.string.to_upload);
        // read ViewDataBinding.safeUnbox(vm.hasPhotos) ? @color/gray99 : @color/purple_bc51f7
        vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7 = vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7Int0VmVerifiedFlagAlreadyUploadToUpload ? ViewDataBinding.getColorFromResource(option2View, R.color.gray99) : ViewDataBinding.getColorFromResource(option2View, R.color.purple_bc51f7);
      }
      // vm.educationText is local field 8; 0x100 plus 0x1800 gives the mask 0x1900.
      if ((dirtyFlags & 0x1900L) != 0) {
        // read vm.educationText
        LiveData<?> vmBioTextData = vm != null ? vm.educationText : null;
        updateLiveDataRegistration(8, vmBioTextData);
        if (vmBioTextData != null) {
          vmBioText = (String) vmBioTextData.getValue();
        }
      }
      if ((dirtyFlags & 0x1a00L) != 0) {
        // read vm.heightText
        LiveData<?> vmHeightTextData = vm != null ? vm.heightText : null;
        updateLiveDataRegistration(9, vmHeightTextData);
        if (vmHeightTextData != null) {
          vmHeightText = (String) vmHeightTextData.getValue();
        }
      }
      // vm.sex is local field 10; 0x400 plus 0x1800 gives 0x1c00, and its value goes to sexView.
      if ((dirtyFlags & 0x1c00L) != 0) {
        // read vm.sex
        LiveData<?> vmVoiceTextData = vm != null ? vm.sex : null;
        updateLiveDataRegistration(10, vmVoiceTextData);
        if (vmVoiceTextData != null) {
          vmVoiceText = (String) vmVoiceTextData.getValue();
        }
      }
    }
      // Listeners are attached only in a full pass, which the constructor guarantees for the first
      // one. A later setViewModel does not reattach them, and none is needed, since handleClick
      // reads viewModel at click time.
      if ((dirtyFlags & 0x1000L) != 0) {
          this.option1View.setOnClickListener(option1Listener);
          this.option2View.setOnClickListener(option2Listener);
          this.option3View.setOnClickListener(option3Listener);
          this.option4View.setOnClickListener(option4Listener);
          this.setView.setOnClickListener(option5Listener);
      }
      // Each view block uses the exact mask of the read block that computed its values, so a view
      // is never written with a value left at its null, false or 0 default by a skipped read.
      if ((dirtyFlags & 0x1880L) != 0) {
          TextViewBindingAdapter.setText(this.option2View, vmVerifiedFlagAlreadyUploadToUpload);
          this.option2View.setTextColor(vmVerifiedFlagGetArtifactsColorGray99BcColorPurpleBc51f7);
      }
      if ((dirtyFlags & 0x1c00L) != 0) {
          TextViewBindingAdapter.setText(this.sexView, vmVoiceText);
      }
      if ((dirtyFlags & 0x1801L) != 0) {
          TextViewBindingAdapter.setText(this.nicknameView, vmNicknameText);
      }
      if ((dirtyFlags & 0x1a00L) != 0) {
          TextViewBindingAdapter.setText(this.heightView, vmHeightText);
      }
      if ((dirtyFlags & 0x1810L) != 0) {
          TextViewBindingAdapter.setText(this.jobView, vmJobText);
      }
      if ((dirtyFlags & 0x1808L) != 0) {
          TextViewBindingAdapter.setText(this.birthdayView, vmEmailText);
      }
      if ((dirtyFlags & 0x1900L) != 0) {
          TextViewBindingAdapter.setText(this.educationView, vmBioText);
      }
      if ((dirtyFlags & 0x1820L) != 0) {
          TextViewBindingAdapter.setText(this.cityView, vmCityText);
      }
      if ((dirtyFlags & 0x1840L) != 0) {
          TextViewBindingAdapter.setText(this.setView, vmSetFlagAlreadySetNotSet);
          this.setView.setTextColor(vmSetFlagGetArtifactsColorGray99BcColorPurpleBc51f7);
      }
      if ((dirtyFlags & 0x1802L) != 0) {
          TextViewBindingAdapter.setText(this.statusView, vmStatusText);
      }
      if ((dirtyFlags & 0x1804L) != 0) {
          TextViewBindingAdapter.setText(this.uploadView, vmUploadedFlagAlreadyUploadToUpload);
          this.uploadView.setTextColor(vmUploadedFlagGetArtifactsColorGray99BcColorPurpleBc51f7);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
          // localize variables for thread safety
          SettingViewModel vm = viewModel;
          if (vm != null) {
              vm.navigateToPhoto(callbackArg_0);
          }
          break;
      }
      case 2: {
          SettingViewModel vm = viewModel;
          if (vm != null) {
              vm.navigateToPhoto(callbackArg_0);
          }
          break;
      }
      case 3: {
          SettingViewModel vm = viewModel;
          if (vm != null) {
              vm.navigateToPhoto(callbackArg_0);
          }
          break;
      }
      case 4: {
          SettingViewModel vm = viewModel;
          if (vm != null) {
              // Navigation starts from the tapped view's NavController, and only while a view
              // model is set; findNavController throws IllegalStateException when the view has no
              // NavController.
              NavController controller = ViewKt.findNavController(callbackArg_0);
              controller.navigate(new ActionOnlyNavDirections(R.id.action_toTextSign));
          }
          break;
      }
      case 5: {
          // Same action as source 4, so option4View and setView both lead to action_toTextSign.
          SettingViewModel vm = viewModel;
          if (vm != null) {
              NavController controller = ViewKt.findNavController(callbackArg_0);
              controller.navigate(new ActionOnlyNavDirections(R.id.action_toTextSign));
          }
          break;
      }
    }
  }

  static {
    // Slots match the constructor's binding array, with key_nickname to key_status taking 24 to
    // 31; these views stay as laid out, since executeBindings never writes them.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.icon_back, 15);
    viewIdMap.put(androidx.media.R.id.title, 16);
    viewIdMap.put(R.id.save, 17);
    viewIdMap.put(R.id.tv_head, 18);
    viewIdMap.put(R.id.head_img, 19);
    viewIdMap.put(androidx.media.R.id.line1, 20);
    viewIdMap.put(R.id.tv_voice, 21);
    viewIdMap.put(R.id.voice_jump_right, 22);
    viewIdMap.put(R.id.title_base, 23);
    viewIdMap.put(R.id.key_nickname, 24);
    viewIdMap.put(R.id.key_birthday, 25);
    viewIdMap.put(R.id.key_sex, 26);
    viewIdMap.put(R.id.key_location, 27);
    viewIdMap.put(R.id.key_job, 28);
    viewIdMap.put(R.id.key_height, 29);
    viewIdMap.put(R.id.key_education, 30);
    viewIdMap.put(R.id.key_status, 31);
  }
}
