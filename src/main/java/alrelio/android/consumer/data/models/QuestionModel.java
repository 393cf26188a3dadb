/*
 * Holds one question, its description, a multi-select flag and its list of QuestionAnswer objects,
 * and parcels them field by field in one fixed order shared by writeToParcel and the Parcel
 * constructor.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class QuestionModel implements Parcelable {
    private int QuestionID;
    private String Question;
    private String Description;
    private boolean IsMultiSelectApplicable;
    private ArrayList<QuestionAnswer> Answers;

    public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel in) {
            return new QuestionModel(in);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };

    public QuestionModel() {
    }

    @SuppressWarnings("unchecked")
    protected QuestionModel(Parcel in) {
        QuestionID = (Integer) in.readValue(getClass().getClassLoader());
        Question = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        IsMultiSelectApplicable = (Boolean) in.readValue(getClass().getClassLoader());
        // Parcel.readValue rebuilds the list written by writeValue as an ArrayList and rebuilds
        // each element through the QuestionAnswer CREATOR, found with this class loader; the cast
        // is unchecked, so element types are not verified here.
        Answers = (ArrayList<QuestionAnswer>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuestionID);
        dest.writeValue(Question);
        dest.writeValue(Description);
        dest.writeValue(IsMultiSelectApplicable);
        // A null list is written as null and read back as null, so getAnswers callers must handle
        // null.
        dest.writeValue(Answers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public String getQuestion() {
        return Question;
    }

    public String getDescription() {
        return Description;
    }

    public boolean isMultiSelectApplicable() {
        return IsMultiSelectApplicable;
    }

    public ArrayList<QuestionAnswer> getAnswers() {
        return Answers;
    }
}
