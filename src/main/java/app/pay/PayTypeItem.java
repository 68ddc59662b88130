/*
 * Holds one payment option for a selection list: its type key, icon resource, title and a mutable
 * selected flag, with value equality and hashing over all four fields.
 */
package app.pay;

import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PayTypeItem {
    /**
     * 支付方式标识
     */
    public final String payType;
    /**
     * 图标 资源 id
     */
    public final int iconRes;
    /**
     * 支付名称
     */
    public final String title;
    /**
     * 该项是否被选中
     */
    public boolean selected;

    public PayTypeItem(final String payType, final int iconRes, final String title, final boolean selected) {
        // A null payType or title is rejected here with NullPointerException, which lets hashCode
        // call their hashCode directly.
        Intrinsics.checkNotNullParameter(payType, "payType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.payType = payType;
        this.iconRes = iconRes;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public boolean equals(final Object o) {
        if(this == o)return true;
        if(!(o instanceof PayTypeItem))return false;
        final PayTypeItem other = (PayTypeItem)o;
        if(!Intrinsics.areEqual(this.payType, other.payType))return false;
        if(this.iconRes != other.iconRes)return false;
        if(!Intrinsics.areEqual(this.title, other.title))return false;
        return this.selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31; for example, payType hash 2 and iconRes 5 give
        // (2 * 31 + 5) * 31 = 2077 before the title is combined.
        int result = (this.payType.hashCode() * 31 + this.iconRes) * 31;
        result = ToastFactory.combineHash(result, this.title.hashCode(), 31, 0);
        // selected adds 1 or 0 last, so toggling it changes the hash of an item already held in a
        // hash set.
        final int n = this.selected ? 1 : 0;
        return result + (n != 0 ? 1 : n);
    }

    @Override
    public String toString() {
        return ToastFactory.newBuilder("PayTypeItem(payType=").append(this.payType).append(", iconRes=").append(this.iconRes).append(", title=").append(this.title).append(", isSelect=").append(this.selected).append(')').toString();
    }
}
