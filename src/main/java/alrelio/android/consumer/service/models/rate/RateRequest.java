/*
 * Carries a rating submission for one service request, serialised by Gson under the JSON keys
 * named in each annotation: request id, feedback text, numeric rating and a user-problems string.
 */
package alrelio.android.consumer.service.models.rate;

import com.google.gson.annotations.SerializedName;

public class RateRequest {

  @SerializedName("ConsumerServiceRequestID")
  private int consumerServiceRequestId;

  @SerializedName("Feedback")
  private String feedback;

  /**
   * Stored as a float, so fractional ratings such as 3.5 serialise unchanged.
   */
  @SerializedName("Rating")
  private float rating;

  @SerializedName("UserProblems")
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
