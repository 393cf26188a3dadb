/*
 * Binds an action-card layout: mapBindings finds its views once, the private constructor hands
 * them to the parent binding, tags the root with this binding and queues a rebind. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActionCardBinding extends CardLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.cvAction, 1);
		sViewsWithIds.put(R.id.ivProceedMode, 2);
		sViewsWithIds.put(R.id.ivActionImage, 3);
		sViewsWithIds.put(R.id.tvActionName, 4);
		sViewsWithIds.put(R.id.tvActionNotification, 5);
	}

	/**
	 * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
	 */
	private long mDirtyFlags = -1;

	public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
		// Array size 6 covers the root at slot 0 plus the five ids mapped above to slots 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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


	private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to the parent's parameter order, e.g. ivActionImage in slot 3 is
		// passed before ivProceedMode in slot 2.
		super(bindingComponent, root, 0
			, (CardView) bindings[1]
			, (ImageView) bindings[3]
			, (ImageView) bindings[2]
			, (RelativeLayout) bindings[0]
			, (TextView) bindings[4]
			, (TextView) bindings[5]
			);
		this.contentContainer.setTag(null);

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
