package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for a row of one HTML text (item_html_text): the view HtmlTextViewHolder fills.
 */
public abstract class HtmlTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected HtmlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
