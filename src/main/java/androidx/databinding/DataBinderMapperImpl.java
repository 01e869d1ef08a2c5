package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's mapper and, through its
 * dependencies, the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.torritra.DataBinderMapperImpl());
    }
}
