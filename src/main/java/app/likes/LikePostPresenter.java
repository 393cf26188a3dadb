/*
 * Sends a post's like status for a consumer as the "likeDislikePost" request and passes the result
 * to a FeedbackView. submitLikeStatus builds the request map and subscribes; the shared onSuccess
 * callback then matches the request name and reads the status id back from that same map.
 * onFailure takes no action.
 */
package app.likes;

import android.content.Context;

import api.DataManager;

import java.util.HashMap;

import app.common.AlrelioApi;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class LikePostPresenter extends BaseWebViewPresenter {

    private final FeedbackView likeView;

    LikePostPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);
        // The view must also implement FeedbackView, or this cast throws ClassCastException when
        // the presenter is built.
        this.likeView = (FeedbackView) view;
    }

    void submitLikeStatus(int consumerId, int postId, int postStatusId) {
        HashMap<String, Object> webRequestProps = new HashMap<>();
        webRequestProps.put("ConsumerID", consumerId);
        webRequestProps.put("post_id", postId);
        webRequestProps.put("PostStatusID", postStatusId);
        // The subscription joins compositeDisposable, so clearing it cancels the request. The
        // props map is also passed to the callback, which is how onSuccess gets the status id that
        // was sent.
        compositeDisposable.add(AlrelioApi.request("likeDislikePost", dataManager.likeDislikePost(webRequestProps), schedulerProvider, this, webRequestProps));
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> webRequestProps) {
        // onSuccess handles every request this presenter makes, so the name must match the string
        // passed to AlrelioApi.request above.
        if ("likeDislikePost".equals(apiName)) {
            // The status id was stored as an Integer in submitLikeStatus. The response data is
            // cast to a HashMap without a check.
            likeView.submitFeedback((Integer)webRequestProps.get("PostStatusID"), (HashMap<String, Object>) response.getData());
        }
    }

    @Override
    public void onFailure(String apiName, AlrelioResponse errorResponse, HashMap<String, Object> webRequestProps) {

    }

}
