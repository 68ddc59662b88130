/*
 * Holds the fixed option lists for profile fields: occupation, marital status and education. Each
 * option pairs a label with a numeric code.
 */
package app.session;

import app.friend.setting.coroutine.EducationBean;
import app.friend.setting.coroutine.StatusBean;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Lazy;

public final class ProfileOptions {

    public static final ProfileOptions INSTANCE = new ProfileOptions();

    /**
     * The occupation list is built by OccupationsProvider on the first getValue call and cached
     * afterwards. Kotlin's default lazy is synchronized, so concurrent first reads still build it
     * once.
     */
    public static final Lazy occupationsLazy = LazyKt.lazy(OccupationsProvider.INSTANCE);

    /**
     * Codes run 0 to 6 in list order, so each code equals its index.
     */
    public static final List<StatusBean> maritalStatuses = CollectionsKt.listOf(new StatusBean[]{
            new StatusBean("\u4fdd\u5bc6", 0),
            new StatusBean("\u5355\u8eab", 1),
            new StatusBean("\u604b\u7231\u4e2d", 2),
            new StatusBean("\u79bb\u5f02", 3),
            new StatusBean("\u4e27\u5076", 4),
            new StatusBean("\u5df2\u5a5a", 5),
            new StatusBean("\u5206\u5c45", 6)
    });

    /**
     * Codes run 1 to 6 in list order, so the index is code minus 1. For example, code 4 sits at
     * index 3.
     */
    public static final List<EducationBean> educationLevels = CollectionsKt.listOf(new EducationBean[]{
            new EducationBean("\u5927\u4e13", 1),
            new EducationBean("\u672c\u79d1", 2),
            new EducationBean("\u7814\u7a76\u751f", 3),
            new EducationBean("\u535a\u58eb", 4),
            new EducationBean("\u9ad8\u4e2d", 5),
            new EducationBean("\u4e2d\u4e13", 6),
    });
}
