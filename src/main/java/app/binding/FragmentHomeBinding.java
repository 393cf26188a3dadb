/*
 * Binds the home screen layout: a swipe refresh wrapper, a scroll view, a toolbar, a banner pager
 * with an indicator list, two more lists and an about section. Eighteen ids map to slots 1 to 18,
 * and the public constructor has the data binding library fill a nineteen slot array from root.
 * The private constructor casts those slots into the eighteen parameters of HomeLayoutBinding and
 * keeps slot 0 as rootFrame. No data is bound: invalidateAll raises a dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

/**
 * Layout binding that inflates the main home screen UI.
 */
public class FragmentHomeBinding extends HomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srlGetHomePage, 1);
        sViewsWithIds.put(R.id.nsvHomeFragment, 2);
        sViewsWithIds.put(R.id.headerHomeBackground, 3);
        sViewsWithIds.put(R.id.rlHomeToolbar, 4);
        sViewsWithIds.put(R.id.ivHomeToolbar, 5);
        sViewsWithIds.put(R.id.tvHomeToolbar, 6);
        sViewsWithIds.put(R.id.rlHomeBanner, 7);
        sViewsWithIds.put(R.id.vpHomeBanner, 8);
        sViewsWithIds.put(R.id.rvCircleIndicator, 9);
        sViewsWithIds.put(R.id.llTrackService, 10);
        sViewsWithIds.put(R.id.tvTrackService, 11);
        sViewsWithIds.put(R.id.rvTrackService, 12);
        sViewsWithIds.put(R.id.tvActions, 13);
        sViewsWithIds.put(R.id.rvActions, 14);
        sViewsWithIds.put(R.id.llAboutUsContainerScrollView, 15);
        sViewsWithIds.put(R.id.ivAboutUs, 16);
        sViewsWithIds.put(R.id.tvAppVersion, 17);
        sViewsWithIds.put(R.id.llAboutUsContainer, 18);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0, which is not passed to HomeLayoutBinding.
     */
    private final FrameLayout rootFrame;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped ids plus the root slot. Adding an id to the table means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                19, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variableId is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as not
        // affecting the binding.
        return false;
    }

    private FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // Arguments follow HomeLayoutBinding's parameter order, not slot order: slot 3
        // (headerHomeBackground) comes first and slot 8 (vpHomeBanner) last. The three
        // RecyclerView casts take slots 14, 9 and 12, and the four TextView casts take 13, 17, 6
        // and 11. A mix-up among same-typed slots compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (ImageView) bindings[16],
                (ImageView) bindings[5],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[10],
                (NestedScrollView) bindings[2],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[4],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[12],
                (VerticalSwipeRefresh) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (ViewPager2) bindings[8]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root's tag. setRootTag then registers this binding on root, and invalidateAll
        // schedules the first pass.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
