/*
 * View contract for a state picker: it receives the state list, the result of a zip code check,
 * and whether progress should be visible.
 */
package app.insurance.ui;

import java.util.ArrayList;

import alrelio.android.consumer.insurance.models.State;
import alrelio.base.sdk.base.contract.BaseView;

public interface StateListView extends BaseView {

  void showStates(ArrayList<State> states);

  void setZipcodeValid(boolean isValid);

  void setProgressVisible(boolean b);
}
