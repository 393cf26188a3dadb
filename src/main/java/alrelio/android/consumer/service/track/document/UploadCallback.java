/*
 * Receives the result of an image upload started in handleImageResult and records the uploaded
 * file as a new attachment on the activity's selected document. The attachment is flagged as
 * pending, so it reaches the request only later, when uploadPendingImages runs.
 */
package alrelio.android.consumer.service.track.document;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.AlrelioApi;

import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.service.models.track.ConsumerServiceRequestDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;

class UploadCallback extends AlrelioApi.ApiCallback {
    final DocumentUploadActivity activity;

    UploadCallback(final DocumentUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String state, AlrelioResponse response, HashMap<String, Object> object) {
        // Only the uploadDocsGeneric state is handled; other states fall through and are ignored.
        switch (state) {
            case "uploadDocsGeneric": {
                final DocumentUpload result = (DocumentUpload) response.getData();
                // With no selected row there is nowhere to attach the file, so the result is
                // dropped.
                if (activity.selectedDocument == null) return;
                final ConsumerServiceRequestDocument document = new ConsumerServiceRequestDocument();
                document.setConsumerServiceRequestID(activity.selectedDocument.getConsumerServiceRequestID());
                document.setDocumentID(activity.selectedDocument.getDocumentID());
                document.setPendingDocID(activity.selectedDocument.getPendingDocID());
                document.setFilePath(result.getUploadURL());
                document.setFileName(result.getDocuuid());
                document.setFileUrl(result.getUrl());
                // This flag is what uploadPendingImages looks for; without it the file would never
                // be sent.
                document.setImageFilePathUpdatePending(true);
                ArrayList<ConsumerServiceRequestDocument> requestDocuments = activity.selectedDocument.getConsumerServicerequestDocuments();
                requestDocuments.add(document);
                activity.selectedDocument.setConsumerServicerequestDocuments(requestDocuments);
                // Redraws the list so the new attachment appears.
                activity.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
