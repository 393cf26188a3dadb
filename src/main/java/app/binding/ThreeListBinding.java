/*
 * Base binding for a screen with three RecyclerViews, four LinearLayout panels and a title and a
 * subtitle, all held as public final fields. It has no behaviour of its own. A subclass hands the
 * views it has found to the protected constructor, which passes component, root and local field
 * count to ViewDataBinding before storing each view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three lists and the four panels are same-typed neighbours, so only argument order tells
   * them apart.
   */
  protected ThreeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel,
      LinearLayout bottomPanel, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
