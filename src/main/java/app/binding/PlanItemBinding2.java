/*
 * Binds a plan item row: mapBindings finds the root and three text and chevron views, all go to
 * the parent binding, and the root container's layout tag is cleared before the binding is
 * attached to the root. executeBindings only resets the dirty flag, since no variables are bound.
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


public class PlanItemBinding2 extends AvatarRowLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvPlanName, 1);
		sViewsWithIds.put(R.id.tvPlanDescription, 2);
		sViewsWithIds.put(R.id.ivChevron, 3);
	}

	/**
	 * All bits set until the first executeBindings.
	 */
	private long mDirtyFlags = -1;

	public PlanItemBinding2(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at 0 plus tvPlanName, tvPlanDescription and ivChevron at 1 to 3.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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


	private PlanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order is reversed here: chevron (3), root (0), description (2), then name (1).
		super(bindingComponent, root, 0
			, (ImageView) bindings[3]
			, (RelativeLayout) bindings[0]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.rowContainer.setTag(null);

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
