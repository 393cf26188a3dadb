/*
 * Binds a vendor list row: mapBindings finds the root and five views, the parent binding receives
 * all six, and the toolbarContainer's layout tag is cleared before this binding is attached to the
 * root. No data is bound, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class VendorItemBinding extends ListRowLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.llVendor, 1);
		sViewsWithIds.put(R.id.tvLSPName, 2);
		sViewsWithIds.put(R.id.tvLSPInstruction, 3);
		sViewsWithIds.put(R.id.ivChevron, 4);
		sViewsWithIds.put(R.id.vDivider, 5);
	}

	private long mDirtyFlags = -1;

	public VendorItemBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: root at 0 plus llVendor, tvLSPName, tvLSPInstruction, ivChevron and vDivider
		// at 1 to 5.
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
			// Non-zero covers both the initial -1 and the 1 set by invalidateAll.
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


	private VendorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passed in parent order: chevron (4), vendor row (1), root (0), instruction (3), name
		// (2), then divider (5).
		super(bindingComponent, root, 0
			, (ImageView) bindings[4]
			, (LinearLayout) bindings[1]
			, (RelativeLayout) bindings[0]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (View) bindings[5]
			);
		this.toolbarContainer.setTag(null);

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
