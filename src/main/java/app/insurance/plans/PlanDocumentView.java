/*
 * View callbacks for product details, product summary and plan documents; QuanoLioPresenter calls
 * showPlanDocuments with null when the document request fails or errors.
 */
package app.insurance.plans;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlanDocumentView extends BaseView {
    void showProductDetails(QuanoLio productDetailsResponse);

    void showPlanDocuments(ArrayList<PlanDocument> planDocument);

    void showProductSummary(QuanoLio quanoLioDetails);
}
