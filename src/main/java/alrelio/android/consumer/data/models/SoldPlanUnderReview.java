/*
 * Keeps a plan awaiting review together with its plan, product and brand names and a product
 * sub-category. It carries these through a Parcel and takes part in choosing home dashboard card
 * layouts. The Parcel constructor reads the six values in the order writeToParcel writes them, and
 * CREATOR rebuilds instances from a Parcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import app.home.HomeCardAdapterFactory;
import app.home.ViewTypeResolver;

/**
 * A sold plan the server is still reviewing, with the device it is for.
 */
public class SoldPlanUnderReview implements Parcelable, ViewTypeResolver {
    private int QuanoLioID;
    private int Status;
    private String PlanName;
    private String ProductName;
    private String BrandName;
    /**
     * ProductSubCategoryID is an Integer, so it may be null, while QuanoLioID and Status are ints
     * that default to 0 when not set.
     */
    private Integer ProductSubCategoryID;

    public static final Creator<SoldPlanUnderReview> CREATOR = new Creator<SoldPlanUnderReview>() {
        @Override
        public SoldPlanUnderReview createFromParcel(Parcel in) {
            return new SoldPlanUnderReview(in);
        }

        @Override
        public SoldPlanUnderReview[] newArray(int size) {
            return new SoldPlanUnderReview[size];
        }
    };

    public SoldPlanUnderReview() {
    }

    protected SoldPlanUnderReview(Parcel in) {
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
        Status = (Integer) in.readValue(getClass().getClassLoader());
        PlanName = (String) in.readValue(getClass().getClassLoader());
        ProductName = (String) in.readValue(getClass().getClassLoader());
        BrandName = (String) in.readValue(getClass().getClassLoader());
        ProductSubCategoryID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuanoLioID);
        dest.writeValue(Status);
        dest.writeValue(PlanName);
        dest.writeValue(ProductName);
        dest.writeValue(BrandName);
        dest.writeValue(ProductSubCategoryID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Plans under review show as their own cards on the home dashboard. */
    @Override
    public int type(HomeCardAdapterFactory factory) {
        // The choice of view type stays in the factory; this object only passes itself in, so the
        // number returned is whatever getSoldPlanViewType gives for it.
        return factory.getSoldPlanViewType(this);
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public int getStatus() {
        return Status;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getBrandName() {
        return BrandName;
    }

    public Integer getProductSubCategoryID() {
        return ProductSubCategoryID;
    }
}
