/*
 * Declares the callbacks the upload presenter uses to show fetched documents, plain messages and a
 * finished confirmation on screen.
 */
package app.documentupload;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface DocumentUploadView extends BaseView {
    void showPendingDocuments(ArrayList<DocumentResponse> documents, boolean isFromDelete);

    void showMessage(String message);

    void onConfirmSuccess();
}
