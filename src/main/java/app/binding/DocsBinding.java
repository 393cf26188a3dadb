/*
 * Binds a document list screen made of a heading block and a RecyclerView: mapBindings finds five
 * views, four go to the parent binding and the root RelativeLayout stays here. No variables exist,
 * so a rebind just clears mDirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class DocsBinding extends ItemListLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.rlTextContent, 1);
		sViewsWithIds.put(R.id.tvDocHeading, 2);
		sViewsWithIds.put(R.id.tvDocHelp, 3);
		sViewsWithIds.put(R.id.rvDocs, 4);
	}

	/**
	 * -1 marks every flag dirty, so the binding is pending from construction until executeBindings
	 * sets 0.
	 */
	private long mDirtyFlags = -1;

	private final RelativeLayout mRootLayout;


	public DocsBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at 0 and the four ids above at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
		// Schedules executeBindings through the base class instead of running it now.
		requestRebind();
	}


	private DocsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[1]
			, (RecyclerView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			);
		this.mRootLayout = (RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);

		setRootTag(root);
		// Runs last so the requested rebind sees every view field already assigned.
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
