package question;

/** Hears that the answer on a step changed. */
public interface AnswerListener {
    void onQuestionAnswered(int step);
}
