/*
 * Static setters that place the Glide RequestManager and the ProductDocumentPresenter into the
 * fragment's package-private fields, which the fragment reads when it builds its list and loads
 * documents.
 */
package alveria;

import com.bumptech.glide.RequestManager;

public final class UploadInvoiceFragmentInjector {
    public static void injectRequestManager(UploadInvoiceFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(UploadInvoiceFragment instance,
                                       ProductDocumentPresenter documentPresenter) {
        instance.documentPresenter = documentPresenter;
    }
}
