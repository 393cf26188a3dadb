/*
 * Holds one answer to a question as five fields and carries it between Android components as a
 * Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel constructor, called
 * through CREATOR, reads them back in that same order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer offered for a plan customisation question; its text is what it shows.
 */
public class QuestionAnswer implements Parcelable {
    private int QuestionID;
    private int AnswerID;
    private String Answer;
    private double Amount;
    private int Span;

    /**
     * CREATOR is the static hook the Parcel framework looks up to rebuild instances; newArray only
     * allocates, so every slot starts null.
     */
    public static final Creator<QuestionAnswer> CREATOR = new Creator<QuestionAnswer>() {
        @Override
        public QuestionAnswer createFromParcel(Parcel in) {
            return new QuestionAnswer(in);
        }

        @Override
        public QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    };

    public QuestionAnswer() {
    }

    protected QuestionAnswer(Parcel in) {
        // Each readValue call must match the writeToParcel call at the same position; the int and
        // double fields were boxed on write, so their casts never meet null, while Answer may come
        // back null.
        QuestionID = (Integer) in.readValue(getClass().getClassLoader());
        AnswerID = (Integer) in.readValue(getClass().getClassLoader());
        Answer = (String) in.readValue(getClass().getClassLoader());
        Amount = (Double) in.readValue(getClass().getClassLoader());
        Span = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuestionID);
        dest.writeValue(AnswerID);
        dest.writeValue(Answer);
        dest.writeValue(Amount);
        dest.writeValue(Span);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns "" instead of null, so code that shows this object through toString prints the
        // answer text or nothing, never the word null.
        return Answer == null ? "" : Answer;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int QuestionID) {
        this.QuestionID = QuestionID;
    }

    public int getAnswerID() {
        return AnswerID;
    }

    public void setAnswerID(int AnswerID) {
        this.AnswerID = AnswerID;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    /**
     * Among the shown methods only the Parcel constructor assigns Amount, so an object built with
     * the no-arg constructor reports 0.0.
     */
    public double getAmount() {
        return Amount;
    }

    public int getSpan() {
        return Span;
    }

    public void setSpan(int Span) {
        this.Span = Span;
    }
}
