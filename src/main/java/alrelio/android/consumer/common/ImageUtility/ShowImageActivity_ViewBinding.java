/*
 * Connects a ShowImageActivity to its layout once the base binding has run. It fills the image
 * view, the yes and no buttons and the progress indicator on the activity. It also wires debounced
 * click listeners: no calls close, yes calls onDeleteClicked, and the image container calls
 * dismiss. The two buttons serve both as stored fields and as click sources.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.view.View;
import android.widget.Button;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import oneplus.consumer.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;
import alrelio.base.sdk.common.customViews.TouchImageView;

public class ShowImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowImageActivity target;

  private View viewNo;

  private View viewYes;

  private View viewImageContainer;

  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivDialogImage = Utils.findRequiredViewAsType(source, R.id.ivDialogImage, "field 'ivDialogImage'", TouchImageView.class);
    // The view is found once as a plain View for the listener, then cast to Button for the field;
    // castView throws if it is another type.
    view = Utils.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'close'");
    target.btnNo = Utils.castView(view, R.id.btnNo, "field 'btnNo'", Button.class);
    viewNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onDeleteClicked'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClicked(clickedView);
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", CircularProgressIndicator.class);
    // The container's click calls dismiss with no argument, unlike the two buttons, which pass the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.rvImageContatiner, "method 'dismiss'");
    viewImageContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }
}
