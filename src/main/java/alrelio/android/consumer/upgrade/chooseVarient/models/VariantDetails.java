/*
 * Gson model of one product variant with ids, variant labels, stock, prices, a trade-in amount, a
 * remark and a nested Discount. It is parceled so a chosen variant can be passed on. The note
 * field, unlike the others, has no JSON annotations; it is filled through setNote and travels in
 * the parcel with the rest.
 */
package alrelio.android.consumer.upgrade.chooseVarient.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VariantDetails implements Parcelable {
    @SerializedName("MasterProductID")
    @Expose
    private long masterProductId;
    @SerializedName("ProductVariantID")
    @Expose
    private long productVariantId;
    @SerializedName("Variant")
    @Expose
    private List<String> variants = null;
    @SerializedName("IsCurrent")
    @Expose
    private boolean isCurrent;
    @SerializedName("ModelMrp")
    @Expose
    private int modelMrp;
    @SerializedName("Discount")
    @Expose
    private Discount discount;
    @SerializedName("InStock")
    @Expose
    private int inStock;
    @SerializedName("InventoryItemID")
    @Expose
    private long inventoryItemId;
    @SerializedName("SKU")
    @Expose
    private String sku;
    @SerializedName("ExclusivePrice")
    @Expose
    private int exclusivePrice;
    @SerializedName("StockPrice")
    @Expose
    private float stockPrice;
    @SerializedName("TradeinAmount")
    @Expose
    private int tradeinAmount;
    @SerializedName("Remark")
    @Expose
    private String remark;
    /**
     * Carries no JSON annotations and is set through setNote.
     */
    private String note;

    public VariantDetails(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(masterProductId);
        dest.writeLong(productVariantId);
        dest.writeStringList(variants);
        // isCurrent goes as one byte, 1 or 0, and the parcel constructor reads any nonzero byte as
        // true.
        dest.writeByte((byte) (isCurrent ? 1 : 0));
        dest.writeInt(modelMrp);
        // writeParcelable records the Discount's class ahead of its fields and accepts null, so a
        // variant without a discount still parcels.
        dest.writeParcelable(discount, flags);
        dest.writeInt(inStock);
        dest.writeLong(inventoryItemId);
        dest.writeString(sku);
        dest.writeInt(exclusivePrice);
        dest.writeFloat(stockPrice);
        dest.writeInt(tradeinAmount);
        dest.writeString(remark);
        dest.writeString(note);
    }
    /**
     * Reads every field in the order writeToParcel writes them; a mismatch shifts all later reads.
     */
    protected VariantDetails(Parcel in) {
        masterProductId = in.readLong();
        productVariantId = in.readLong();
        // createStringArrayList restores a null list as null, matching writeStringList.
        variants = in.createStringArrayList();
        isCurrent = in.readByte() != 0;
        modelMrp = in.readInt();
        // The Discount class loader lets readParcelable find the class recorded in the parcel.
        discount = in.readParcelable(Discount.class.getClassLoader());
        inStock = in.readInt();
        inventoryItemId = in.readLong();
        sku = in.readString();
        exclusivePrice = in.readInt();
        stockPrice = in.readFloat();
        tradeinAmount = in.readInt();
        remark = in.readString();
        note = in.readString();
    }

    public int getExclusivePrice() {
        return exclusivePrice;
    }

    public int getInStock() {
        return inStock;
    }

    public long getMasterProductId() {
        return masterProductId;
    }

    public int getModelMrp() {
        return modelMrp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getProductVariantId() {
        return productVariantId;
    }

    public String getSku() {
        return sku;
    }

    public static final Creator<VariantDetails> CREATOR = new Creator<VariantDetails>() {
        @Override
        public VariantDetails createFromParcel(Parcel in) {
            return new VariantDetails(in);
        }

        @Override
        public VariantDetails[] newArray(int size) {
            return new VariantDetails[size];
        }
    };

    public String getNote() {
        return note;
    }

    public List<String> getVariants() {
        return variants;
    }

    /**
     * The only setter in the class; the other fields are set by Gson or the parcel constructor.
     */
    public void setNote(String note) {
        this.note = note;
    }

}
