package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSaveAddress;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final EditText etAddressLineOne;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final AutoCompleteTextView etLandMarkAddLineTwo;

    @NonNull
    public final EditText etState;

    @NonNull
    public final EditText etZipCode;

    @NonNull
    public final Button homeButton;

    @NonNull
    public final LinearLayout llEditFields;

    @NonNull
    public final LinearLayout llLocationInfo;

    @NonNull
    public final LinearLayout llPlaceTag;

    @NonNull
    public final LinearLayout llPlaceTag1;

    @NonNull
    public final LinearLayout llPlaceTag2;

    @NonNull
    public final Button officeButton;

    @NonNull
    public final Button othersButton;

    @NonNull
    public final RecyclerView rvSavedAddresses;

    @NonNull
    public final TextView tvAutoDetect;

    @NonNull
    public final TextView tvPlaceTag;

    @NonNull
    public final TextView tvSavedAddressesTitle;

    @NonNull
    public final TextView tvStateLabel;

    @NonNull
    public final TextView tvSubHeader;

    @NonNull
    public final TextView tvSubHeader1;

    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSaveAddress,
            CardView cvButton,
            EditText etAddressLineOne,
            EditText etCity,
            AutoCompleteTextView etLandMarkAddLineTwo,
            EditText etState,
            EditText etZipCode,
            Button homeButton,
            LinearLayout llEditFields,
            LinearLayout llLocationInfo,
            LinearLayout llPlaceTag,
            LinearLayout llPlaceTag1,
            LinearLayout llPlaceTag2,
            Button officeButton,
            Button othersButton,
            RecyclerView rvSavedAddresses,
            TextView tvAutoDetect,
            TextView tvPlaceTag,
            TextView tvSavedAddressesTitle,
            TextView tvStateLabel,
            TextView tvSubHeader,
            TextView tvSubHeader1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveAddress = btnSaveAddress;
        this.cvButton = cvButton;
        this.etAddressLineOne = etAddressLineOne;
        this.etCity = etCity;
        this.etLandMarkAddLineTwo = etLandMarkAddLineTwo;
        this.etState = etState;
        this.etZipCode = etZipCode;
        this.homeButton = homeButton;
        this.llEditFields = llEditFields;
        this.llLocationInfo = llLocationInfo;
        this.llPlaceTag = llPlaceTag;
        this.llPlaceTag1 = llPlaceTag1;
        this.llPlaceTag2 = llPlaceTag2;
        this.officeButton = officeButton;
        this.othersButton = othersButton;
        this.rvSavedAddresses = rvSavedAddresses;
        this.tvAutoDetect = tvAutoDetect;
        this.tvPlaceTag = tvPlaceTag;
        this.tvSavedAddressesTitle = tvSavedAddressesTitle;
        this.tvStateLabel = tvStateLabel;
        this.tvSubHeader = tvSubHeader;
        this.tvSubHeader1 = tvSubHeader1;
    }
}
