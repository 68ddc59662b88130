/*
 * Immutable picker item wrapping an int height. Equality uses the height only, and the picker
 * label adds the 厘米 suffix.
 */
package app.friend.setting.coroutine;

import com.contrarywind.interfaces.IPickerViewData;

import app.util.ToastFactory;

public final class HeightBean implements IPickerViewData {
    public final int height;

    public HeightBean(int i) {
        this.height = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightBean)) {
            return false;
        }
        return this.height == ((HeightBean) obj).height;
    }

    @Override
    public int hashCode() {
        // The height itself serves as the hash, so equal beans always hash alike. For example,
        // HeightBean(170) hashes to 170.
        return this.height;
    }

    @Override
    public String toString() {
        return ToastFactory.appendIntChar(ToastFactory.newBuilder("HeightBean(height="), this.height, ')');
    }

    @Override
    public String getPickerViewText() {
        // The label is built by ToastFactory.joinWithInt from an empty prefix, the height and the
        // 厘米 suffix.
        return ToastFactory.joinWithInt("", this.height, "厘米");
    }
}
