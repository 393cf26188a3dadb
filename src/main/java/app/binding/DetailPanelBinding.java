/*
 * Holds final references to twenty-seven views of a form layout so that screens reach each view
 * directly. They are four edit texts, an auto-complete text view, two image views, four linear and
 * two relative layouts, a scroll view, a card view, a button, a plain view and ten text views. A
 * concrete binding fills them once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DetailPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWarrantyNo;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView tvWarrantyYes;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final View divider;

    /**
     * actvModelName is typed AutoCompleteTextView, so callers can attach a suggestions adapter to
     * it directly, which a plain EditText field would not allow.
     */
    @NonNull
    public final AutoCompleteTextView actvModelName;

    @NonNull
    public final EditText etImei2;

    @NonNull
    public final EditText etSerialNumber;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final EditText etImei1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final LinearLayout llEditFields;

    @NonNull
    public final LinearLayout llIMEI1;

    @NonNull
    public final LinearLayout subCategoryHintLayout;

    @NonNull
    public final LinearLayout llWarrantySelector;

    /**
     * The declared field types fix each view's class, not the name prefixes. llWarrantyDate is a
     * RelativeLayout and btnSkip a TextView, so code that calls methods on them must go by these
     * types.
     */
    @NonNull
    public final RelativeLayout llWarrantyDate;

    @NonNull
    public final ScrollView svDevicedetail;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvDeviceDetails;

    @NonNull
    public final TextView tvIMEI1;

    @NonNull
    public final TextView subCategoryHintLabel;

    @NonNull
    public final TextView tvModelNameLabel;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final TextView tvWarrantyDate;

    @NonNull
    public final TextView tvWarrantyTillDateLabel;

    @NonNull
    public final TextView tvWarrantyTitle;

    /**
     * Arguments bind by position. With ten TextView and four EditText parameters, swapping two of
     * the same type still compiles but, for example, points etImei1 at the view meant for etImei2.
     */
    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvWarrantyNo,
            Button btnSave,
            TextView tvWarrantyYes,
            CardView cvButton,
            View divider,
            AutoCompleteTextView actvModelName,
            EditText etImei2,
            EditText etSerialNumber,
            EditText etNickname,
            EditText etImei1,
            ImageView ivBack,
            ImageView ivCalender,
            LinearLayout llEditFields,
            LinearLayout llIMEI1,
            LinearLayout subCategoryHintLayout,
            LinearLayout llWarrantySelector,
            RelativeLayout llWarrantyDate,
            ScrollView svDevicedetail,
            RelativeLayout title,
            TextView tvDeviceDetails,
            TextView tvIMEI1,
            TextView subCategoryHintLabel,
            TextView tvModelNameLabel,
            TextView btnSkip,
            TextView tvWarrantyDate,
            TextView tvWarrantyTillDateLabel,
            TextView tvWarrantyTitle) {
        // The fields are final and assigned only here, so each one names the same view for the
        // binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWarrantyNo = tvWarrantyNo;
        this.btnSave = btnSave;
        this.tvWarrantyYes = tvWarrantyYes;
        this.cvButton = cvButton;
        this.divider = divider;
        this.actvModelName = actvModelName;
        this.etImei2 = etImei2;
        this.etSerialNumber = etSerialNumber;
        this.etNickname = etNickname;
        this.etImei1 = etImei1;
        this.ivBack = ivBack;
        this.ivCalender = ivCalender;
        this.llEditFields = llEditFields;
        this.llIMEI1 = llIMEI1;
        this.subCategoryHintLayout = subCategoryHintLayout;
        this.llWarrantySelector = llWarrantySelector;
        this.llWarrantyDate = llWarrantyDate;
        this.svDevicedetail = svDevicedetail;
        this.title = title;
        this.tvDeviceDetails = tvDeviceDetails;
        this.tvIMEI1 = tvIMEI1;
        this.subCategoryHintLabel = subCategoryHintLabel;
        this.tvModelNameLabel = tvModelNameLabel;
        this.btnSkip = btnSkip;
        this.tvWarrantyDate = tvWarrantyDate;
        this.tvWarrantyTillDateLabel = tvWarrantyTillDateLabel;
        this.tvWarrantyTitle = tvWarrantyTitle;
    }
}
