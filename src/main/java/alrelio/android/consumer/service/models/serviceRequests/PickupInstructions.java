/*
 * Holds a disclaimer, a list of PickupInstruction items and the service type ids the list is
 * limited to, and parcels all three with writeValue and readValue. getValidInstructions filters by
 * service type. It returns the whole list when the id is listed or when no ids are set, and an
 * empty list otherwise.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * What to prepare before a pickup, for the service types listed (all types when none are).
 */
public class PickupInstructions implements Parcelable {
    private String PickupInstructionsDisclaimer;
    private ArrayList<PickupInstruction> Instructions;
    private int[] ServiceTypeIDs;

    public static final Creator<PickupInstructions> CREATOR = new Creator<PickupInstructions>() {
        @Override
        public PickupInstructions createFromParcel(Parcel in) {
            return new PickupInstructions(in);
        }

        @Override
        public PickupInstructions[] newArray(int size) {
            return new PickupInstructions[size];
        }
    };

    public PickupInstructions() {
    }

    @SuppressWarnings("unchecked")
    protected PickupInstructions(Parcel in) {
        PickupInstructionsDisclaimer = (String) in.readValue(getClass().getClassLoader());
        // readValue rebuilds the list and its PickupInstruction elements through this class's
        // loader; the unchecked cast is what the SuppressWarnings covers.
        Instructions = (ArrayList<PickupInstruction>) in.readValue(getClass().getClassLoader());
        ServiceTypeIDs = (int[]) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PickupInstructionsDisclaimer);
        dest.writeValue(Instructions);
        dest.writeValue(ServiceTypeIDs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The instructions that apply to a request of this service type. */
    public ArrayList<PickupInstruction> getValidInstructions(int serviceTypeId) {
        // With no list at all, the result is a fresh empty list, so callers can iterate over it
        // without a null check.
        if (Instructions == null) {
            return new ArrayList<>();
        }
        if (ServiceTypeIDs == null || ServiceTypeIDs.length == 0) {
            return Instructions;
        }
        // A linear search. With ids {1, 3}, type 3 matches and gets the list, while type 2 falls
        // through to an empty list; a match returns the stored list itself, not a copy.
        for (int id : ServiceTypeIDs) {
            if (id == serviceTypeId) {
                return Instructions;
            }
        }
        return new ArrayList<>();
    }

    public String getPickupInstructionsDisclaimer() {
        return PickupInstructionsDisclaimer;
    }

    public ArrayList<PickupInstruction> getInstructions() {
        return Instructions;
    }

    public int[] getServiceTypeIDs() {
        return ServiceTypeIDs;
    }
}
