/*
 * Connects an ImageUtilityActivity to its layout. After the base binding runs, it looks up a
 * required bottom sheet scroll view and attaches debounced click listeners that forward taps to
 * the activity's handlers. Two separate views, the empty-screen area and the main content, both
 * lead to emptyScreenClicked. The close, camera and gallery views each call their own method, and
 * the last two pass the tapped view along.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import oneplus.consumer.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class ImageUtilityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageUtilityActivity target;

  /**
   * Each of these holds the view that received a click listener below.
   */
  private View viewEmptyScreen;

  private View viewMainContent;

  private View viewClose;

  private View viewCameraClick;

  private View viewGallery;

  public ImageUtilityActivity_ViewBinding(ImageUtilityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ImageUtilityActivity_ViewBinding(final ImageUtilityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, and the quoted text names what was expected.
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.svEmptyScreen, "method 'emptyScreenClicked'");
    viewEmptyScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.emptyScreenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_content, "method 'emptyScreenClicked'");
    viewMainContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.emptyScreenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'closeActivity'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraClick, "method 'clickedCamera'");
    viewCameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickedCamera(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGallery, "method 'clickedGallery'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickedGallery(clickedView);
      }
    });
  }
}
