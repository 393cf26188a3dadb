/*
 * Looks up the views of one BERAdapter row by id, stores them in that row's ViewHolder fields, and
 * clears them on unbind. The constructor runs when ButterKnife.bind is called from the ViewHolder
 * constructor. Each findRequiredViewAsType call throws if the id is absent from the inflated row
 * or if the view is not of the named type. divider is found with findRequiredView, so any View
 * type is accepted there.
 */
package alrelio.android.consumer.service.ber;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

/**
 * Field names differ from the layout ids: tvBEROptionTitle is bound from tvOptionTitle,
 * tvBEROptionDescription from tvOptionDescription, rlBEROption from llOption, and divider from
 * vBEROptionDivider. Renaming an id in item_ber_option requires a matching change here.
 */
public class BERAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BERAdapter.ViewHolder target;

  public BERAdapter$ViewHolder_ViewBinding(BERAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBEROptionTitle = Utils.findRequiredViewAsType(source, R.id.tvOptionTitle, "field 'tvBEROptionTitle'", TextView.class);
    target.tvBEROptionDescription = Utils.findRequiredViewAsType(source, R.id.tvOptionDescription, "field 'tvBEROptionDescription'", TextView.class);
    target.rvOptionLists = Utils.findRequiredViewAsType(source, R.id.rvOptionLists, "field 'rvOptionLists'", RecyclerView.class);
    target.rlBEROption = Utils.findRequiredViewAsType(source, R.id.llOption, "field 'rlBEROption'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.vBEROptionDivider, "field 'divider'");
    target.ivProceedOption = Utils.findRequiredViewAsType(source, R.id.ivProceedOption, "field 'ivProceedOption'", ImageView.class);
  }

  @Override
  public void unbind() {
    BERAdapter.ViewHolder target = this.target;
    // unbind may run only once: a second call finds target null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the row's views while the ViewHolder object
    // itself lives on.
    target.tvBEROptionTitle = null;
    target.tvBEROptionDescription = null;
    target.rvOptionLists = null;
    target.rlBEROption = null;
    target.divider = null;
    target.ivProceedOption = null;
  }
}
