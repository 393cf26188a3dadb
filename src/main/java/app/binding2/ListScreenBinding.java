/*
 * Finds the five child views of a list screen layout (a title, a header image, a list and two
 * buttons) and keeps them in final fields. bind() checks them in declaration order. It either
 * returns a complete binding or throws with the resource name of the first absent id.
 */
package app.binding2;

import oneplus.consumer.android.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A plain view binding of list_screen (the screen-damage issue dialog), built by bind().
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Only located here; bind() sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button saveButton;

  private ListScreenBinding(@NonNull View rootView, @NonNull TextView textTitle,
      @NonNull ImageView imageHeader, @NonNull RecyclerView recyclerList,
      @NonNull Button backButton, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.imageHeader = imageHeader;
    this.recyclerList = recyclerList;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind() was given, whatever its type.
    return rootView;
  }

  /**
   * Runs the lookups in the order textTitle, imageHeader, recyclerList, backButton, saveButton. If
   * both buttons are absent, only backButton is reported, because the block is left at the first
   * null.
   */
  @NonNull
  public static ListScreenBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its id first, so breaking out reports the id of the view that was not
    // found.
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(view, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(view, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(view, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ListScreenBinding(view, textTitle, imageHeader, recyclerList, backButton,
          saveButton);
    }
    // Resolving the stored id to its resource name lets the message show a name rather than a raw
    // integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
