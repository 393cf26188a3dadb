package alrelio.android.consumer.upgrade.chooseVarient.models;

import java.util.Objects;

/**
 * One choosable variant value (a colour's code or name, a storage size) and the width its label
 * takes in the option grid. Two holders of the same value are the same option, whatever their span.
 */
public class VariantOptionHolder {
    private final String label;
    private int spanCount;

    public VariantOptionHolder(String label, int spanCount) {
        this.label = label;
        this.spanCount = spanCount;
    }

    public String getLabel() {
        return label;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VariantOptionHolder && Objects.equals(label, ((VariantOptionHolder) o).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label);
    }

    /** The value itself: the fragment matches it against a colour's code or name. */
    @Override
    public String toString() {
        return label;
    }
}
