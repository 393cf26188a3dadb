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
    public final TextView mboundView0;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final CardView ivBack;

    @NonNull
    public final View llWarrantyDate;

    @NonNull
    public final AutoCompleteTextView etImei1;

    @NonNull
    public final EditText etImei2;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final EditText etSerialNumber;

    @NonNull
    public final EditText subCategoryHintLabel;

    @NonNull
    public final ImageView subCategoryHintLayout;

    @NonNull
    public final ImageView tvModelNameLabel;

    @NonNull
    public final LinearLayout tvWarrantyNo;

    @NonNull
    public final LinearLayout tvWarrantyYes;

    @NonNull
    public final LinearLayout view12;

    @NonNull
    public final LinearLayout view19;

    @NonNull
    public final RelativeLayout view22;

    @NonNull
    public final ScrollView view6;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvWarrantyDate;

    @NonNull
    public final TextView view10;

    @NonNull
    public final TextView view13;

    @NonNull
    public final TextView view16;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView view24;

    @NonNull
    public final TextView view23;

    @NonNull
    public final TextView view18;

    protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mboundView0,
            Button btnSave,
            TextView btnSkip,
            CardView ivBack,
            View llWarrantyDate,
            AutoCompleteTextView etImei1,
            EditText etImei2,
            EditText etNickname,
            EditText etSerialNumber,
            EditText subCategoryHintLabel,
            ImageView subCategoryHintLayout,
            ImageView tvModelNameLabel,
            LinearLayout tvWarrantyNo,
            LinearLayout tvWarrantyYes,
            LinearLayout view12,
            LinearLayout view19,
            RelativeLayout view22,
            ScrollView view6,
            RelativeLayout title,
            TextView tvWarrantyDate,
            TextView view10,
            TextView view13,
            TextView view16,
            TextView view4,
            TextView view24,
            TextView view23,
            TextView view18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.btnSave = btnSave;
        this.btnSkip = btnSkip;
        this.ivBack = ivBack;
        this.llWarrantyDate = llWarrantyDate;
        this.etImei1 = etImei1;
        this.etImei2 = etImei2;
        this.etNickname = etNickname;
        this.etSerialNumber = etSerialNumber;
        this.subCategoryHintLabel = subCategoryHintLabel;
        this.subCategoryHintLayout = subCategoryHintLayout;
        this.tvModelNameLabel = tvModelNameLabel;
        this.tvWarrantyNo = tvWarrantyNo;
        this.tvWarrantyYes = tvWarrantyYes;
        this.view12 = view12;
        this.view19 = view19;
        this.view22 = view22;
        this.view6 = view6;
        this.title = title;
        this.tvWarrantyDate = tvWarrantyDate;
        this.view10 = view10;
        this.view13 = view13;
        this.view16 = view16;
        this.view4 = view4;
        this.view24 = view24;
        this.view23 = view23;
        this.view18 = view18;
    }
}
