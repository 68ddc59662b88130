/*
 * Coroutine body that stores a FriendDetail as the session's friend detail and refreshes two
 * SettingViewModel flags from it. hasPhotos becomes true when the detail has at least one photo,
 * and hasAudio when its audio string is non-empty. The body never suspends, so invokeSuspend
 * completes in one pass and returns Unit.
 */
package app.friend.setting.coroutine;

import androidx.lifecycle.MutableLiveData;

import com.velmerio.data.FriendDetail;
import com.velmerio.data.UserPhoto;

import app.session.UserSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.base.core.support.util.coroutine.CoroutineUtils;

@DebugMetadata(c = "com.velmerio.ui.main.setting.PersonalInfoModel$updateData$2", f = "PersonalInfoModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FriendDetail $detail;
    public final SettingViewModel this$0;

    public UpdateDataCoroutine(FriendDetail friendDetail, SettingViewModel settingViewModel, Continuation<? super UpdateDataCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) shape of the Function2 that coroutine builders
        // invoke.
        super(2, (Continuation) continuation);
        this.$detail = friendDetail;
        this.this$0 = settingViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the given continuation, carrying the same detail and
        // model. The scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new UpdateDataCoroutine(this.$detail, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh copy directly and returns Unit. Since invokeSuspend never suspends, no
        // suspension marker can appear here.
        UpdateDataCoroutine coroutine = new UpdateDataCoroutine(this.$detail, this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure, before any state is touched.
        CoroutineUtils.throwOnFailure($result);
        UserSession userSession = UserSession.INSTANCE;
        // The static UserSession.friendDetail is written first, so the session copy and both flags
        // come from the same object.
        FriendDetail detail = UserSession.friendDetail = this.$detail;
        MutableLiveData<Boolean> mutableLiveData = this.this$0.hasPhotos;
        UserPhoto[] userPhotos = detail.getUserPhotos();
        // A null or zero-length photo array gives false, and any photo gives true. setValue must
        // run on the main thread, so this coroutine needs a main-thread dispatcher.
        mutableLiveData.setValue((userPhotos == null || userPhotos.length == 0) ? false : true);
        MutableLiveData<Boolean> mutableLiveData2 = this.this$0.hasAudio;
        String userAudio = this.$detail.getUserAudio();
        // A null or "" audio string gives false, and any other string, such as "x", gives true.
        mutableLiveData2.setValue(!(userAudio == null || userAudio.length() == 0));
        return Unit.INSTANCE;
    }
}
