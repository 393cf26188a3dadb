/*
 * Keeps a RecyclerView and a header text view from one layout as final fields, assigned once by a
 * subclass through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final TextView headerText;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.headerText = headerText;
  }
}
