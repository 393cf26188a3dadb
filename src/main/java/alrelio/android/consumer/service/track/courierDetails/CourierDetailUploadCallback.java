package alrelio.android.consumer.service.track.courierDetails;

import java.util.HashMap;

import app.common.AlrelioApi;

import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.webservice.model.AlrelioResponse;

/**
 * Forwards only uploadDocsGeneric successes to the activity; other endpoints are ignored.
 */
class CourierDetailUploadCallback extends AlrelioApi.ApiCallback {
    private final CourierDetailActivity activity;

    /**
     * Handles successful responses from the AlrelioApi callbacks.
     *
     * <p>Specifically processes document upload responses and delegates
     * post-upload handling to the associated {@link CourierDetailActivity}.</p>
     *
     * @param endpoint            The endpoint name that was called
     * @param alrelioResponse     The response received from the server
     * @param requestPayload Original payload sent with the request
     */
    @Override
    public void onSuccess(final String endpoint,
                          final AlrelioResponse alrelioResponse,
                          final HashMap<String, Object> requestPayload) {
        if ("uploadDocsGeneric".equals(endpoint)) {
            // Assumes this endpoint's data is a DocumentUpload.
            final DocumentUpload documentUpload = (DocumentUpload) alrelioResponse.getData();
            activity.updateImageAfterUpload(documentUpload.getDocuuid(),
                    documentUpload.getUploadURL());
        }
    }


    /**
     * Creates a callback that delivers upload results to the activity.
     *
     * @param activity The activity instance to deliver callbacks to
     */
    CourierDetailUploadCallback(final CourierDetailActivity activity) {
        this.activity = activity;
    }
}
