/*
 * Contract a product list screen implements so callers can show or hide progress and display a
 * list of QuanoLio items.
 */
package app.products;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;

public interface ProductListView extends BaseView {
    void showProgress2();

    void hideProgress2();

    void showProducts(ArrayList<QuanoLio> productList);
}
