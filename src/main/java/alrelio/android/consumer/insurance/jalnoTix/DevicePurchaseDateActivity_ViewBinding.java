/*
 * Wires DevicePurchaseDateActivity to its layout. After the base binding, many views are stored on
 * activity fields, and three of them also get listeners that pass the tapped view to an activity
 * method: btnNext to goToJalnoTix, rlDevicePurchaseDate to setDateOfPurchase and cbTerms to
 * changeToggle. Each of those three is fetched once, and that same object goes to the typed
 * activity field, to the binding's own field and to setOnClickListener. All other views are
 * assigned only to the activity.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import c5.b_2;
import c5.d_2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class DevicePurchaseDateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DevicePurchaseDateActivity activity;

  /**
   * Each of these three fields holds a view that carries a listener set in the constructor.
   */
  private View btnNextView;

  private View rlDevicePurchaseDateView;

  private View cbTermsView;

  public DevicePurchaseDateActivity_ViewBinding(DevicePurchaseDateActivity activity) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // on the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  public DevicePurchaseDateActivity_ViewBinding(final DevicePurchaseDateActivity activity,
      View source) {
    // The base binding runs before any field here is assigned.
    super(activity, source);

    this.activity = activity;

    activity.tvDevicePurchaseDate = d_2.d(source, R.id.tvDevicePurchaseDate, "field 'tvDevicePurchaseDate'", TextView.class);
    // One lookup feeds both the Button field and the listener, so activity.btnNext and the tap
    // target are the same object.
    View view = d_2.c(source, R.id.btnNext, "field 'btnNext' and method 'goToJalnoTix'");
    activity.btnNext = d_2.b(view, R.id.btnNext, "field 'btnNext'", Button.class);
    // Kept on the binding as well as on the activity.
    btnNextView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.goToJalnoTix(v);
      }
    });
    activity.cvButton = d_2.d(source, R.id.cvButton, "field 'cvButton'", CardView.class);
    activity.rlTermsAndConsCondition = d_2.d(source, R.id.rlTermsAndConsCondition, "field 'rlTermsAndConsCondition'", RelativeLayout.class);
    activity.flLoader = d_2.d(source, R.id.flLoader, "field 'flLoader'", FrameLayout.class);
    activity.tvBroughtFromStore = d_2.d(source, R.id.tvBroughtFromStore, "field 'tvBroughtFromStore'", TextView.class);
    activity.tvBroughtFromStoreContain = d_2.d(source, R.id.tvBroughtFromStoreContain, "field 'tvBroughtFromStoreContain'", TextView.class);
    activity.tvBroughtFromSeller = d_2.d(source, R.id.tvBroughtFromSeller, "field 'tvBroughtFromSeller'", TextView.class);
    activity.tvBroughtFromOtherSeller = d_2.d(source, R.id.tvBroughtFromOtherSeller, "field 'tvBroughtFromOtherSeller'", TextView.class);
    activity.tvFooter = d_2.d(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    activity.tvWhereToFindTitle = d_2.d(source, R.id.tvWhereToFindTitle, "field 'tvWhereToFindTitle'", TextView.class);
    // The three purchase-source containers are assigned one after another and have no listeners
    // here.
    activity.llAmazon = d_2.d(source, R.id.llAmazon, "field 'llAmazon'", LinearLayout.class);
    activity.llStore = d_2.d(source, R.id.llStore, "field 'llStore'", LinearLayout.class);
    activity.llOtherSeller = d_2.d(source, R.id.llOtherSeller, "field 'llOtherSeller'", LinearLayout.class);
    // No text listener is attached to etDeviceInvoice, unlike etIBanNumber in
    // IBanNumberActivity_ViewBinding, so nothing here reacts to typing.
    activity.etDeviceInvoice = d_2.d(source, R.id.etDeviceInvoice, "field 'etDeviceInvoice'", EditText.class);
    activity.llDeviceInvoiceValue = d_2.d(source, R.id.llDeviceInvoiceValue, "field 'llDeviceInvoiceValue'", LinearLayout.class);
    // Follows the btnNext pattern: the same view becomes the RelativeLayout field and the target
    // whose tap calls setDateOfPurchase.
    View view2 = d_2.c(source, R.id.rlDevicePurchaseDate, "field 'rlDevicePurchaseDate' and method 'setDateOfPurchase'");
    activity.rlDevicePurchaseDate = d_2.b(view2, R.id.rlDevicePurchaseDate, "field 'rlDevicePurchaseDate'", RelativeLayout.class);
    rlDevicePurchaseDateView = view2;
    view2.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.setDateOfPurchase(v);
      }
    });
    activity.tvDevicePurchaseDateLabel = d_2.d(source, R.id.tvDevicePurchaseDateLabel, "field 'tvDevicePurchaseDateLabel'", TextView.class);
    activity.tvTerms = d_2.d(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    // cbTerms is given a click listener, not a checked-change listener, so changeToggle runs when
    // the box is tapped. Calling setChecked from code does not trigger it.
    View view3 = d_2.c(source, R.id.cbTerms, "field 'cbTerms' and method 'changeToggle'");
    // The CheckBox field and the listener share the one view fetched just above.
    activity.cbTerms = d_2.b(view3, R.id.cbTerms, "field 'cbTerms'", CheckBox.class);
    cbTermsView = view3;
    view3.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.changeToggle(v);
      }
    });
    // The remaining lookups only assign fields; the product-invoice RecyclerView gets no adapter
    // here.
    activity.llWhereToFindContainer = d_2.d(source, R.id.llWhereToFindContainer, "field 'llWhereToFindContainer'", LinearLayout.class);
    activity.llProductInvoice = d_2.d(source, R.id.llProductInvoice, "field 'llProductInvoice'", LinearLayout.class);
    activity.tvProductInvoice = d_2.d(source, R.id.tvProductInvoice, "field 'tvProductInvoice'", TextView.class);
    activity.rvProductInvoice = d_2.d(source, R.id.rvProductInvoice, "field 'rvProductInvoice'", RecyclerView.class);
  }
}
