/*
 * View contract through which the presenter hands a loaded document list to the screen.
 */
package app.fendavik;

import java.util.ArrayList;

import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.base.sdk.base.contract.BaseView;

public interface AlveRiaView extends BaseView {
    void showDocs(ArrayList<QuanoLioDoc> docList);
}
