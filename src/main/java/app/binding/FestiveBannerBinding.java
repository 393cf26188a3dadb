/*
 * Binds a one-image banner layout: mapBindings finds the root and the festive_background image,
 * both go to the parent binding, and the root's tag is cleared before this binding is attached to
 * it. No data is bound; the dirty flag only drives hasPendingBindings.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class FestiveBannerBinding extends BadgeLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Only one id is mapped, so it takes slot 1 and the root takes slot 0.
		sViewsWithIds.put(R.id.festive_background, 1);
	}

	private long mDirtyFlags = -1;

	public FestiveBannerBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots match the root plus the single mapped view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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


	private FestiveBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (RelativeLayout) bindings[0]
			);
		this.badgeContainer.setTag(null);

		// Stores this binding on the root so it can be found from the view later.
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
