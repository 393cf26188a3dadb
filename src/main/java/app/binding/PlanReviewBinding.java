/*
 * Binds a plan review screen with a title, question and answer text and a RecyclerView of answer
 * items: mapBindings finds the views, the parent binding receives all six including the root
 * LinearLayout, and nothing is data-bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class PlanReviewBinding extends HeadingListLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.tvReviewTitle, 2);
		sViewsWithIds.put(R.id.tvAnswerDescription, 3);
		sViewsWithIds.put(R.id.rvPlanAnswerItems, 4);
		sViewsWithIds.put(R.id.tvQuestionDescription, 5);
	}

	private long mDirtyFlags = -1;

	public PlanReviewBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: root at 0 plus five ids at 1 to 5.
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


	private PlanReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root LinearLayout from slot 0 is passed first, followed by the recycler (4) and text
		// views (3, 5, 2, 1) in the parent's order.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.rootContainer.setTag(null);

		setRootTag(root);
		// Marks the binding dirty and asks the base class to schedule a rebind.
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
