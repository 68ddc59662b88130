/*
 * Keeps the most recently used phone numbers, newest first. The constructor loads the comma-joined
 * list from the info preferences. addPhoneNo puts a number at the front, caps the list at three
 * and writes it back asynchronously.
 */
package app.login;

import app.store.SavePhoneNoAction;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.common.util.prefs.FriendInfoConstants;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class PhoneNoHistory {

    public final List<String> phoneNos = new ArrayList<String>();

    public PhoneNoHistory() {
        FriendInfoConstants sp = FriendInfoConstants.getInstance("info");
        String phoneNoStr = sp.getString("phoneNos");
        // An empty or missing value leaves the list empty instead of adding one empty entry.
        if (!(phoneNoStr == null || phoneNoStr.length() == 0)) {
            String[] delimiters = new String[]{","};
            Intrinsics.checkNotNullExpressionValue(phoneNoStr, "phoneNoStr");
            List<String> parts = StringsKt.split(phoneNoStr, delimiters, false, 0);
            phoneNos.addAll(parts);
        }
    }

    public final void addPhoneNo(String phoneNo) {
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        // Removing an existing copy first moves a repeated number to the front: [a, b, c] plus b
        // gives [b, a, c].
        if (phoneNos.contains(phoneNo)) {
            phoneNos.remove(phoneNo);
        }
        phoneNos.add(0, phoneNo);
        // keep only the three most recent numbers
        if (phoneNos.size() > 3) {
            if (phoneNos.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // At most one entry is over the cap here: [a, b, c] plus d becomes [d, a, b, c], then
            // c is dropped.
            int lastIdx = CollectionsKt.getLastIndex(phoneNos);
            phoneNos.remove(lastIdx);
        }

        String phoneNosStr = String.join(",", phoneNos);
        Intrinsics.checkNotNullParameter(phoneNosStr, "phoneNos");
        // The save runs in GlobalScope on the IO dispatcher, so it is not awaited and outlives any
        // screen, while the in-memory list is already updated.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new SavePhoneNoAction(phoneNosStr, null), 2, null);
    }
}
