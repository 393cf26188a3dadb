package app.quanolio;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * The contract this screen implements, so the presenter can push refreshed product details and
 * model-number suggestions back to it.
 */
public interface DeviceDetailsView extends BaseView {

  /**
   * Notify view that product details have been updated
   *
   * @param product new details
   */
  void showProduct(QuanoLio product);

  /**
   * Show a list of suggestions on the model number dropdown
   *
   * @param result suggestion
   */
  void showImeiSuggestions(ArrayList<String> result);

}
