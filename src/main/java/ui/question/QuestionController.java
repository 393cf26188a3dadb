package ui.question;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oneplus.consumer.android.R;
import question.AnswerListener;

import alrelio.android.consumer.data.models.QuestionAnswer;
import alrelio.android.consumer.data.models.QuestionModel;

/**
 * Runs a plan's customisation questions as steps: step n (1-based) asks the n-th question, and the
 * step after the last question reviews every answer. A question that depends on an answer (the
 * server's dependencies: QuestionID, AnswerID and DependentQuestionID) is asked only once that
 * answer is picked; its step then renders nothing and the screen moves past it. The amount is the
 * sum of the picked answers' amounts.
 */
public class QuestionController implements QuestionChangeListener {
    private static final int MIN_ANSWER_WIDTH_DP = 96;

    private final Context context;
    private final List<QuestionModel> questions;
    private final AnswerListener answerListener;
    private final List<Map<String, Object>> dependencies = new ArrayList<>();
    /** The answers picked, by question id, in question order. */
    private LinkedHashMap<Integer, List<QuestionAnswer>> selection = new LinkedHashMap<>();
    private final Map<Integer, Boolean> visible = new HashMap<>();
    private int width;
    private int columnCount = 2;
    private int currentStep = 1;

    public QuestionController(Context context, List<QuestionModel> questions, AnswerListener answerListener) {
        this.context = context;
        this.questions = questions == null ? new ArrayList<>() : questions;
        this.answerListener = answerListener;
        refresh();
    }

    public int getQuestionCount() {
        return questions.size();
    }

    /** The same controller answers for every step. */
    public HashMap<Integer, QuestionController> controllersByStep() {
        HashMap<Integer, QuestionController> byStep = new HashMap<>();
        for (int step = 1; step <= questions.size() + 1; step++) {
            byStep.put(step, this);
        }
        return byStep;
    }

    public void setDependencies(List<? extends Map<String, Object>> dependencies) {
        this.dependencies.clear();
        if (dependencies != null) {
            this.dependencies.addAll(dependencies);
        }
    }

    /** Works out which questions are asked, from the answers picked so far. */
    public void refresh() {
        for (QuestionModel q : questions) {
            visible.put(q.getQuestionID(), isAsked(q.getQuestionID()));
        }
        // an answer to a question no longer asked no longer counts
        selection.keySet().removeIf(id -> !Boolean.TRUE.equals(visible.get(id)));
    }

    private boolean isAsked(int questionId) {
        boolean dependent = false;
        for (Map<String, Object> d : dependencies) {
            if (intOf(d.get("DependentQuestionID")) != questionId) continue;
            dependent = true;
            List<QuestionAnswer> picked = selection.get(intOf(d.get("QuestionID")));
            if (picked == null) continue;
            for (QuestionAnswer a : picked) {
                if (a.getAnswerID() == intOf(d.get("AnswerID"))) return true;
            }
        }
        return !dependent;
    }

    private static int intOf(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? Integer.MIN_VALUE : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    public void setWidth(int width) {
        this.width = width;
        float density = context.getResources().getDisplayMetrics().density;
        columnCount = Math.max(1, (int) (width / (MIN_ANSWER_WIDTH_DP * density)));
    }

    /** A field's layout settled on a column count. */
    public void onColumnCountChanged(int count) {
        columnCount = count;
    }

    private QuestionModel questionAt(int step) {
        return step >= 1 && step <= questions.size() ? questions.get(step - 1) : null;
    }

    private boolean isReviewStep(int step) {
        return step > questions.size();
    }

    /** A copy of the answers picked so far. */
    public LinkedHashMap<Integer, List<QuestionAnswer>> getSelection() {
        LinkedHashMap<Integer, List<QuestionAnswer>> copy = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<QuestionAnswer>> e : selection.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }

    /** Takes another controller's answers; true when that changes which questions are asked. */
    public boolean setSelection(Map<Integer, List<QuestionAnswer>> newSelection, int step) {
        Map<Integer, Boolean> before = new HashMap<>(visible);
        selection = new LinkedHashMap<>();
        if (newSelection != null) {
            for (QuestionModel q : questions) {
                List<QuestionAnswer> picked = newSelection.get(q.getQuestionID());
                if (picked != null && !picked.isEmpty()) selection.put(q.getQuestionID(), new ArrayList<>(picked));
            }
        }
        refresh();
        return !before.equals(visible);
    }

    /** The answers that count for a step: its question's, or (on the review) all of them. */
    public List<QuestionAnswer> getStateFor(int step) {
        List<QuestionAnswer> state = new ArrayList<>();
        if (isReviewStep(step)) {
            for (List<QuestionAnswer> picked : selection.values()) state.addAll(picked);
        } else {
            QuestionModel q = questionAt(step);
            if (q != null && selection.containsKey(q.getQuestionID())) state.addAll(selection.get(q.getQuestionID()));
        }
        return state;
    }

    /** A question step needs an answer (a question not asked needs none); the review needs every asked question answered. */
    public boolean isValid(int step, List<QuestionAnswer> state) {
        if (isReviewStep(step)) {
            for (QuestionModel q : questions) {
                if (Boolean.TRUE.equals(visible.get(q.getQuestionID())) && !selection.containsKey(q.getQuestionID())) return false;
            }
            return true;
        }
        QuestionModel q = questionAt(step);
        return q == null || !Boolean.TRUE.equals(visible.get(q.getQuestionID())) || (state != null && !state.isEmpty());
    }

    public boolean isLast(int step) {
        return step >= questions.size();
    }

    public boolean isReady(int step) {
        return step >= 1 && step <= questions.size() + 1;
    }

    /** The amount of the answers picked so far. */
    public double getAmount(int step) {
        return getTotalAmount();
    }

    public double getTotalAmount() {
        double total = 0;
        for (List<QuestionAnswer> picked : selection.values()) {
            for (QuestionAnswer a : picked) total += a.getAmount();
        }
        return total;
    }

    public LinkedHashMap<Integer, List<QuestionAnswer>> getAnswerMap() {
        return getSelection();
    }

    /** The picked answers of each question, in question order. */
    public List<List<QuestionAnswer>> getAnswersFor(Map<Integer, List<QuestionAnswer>> chosen) {
        List<List<QuestionAnswer>> out = new ArrayList<>();
        if (chosen == null) return out;
        for (QuestionModel q : questions) {
            List<QuestionAnswer> picked = chosen.get(q.getQuestionID());
            if (picked != null && !picked.isEmpty()) out.add(new ArrayList<>(picked));
        }
        return out;
    }

    /** Shows a step in the container: its question, or every answered question on the review. */
    public void render(ViewGroup container, int step, boolean review) {
        currentStep = step;
        container.removeAllViews();
        int number = 1;
        for (int i = 0; i < questions.size(); i++) {
            QuestionModel q = questions.get(i);
            if (!Boolean.TRUE.equals(visible.get(q.getQuestionID()))) continue;
            boolean show = review ? selection.containsKey(q.getQuestionID()) : i == step - 1;
            if (show) {
                final QuestionAnswerField[] holder = new QuestionAnswerField[1];
                QuestionChangeListener listener = questionId -> {
                    onAnswersPicked(questionId, holder[0].getSelectedAnswers());
                    onSelectionChanged(questionId);
                };
                QuestionAnswerField field = new QuestionAnswerField(q, this, context, listener);
                holder[0] = field;
                field.setFieldNumber(number);
                List<QuestionAnswer> picked = selection.get(q.getQuestionID());
                if (picked != null) field.getSelectedAnswers().addAll(picked);
                field.onColumnCountChanged(columnCount);
                View view = field.createView(container, review);
                if (view != null) container.addView(view);
            }
            number++;
        }
    }

    @Override
    public void onSelectionChanged(int questionId) {
        if (answerListener != null) answerListener.onQuestionAnswered(currentStep);
    }

    /** A field reports the answers now picked for its question. */
    void onAnswersPicked(int questionId, List<QuestionAnswer> picked) {
        if (picked == null || picked.isEmpty()) {
            selection.remove(questionId);
        } else {
            selection.put(questionId, new ArrayList<>(picked));
        }
    }
}
