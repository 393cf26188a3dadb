/*
 * Base binding for a label row: a LinearLayout and its TextView. The protected constructor stores
 * them in public final fields from views a subclass has already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView labelText;

  protected LabelRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer = rowContainer;
    this.labelText = labelText;
  }
}
