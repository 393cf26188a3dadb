/*
 * Abstract holder for a container layout and its label text, both stored once as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLabelBase extends ViewDataBinding {

  public final LinearLayout container;
  public final TextView labelText;

  /**
   * The two views are stored as passed; nothing checks them for null.
   */
  protected TitleLabelBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
  }
}
