/*
 * Binds a dialog layout with a bottom action row: mapBindings locates its views, the private
 * constructor passes five to the parent binding and keeps the root RelativeLayout itself. Nothing
 * is data-bound, so executeBindings only resets the dirty flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class BottomActionsBinding extends DialogLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.marginView, 1);
		sViewsWithIds.put(R.id.ll_decor, 2);
		sViewsWithIds.put(R.id.ll_bottomActions, 3);
		sViewsWithIds.put(R.id.tvAmount, 4);
		sViewsWithIds.put(R.id.btnUpdate, 5);
	}

	private long mDirtyFlags = -1;

	/**
	 * Root view from slot 0; it is not passed to the parent binding, so this class keeps it.
	 */
	private final RelativeLayout mRootLayout;


	public BottomActionsBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: the root plus marginView, ll_decor, ll_bottomActions, tvAmount and btnUpdate.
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


	private BottomActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[5]
			, (LinearLayout) bindings[3]
			, (LinearLayout) bindings[2]
			, (View) bindings[1]
			, (TextView) bindings[4]
			);
		this.mRootLayout = (RelativeLayout) bindings[0];
		// Clears the tag the layout placed on the root container; setRootTag then attaches this
		// binding to the root view.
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
