/*
 * View contract for plan documents: the screen gets a PlanDocument list through showDocuments and
 * is told through showNoDocuments when there is none to show.
 */
package app.insurance.ui;

import java.util.ArrayList;

import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlanDocumentView extends BaseView {
  void showNoDocuments();
  void showDocuments(ArrayList<PlanDocument> list);
}
