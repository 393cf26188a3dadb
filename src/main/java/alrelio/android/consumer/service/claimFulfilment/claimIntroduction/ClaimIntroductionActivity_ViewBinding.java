/*
 * Binds ClaimIntroductionActivity's indicator list, pager and Next button from a view tree, and
 * sends Next clicks to its onClick. The one-argument constructor uses the window's decor view as
 * the source, so setContentView must have run first, as it does in onCreate.
 */
package alrelio.android.consumer.service.claimFulfilment.claimIntroduction;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class ClaimIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClaimIntroductionActivity target;

  private View btnNextView;

  public ClaimIntroductionActivity_ViewBinding(ClaimIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimIntroductionActivity_ViewBinding(final ClaimIntroductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or if the view found has a different type.
    target.rvCircleIndicator = Utils.findRequiredViewAsType(source, R.id.rvCircleIndicator, "field 'rvCircleIndicator'", RecyclerView.class);
    target.vpClaimIntroduction = Utils.findRequiredViewAsType(source, R.id.vpClaimIntroduction, "field 'vpClaimIntroduction'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap counts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
}
