/*
 * Holds one state with its id, name and code, and carries the three across a Parcel in a fixed
 * order.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class State implements Parcelable {
    private int StateID;
    private String State;
    private int StateCode;

    public static final Creator<State> CREATOR = new Creator<State>() {
        @Override
        public State createFromParcel(Parcel in) {
            return new State(in);
        }

        @Override
        public State[] newArray(int size) {
            return new State[size];
        }
    };

    public State() {
    }

    protected State(Parcel in) {
        // Values are read in write order. StateID and StateCode were boxed on write, so the
        // unboxing casts get values.
        StateID = (Integer) in.readValue(getClass().getClassLoader());
        State = (String) in.readValue(getClass().getClassLoader());
        StateCode = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(StateID);
        dest.writeValue(State);
        dest.writeValue(StateCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a state from a name and an id only. StateCode stays 0, and that 0 is what
     * writeToParcel passes on.
     */
    public State(String state, int stateId) {
        this.State = state;
        this.StateID = stateId;
    }

    public int getStateID() {
        return StateID;
    }

    public String getState() {
        return State;
    }

    public int getStateCode() {
        return StateCode;
    }
}
