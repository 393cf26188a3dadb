/*
 * Holds the amount a consumer owes on a service request, together with the gateway data used to
 * pay it (order and payment ids, payment and redirect URLs, status, API key and client secret).
 * All fifteen values travel through a Parcel in one fixed order. After construction, only the
 * consumer id, the request id and the action can be changed.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the consumer has to pay for a request, and where the payment is made.
 */
public class ConsumerPayableAmount implements Parcelable {
    private String Id;
    private int ConsumerServiceRequestID;
    private int ConsumerID;
    private String Action;
    /**
     * Amount is a String, not a number, so any arithmetic needs parsing by the caller.
     */
    private String Amount;
    private String Currency;
    private String CurrencyCode;
    private String Gateway;
    private String OrderID;
    private String PaymentId;
    private String PaymentUrl;
    private String RedirectUrl;
    private String Status;
    private String ApiKey;
    /**
     * May be null. A null String, here or in any other String field, reads back from the parcel as
     * null.
     */
    private String ClientSecret;

    public static final Creator<ConsumerPayableAmount> CREATOR = new Creator<ConsumerPayableAmount>() {
        @Override
        public ConsumerPayableAmount createFromParcel(Parcel in) {
            return new ConsumerPayableAmount(in);
        }

        @Override
        public ConsumerPayableAmount[] newArray(int size) {
            return new ConsumerPayableAmount[size];
        }
    };

    public ConsumerPayableAmount() {
    }

    protected ConsumerPayableAmount(Parcel in) {
        Id = (String) in.readValue(getClass().getClassLoader());
        // The two ints are written boxed from primitives, so these casts never meet null while the
        // read order matches writeToParcel.
        ConsumerServiceRequestID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        Action = (String) in.readValue(getClass().getClassLoader());
        Amount = (String) in.readValue(getClass().getClassLoader());
        Currency = (String) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        Gateway = (String) in.readValue(getClass().getClassLoader());
        OrderID = (String) in.readValue(getClass().getClassLoader());
        PaymentId = (String) in.readValue(getClass().getClassLoader());
        PaymentUrl = (String) in.readValue(getClass().getClassLoader());
        RedirectUrl = (String) in.readValue(getClass().getClassLoader());
        Status = (String) in.readValue(getClass().getClassLoader());
        ApiKey = (String) in.readValue(getClass().getClassLoader());
        ClientSecret = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Uses the same order as the parcel constructor. Adding a field to one method and not the
     * other shifts every later value and breaks the casts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Id);
        dest.writeValue(ConsumerServiceRequestID);
        dest.writeValue(ConsumerID);
        dest.writeValue(Action);
        dest.writeValue(Amount);
        dest.writeValue(Currency);
        dest.writeValue(CurrencyCode);
        dest.writeValue(Gateway);
        dest.writeValue(OrderID);
        dest.writeValue(PaymentId);
        dest.writeValue(PaymentUrl);
        dest.writeValue(RedirectUrl);
        dest.writeValue(Status);
        dest.writeValue(ApiKey);
        dest.writeValue(ClientSecret);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The parameter name differs from the field, but it sets ConsumerID, which also travels in the
     * parcel.
     */
    public void setConsumerId(int consumerId) {
        this.ConsumerID = consumerId;
    }

    public String getId() {
        return Id;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public void setConsumerServiceRequestID(int ConsumerServiceRequestID) {
        this.ConsumerServiceRequestID = ConsumerServiceRequestID;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public String getAmount() {
        return Amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getGateway() {
        return Gateway;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getPaymentId() {
        return PaymentId;
    }

    public String getPaymentUrl() {
        return PaymentUrl;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public String getStatus() {
        return Status;
    }

    public String getApiKey() {
        return ApiKey;
    }

    public String getClientSecret() {
        return ClientSecret;
    }
}
