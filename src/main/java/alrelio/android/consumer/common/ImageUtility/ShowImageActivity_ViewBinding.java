package alrelio.android.consumer.common.ImageUtility;

import android.view.View;
import android.widget.Button;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import oneplus.consumer.android.R;

import c5.b_2;
import c5.d_2;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;
import alrelio.base.sdk.common.customViews.TouchImageView;

/**
 * Binds the image preview's buttons, loader and image. No closes, Yes deletes, and tapping the
 * container dismisses.
 */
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
    target.ivDialogImage = d_2.d(source, R.id.ivDialogImage, "field 'ivDialogImage'", TouchImageView.class);
    // btnNo is stored as a field and also wired to close, so one view serves both roles.
    view = d_2.c(source, R.id.btnNo, "field 'btnNo' and method 'close'");
    target.btnNo = d_2.b(view, R.id.btnNo, "field 'btnNo'", Button.class);
    viewNo = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.close(clickedView);
      }
    });
    view = d_2.c(source, R.id.btnYes, "field 'btnYes' and method 'onDeleteClicked'");
    target.btnYes = d_2.b(view, R.id.btnYes, "field 'btnYes'", Button.class);
    viewYes = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onDeleteClicked(clickedView);
      }
    });
    target.loader = d_2.d(source, R.id.loader, "field 'loader'", CircularProgressIndicator.class);
    // A tap anywhere on the image container dismisses the screen, not only a tap on the buttons.
    view = d_2.c(source, R.id.rvImageContatiner, "method 'dismiss'");
    viewImageContainer = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.dismiss();
      }
    });
  }
}
