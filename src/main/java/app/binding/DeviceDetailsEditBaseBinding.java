/*
 * Holds fixed references to the views of a device edit form: model number, serial number, two IMEI
 * and tag name inputs, warranty option texts with a date row and calendar icon, status badges,
 * save, cancel and edit controls, and a scroll view. A subclass locates these views and passes
 * them to the protected constructor, which stores each one in a public final field. Callers read
 * the fields directly. The class keeps no listeners and no state beyond these references.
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
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DeviceDetailsEditBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView outOfWarrantyOption;

    /**
     * saveButton and saveTagButton are two distinct Button views, so each needs its own click
     * listener.
     */
    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button saveTagButton;

    @NonNull
    public final TextView inWarrantyOption;

    /**
     * dividerTag and dividerTagUnderWarranty are typed only as View, so only base View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View dividerTag;

    @NonNull
    public final View dividerTagUnderWarranty;

    /**
     * Unlike the other inputs, which are plain EditText fields, modelNumberInput is an
     * AutoCompleteTextView, so it accepts a suggestion adapter through setAdapter.
     */
    @NonNull
    public final AutoCompleteTextView modelNumberInput;

    @NonNull
    public final EditText imeiTwoInput;

    @NonNull
    public final EditText serialNumberInput;

    @NonNull
    public final EditText tagNameInput;

    @NonNull
    public final EditText imeiOneInput;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final LinearLayout uniqueIdLayout;

    @NonNull
    public final LinearLayout imeiOneLayout;

    @NonNull
    public final LinearLayout imeiTwoLayout;

    @NonNull
    public final LinearLayout modelNumberLayout;

    @NonNull
    public final LinearLayout llTagLayout;

    @NonNull
    public final LinearLayout warrantyOptionsLayout;

    @NonNull
    public final RelativeLayout outOfWarrantyLayout;

    @NonNull
    public final RelativeLayout warrantyDateLayout;

    @NonNull
    public final ScrollView svDevicedetail;

    @NonNull
    public final TextView addUniqueIdText;

    @NonNull
    public final TextView tvIMEI1;

    @NonNull
    public final TextView tvIMEI2;

    @NonNull
    public final TextView warrantyStatusText;

    @NonNull
    public final TextView verifiedBadge;

    @NonNull
    public final TextView warrantyQuestionText;

    @NonNull
    public final TextView tvSerialTitle;

    @NonNull
    public final TextView appDownloadedBadge;

    @NonNull
    public final TextView warrantyDateValue;

    @NonNull
    public final TextView tvWarrantyTillDateLabel;

    /**
     * Thirty-three views arrive by position, and the order is neither alphabetical nor grouped by
     * type. imeiTwoInput comes before imeiOneInput, and inWarrantyOption follows the two buttons.
     * A subclass that swaps two EditText arguments, such as the two IMEI inputs, still compiles
     * but stores each input under the other's name.
     */
    protected DeviceDetailsEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView outOfWarrantyOption,
            Button saveButton,
            Button saveTagButton,
            TextView inWarrantyOption,
            View dividerTag,
            View dividerTagUnderWarranty,
            AutoCompleteTextView modelNumberInput,
            EditText imeiTwoInput,
            EditText serialNumberInput,
            EditText tagNameInput,
            EditText imeiOneInput,
            ImageView ivCalender,
            ImageView cancelButton,
            ImageView editButton,
            LinearLayout uniqueIdLayout,
            LinearLayout imeiOneLayout,
            LinearLayout imeiTwoLayout,
            LinearLayout modelNumberLayout,
            LinearLayout llTagLayout,
            LinearLayout warrantyOptionsLayout,
            RelativeLayout outOfWarrantyLayout,
            RelativeLayout warrantyDateLayout,
            ScrollView svDevicedetail,
            TextView addUniqueIdText,
            TextView tvIMEI1,
            TextView tvIMEI2,
            TextView warrantyStatusText,
            TextView verifiedBadge,
            TextView warrantyQuestionText,
            TextView tvSerialTitle,
            TextView appDownloadedBadge,
            TextView warrantyDateValue,
            TextView tvWarrantyTillDateLabel) {
        // The superclass constructor runs first; after it returns, each final field is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.outOfWarrantyOption = outOfWarrantyOption;
        this.saveButton = saveButton;
        this.saveTagButton = saveTagButton;
        this.inWarrantyOption = inWarrantyOption;
        this.dividerTag = dividerTag;
        this.dividerTagUnderWarranty = dividerTagUnderWarranty;
        this.modelNumberInput = modelNumberInput;
        this.imeiTwoInput = imeiTwoInput;
        this.serialNumberInput = serialNumberInput;
        this.tagNameInput = tagNameInput;
        this.imeiOneInput = imeiOneInput;
        this.ivCalender = ivCalender;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.uniqueIdLayout = uniqueIdLayout;
        this.imeiOneLayout = imeiOneLayout;
        this.imeiTwoLayout = imeiTwoLayout;
        this.modelNumberLayout = modelNumberLayout;
        this.llTagLayout = llTagLayout;
        this.warrantyOptionsLayout = warrantyOptionsLayout;
        this.outOfWarrantyLayout = outOfWarrantyLayout;
        this.warrantyDateLayout = warrantyDateLayout;
        this.svDevicedetail = svDevicedetail;
        this.addUniqueIdText = addUniqueIdText;
        this.tvIMEI1 = tvIMEI1;
        this.tvIMEI2 = tvIMEI2;
        this.warrantyStatusText = warrantyStatusText;
        this.verifiedBadge = verifiedBadge;
        this.warrantyQuestionText = warrantyQuestionText;
        this.tvSerialTitle = tvSerialTitle;
        this.appDownloadedBadge = appDownloadedBadge;
        this.warrantyDateValue = warrantyDateValue;
        this.tvWarrantyTillDateLabel = tvWarrantyTillDateLabel;
    }
}
