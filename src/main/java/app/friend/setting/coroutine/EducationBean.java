/*
 * Picker item pairing an education label with an integer code. The label is the text shown by the
 * picker. Equality and hash use both fields, so two beans with the same label but different codes
 * are distinct.
 */
package app.friend.setting.coroutine;

import com.contrarywind.interfaces.IPickerViewData;

import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *   desc   : 学历选择数据
 * </pre>
 */
public final class EducationBean implements IPickerViewData {
    public final String education;
    public final int code;

    /**
     * A null label is rejected at construction, so getPickerViewText and hashCode never see null.
     */
    public EducationBean(String education, int code) {
        Intrinsics.checkNotNullParameter(education, "education");
        this.education = education;
        this.code = code;
    }

    @Override
    public String getPickerViewText() {
        return education;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof EducationBean)) {
            return false;
        }
        EducationBean it = (EducationBean) any;
        // Both the label and the code must match. A different code alone makes the beans unequal.
        if (Intrinsics.areEqual(education, it.education) && code == it.code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the label's hash with the code in the usual 31-multiplier way, consistent with
        // equals.
        return education.hashCode() * 31 + code;
    }

    @Override
    public String toString() {
        // Builds a text that starts with the class name and lists the education and code fields.
        return ToastFactory.appendIntChar(
                ToastFactory.newBuilder("EducationBean(education=").append(education).append(", code="),
                code,
                ')'
        );
    }
}
