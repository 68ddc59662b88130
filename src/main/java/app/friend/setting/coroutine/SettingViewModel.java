/*
 * Holds the profile values that the setting and personal pages observe, each as MutableLiveData,
 * so listeners in this package such as the height, job and status pickers can set a value and
 * observers see it. As a ViewModel it outlives configuration changes of the screen that owns it,
 * so the values are kept across them. It also offers navigateToPhoto, which moves from a given
 * view to the photo screen.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingViewModel extends ViewModel {
    /**
     * Every field starts with no value: a new MutableLiveData holds null until setValue or
     * postValue is called, so observers must handle null.
     */
    public final MutableLiveData<String> addressText = new MutableLiveData<>();
    public final MutableLiveData<String> headImg = new MutableLiveData<>();
    public final MutableLiveData<String> educationText = new MutableLiveData<>();
    public final MutableLiveData<String> heightText = new MutableLiveData<>();
    /**
     * The Boolean fields also start as null, not false, until something sets them.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEditable = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPrivate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    public final MutableLiveData<String> jobText = new MutableLiveData<>();
    public final MutableLiveData<String> locationText = new MutableLiveData<>();
    public final MutableLiveData<String> nickname = new MutableLiveData<>();
    public final MutableLiveData<String> signature = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<String> voiceSignText = new MutableLiveData<>();
    public final MutableLiveData<String> birthday = new MutableLiveData<>();
    public final MutableLiveData<String> sex = new MutableLiveData<>();
    // Whether the user has a text sign, photos and a voice sign; the personal page shows each as
    // set or not set.
    public final MutableLiveData<Boolean> hasSign = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasPhotos = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasAudio = new MutableLiveData<>();

    // 跳转到照片页
    public final void navigateToPhoto(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Navigates with the toPhoto action id from the view's NavController; this throws if the
        // view is not inside a navigation host.
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_toPhoto));
    }
}
