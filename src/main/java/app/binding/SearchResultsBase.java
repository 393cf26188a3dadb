/*
 * Holds thirteen views of a search screen as public final fields: an EditText, an ImageView, three
 * LinearLayouts, two RelativeLayouts, a progress indicator, a RecyclerView and four TextViews. A
 * subclass passes them into the protected constructor, which forwards the binding component, root
 * and local field count to ViewDataBinding and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class SearchResultsBase extends ViewDataBinding {

    /**
     * The text field a caller reads the search text from.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Material Components' circular progress view.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * No adapter is attached here; that is left to the code using the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView countText;

    /**
     * Parameters follow field order. The two RelativeLayouts are split by the progress indicator,
     * but the four trailing TextViews form one run where a swap would still compile.
     */
    protected SearchResultsBase(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText searchInput, ImageView icon, LinearLayout contentLayout,
                                LinearLayout actionsLayout, LinearLayout footerLayout,
                                RelativeLayout headerLayout, CircularProgressIndicator progressIndicator,
                                RelativeLayout emptyLayout, RecyclerView recyclerView,
                                TextView titleText, TextView subtitleText, TextView messageText,
                                TextView countText) {
        // ViewDataBinding is initialised before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.progressIndicator = progressIndicator;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.countText = countText;
    }
}
