/*
 * View contract that receives the result of a like or dislike submission.
 */
package app.likes;

import java.util.HashMap;

import alrelio.base.sdk.base.contract.BaseView;

public interface FeedbackView extends BaseView {
    void submitFeedback(int postLikeDisLikeValue, HashMap<String, Object> hashMap);
}
