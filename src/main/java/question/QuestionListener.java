package question;

import java.util.HashMap;

import ui.question.QuestionController;

/** The customisation screen as the question controller sets it up: a controller per step, and where the review starts. */
public interface QuestionListener {
    void setAnswerControllers(HashMap<Integer, QuestionController> controllers);

    void setReviewStepIndex(int index);
}
