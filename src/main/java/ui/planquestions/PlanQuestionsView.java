/*
 * Callbacks a plan-questions screen implements to show the questions, show answers as a key-value
 * map, and show an error message.
 */
package ui.planquestions;

import java.util.HashMap;

import alrelio.android.consumer.data.models.PlanQuestionsResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlanQuestionsView extends BaseView {

    void showPlanQuestions(PlanQuestionsResponse planQuestionsResponse);

    void showQuestionAnswers(HashMap<String, Object> response);

    void showError(String msg);

}
