package contract;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.android.consumer.service.models.track.MaximumCourierAmountResponse;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * The self-courier details screen, as CourierDetailPresenter drives it.
 */
public interface CourierDetailView extends BaseView {

    /** A small progress inside the form, for lookups that do not block it. */
    void showInlineProgress();

    void onVendorListFetched(ArrayList<Vendor> vendorList);

    void onMaxCourierAmountFetched(MaximumCourierAmountResponse data);

    void onPendingDocumentsFetched(ArrayList<DocumentResponse> documents);

    void onCourierDetailsUpdated();
}
