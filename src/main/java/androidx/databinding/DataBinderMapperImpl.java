package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's mapper (normally written by the data
 * binding compiler).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvaza.friend.DataBinderMapperImpl());
    }
}
