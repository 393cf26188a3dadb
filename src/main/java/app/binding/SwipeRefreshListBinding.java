/*
 * Declares final references to 15 views of one inflated layout, including an EditText, two
 * RecyclerViews, a progress indicator and a VerticalSwipeRefresh from a separate SDK package. A
 * subclass resolves each view and passes them in declaration order to the constructor, which
 * stores them without checks. Callers read the fields to drive the list, search, loading, empty
 * and error views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final LinearLayout header;
    public final LinearLayout llContainer;
    public final LinearLayout llFooterView;
    public final LinearLayout llNoData;
    /**
     * Typed as CircularProgressIndicator, not a layout, so only the indicator's own methods apply.
     */
    public final CircularProgressIndicator loaderLayout;
    public final RelativeLayout refreshLayout;
    public final RelativeLayout rlErrorLayout;
    /**
     * rvList and rvScheme are separate RecyclerViews; each needs its own adapter and layout
     * manager before it shows items.
     */
    public final RecyclerView rvList;
    public final RecyclerView rvScheme;
    /**
     * Its type comes from the imported SDK package, not the platform, so its refresh API is
     * whatever that class defines.
     */
    public final VerticalSwipeRefresh swipeRefresh;
    public final TextView tvHeader;
    public final TextView tvHeaderValue;
    public final TextView tvLabelValue;
    public final TextView tvValueText;

    /**
     * Several parameters share a type (five TextViews in a row), so a subclass passing them out of
     * order still compiles but binds the wrong views.
     */
    protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, LinearLayout header, LinearLayout llContainer, LinearLayout llFooterView,
            LinearLayout llNoData, CircularProgressIndicator loaderLayout, RelativeLayout refreshLayout,
            RelativeLayout rlErrorLayout, RecyclerView rvList, RecyclerView rvScheme,
            VerticalSwipeRefresh swipeRefresh, TextView tvHeader, TextView tvHeaderValue, TextView tvLabelValue,
            TextView tvValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.header = header;
        this.llContainer = llContainer;
        this.llFooterView = llFooterView;
        this.llNoData = llNoData;
        this.loaderLayout = loaderLayout;
        this.refreshLayout = refreshLayout;
        this.rlErrorLayout = rlErrorLayout;
        this.rvList = rvList;
        this.rvScheme = rvScheme;
        this.swipeRefresh = swipeRefresh;
        this.tvHeader = tvHeader;
        this.tvHeaderValue = tvHeaderValue;
        this.tvLabelValue = tvLabelValue;
        this.tvValueText = tvValueText;
    }
}
