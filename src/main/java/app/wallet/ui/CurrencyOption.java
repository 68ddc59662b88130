/*
 * Picker entry that pairs a display name with a currency code. The picker shows the name, while
 * equality and hashing use both fields, so two options with the same name but different codes are
 * unequal.
 */
package app.wallet.ui;

import com.contrarywind.interfaces.IPickerViewData;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastFactory;

public final class CurrencyOption implements IPickerViewData {
    public final String name;
    public final int code;

    public CurrencyOption(String name, int code) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyOption)) {
            return false;
        }
        CurrencyOption option = (CurrencyOption) other;
        if (!Intrinsics.areEqual(name, option.name)) {
            return false;
        }
        return code == option.code;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Example: a name hash h and code 3 give h * 31 + 3, so options that are equal also hash
        // alike.
        return result * 31 + code;
    }

    @Override
    public String toString() {
        // Builds the text through ToastFactory helpers from the prefix, the name and the code.
        return ToastFactory.appendIntChar(ToastFactory.newBuilder("XunibiBean(name=").append(name).append(", code="), code, ')');
    }
}
