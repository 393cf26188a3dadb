package alrelio.android.consumer.service.track.document;

import com.bumptech.glide.j_2;

import dagger.MembersInjector;

import documentupload.DocumentUploadPresenter;

/**
 * Assigns fields directly, so requestManager and presenter must stay non-private in the activity.
 */
public final class DocumentUploadInjector implements MembersInjector<DocumentUploadActivity> {
    public static void injectRequestManager(DocumentUploadActivity instance, j_2 requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(DocumentUploadActivity instance, DocumentUploadPresenter presenter) {
        instance.presenter = presenter;
    }
}
