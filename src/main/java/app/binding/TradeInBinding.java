/*
 * Binds a payment option layout of two buttons, two icons, three containers and five texts to the
 * fields of PaymentOptionsBase. The public constructor collects thirteen views by id, plus the
 * root, into a fourteen-slot array. The private one casts slots 1 to 13 in the order the base
 * constructor expects. It then clears the root's layout tag, stores the binding on the root and
 * schedules a rebind that has no variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_trade_in_option.xml; its views have the ids of these fields.
 */
public class TradeInBinding extends PaymentOptionsBase {
    /**
     * Maps ids to slots; for example, cardIcon is slot 5, so it is cast to ImageView and passed as
     * the fifth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.payButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.summaryText, 3);
        sViewsWithIds.put(R.id.optionsContainer, 4);
        sViewsWithIds.put(R.id.cardIcon, 5);
        sViewsWithIds.put(R.id.walletIcon, 6);
        sViewsWithIds.put(R.id.footerContainer, 7);
        sViewsWithIds.put(R.id.listLayout, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.errorText, 12);
        sViewsWithIds.put(R.id.helperText, 13);
    }

    public TradeInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TradeInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so code holding only the root view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id by returning false, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
