package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data binding compiler writes it into every
 * app: it merges the app's own mapper, which knows each layout's binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new alrelio.android.consumer.DataBinderMapperImpl());
    }
}
