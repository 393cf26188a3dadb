package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data binding compiler writes it into every
 * app: it merges the app's own mappers, which know each layout's binding class. The base SDK's
 * mapper (the base screens' layouts) is in the build now; the app's mapper, which also lists the
 * base SDK's among its dependencies, joins when the screens' binding classes build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper is in the build: it brings the base adapters', the base SDK's and the two SDKs' mappers too.
        addMapper(new alrelio.android.consumer.DataBinderMapperImpl());
        addMapper(new alrelio.base.sdk.DataBinderMapperImpl());
        addMapper(new alrelio.consumer.diagnosissdk.DataBinderMapperImpl());
        addMapper(new alrelio.consumer.mirrortestsdk.DataBinderMapperImpl());
    }
}
