package app.documents;

import android.view.View;

/**
 * A tap on a document tile: the tapped view (its id tells add from view) and the tile's document
 * (DocumentsAdapter -> ProfileDocumentsFragment).
 */
public interface ButtonClickHandler {
    void onClick(View view, Object item);
}
