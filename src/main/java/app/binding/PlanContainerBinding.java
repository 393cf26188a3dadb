/*
 * Binds a plan container row: mapBindings finds the root and six mapped views, passes six to the
 * parent binding and keeps the root RelativeLayout here. With nothing data-bound, executeBindings
 * only clears the flag that the constructor's invalidateAll set.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PlanContainerBinding extends SplitRowLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rlPlanContainer, 1);
		sViewsWithIds.put(R.id.rlPlanDescriptionContainer, 2);
		sViewsWithIds.put(R.id.ivPlan, 3);
		sViewsWithIds.put(R.id.tvPlanName, 4);
		sViewsWithIds.put(R.id.tvDevicesCovered, 5);
		sViewsWithIds.put(R.id.ivChevron, 6);
	}

	private long mDirtyFlags = -1;

	private final RelativeLayout mRootLayout;


	public PlanContainerBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots: the root at 0 and ids 1 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}


	private PlanContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views go in the parent's parameter order, not slot order: ivChevron (6) first, then
		// ivPlan (3), the two containers (1, 2), tvDevicesCovered (5) and tvPlanName (4).
		super(bindingComponent, root, 0
			, (ImageView) bindings[6]
			, (ImageView) bindings[3]
			, (RelativeLayout) bindings[1]
			, (RelativeLayout) bindings[2]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
			);
		// The root comes from slot 0 because mapBindings places the tagged root there rather than
		// in the id map.
		this.mRootLayout = (RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		return true;
	}
}
