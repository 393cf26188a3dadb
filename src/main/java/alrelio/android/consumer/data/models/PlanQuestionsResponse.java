/*
 * Carries a plan's list of questions and a list of dependency maps keyed by string, and parcels
 * both as whole values in that order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;

public class PlanQuestionsResponse implements Parcelable {
    private ArrayList<QuestionModel> QuestionsArrayList;
    /**
     * writeValue also marshals each map value, so every value must be a type Parcel can write
     * (strings, boxed numbers, lists, maps, Parcelables and similar); any other value makes
     * writeToParcel throw.
     */
    private ArrayList<HashMap<String,Object>> DependenciesArrayList;

    public static final Creator<PlanQuestionsResponse> CREATOR = new Creator<PlanQuestionsResponse>() {
        @Override
        public PlanQuestionsResponse createFromParcel(Parcel in) {
            return new PlanQuestionsResponse(in);
        }

        @Override
        public PlanQuestionsResponse[] newArray(int size) {
            return new PlanQuestionsResponse[size];
        }
    };

    public PlanQuestionsResponse() {
    }

    @SuppressWarnings("unchecked")
    protected PlanQuestionsResponse(Parcel in) {
        // Both casts are unchecked: the lists come back as ArrayList and the maps as HashMap, and
        // the element and value types are not verified.
        QuestionsArrayList = (ArrayList<QuestionModel>) in.readValue(getClass().getClassLoader());
        DependenciesArrayList = (ArrayList<HashMap<String,Object>>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuestionsArrayList);
        dest.writeValue(DependenciesArrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<QuestionModel> getQuestionsArrayList() {
        return QuestionsArrayList;
    }

    public ArrayList<HashMap<String,Object>> getDependenciesArrayList() {
        return DependenciesArrayList;
    }
}
