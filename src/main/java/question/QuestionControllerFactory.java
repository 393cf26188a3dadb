/*
 * Builds a QuestionController over the given questions, then hands the screen that one controller
 * for every step and the index where the review begins, and returns it.
 */
package question;

import android.content.Context;

import java.util.ArrayList;

import ui.question.QuestionController;

import alrelio.android.consumer.data.models.QuestionModel;

/** Builds the controller of a plan's customisation questions and hands the screen its steps. */
public final class QuestionControllerFactory {
    private QuestionControllerFactory() {
    }

    public static QuestionController create(Context context, QuestionListener questionListener,
                                            ArrayList<QuestionModel> questions, AnswerListener answerListener) {
        QuestionController controller = new QuestionController(context, questions, answerListener);
        questionListener.setAnswerControllers(controller.controllersByStep());
        // With three questions this passes 3; the controller treats any step above the count (here
        // step 4) as the review.
        questionListener.setReviewStepIndex(controller.getQuestionCount());
        return controller;
    }
}
