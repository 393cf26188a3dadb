/*
 * Sets the activity's package-private presenter and image request manager from outside the
 * activity; both must be set before the activity's initView runs.
 */
package alrelio.android.consumer.service.track.document;

import com.bumptech.glide.RequestManager;

import app.documentupload.DocumentUploadPresenter;

public final class DocumentUploadInjector {
    public static void injectRequestManager(DocumentUploadActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(DocumentUploadActivity instance, DocumentUploadPresenter presenter) {
        instance.presenter = presenter;
    }
}
