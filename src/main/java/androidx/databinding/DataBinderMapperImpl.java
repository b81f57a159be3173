package androidx.databinding;

/**
 * The app's data-binding mapper: this module's layouts and the libraries' they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bellazo.videochat.DataBinderMapperImpl());
    }
}
