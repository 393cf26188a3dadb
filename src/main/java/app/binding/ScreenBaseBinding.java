package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    @NonNull
    public final android.widget.Button btnSubmitDocument;

    @NonNull
    public final androidx.cardview.widget.CardView cvButton;

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator loader;

    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDocuments;

    @NonNull
    public final android.widget.ScrollView svDocuments;

    @NonNull
    public final android.widget.TextView tvDocInfo;

    @NonNull
    public final android.view.View vDivider;

    protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout containerLayout,
            android.widget.Button btnSubmitDocument,
            androidx.cardview.widget.CardView cvButton,
            com.google.android.material.progressindicator.CircularProgressIndicator loader,
            android.widget.RelativeLayout rlContainer,
            androidx.recyclerview.widget.RecyclerView rvDocuments,
            android.widget.ScrollView svDocuments,
            android.widget.TextView tvDocInfo,
            android.view.View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.btnSubmitDocument = btnSubmitDocument;
        this.cvButton = cvButton;
        this.loader = loader;
        this.rlContainer = rlContainer;
        this.rvDocuments = rvDocuments;
        this.svDocuments = svDocuments;
        this.tvDocInfo = tvDocInfo;
        this.vDivider = vDivider;
    }
}
