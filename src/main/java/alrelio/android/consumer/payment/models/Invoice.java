package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * The charges of a repair or claim; every line is optional.
 */
public class Invoice implements Serializable, Parcelable {
    private int CountryID;
    private String CurrencyCode;
    private Double ServiceCharge;
    private Double WarrantyConcession;
    private Double OnsiteCharges;
    private Double PremiumCharge;
    private Double Pickup_DropCharges;
    private Double ServiceTax;
    private Double Other;
    private Double Discount;
    private Double Tax;
    private Double Part;
    private Double TotalBilledAmount;
    private Double Advance;
    private Double LoyaltyPointsAmount;
    private Double OtherCost;
    private Double MandatoryDeductible;
    private Double AdminFees;
    private Double ClaimAmount;
    private Double ConsumerAmount;
    private Double CoveredValue;
    private Double DeductibleCharges;
    private Double RefundAmount;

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

    protected Invoice(Parcel in) {
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        ServiceCharge = (Double) in.readValue(getClass().getClassLoader());
        WarrantyConcession = (Double) in.readValue(getClass().getClassLoader());
        OnsiteCharges = (Double) in.readValue(getClass().getClassLoader());
        PremiumCharge = (Double) in.readValue(getClass().getClassLoader());
        Pickup_DropCharges = (Double) in.readValue(getClass().getClassLoader());
        ServiceTax = (Double) in.readValue(getClass().getClassLoader());
        Other = (Double) in.readValue(getClass().getClassLoader());
        Discount = (Double) in.readValue(getClass().getClassLoader());
        Tax = (Double) in.readValue(getClass().getClassLoader());
        Part = (Double) in.readValue(getClass().getClassLoader());
        TotalBilledAmount = (Double) in.readValue(getClass().getClassLoader());
        Advance = (Double) in.readValue(getClass().getClassLoader());
        LoyaltyPointsAmount = (Double) in.readValue(getClass().getClassLoader());
        OtherCost = (Double) in.readValue(getClass().getClassLoader());
        MandatoryDeductible = (Double) in.readValue(getClass().getClassLoader());
        AdminFees = (Double) in.readValue(getClass().getClassLoader());
        ClaimAmount = (Double) in.readValue(getClass().getClassLoader());
        ConsumerAmount = (Double) in.readValue(getClass().getClassLoader());
        CoveredValue = (Double) in.readValue(getClass().getClassLoader());
        DeductibleCharges = (Double) in.readValue(getClass().getClassLoader());
        RefundAmount = (Double) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CountryID);
        dest.writeValue(CurrencyCode);
        dest.writeValue(ServiceCharge);
        dest.writeValue(WarrantyConcession);
        dest.writeValue(OnsiteCharges);
        dest.writeValue(PremiumCharge);
        dest.writeValue(Pickup_DropCharges);
        dest.writeValue(ServiceTax);
        dest.writeValue(Other);
        dest.writeValue(Discount);
        dest.writeValue(Tax);
        dest.writeValue(Part);
        dest.writeValue(TotalBilledAmount);
        dest.writeValue(Advance);
        dest.writeValue(LoyaltyPointsAmount);
        dest.writeValue(OtherCost);
        dest.writeValue(MandatoryDeductible);
        dest.writeValue(AdminFees);
        dest.writeValue(ClaimAmount);
        dest.writeValue(ConsumerAmount);
        dest.writeValue(CoveredValue);
        dest.writeValue(DeductibleCharges);
        dest.writeValue(RefundAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCountryID() {
        return CountryID;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public Double getServiceCharge() {
        return ServiceCharge;
    }

    public Double getWarrantyConcession() {
        return WarrantyConcession;
    }

    public Double getOnsiteCharges() {
        return OnsiteCharges;
    }

    public Double getPremiumCharge() {
        return PremiumCharge;
    }

    public Double getPickup_DropCharges() {
        return Pickup_DropCharges;
    }

    public Double getServiceTax() {
        return ServiceTax;
    }

    public Double getOther() {
        return Other;
    }

    public Double getDiscount() {
        return Discount;
    }

    public Double getTax() {
        return Tax;
    }

    public Double getPart() {
        return Part;
    }

    public Double getTotalBilledAmount() {
        return TotalBilledAmount;
    }

    public Double getAdvance() {
        return Advance;
    }

    public Double getLoyaltyPointsAmount() {
        return LoyaltyPointsAmount;
    }

    public Double getOtherCost() {
        return OtherCost;
    }

    public Double getMandatoryDeductible() {
        return MandatoryDeductible;
    }

    public Double getAdminFees() {
        return AdminFees;
    }

    public Double getClaimAmount() {
        return ClaimAmount;
    }

    public Double getConsumerAmount() {
        return ConsumerAmount;
    }

    public Double getCoveredValue() {
        return CoveredValue;
    }

    public Double getDeductibleCharges() {
        return DeductibleCharges;
    }

    public Double getRefundAmount() {
        return RefundAmount;
    }
}
