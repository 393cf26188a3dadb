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
    public final TextView appDownloadedBadge;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button tagNameInput;

    @NonNull
    public final TextView imeiOneInput;

    @NonNull
    public final View saveTagButton;

    @NonNull
    public final View outOfWarrantyOption;

    @NonNull
    public final AutoCompleteTextView serialNumberInput;

    @NonNull
    public final EditText imeiOneLayout;

    @NonNull
    public final EditText imeiTwoInput;

    @NonNull
    public final EditText imeiTwoLayout;

    @NonNull
    public final EditText addUniqueIdText;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final ImageView uniqueIdLayout;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final LinearLayout verifiedBadge;

    @NonNull
    public final LinearLayout warrantyDateLayout;

    @NonNull
    public final LinearLayout warrantyQuestionText;

    @NonNull
    public final LinearLayout modelNumberLayout;

    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final LinearLayout inWarrantyOption;

    @NonNull
    public final RelativeLayout outOfWarrantyLayout;

    @NonNull
    public final RelativeLayout warrantyOptionsLayout;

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
    public final TextView warrantyDateValue;

    @NonNull
    public final TextView warrantyStatusText;

    protected DeviceDetailsEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appDownloadedBadge,
            Button cancelButton,
            Button tagNameInput,
            TextView imeiOneInput,
            View saveTagButton,
            View outOfWarrantyOption,
            AutoCompleteTextView serialNumberInput,
            EditText imeiOneLayout,
            EditText imeiTwoInput,
            EditText imeiTwoLayout,
            EditText addUniqueIdText,
            ImageView saveButton,
            ImageView uniqueIdLayout,
            ImageView editButton,
            LinearLayout verifiedBadge,
            LinearLayout warrantyDateLayout,
            LinearLayout warrantyQuestionText,
            LinearLayout modelNumberLayout,
            LinearLayout llTagLayout,
            LinearLayout inWarrantyOption,
            RelativeLayout outOfWarrantyLayout,
            RelativeLayout warrantyOptionsLayout,
            ScrollView svDevicedetail,
            TextView tvAddSerial,
            TextView tvIMEI1,
            TextView tvIMEI2,
            TextView tvInWaranty,
            TextView tvInWarantyDisclaimer,
            TextView tvLabel,
            TextView tvSerialTitle,
            TextView tvTagTitle,
            TextView warrantyDateValue,
            TextView warrantyStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDownloadedBadge = appDownloadedBadge;
        this.cancelButton = cancelButton;
        this.tagNameInput = tagNameInput;
        this.imeiOneInput = imeiOneInput;
        this.saveTagButton = saveTagButton;
        this.outOfWarrantyOption = outOfWarrantyOption;
        this.serialNumberInput = serialNumberInput;
        this.imeiOneLayout = imeiOneLayout;
        this.imeiTwoInput = imeiTwoInput;
        this.imeiTwoLayout = imeiTwoLayout;
        this.addUniqueIdText = addUniqueIdText;
        this.saveButton = saveButton;
        this.uniqueIdLayout = uniqueIdLayout;
        this.editButton = editButton;
        this.verifiedBadge = verifiedBadge;
        this.warrantyDateLayout = warrantyDateLayout;
        this.warrantyQuestionText = warrantyQuestionText;
        this.modelNumberLayout = modelNumberLayout;
        this.llTagLayout = llTagLayout;
        this.inWarrantyOption = inWarrantyOption;
        this.outOfWarrantyLayout = outOfWarrantyLayout;
        this.warrantyOptionsLayout = warrantyOptionsLayout;
        this.svDevicedetail = svDevicedetail;
        this.tvAddSerial = tvAddSerial;
        this.tvIMEI1 = tvIMEI1;
        this.tvIMEI2 = tvIMEI2;
        this.tvInWaranty = tvInWaranty;
        this.tvInWarantyDisclaimer = tvInWarantyDisclaimer;
        this.tvLabel = tvLabel;
        this.tvSerialTitle = tvSerialTitle;
        this.tvTagTitle = tvTagTitle;
        this.warrantyDateValue = warrantyDateValue;
        this.warrantyStatusText = warrantyStatusText;
    }
}
