/*
 * View callbacks for the raise-request screen: messages, submit and upload outcomes, request
 * state, attachment lists and issue lists. Submit results carry a serial number, and issues arrive
 * wrapped for the adapter.
 */
package app.issue;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.RequestStateResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public interface RaiseRequestView extends BaseView {
    void showMessage(String message);

    void onSubmitResult(boolean result, String serialNumber);

    void showRequestState(RequestStateResponse requestStateResponse);

    void showAttachments(ArrayList<AttachFile> items);

    void onUploadResult(boolean result, String string);

    void showIssues(ArrayList<ItemEncapsulator> items);
}
