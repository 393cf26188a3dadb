package alrelio.android.consumer.service.models.rate;

import nc.c_2;

/**
 * Rating payload for one consumer service request, identified by its request ID. The rating is a
 * float, so fractional ratings are kept as given.
 */
public class RateRequest {

  @c_2("ConsumerServiceRequestID")
  private int consumerServiceRequestId;

  @c_2("Feedback")
  private String feedback;

  @c_2("Rating")
  private float rating;

  @c_2("UserProblems")
  private String userProblems;

  public int getConsumerServiceRequestId() {
    return consumerServiceRequestId;
  }

  public String getFeedback() {
    return feedback;
  }

  public float getRating() {
    return rating;
  }

  public String getUserProblems() {
    return userProblems;
  }

  public void setConsumerServiceRequestId(int consumerServiceRequestId) {
    this.consumerServiceRequestId = consumerServiceRequestId;
  }

  public void setFeedback(String feedback) {
    this.feedback = feedback;
  }

  public void setRating(float rating) {
    this.rating = rating;
  }

  public void setUserProblems(String userProblems) {
    this.userProblems = userProblems;
  }
}
