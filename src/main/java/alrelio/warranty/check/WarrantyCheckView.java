package alrelio.warranty.check;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.WarrantyCheckDetails;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * View side of the warranty check screen, extending BaseView. Product and brand lists are typed as
 * ArrayList, so callers must hand over that concrete class and not just any List. Each method only
 * receives data and returns nothing to the caller.
 */
public interface WarrantyCheckView extends BaseView {
    /**
     * Shows product details.
     *
     * @param quanoLio {@link QuanoLio}
     */
    void showProductDetails(QuanoLio quanoLio);

    /**
     * Shows brands.
     *
     * @param brands {@link Brand}
     */
    void showBrands(ArrayList<Brand> brands);

    /**
     * Shows warranty details.
     *
     * @param warrantyCheckDetails Warranty check details.
     */
    void showWarrantyDetails(WarrantyCheckDetails warrantyCheckDetails, boolean isDetailed);

    /**
     * Shows list of products to choose from.
     *
     * @param products List of products
     * @see Product
     */
    void showProductChoices(ArrayList<Product> products);

    /**
     * Shows list of brands to choose from.
     *
     * @param brands List of brands
     * @see Brand
     */
    void showBrandChoices(ArrayList<Brand> brands);

    /**
     * Shows products.
     *
     * @param products products
     */
    void showProducts(ArrayList<Product> products);

    /**
     * Shows an error message.
     *
     * @param message error message
     */
    void showError(String message);
}
