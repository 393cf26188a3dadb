package alrelio.base.sdk.data.models;

/**
 * Which build flavour (client brand) the app runs as; the base screens change small things, such
 * as the toolbar icon, by it. Every flag is off unless the app sets it.
 */
public class FlavourSpecificHandle {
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
}
