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
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DeviceDetailsEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNo;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final Button btnUpdateTag;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final View dividerTag;

    @NonNull
    public final View dividerTagUnderWarranty;

    @NonNull
    public final AutoCompleteTextView etModelNumber;

    @NonNull
    public final EditText etProductAlternateKey;

    @NonNull
    public final EditText etProductSerial;

    @NonNull
    public final EditText etProductTag;

    @NonNull
    public final EditText etProductUniqueId;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llEditDeviceDetails;

    @NonNull
    public final LinearLayout llIMEI1;

    @NonNull
    public final LinearLayout llIMEI2;

    @NonNull
    public final LinearLayout llModelNo;

    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final LinearLayout llWarrantySelector;

    @NonNull
    public final RelativeLayout llWarrantyStatus;

    @NonNull
    public final RelativeLayout rlWarrantyDate;

    @NonNull
    public final ScrollView svDevicedetail;

    @NonNull
    public final TextView tvAddSerial;

    @NonNull
    public final TextView tvIMEI1;

    @NonNull
    public final TextView tvIMEI2;

    @NonNull
    public final TextView tvInWaranty;

    @NonNull
    public final TextView tvInWarantyDisclaimer;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSerialTitle;

    @NonNull
    public final TextView tvTagTitle;

    @NonNull
    public final TextView tvWarrantyTillDate;

    @NonNull
    public final TextView tvWarrantyTillDateLabel;

    protected DeviceDetailsEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNo,
            Button btnUpdate,
            Button btnUpdateTag,
            TextView btnYes,
            View dividerTag,
            View dividerTagUnderWarranty,
            AutoCompleteTextView etModelNumber,
            EditText etProductAlternateKey,
            EditText etProductSerial,
            EditText etProductTag,
            EditText etProductUniqueId,
            ImageView ivCalender,
            ImageView ivClose,
            ImageView ivEdit,
            LinearLayout llEditDeviceDetails,
            LinearLayout llIMEI1,
            LinearLayout llIMEI2,
            LinearLayout llModelNo,
            LinearLayout llTagLayout,
            LinearLayout llWarrantySelector,
            RelativeLayout llWarrantyStatus,
            RelativeLayout rlWarrantyDate,
            ScrollView svDevicedetail,
            TextView tvAddSerial,
            TextView tvIMEI1,
            TextView tvIMEI2,
            TextView tvInWaranty,
            TextView tvInWarantyDisclaimer,
            TextView tvLabel,
            TextView tvSerialTitle,
            TextView tvTagTitle,
            TextView tvWarrantyTillDate,
            TextView tvWarrantyTillDateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnUpdate = btnUpdate;
        this.btnUpdateTag = btnUpdateTag;
        this.btnYes = btnYes;
        this.dividerTag = dividerTag;
        this.dividerTagUnderWarranty = dividerTagUnderWarranty;
        this.etModelNumber = etModelNumber;
        this.etProductAlternateKey = etProductAlternateKey;
        this.etProductSerial = etProductSerial;
        this.etProductTag = etProductTag;
        this.etProductUniqueId = etProductUniqueId;
        this.ivCalender = ivCalender;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.llEditDeviceDetails = llEditDeviceDetails;
        this.llIMEI1 = llIMEI1;
        this.llIMEI2 = llIMEI2;
        this.llModelNo = llModelNo;
        this.llTagLayout = llTagLayout;
        this.llWarrantySelector = llWarrantySelector;
        this.llWarrantyStatus = llWarrantyStatus;
        this.rlWarrantyDate = rlWarrantyDate;
        this.svDevicedetail = svDevicedetail;
        this.tvAddSerial = tvAddSerial;
        this.tvIMEI1 = tvIMEI1;
        this.tvIMEI2 = tvIMEI2;
        this.tvInWaranty = tvInWaranty;
        this.tvInWarantyDisclaimer = tvInWarantyDisclaimer;
        this.tvLabel = tvLabel;
        this.tvSerialTitle = tvSerialTitle;
        this.tvTagTitle = tvTagTitle;
        this.tvWarrantyTillDate = tvWarrantyTillDate;
        this.tvWarrantyTillDateLabel = tvWarrantyTillDateLabel;
    }
}
