/*
 * View contract driven by DocumentsPresenter. On top of BaseView, it adds showing the loaded
 * document list and stopping the inline loader.
 */
package app.documents;

import java.util.ArrayList;

import alrelio.android.consumer.user.profile.documents.models.Document;
import alrelio.base.sdk.base.contract.BaseView;

public interface DocumentsView extends BaseView {

    void showDocuments(ArrayList<Document> documents);
    void stopRefreshing();
}
