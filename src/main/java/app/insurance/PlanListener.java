/*
 * Callback that reports a chosen product and switches a loading indicator on or off.
 */
package app.insurance;

import alrelio.android.consumer.data.models.QuanoLio;

public interface PlanListener {

    void onProductSelected(QuanoLio product);

    void setLoadingVisible(boolean flag);
}
