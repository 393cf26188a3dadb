/*
 * Callers get an int view type from the get...ViewType method that matches the item's model. They
 * then pass that same int, with a parent ViewGroup, to createViewHolder, so the types returned and
 * the types accepted must agree.
 */
package app.home;

import android.view.ViewGroup;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.home.models.FixedProducts;
import alrelio.android.consumer.home.models.HomeDevices;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public interface HomeCardAdapterFactory {

    int getSoldPlanViewType(SoldPlanUnderReview soldPlan);

    int getFixedProductsViewType(FixedProducts fixedProducts);

    int getHomeDevicesViewType(HomeDevices homeDevices);

    int getProductViewType(QuanoLio product);

    AbstractBetterViewHolder createViewHolder(ViewGroup parent, int viewType);
}
