/*
 * Describes one plan attached to a device for display: its identifiers, names and texts, amount
 * and currency, status, claim rules and the coverage chosen on screen. Instances come from one of
 * two converting constructors, one taking a plan detail and one taking an enrollment plan, or from
 * a Parcel. Of these three paths, only the Parcel path fills every field. A few setters let
 * screens overwrite the name, header, description, image value and selected coverage after
 * construction.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimIntroduction;
import java.util.ArrayList;

/**
 * A plan on a device as the device's screens show it.
 */
public class ProductDetails implements Parcelable {
    private int PlanID;
    private int SoldPlanID;
    private String PlanName;
    private String PlanType;
    private String PlanHeader;
    private String PlanDescription;
    private String PlanImage;
    private String AlternatePlanDisplayName;
    private String AboutLink;
    private String InvoiceInstructions;
    /**
     * Filled only by setLocalImage or from a Parcel; neither converting constructor sets it, so it
     * starts at 0.
     */
    private int LocalImage;
    /**
     * A whole number: each converting constructor turns a missing source amount into 0 and drops
     * any fraction.
     */
    private int PlanAmount;
    /**
     * Neither converting constructor sets it, so it stays 0.0 unless it is read from a Parcel.
     */
    private double PlanPurchaseCost;
    private int CountryID;
    private String CurrencyCode;
    private int Status;
    private String ValidityDate;
    private boolean RequiresInvoiceForClaim;
    private boolean HideDialog;
    private int NoOfRepairsAllowed;
    private int NoOfRepairsUsed;
    private ArrayList<ClaimIntroduction> ClaimIntro;
    /**
     * The coverage chosen on screen; only the setter or a Parcel fills it.
     */
    private SoldPlanCoverageDetails SelectedSoldPlanCoverage;

    public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
        @Override
        public ProductDetails createFromParcel(Parcel in) {
            return new ProductDetails(in);
        }

        @Override
        public ProductDetails[] newArray(int size) {
            return new ProductDetails[size];
        }
    };

    public ProductDetails() {
    }

    @SuppressWarnings("unchecked")
    protected ProductDetails(Parcel in) {
        // Reads the 23 values in exactly the order writeToParcel writes them. writeValue boxed
        // each primitive field, so it comes back as an Integer, Double or Boolean and is unboxed
        // here; changing a field from int to double without changing its cast would throw
        // ClassCastException.
        PlanID = (Integer) in.readValue(getClass().getClassLoader());
        SoldPlanID = (Integer) in.readValue(getClass().getClassLoader());
        PlanName = (String) in.readValue(getClass().getClassLoader());
        PlanType = (String) in.readValue(getClass().getClassLoader());
        PlanHeader = (String) in.readValue(getClass().getClassLoader());
        PlanDescription = (String) in.readValue(getClass().getClassLoader());
        PlanImage = (String) in.readValue(getClass().getClassLoader());
        AlternatePlanDisplayName = (String) in.readValue(getClass().getClassLoader());
        AboutLink = (String) in.readValue(getClass().getClassLoader());
        InvoiceInstructions = (String) in.readValue(getClass().getClassLoader());
        LocalImage = (Integer) in.readValue(getClass().getClassLoader());
        PlanAmount = (Integer) in.readValue(getClass().getClassLoader());
        PlanPurchaseCost = (Double) in.readValue(getClass().getClassLoader());
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        Status = (Integer) in.readValue(getClass().getClassLoader());
        ValidityDate = (String) in.readValue(getClass().getClassLoader());
        RequiresInvoiceForClaim = (Boolean) in.readValue(getClass().getClassLoader());
        HideDialog = (Boolean) in.readValue(getClass().getClassLoader());
        NoOfRepairsAllowed = (Integer) in.readValue(getClass().getClassLoader());
        NoOfRepairsUsed = (Integer) in.readValue(getClass().getClassLoader());
        ClaimIntro = (ArrayList<ClaimIntroduction>) in.readValue(getClass().getClassLoader());
        SelectedSoldPlanCoverage = (SoldPlanCoverageDetails) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlanID);
        dest.writeValue(SoldPlanID);
        dest.writeValue(PlanName);
        dest.writeValue(PlanType);
        dest.writeValue(PlanHeader);
        dest.writeValue(PlanDescription);
        dest.writeValue(PlanImage);
        dest.writeValue(AlternatePlanDisplayName);
        dest.writeValue(AboutLink);
        dest.writeValue(InvoiceInstructions);
        dest.writeValue(LocalImage);
        dest.writeValue(PlanAmount);
        dest.writeValue(PlanPurchaseCost);
        dest.writeValue(CountryID);
        dest.writeValue(CurrencyCode);
        dest.writeValue(Status);
        dest.writeValue(ValidityDate);
        dest.writeValue(RequiresInvoiceForClaim);
        dest.writeValue(HideDialog);
        dest.writeValue(NoOfRepairsAllowed);
        dest.writeValue(NoOfRepairsUsed);
        dest.writeValue(ClaimIntro);
        dest.writeValue(SelectedSoldPlanCoverage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The device view of a plan: copies what the claim and plan screens read from it. */
    public ProductDetails(PlanDetail planDetail) {
        // HideDialog, the repair counts, PlanPurchaseCost, LocalImage and the selected coverage
        // are not copied and keep their defaults. A null PlanID or SoldPlanID is stored as 0,
        // because the int field cannot hold null.
        this.PlanID = planDetail.getPlanID() == null ? 0 : planDetail.getPlanID();
        this.SoldPlanID = planDetail.getSoldPlanID() == null ? 0 : planDetail.getSoldPlanID();
        this.PlanName = planDetail.getPlanName();
        this.PlanType = planDetail.getPlanType();
        this.PlanHeader = planDetail.getPlanHeader();
        this.PlanDescription = planDetail.getPlanDescription();
        this.PlanImage = planDetail.getPlanImage();
        this.AlternatePlanDisplayName = planDetail.getAlternatePlanDisplayName();
        this.AboutLink = planDetail.getAboutLink();
        this.InvoiceInstructions = planDetail.getInvoiceInstructions();
        // intValue() keeps the whole part, so an amount of 499.99 is stored as 499; a null amount
        // is stored as 0.
        this.PlanAmount = planDetail.getPlanAmount() == null ? 0 : planDetail.getPlanAmount().intValue();
        this.CountryID = planDetail.getCountryID();
        this.CurrencyCode = planDetail.getCurrencyCode();
        this.Status = planDetail.getStatus() == null ? 0 : planDetail.getStatus();
        this.ValidityDate = planDetail.getValidityDate();
        // Only an explicit false turns the flag off. TRUE and null both give true, so a plan that
        // omits the value still requires an invoice.
        this.RequiresInvoiceForClaim = !Boolean.FALSE.equals(planDetail.isRequiresInvoiceForClaim());
        // The list that getClaimIntro returns is stored as it is, without being copied.
        this.ClaimIntro = planDetail.getClaimIntro();
    }

    /** An enrolled plan shown through the product screen (its amount arrives as text). */
    public ProductDetails(EnrollmentPlanDetail planDetail) {
        // SoldPlanID stays 0, PlanType and the other fields not set here stay null or zero, and
        // RequiresInvoiceForClaim stays false.
        this.PlanID = planDetail.getPlanID();
        this.PlanName = planDetail.getPlanName();
        this.PlanHeader = planDetail.getPlanHeader();
        this.PlanDescription = planDetail.getPlanDescription();
        this.PlanImage = planDetail.getPlanImage();
        this.CurrencyCode = planDetail.getCurrencyCode();
        String amount = planDetail.getPlanAmount();
        // The trimmed text is parsed as a double and cast to int, which truncates toward zero: "
        // 499.50 " gives 499 and "-3.7" gives -3. A null or blank amount gives 0 without parsing.
        // Text such as "1,299" throws NumberFormatException, which is caught and gives 0. "NaN"
        // parses and then casts to 0, and "1e12" clamps to Integer.MAX_VALUE.
        try {
            this.PlanAmount = amount == null || amount.trim().isEmpty() ? 0 : (int) Double.parseDouble(amount.trim());
        } catch (NumberFormatException notANumber) {
            this.PlanAmount = 0;
        }
        // A null status is stored as 0, as in the other constructor.
        this.Status = planDetail.getStatus() == null ? 0 : planDetail.getStatus();
    }

    public int getPlanID() {
        return PlanID;
    }

    public void setPlanID(int PlanID) {
        this.PlanID = PlanID;
    }

    public int getSoldPlanID() {
        return SoldPlanID;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String PlanName) {
        this.PlanName = PlanName;
    }

    public String getPlanType() {
        return PlanType;
    }

    public String getPlanHeader() {
        return PlanHeader;
    }

    public void setPlanHeader(String PlanHeader) {
        this.PlanHeader = PlanHeader;
    }

    public String getPlanDescription() {
        return PlanDescription;
    }

    public void setPlanDescription(String PlanDescription) {
        this.PlanDescription = PlanDescription;
    }

    public String getPlanImage() {
        return PlanImage;
    }

    public String getAlternatePlanDisplayName() {
        return AlternatePlanDisplayName;
    }

    public String getAboutLink() {
        return AboutLink;
    }

    public String getInvoiceInstructions() {
        return InvoiceInstructions;
    }

    public int getLocalImage() {
        return LocalImage;
    }

    /**
     * Lets a screen attach the image value after construction, since neither converting
     * constructor sets it.
     */
    public void setLocalImage(int LocalImage) {
        this.LocalImage = LocalImage;
    }

    public int getPlanAmount() {
        return PlanAmount;
    }

    public double getPlanPurchaseCost() {
        return PlanPurchaseCost;
    }

    public int getCountryID() {
        return CountryID;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public int getStatus() {
        return Status;
    }

    public String getValidityDate() {
        return ValidityDate;
    }

    public boolean isRequiresInvoiceForClaim() {
        return RequiresInvoiceForClaim;
    }

    public boolean isHideDialog() {
        return HideDialog;
    }

    public int getNoOfRepairsAllowed() {
        return NoOfRepairsAllowed;
    }

    public int getNoOfRepairsUsed() {
        return NoOfRepairsUsed;
    }

    public ArrayList<ClaimIntroduction> getClaimIntro() {
        return ClaimIntro;
    }

    public SoldPlanCoverageDetails getSelectedSoldPlanCoverage() {
        return SelectedSoldPlanCoverage;
    }

    /**
     * Stores the coverage the user chose; writeToParcel writes it with the other fields, so it
     * survives a Parcel round trip.
     */
    public void setSelectedSoldPlanCoverage(SoldPlanCoverageDetails SelectedSoldPlanCoverage) {
        this.SelectedSoldPlanCoverage = SelectedSoldPlanCoverage;
    }
}
