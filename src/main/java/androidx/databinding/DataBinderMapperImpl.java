package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app module's mapper, which brings in the
 * feature modules' mappers through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kerry.express.th.mobile.tracking.DataBinderMapperImpl());
    }
}
