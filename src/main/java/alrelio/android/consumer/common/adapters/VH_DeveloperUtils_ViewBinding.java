package alrelio.android.consumer.common.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class VH_DeveloperUtils_ViewBinding implements Unbinder {

  public VH_DeveloperUtils_ViewBinding(VH_DeveloperUtils target, View source) {
    TextView tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    throw null;
  }

  /** Sets no field of the holder, so there is nothing to clear. */
  @Override
  public void unbind() {
  }
}
