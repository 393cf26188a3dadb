/*
 * Holds eight independent boolean flags and makes them Parcelable so the object can go into an
 * Intent or Bundle. writeToParcel writes one byte per flag, the Parcel constructor reads them back
 * in the same order, and CREATOR is what rebuilds the object on the receiving side. The flags do
 * not exclude each other: nothing stops more than one from being true.
 */
package alrelio.base.sdk.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which build flavour (client brand) the app runs as; the base screens change small things, such
 * as the toolbar icon, by it. Every flag is off unless the app sets it. It travels with the
 * diagnosis SDK's parameters in intents.
 */
public class FlavourSpecificHandle implements Parcelable {
    private boolean glyde;
    private boolean lava;
    private boolean onePlus;
    private boolean tenor;
    private boolean medion;
    private boolean alrelioDiagnose;
    private boolean samsungCarePlus;
    private boolean alrelioDiagnostics;

    public boolean isGlyde() {
        return glyde;
    }

    public void setGlyde(boolean glyde) {
        this.glyde = glyde;
    }

    public boolean isLava() {
        return lava;
    }

    public void setLava(boolean lava) {
        this.lava = lava;
    }

    public boolean isOnePlus() {
        return onePlus;
    }

    public void setOnePlus(boolean onePlus) {
        this.onePlus = onePlus;
    }

    public boolean isTenor() {
        return tenor;
    }

    public void setTenor(boolean tenor) {
        this.tenor = tenor;
    }

    public boolean isMedion() {
        return medion;
    }

    public void setMedion(boolean medion) {
        this.medion = medion;
    }

    public boolean isAlrelioDiagnose() {
        return alrelioDiagnose;
    }

    public void setAlrelioDiagnose(boolean alrelioDiagnose) {
        this.alrelioDiagnose = alrelioDiagnose;
    }

    public boolean isSamsungCarePlus() {
        return samsungCarePlus;
    }

    public void setSamsungCarePlus(boolean samsungCarePlus) {
        this.samsungCarePlus = samsungCarePlus;
    }

    public boolean isAlrelioDiagnostics() {
        return alrelioDiagnostics;
    }

    public void setAlrelioDiagnostics(boolean alrelioDiagnostics) {
        this.alrelioDiagnostics = alrelioDiagnostics;
    }

    /**
     * With no setter called, every flag is false.
     */
    public FlavourSpecificHandle() {
    }

    /**
     * Reads the bytes in exactly the order writeToParcel writes them; adding, removing or
     * reordering a flag must change both methods together, or the values land in the wrong fields.
     * Any nonzero byte reads as true.
     */
    protected FlavourSpecificHandle(Parcel in) {
        glyde = in.readByte() != 0;
        lava = in.readByte() != 0;
        onePlus = in.readByte() != 0;
        tenor = in.readByte() != 0;
        medion = in.readByte() != 0;
        alrelioDiagnose = in.readByte() != 0;
        samsungCarePlus = in.readByte() != 0;
        alrelioDiagnostics = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte per flag, 1 or 0. Example: with only lava set, the bytes are 0,1,0,0,0,0,0,0.
        dest.writeByte((byte) (glyde ? 1 : 0));
        dest.writeByte((byte) (lava ? 1 : 0));
        dest.writeByte((byte) (onePlus ? 1 : 0));
        dest.writeByte((byte) (tenor ? 1 : 0));
        dest.writeByte((byte) (medion ? 1 : 0));
        dest.writeByte((byte) (alrelioDiagnose ? 1 : 0));
        dest.writeByte((byte) (samsungCarePlus ? 1 : 0));
        dest.writeByte((byte) (alrelioDiagnostics ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0, as no file descriptors are written.
        return 0;
    }

    /**
     * The Parcelable machinery looks up this public static field by the name CREATOR when it
     * rebuilds the object; newArray serves arrays of it.
     */
    public static final Creator<FlavourSpecificHandle> CREATOR = new Creator<FlavourSpecificHandle>() {
        @Override
        public FlavourSpecificHandle createFromParcel(Parcel in) {
            return new FlavourSpecificHandle(in);
        }

        @Override
        public FlavourSpecificHandle[] newArray(int size) {
            return new FlavourSpecificHandle[size];
        }
    };
}
