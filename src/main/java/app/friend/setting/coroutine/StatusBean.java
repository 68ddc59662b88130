/*
 * Picker entry pairing a display label with an integer code. The pickerview library shows the
 * label, and both fields together define equality, hashing and the text form.
 */
package app.friend.setting.coroutine;

import app.util.ToastFactory;
import com.contrarywind.interfaces.IPickerViewData;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBean implements IPickerViewData {


    public final String status;


    public final int code;


    public StatusBean(String status, int code) {
        // The label must not be null, because the picker displays it and hashCode calls its
        // hashCode.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.code = code;
    }


    @Override
    public String getPickerViewText() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatusBean) {
                StatusBean that = (StatusBean) other;
                if (Intrinsics.areEqual(this.status, that.status) && this.code == that.code) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int statusHash = this.status.hashCode();
        // For example, with label hash h and code 3 the result is 31h + 3, so equal beans always
        // hash equally.
        return statusHash * 31 + this.code;
    }

    @Override
    public String toString() {
        StringBuilder builder = ToastFactory.newBuilder("StatusBean(status=").append(this.status).append(", code=");
        int code = this.code;

        return ToastFactory.appendIntChar(builder, code, ')');
    }
}
