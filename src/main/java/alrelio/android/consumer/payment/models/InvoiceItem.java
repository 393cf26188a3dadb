package alrelio.android.consumer.payment.models;

/**
 * One row of an invoice breakdown as InvoiceActivity lists it: the label, the amount as text,
 * whether it adds (sign 1) or takes off (sign 0), and which charge it came from.
 */
public class InvoiceItem {
    private String itemName;
    private String value;
    private int sign;
    private String type;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
