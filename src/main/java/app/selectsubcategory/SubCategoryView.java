/*
 * View contract for sub-category selection: one call shows the full list, the other shows a
 * filtered list.
 */
package app.selectsubcategory;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.base.sdk.base.contract.BaseView;

public interface SubCategoryView extends BaseView {
    void showSubCategories(ArrayList<ProductSubCategory> subCategories);

    void showFilteredSubCategories(ArrayList<ProductSubCategory> subCategories);
}
