package alveria;

import com.bumptech.glide.RequestManager;

import te.b_2;

/**
 * Static setters for the injected fields, which must stay non-private for this to compile.
 */
public final class UploadInvoiceFragmentInjector implements b_2<UploadInvoiceFragment> {
    public static void injectRequestManager(UploadInvoiceFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(UploadInvoiceFragment instance,
                                       ProductDocumentPresenter documentPresenter) {
        instance.documentPresenter = documentPresenter;
    }
}
