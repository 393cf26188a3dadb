/*
 * Finds the back image of a MyDevicesActivity by id after the base binding has run and gives it a
 * debouncing click listener that calls clickedBack. The image is not stored in the activity; only
 * this binding keeps a reference to it.
 */
package alrelio.android.consumer.ownership.mydevices;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class MyDevicesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyDevicesActivity target;

  private View viewIvBack;

  public MyDevicesActivity_ViewBinding(MyDevicesActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView
        ());
  }

  public MyDevicesActivity_ViewBinding(final MyDevicesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickedBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedBack();
      }
    });
  }
}
