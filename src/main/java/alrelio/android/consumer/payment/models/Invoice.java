/*
 * Carries a repair or claim invoice between screens: a country id, a currency code, twelve single
 * lines of type InvoiceCharge and nine grouped lines of type InvoiceChargeGroup. All twenty-three
 * values pass through a Parcel in one fixed order. The class has only getters, each returning the
 * stored line, so callers must check a line for null before reading it.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The charges of a repair or claim; every line is optional.
 */
public class Invoice implements Parcelable {
    /**
     * Primitive, so it is 0 rather than null when no country was set.
     */
    private int CountryID;
    private String CurrencyCode;
    /**
     * writeValue stores each nested line with its class name, and readValue rebuilds it through
     * that class's CREATOR, found via this class's loader. A null line is written as a null marker
     * and reads back as null.
     */
    private InvoiceCharge ServiceCharge;
    private InvoiceCharge WarrantyConcession;
    private InvoiceCharge OnsiteCharges;
    private InvoiceCharge PremiumCharge;
    private InvoiceCharge Pickup_DropCharges;
    private InvoiceCharge Tax;
    private InvoiceCharge TotalBilledAmount;
    private InvoiceCharge LoyaltyPointsAmount;
    private InvoiceCharge OtherCost;
    private InvoiceCharge ConsumerAmount;
    private InvoiceCharge CoveredValue;
    private InvoiceCharge RefundAmount;
    /**
     * The grouped lines come after all the single lines in both parcel methods. How each group is
     * parcelled is up to InvoiceChargeGroup.
     */
    private InvoiceChargeGroup ServiceTax;
    private InvoiceChargeGroup Other;
    private InvoiceChargeGroup Discount;
    private InvoiceChargeGroup Part;
    private InvoiceChargeGroup Advance;
    private InvoiceChargeGroup AdminFees;
    private InvoiceChargeGroup ClaimAmount;
    private InvoiceChargeGroup DeductibleCharges;
    private InvoiceChargeGroup MandatoryDeductible;

    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    public Invoice() {
    }

    /**
     * Reads the twenty-three values in writeToParcel's order. CountryID, read first, is the only
     * value unboxed, and it is never null because it was written from a primitive. Every other
     * value may be null.
     */
    protected Invoice(Parcel in) {
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        ServiceCharge = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        WarrantyConcession = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        OnsiteCharges = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        PremiumCharge = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        Pickup_DropCharges = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        Tax = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        TotalBilledAmount = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        LoyaltyPointsAmount = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        OtherCost = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        ConsumerAmount = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        CoveredValue = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        RefundAmount = (InvoiceCharge) in.readValue(getClass().getClassLoader());
        ServiceTax = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        Other = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        Discount = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        Part = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        Advance = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        AdminFees = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        ClaimAmount = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        DeductibleCharges = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
        MandatoryDeductible = (InvoiceChargeGroup) in.readValue(getClass().getClassLoader());
    }

    /**
     * A new line must be written here and read in the constructor at the same position, or every
     * later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CountryID);
        dest.writeValue(CurrencyCode);
        dest.writeValue(ServiceCharge);
        dest.writeValue(WarrantyConcession);
        dest.writeValue(OnsiteCharges);
        dest.writeValue(PremiumCharge);
        dest.writeValue(Pickup_DropCharges);
        dest.writeValue(Tax);
        dest.writeValue(TotalBilledAmount);
        dest.writeValue(LoyaltyPointsAmount);
        dest.writeValue(OtherCost);
        dest.writeValue(ConsumerAmount);
        dest.writeValue(CoveredValue);
        dest.writeValue(RefundAmount);
        dest.writeValue(ServiceTax);
        dest.writeValue(Other);
        dest.writeValue(Discount);
        dest.writeValue(Part);
        dest.writeValue(Advance);
        dest.writeValue(AdminFees);
        dest.writeValue(ClaimAmount);
        dest.writeValue(DeductibleCharges);
        dest.writeValue(MandatoryDeductible);
    }

    @Override
    public int describeContents() {
        // Returns 0 because this class writes no file descriptors of its own.
        return 0;
    }

    public int getCountryID() {
        return CountryID;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    /**
     * Returns null when the invoice has no service charge line, and the other line getters behave
     * the same way.
     */
    public InvoiceCharge getServiceCharge() {
        return ServiceCharge;
    }

    public InvoiceCharge getWarrantyConcession() {
        return WarrantyConcession;
    }

    public InvoiceCharge getOnsiteCharges() {
        return OnsiteCharges;
    }

    public InvoiceCharge getPremiumCharge() {
        return PremiumCharge;
    }

    public InvoiceCharge getPickup_DropCharges() {
        return Pickup_DropCharges;
    }

    public InvoiceCharge getTax() {
        return Tax;
    }

    /**
     * The total is a stored line like any other. Nothing here adds the other lines up into it.
     */
    public InvoiceCharge getTotalBilledAmount() {
        return TotalBilledAmount;
    }

    public InvoiceCharge getLoyaltyPointsAmount() {
        return LoyaltyPointsAmount;
    }

    public InvoiceCharge getOtherCost() {
        return OtherCost;
    }

    public InvoiceCharge getConsumerAmount() {
        return ConsumerAmount;
    }

    public InvoiceCharge getCoveredValue() {
        return CoveredValue;
    }

    public InvoiceCharge getRefundAmount() {
        return RefundAmount;
    }

    public InvoiceChargeGroup getServiceTax() {
        return ServiceTax;
    }

    public InvoiceChargeGroup getOther() {
        return Other;
    }

    public InvoiceChargeGroup getDiscount() {
        return Discount;
    }

    public InvoiceChargeGroup getPart() {
        return Part;
    }

    public InvoiceChargeGroup getAdvance() {
        return Advance;
    }

    public InvoiceChargeGroup getAdminFees() {
        return AdminFees;
    }

    public InvoiceChargeGroup getClaimAmount() {
        return ClaimAmount;
    }

    public InvoiceChargeGroup getDeductibleCharges() {
        return DeductibleCharges;
    }

    public InvoiceChargeGroup getMandatoryDeductible() {
        return MandatoryDeductible;
    }
}
