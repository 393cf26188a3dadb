/*
 * Gathers the views of a document tile for the adapters that show documents and the upload tile.
 * The first seven fields come from the layout's own views. The other seven give the adapters the
 * names they use, and a subclass fills all fourteen once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class AddDocBase extends ViewDataBinding {
    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView container;

    @NonNull
    public final ImageView addTile;

    @NonNull
    public final RelativeLayout rlAddDoc;

    @NonNull
    public final RelativeLayout docContainer;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvAddDoc;

        @androidx.annotation.NonNull
    public final android.widget.RelativeLayout itemLayout;

        @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

        /**
         * infoLayout is typed TextView despite its name, so it takes text directly and has no
         * children.
         */
        @androidx.annotation.NonNull
    public final android.widget.TextView infoLayout;

    /** The document's image (ivDoc), as DocumentImageAdapter names it. */
    @androidx.annotation.NonNull
    public final ImageView documentImage;

    /** The empty tile's icon (ivDocAdd), shown when there is no image yet. */
    @androidx.annotation.NonNull
    public final ImageView emptyView;

    /** The upload tile (rlAddDoc), as DocumentUploadAdapter names it. */
    @androidx.annotation.NonNull
    public final RelativeLayout uploadView;

    /** The upload tile's icon (ivDocAdd). */
    @androidx.annotation.NonNull
    public final ImageView iconView;

    /**
     * Three ImageViews come first (deleteButton, container, addTile), and several more ImageViews
     * and RelativeLayouts follow. Only position tells them apart, so a subclass must match this
     * order exactly or a tile will act on the wrong view.
     */
    protected AddDocBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deleteButton,
            ImageView container,
            ImageView addTile,
            RelativeLayout rlAddDoc,
            RelativeLayout docContainer,
            RelativeLayout rootLayout,
            TextView tvAddDoc,
            android.widget.RelativeLayout itemLayout,
            android.widget.ImageView imageView,
            android.widget.TextView infoLayout,
            ImageView documentImage,
            ImageView emptyView,
            RelativeLayout uploadView,
            ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order differs from the parameter order. That is harmless, because each
        // line only stores one argument in its own final field and none reads another field.
        this.documentImage = documentImage;
        this.emptyView = emptyView;
        this.uploadView = uploadView;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.deleteButton = deleteButton;
        this.container = container;
        this.addTile = addTile;
        this.rlAddDoc = rlAddDoc;
        this.docContainer = docContainer;
        this.rootLayout = rootLayout;
        this.tvAddDoc = tvAddDoc;
    }
}
