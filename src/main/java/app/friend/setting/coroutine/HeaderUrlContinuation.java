package app.friend.setting.coroutine;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for the suspend uploadFile, which uploads the head image and gives its URL. It
 * stores the resumed value and re-enters that method.
 */
@DebugMetadata(c = "com.velmerio.ui.main.setting.PersonalPage", f = "PersonalPage.kt", l = {156}, m = "getHeaderUrl")
public final class HeaderUrlContinuation extends ContinuationImpl {
    public int label;
    public final PersonalPage page;
    public Object result;

    public HeaderUrlContinuation(PersonalPage personalPage, Continuation<? super HeaderUrlContinuation> completion) {
        super((Continuation) completion);
        this.page = personalPage;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before re-entering so uploadFile can read it at its
        // suspension point.
        this.result = obj;
        // 置最高位，标记为恢复执行
        this.label |= Integer.MIN_VALUE;
        return this.page.uploadFile(this);
    }
}
