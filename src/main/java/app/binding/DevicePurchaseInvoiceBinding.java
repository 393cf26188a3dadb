/*
 * Declares typed, public, final references to 29 views of one inflated layout: one Button,
 * CheckBox, CardView, EditText, FrameLayout, progress indicator and RecyclerView, a plain View,
 * seven LinearLayouts, two RelativeLayouts and twelve TextViews. Callers read the views straight
 * from these fields instead of searching the view tree. A subclass resolves each view and passes
 * it in through the single constructor, which is the only place the fields are set. No bound
 * variables or observable state live here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DevicePurchaseInvoiceBinding extends ViewDataBinding {
    public final Button btnNext;
    public final CheckBox cbTerms;
    public final CardView cvButton;
    /**
     * Typed as a plain View, so only View methods such as setVisibility work on it without a cast.
     */
    public final View divider;
    public final EditText etDeviceInvoice;
    public final FrameLayout flLoader;
    public final LinearLayout llAmazon;
    public final LinearLayout llDeviceInvoiceValue;
    public final LinearLayout llDevicePurchaseInfo;
    public final LinearLayout llOtherSeller;
    public final LinearLayout llProductInvoice;
    public final LinearLayout llStore;
    public final LinearLayout llWhereToFindContainer;
    public final CircularProgressIndicator loader;
    public final RelativeLayout rlDevicePurchaseDate;
    public final RelativeLayout rlTermsAndConsCondition;
    /**
     * No adapter or layout manager is set here; a RecyclerView shows no items until the code using
     * this binding attaches both.
     */
    public final RecyclerView rvProductInvoice;
    public final TextView tvBoughtFromAmazon;
    public final TextView tvBoughtFromAmazonTitle;
    public final TextView tvBoughtFromOtherSeller;
    public final TextView tvBoughtFromSeller;
    public final TextView tvBroughtFromStore;
    public final TextView tvBroughtFromStoreContain;
    public final TextView tvDevicePurchaseDate;
    public final TextView tvDevicePurchaseDateLabel;
    public final TextView tvFooter;
    public final TextView tvProductInvoice;
    public final TextView tvTerms;
    public final TextView tvWhereToFindTitle;

    /**
     * Parameters follow the fields' name order, and the subclass must pass views in exactly this
     * order; twelve of them are TextViews and seven are LinearLayouts, so a swapped pair still
     * compiles but binds the wrong view. _localFieldCount goes straight to ViewDataBinding as the
     * number of observable fields it tracks.
     */
    protected DevicePurchaseInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, CheckBox cbTerms, CardView cvButton, View divider,
            EditText etDeviceInvoice, FrameLayout flLoader, LinearLayout llAmazon, LinearLayout llDeviceInvoiceValue,
            LinearLayout llDevicePurchaseInfo, LinearLayout llOtherSeller, LinearLayout llProductInvoice,
            LinearLayout llStore, LinearLayout llWhereToFindContainer, CircularProgressIndicator loader,
            RelativeLayout rlDevicePurchaseDate, RelativeLayout rlTermsAndConsCondition,
            RecyclerView rvProductInvoice, TextView tvBoughtFromAmazon, TextView tvBoughtFromAmazonTitle,
            TextView tvBoughtFromOtherSeller, TextView tvBoughtFromSeller, TextView tvBroughtFromStore,
            TextView tvBroughtFromStoreContain, TextView tvDevicePurchaseDate, TextView tvDevicePurchaseDateLabel,
            TextView tvFooter, TextView tvProductInvoice, TextView tvTerms, TextView tvWhereToFindTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference unchecked, so a view the subclass could not find
        // leaves its field null.
        this.btnNext = btnNext;
        this.cbTerms = cbTerms;
        this.cvButton = cvButton;
        this.divider = divider;
        this.etDeviceInvoice = etDeviceInvoice;
        this.flLoader = flLoader;
        this.llAmazon = llAmazon;
        this.llDeviceInvoiceValue = llDeviceInvoiceValue;
        this.llDevicePurchaseInfo = llDevicePurchaseInfo;
        this.llOtherSeller = llOtherSeller;
        this.llProductInvoice = llProductInvoice;
        this.llStore = llStore;
        this.llWhereToFindContainer = llWhereToFindContainer;
        this.loader = loader;
        this.rlDevicePurchaseDate = rlDevicePurchaseDate;
        this.rlTermsAndConsCondition = rlTermsAndConsCondition;
        this.rvProductInvoice = rvProductInvoice;
        this.tvBoughtFromAmazon = tvBoughtFromAmazon;
        this.tvBoughtFromAmazonTitle = tvBoughtFromAmazonTitle;
        this.tvBoughtFromOtherSeller = tvBoughtFromOtherSeller;
        this.tvBoughtFromSeller = tvBoughtFromSeller;
        this.tvBroughtFromStore = tvBroughtFromStore;
        this.tvBroughtFromStoreContain = tvBroughtFromStoreContain;
        this.tvDevicePurchaseDate = tvDevicePurchaseDate;
        this.tvDevicePurchaseDateLabel = tvDevicePurchaseDateLabel;
        this.tvFooter = tvFooter;
        this.tvProductInvoice = tvProductInvoice;
        this.tvTerms = tvTerms;
        this.tvWhereToFindTitle = tvWhereToFindTitle;
    }
}
