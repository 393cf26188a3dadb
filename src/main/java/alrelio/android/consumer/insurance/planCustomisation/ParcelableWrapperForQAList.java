package alrelio.android.consumer.insurance.planCustomisation;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import alrelio.android.consumer.data.models.QuestionAnswer;

/**
 * The answers picked for one question of a customised plan, tagged with the plan they were picked
 * for, so they can travel with the payment and come back onto the right plan.
 */
public class ParcelableWrapperForQAList implements Parcelable, Serializable {
    private final ArrayList<QuestionAnswer> answers;
    private final int planId;

    public ParcelableWrapperForQAList(List<QuestionAnswer> answers, int planId) {
        this.answers = answers == null ? new ArrayList<>() : new ArrayList<>(answers);
        this.planId = planId;
    }

    protected ParcelableWrapperForQAList(Parcel in) {
        answers = in.createTypedArrayList(QuestionAnswer.CREATOR);
        planId = in.readInt();
    }

    public int getPlanId() {
        return planId;
    }

    public List<QuestionAnswer> unwrap() {
        return answers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(answers);
        dest.writeInt(planId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableWrapperForQAList> CREATOR = new Creator<ParcelableWrapperForQAList>() {
        @Override
        public ParcelableWrapperForQAList createFromParcel(Parcel in) {
            return new ParcelableWrapperForQAList(in);
        }

        @Override
        public ParcelableWrapperForQAList[] newArray(int size) {
            return new ParcelableWrapperForQAList[size];
        }
    };
}
