package alrelio.android.consumer.service.track.document;

import com.bumptech.glide.RequestManager;

import te.b_2;

import app.documentupload.DocumentUploadPresenter;

/**
 * Assigns fields directly, so requestManager and presenter must stay non-private in the activity.
 */
public final class DocumentUploadInjector implements b_2<DocumentUploadActivity> {
    public static void injectRequestManager(DocumentUploadActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(DocumentUploadActivity instance, DocumentUploadPresenter presenter) {
        instance.presenter = presenter;
    }
}
