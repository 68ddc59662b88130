/*
 * Builds the occupation choices as JobBean entries, each pairing a label with a numeric code.
 * ProfileOptions wraps the single INSTANCE in a Kotlin lazy, so the list is normally built once on
 * first access.
 */
package app.session;

import app.friend.setting.coroutine.JobBean;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OccupationsProvider extends Lambda implements Function0 {

    public static final OccupationsProvider INSTANCE = new OccupationsProvider();

    @Override
    public Object invoke() {
        // Every call builds a new read-only list of 31 entries, with codes running 1 to 31 in list
        // order, so the code at index i is i plus 1. Codes 9 and 23 carry the same label string.
        // Code is therefore the only reliable key: a reverse lookup by label finds 9 first and
        // never returns 23.
        return CollectionsKt.listOf(new JobBean[]{
                new JobBean("\u767d\u9886", 1),
                new JobBean("\u84dd\u9886", 2),
                new JobBean("\u5b66\u751f",  3),
                new JobBean("\u6559\u5e08",  4),
                new JobBean("\u516c\u52a1\u5458",  5),
                new JobBean("\u6a21\u7279",  6),
                new JobBean("\u7a7a\u59d0",  7),
                new JobBean("\u5bfc\u6e38",  8),
                new JobBean("\u5ba2\u670d",  9),
                new JobBean("\u6f14\u5458",  10),
                new JobBean("\u524d\u53f0",  11),
                new JobBean("\u5e7c\u6559",  12),
                new JobBean("\u516c\u5173",  13),
                new JobBean("\u79d8\u4e66",  14),
                new JobBean("\u884c\u653f",  15),
                new JobBean("\u4f1a\u8ba1",  16),
                new JobBean("\u7f8e\u5bb9\u7f8e\u53d1",  17),
                new JobBean("\u62a4\u58eb",  18),
                new JobBean("\u533b\u751f",  19),
                new JobBean("\u4f01\u4e1a\u9ad8\u7ba1",  20),
                new JobBean("\u4f01\u4e1a\u8001\u677f",  21),
                new JobBean("\u9500\u552e",  22),
                new JobBean("\u5ba2\u670d",  23),
                new JobBean("\u53f8\u673a",  24),
                new JobBean("\u4fdd\u5b89",  25),
                new JobBean("\u9a91\u624b",  26),
                new JobBean("\u53a8\u5e08",  27),
                new JobBean("\u5de5\u7a0b\u5e08",  28),
                new JobBean("\u7f51\u7ea2",  29),
                new JobBean("\u6280\u672f\u4eba\u5458",  30),
                new JobBean("\u519b\u4eba",  31)
        });
    }

    /**
     * The arity of 0 matches Function0, whose invoke takes no arguments.
     */
    public OccupationsProvider() {
        super(0);
    }
}
