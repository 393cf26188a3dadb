/*
 * Abstract holder for fourteen views of an upload screen: a text input, an attachment icon, a
 * content layout, a Material circular progress indicator, two RelativeLayouts, two RecyclerViews
 * and six text views. A subclass passes them all to the constructor. The references are final and
 * the class never changes view state, so showing progress or filling lists is up to the code that
 * reads these fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class UploadProgressBase extends ViewDataBinding {

  public final EditText messageInput;
  public final ImageView attachmentIcon;
  public final LinearLayout contentLayout;
  public final CircularProgressIndicator progressIndicator;
  public final RelativeLayout headerLayout;
  public final RelativeLayout footerLayout;
  public final RecyclerView itemsList;
  public final RecyclerView previewList;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView statusText;
  public final TextView countText;
  public final TextView timeText;
  public final TextView actionText;

  /**
   * Views are stored in parameter order after the three ViewDataBinding arguments. The two
   * RecyclerViews and the six trailing TextViews are same-typed runs, so a swap there compiles yet
   * points, for example, itemsList at the preview list.
   */
  protected UploadProgressBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput, ImageView attachmentIcon, LinearLayout contentLayout,
      CircularProgressIndicator progressIndicator, RelativeLayout headerLayout,
      RelativeLayout footerLayout, RecyclerView itemsList, RecyclerView previewList,
      TextView titleText, TextView subtitleText, TextView statusText, TextView countText,
      TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.attachmentIcon = attachmentIcon;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.itemsList = itemsList;
    this.previewList = previewList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.countText = countText;
    this.timeText = timeText;
    this.actionText = actionText;
  }
}
