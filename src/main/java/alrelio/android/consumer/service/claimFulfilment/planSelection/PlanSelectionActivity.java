/*
 * Hosts plan selection. On first creation it sets the activity_plan_selection layout and places a
 * PlanSelectionFragment, built from the intent's extras, in container_plan_selection.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.os.Bundle;

import oneplus.consumer.android.R;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.activity.BaseActivity2;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.base.sdk.util.FragmentUtils;

public class PlanSelectionActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plan_selection);
        // On recreation the fragment manager restores the existing fragment, so checking
        // savedInstanceState stops a second one being stacked over it.
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), PlanSelectionFragment.newInstance(getIntent().getExtras()), true);
        }
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        // This screen supplies no activity callbacks.
        return null;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContainerId() {
        return R.id.container_plan_selection;
    }
}
