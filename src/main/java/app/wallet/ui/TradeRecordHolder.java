/*
 * Wraps one TradeRecord and rejects a null record at construction through checkNotNullParameter.
 */
package app.wallet.ui;

import com.velmerio.data.TradeRecord;
import kotlin.jvm.internal.Intrinsics;

public final class TradeRecordHolder {
    public final TradeRecord record;

    public TradeRecordHolder(TradeRecord record) {
        Intrinsics.checkNotNullParameter(record, "record");
        this.record = record;
    }
}
