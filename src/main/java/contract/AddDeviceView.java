package contract;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * What AddDeviceDetailsPresenter tells AddDeviceDetailsActivity: the model names to suggest and
 * the product once the server has added it.
 */
public interface AddDeviceView extends BaseView {

    void showSuggestions(ArrayList<String> modelNames);

    void onQuanoLioReady(QuanoLio quanoLio);
}
