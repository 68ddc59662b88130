/*
 * Immutable picker item pairing a job label with an int code. Equality and hashing use both
 * fields, while the picker shows only the label.
 */
package app.friend.setting.coroutine;

import com.contrarywind.interfaces.IPickerViewData;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastFactory;

public final class JobBean implements IPickerViewData {
    public final String job;
    public final int code;

    public JobBean(String str, int i) {
        // A null job is rejected here, so equals and hashCode can use job without null checks.
        Intrinsics.checkNotNullParameter(str, "job");
        this.job = str;
        this.code = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobBean)) {
            return false;
        }
        JobBean jobBean = (JobBean) obj;
        if (!Intrinsics.areEqual(this.job, jobBean.job)) {
            return false;
        }
        return this.code == jobBean.code;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, the same job with codes 1 and 2
        // hashes one apart and compares unequal.
        return (this.job.hashCode() * 31) + this.code;
    }

    @Override
    public String toString() {
        return ToastFactory.appendIntChar(ToastFactory.newBuilder("JobBean(job=").append(this.job).append(", code="), this.code, ')');
    }

    @Override
    public String getPickerViewText() {
        // Two beans with the same label but different codes look identical in the picker.
        return this.job;
    }
}
