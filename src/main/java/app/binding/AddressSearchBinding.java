/*
 * Binds the area-search screen, declaring its twelve views as its own public final fields rather
 * than in a base class. The public constructor has mapBindings place each id-marked view in a
 * fixed slot of a 13-slot array. The private constructor casts each slot into its field, clears
 * the root's layout tag, stores the binding on the root and queues a first pass. No variables
 * exist, so every binding hook returns false or does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_search_area.xml: the area search (SearchAreaActivity); its views have the ids of these fields.
 */
public class AddressSearchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout autoDetectButton;
    @NonNull
    public final LinearLayout planFlowBanner;
    @NonNull
    public final TextView savedAddressesTitle;
    @NonNull
    public final RecyclerView savedAddressesRecycler;
    @NonNull
    public final RecyclerView suggestionsRecycler;
    @NonNull
    public final TextView noResultsView;
    @NonNull
    public final CircularProgressIndicator loadingView;

    /**
     * The numbering here must stay in step with the casts in the private constructor. For example,
     * loadingView maps to 12, and bindings[12] is cast to CircularProgressIndicator.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchContainer, 1);
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.autoDetectButton, 6);
        sViewsWithIds.put(R.id.planFlowBanner, 7);
        sViewsWithIds.put(R.id.savedAddressesTitle, 8);
        sViewsWithIds.put(R.id.savedAddressesRecycler, 9);
        sViewsWithIds.put(R.id.suggestionsRecycler, 10);
        sViewsWithIds.put(R.id.noResultsView, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
    }

    public AddressSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 for the root and one for each of the twelve ids, numbered 1 to
        // 12. Adding a view means adding an id here, raising this count and casting the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AddressSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field takes its slot from sViewsWithIds. A view that is absent from the inflated
        // layout leaves its slot null, and that null is stored as is.
        this.searchContainer = (RelativeLayout) bindings[1];
        this.searchEditText = (EditText) bindings[2];
        this.backButton = (ImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.hintText = (TextView) bindings[5];
        this.autoDetectButton = (LinearLayout) bindings[6];
        this.planFlowBanner = (LinearLayout) bindings[7];
        this.savedAddressesTitle = (TextView) bindings[8];
        this.savedAddressesRecycler = (RecyclerView) bindings[9];
        this.suggestionsRecycler = (RecyclerView) bindings[10];
        this.noResultsView = (TextView) bindings[11];
        this.loadingView = (CircularProgressIndicator) bindings[12];
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Queues the first binding pass only after every field is set, because the pass runs
        // against a fully built binding.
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
        // There are no variables, so there is never dirty state to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
