package alrelio.consumer.mirrortestsdk.databinding;

import android.view.View;
import android.widget.TextView;

import app.binding2.HtmlTextBinding;

/**
 * Binding of one instruction row of the screen-damage issue dialog (VelsaRenDialog): a single HTML
 * text, so it is the HtmlTextBinding that HtmlTextViewHolder takes.
 */
public abstract class ServErrorItemBinding extends HtmlTextBinding {
  protected ServErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount, textView);
  }
}
