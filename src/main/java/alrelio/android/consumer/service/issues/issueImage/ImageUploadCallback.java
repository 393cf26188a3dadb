/*
 * Receives results from AlrelioApi calls started by a DocumentUploadPresenter. When the
 * "uploadDocsGeneric" call succeeds, it builds an image AttachFile from the response and the
 * owning activity's request and brand ids, and hands it to the activity. Results for any other API
 * name are ignored.
 */
package alrelio.android.consumer.service.issues.issueImage;

import java.util.HashMap;

import app.common.AlrelioApi;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.webservice.model.AlrelioResponse;

class ImageUploadCallback extends AlrelioApi.ApiCallback {
    final IssueImagesActivity activity;

    @Override
    public void onSuccess(String api, AlrelioResponse alrelioResponse, HashMap<String, Object> additionalHeaders) {
        switch (api) {
            case "uploadDocsGeneric":
                // The cast assumes this API always returns a DocumentUpload as its data.
                DocumentUpload documentUpload = (DocumentUpload) alrelioResponse.getData();
                AttachFile attachFile = new AttachFile();
                attachFile.setFilePath(documentUpload.getUploadURL());
                // The file name is the document uuid from the response, not the local file's name.
                attachFile.setFileName(documentUpload.getDocuuid());
                attachFile.setType("image");
                attachFile.setConsumerServiceRequestId(activity.requestId);
                attachFile.setBrandID(activity.brandId);
                // The local path comes from the saved preference rather than the response, so it
                // holds whatever image path was saved there when this callback runs.
                attachFile.setLocalFilePath(activity.alrelioPref.getSavedImagePath());
                // addAttachment records the file, shows its local path first in the grid and
                // dismisses the loading dialog.
                activity.addAttachment(attachFile);
                break;
        }
    }

    ImageUploadCallback(IssueImagesActivity activity) {
        this.activity = activity;
    }
}
