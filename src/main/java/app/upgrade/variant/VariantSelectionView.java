/*
 * View contract for the variant screen: it receives colour-to-storage options, details keyed by
 * "colour+storage" and the model data, and it accepts a preset selected pair.
 */
package app.upgrade.variant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.ModelDetails;

import alrelio.android.consumer.upgrade.chooseVarient.models.VariantDetails;
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantOptionHolder;
import alrelio.base.sdk.base.contract.BaseView;

public interface VariantSelectionView extends BaseView {
    void showVariants(Map<VariantOptionHolder, List<VariantOptionHolder>> variantOptions, HashMap<String, VariantDetails> variantDetailsMap, ModelDetails upgradeInfo);
    void setSelectedVariants(VariantOptionHolder selectedColour, VariantOptionHolder selectedStorage);
}
