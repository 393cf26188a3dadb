package io;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * What DevicesPresenter pushes back to EnrollmentPlanDevicesFragment: the devices already added
 * to a plan, the pages of devices that can be added, the filtered rows and the confirmation once a
 * device joins the plan.
 */
public interface EnrollmentPlanDevicesView extends BaseView {

    void showProducts(ArrayList<QuanoLio> data);

    void appendProducts(ArrayList<QuanoLio> data, int pageNumber);

    void showLoading(String message);

    void hideRefreshing();

    void showEmptyState();

    void updateItems(ArrayList<ItemEncapsulator> items);

    void openRaiseRequest(QuanoLio product);

    void setResult();

    void fetchDevicesOrEmpty(boolean hit);
}
