package alrelio.base.sdk.common.adapters;

/**
 * One row of a mixed list: the item, and the type (its layout) that says how it is shown.
 */
public class ItemEncapsulator {
    private final int type;
    private final Object item;

    public ItemEncapsulator(int type, Object item) {
        this.type = type;
        this.item = item;
    }

    public int getItemType() {
        return type;
    }

    public Object getItem() {
        return item;
    }
}
