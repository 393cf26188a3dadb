/*
 * Finds the six child views of a status dialog layout under a given root and keeps them in final
 * fields. bind() looks up each one by id in a fixed order. It either builds the binding from all
 * of them or throws, naming the first id it could not find. The constructor is private, so bind()
 * is the only way to create a binding.
 */
package app.binding2;

import oneplus.consumer.android.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A plain view binding of fragment_status (the passed/failed confirm dialog), built by bind().
 */
public final class FragmentStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same view bind() searched, not one
   * of its children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button acknowledgeButton;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View alternateLayout;

  private FragmentStatusBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull Button confirmButton, @NonNull Button cancelButton,
      @NonNull Button acknowledgeButton, @NonNull View alternateLayout) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.acknowledgeButton = acknowledgeButton;
    this.alternateLayout = alternateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its id first, so breaking out reports the id of the view that was not
    // found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.acknowledgeButton;
      Button acknowledgeButton = ViewBindings.findChildViewById(view, id);
      if (acknowledgeButton == null) {
        break missingId;
      }

      id = R.id.alternateLayout;
      View alternateLayout = ViewBindings.findChildViewById(view, id);
      if (alternateLayout == null) {
        break missingId;
      }

      return new FragmentStatusBinding(view, title, icon, confirmButton, cancelButton,
          acknowledgeButton, alternateLayout);
    }
    // Reached only by breaking out of the block, with id holding the failing lookup. For example,
    // a layout lacking cancelButton gets past title, icon and confirmButton and then reports the
    // cancelButton resource name.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
