/*
 * Holds the minimum and maximum trade-in amounts that Gson reads from MinAmount and MaxAmount.
 * Both are boxed Doubles, so either is null when the JSON leaves it out.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import com.google.gson.annotations.SerializedName;

/**
 * The amount range the trade-in service offers for a diagnosed device.
 */
public class TradeInAmountObject {
    @SerializedName("MinAmount")
    private Double minAmount;
    @SerializedName("MaxAmount")
    private Double maxAmount;

    public Double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(Double minAmount) {
        this.minAmount = minAmount;
    }

    public Double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }
}
