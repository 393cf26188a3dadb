package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data binding compiler writes it into every
 * app: it merges the app's own mappers, which know each layout's binding class. The app's mapper
 * brings its dependencies with it (the base adapters, the base SDK, the diagnosis and mirror-test
 * SDKs: MergedDataBinderMapper adds what collectDependencies() lists).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new alrelio.android.consumer.DataBinderMapperImpl());
    }
}
