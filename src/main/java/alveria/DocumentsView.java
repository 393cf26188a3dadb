/*
 * Callbacks a document screen implements to report upload success, hide progress, show errors,
 * list attachments and take an updated product.
 */
package alveria;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;

public interface DocumentsView extends BaseView {

    void showUploadSuccess();
    void hideProgress3();
    void onError(String msg);

    void showAttachments(ArrayList<AttachFile> attachFiles);
    void onProductUpdated(QuanoLio product);

}
