/*
 * Handles the reply to a document upload by turning it into one AttachFile record and handing it
 * to the owning fragment's document presenter. Only the "uploadDocsGeneric" action is acted on,
 * and any other action is ignored. The product ids on the record come from the fragment's current
 * product, or 0 when there is none.
 */
package alveria;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.webservice.model.AlrelioResponse;

class UploadCallback extends AlrelioApi.ApiCallback {
    final UploadInvoiceFragment fragment;

    UploadCallback(final UploadInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onSuccess(final String action, final AlrelioResponse response, final HashMap<String, Object> map) {
        switch (action) {
            case "uploadDocsGeneric":
                Logger.debug("Test upload: " + response.isSuccess());
                // The cast assumes the response data is a DocumentUpload, and any other type
                // throws ClassCastException here.
                final var documentUploadResponse =
                        (DocumentUpload) response.getData();
                Logger.info(new com.google.gson.Gson().toJson(documentUploadResponse));
                final ArrayList<AttachFile> attachFiles = new ArrayList<>();
                AttachFile attachFile = new AttachFile();
                attachFile.setType("image");
                attachFile.setSyncStatus(false);
                attachFile.setId(2);
                // The uploaded URL becomes the file path and the getDocuuid value becomes the file
                // name, so findAttachment in the fragment can later match this record by that URL.
                attachFile.setFilePath(documentUploadResponse.getUploadURL());
                attachFile.setFileName(documentUploadResponse.getDocuuid());

                // All three ids fall back to zero when the fragment has no product, so the record
                // is still built and sent.
                attachFile.setBrandID(fragment.product != null ? fragment.product.getBrandId() : 0);
                attachFile.setQuanoLioID(fragment.product != null ? fragment.product.getQuanoLioID() : 0);
                attachFile.setProductOfflineID(fragment.product != null ? fragment.product.getProductOfflineID() : 0L);

                attachFiles.add(attachFile);
                fragment.documentPresenter.addProductDocuments(attachFiles);
                break;
        }
    }

}
