/*
 * Contract a screen implements to receive estimator results: a list of wrapped items, an empty
 * state, or a price model.
 */
package app.estimator;

import java.util.ArrayList;

import alrelio.android.consumer.service.serviceEstimator.models.PriceModel;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public interface EstimatorView extends BaseView {

    void showItems(ArrayList<ItemEncapsulator> data);

    void showEmptyState();

    void showPrice(PriceModel model);

}
