package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()};
 * the data binding compiler normally generates this class in the app. Only the sdsg layouts use
 * data binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.raldador.sdsg.DataBinderMapperImpl());
    }
}
