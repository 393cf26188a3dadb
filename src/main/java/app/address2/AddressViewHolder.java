/*
 * Binds one ConsumerAddress row of the places list: a title, a subtitle with the description and
 * an edit button. bind treats an address whose type equals "New" in any case as the add-new
 * placeholder. It then sets the title, the subtitle and the button in that order. The order
 * matters because the button's visibility reads the subtitle visibility set just before it. Button
 * clicks reach the listener, with the item and its position, only when the holder was built
 * clickable.
 */
package app.address2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.TextViewCompat;

import app.binding.ButtonImageBinding;


import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class AddressViewHolder extends AbstractBetterViewHolder<ConsumerAddress, ButtonImageBinding> {

  private Context context;
  private boolean clickable;
  private OnPositionClickListener listener;

  AddressViewHolder(ButtonImageBinding binding, boolean clickable, OnPositionClickListener listener) {
    super(binding);
    this.context = binding.getRoot().getContext();
    this.clickable = clickable;
    this.listener = listener;
  }

  /**
   * Passes the binding's button as the clicked view, along with the address and its list position
   * as the rank.
   */
  private void onEditClick(ConsumerAddress address, int addressRank, View view) {
    if (this.listener != null) {
      this.listener.onPositionClick(this.binding.button, address, addressRank);
    }
  }

  /**
   * Fallback title when an address has no description. "Home", "Office" and "Other" map to their
   * own add strings, and any other or empty type gets the generic add text. The match is
   * case-sensitive, while the "New" check in bind is not.
   */
  private void setAddressTypeTitle(String title) {
    int titleResId = R.string.add_an_address;
    if (!TextUtils.isEmpty(title)) {
      switch (title) {
        case "Home":
          titleResId = R.string.add_home_address;
          break;

        case "Office":
          titleResId = R.string.add_office_address;
          break;

        case "Other":
          titleResId = R.string.add_other_address;
          break;
      }
    }

    this.binding.descriptionText.setText(this.context.getString(titleResId));
  }

  /**
   * The button shows only for a saved, editable address whose subtitle is not GONE. It is hidden
   * for the placeholder, and for an address with an empty description, since that subtitle was
   * just set to GONE. In the new UI it has no text and is centred vertically by a rule added to
   * its existing RelativeLayout params.
   */
  private void updateEditButton(boolean newAddress, boolean uneditable) {
    this.binding.button.setText(AppConfig.isNewUi ? "" : this.context.getString(R.string.edit));
    this.binding.button.setVisibility((!newAddress && !uneditable && this.binding.subtitleText.getVisibility() != View.GONE)
        ? View.VISIBLE : View.GONE);

    if (AppConfig.isNewUi) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.button.getLayoutParams();
      layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
      this.binding.button.setLayoutParams(layoutParams);
    }

  }

  /**
   * The image ends up visible only for the placeholder row in the old UI: an empty title hides
   * both the image and the title text, and a saved address hides the image.
   */
  private void updateTitle(String title, boolean newAddress) {
    this.binding.image.setVisibility(AppConfig.isNewUi ? View.GONE : View.VISIBLE);
    if (TextUtils.isEmpty(title)) {
      this.binding.image.setVisibility(View.GONE);
      this.binding.descriptionText.setVisibility(View.GONE);
      return;
    }

    if (!newAddress) {
      TextViewCompat.setTextAppearance(this.binding.descriptionText, R.style.ProfilePlaceTitle);
      this.binding.descriptionText.setVisibility(View.VISIBLE);
      this.binding.descriptionText.setText(title);
      this.binding.image.setVisibility(View.GONE);
    } else {
      this.binding.descriptionText.setVisibility(View.VISIBLE);
      this.binding.descriptionText.setText(this.context.getString(R.string.add_an_address));
      TextViewCompat.setTextAppearance(this.binding.descriptionText, R.style.AddNewItem);
    }
  }

  /**
   * For a saved address with an empty description, this hides the subtitle and also replaces the
   * title set by updateTitle with the type-based add text. A null address leaves the subtitle
   * unchanged.
   */
  private void updateDescription(ConsumerAddress consumerAddress, boolean newAddress) {
    if (newAddress) {
      this.binding.subtitleText.setVisibility(View.GONE);
      return;
    }

    if (consumerAddress != null) {
      String description = consumerAddress.getDescription();
      if (TextUtils.isEmpty(description)) {
        this.binding.subtitleText.setVisibility(View.GONE);
        setAddressTypeTitle(consumerAddress.getAddressType());
        return;
      }

      this.binding.subtitleText.setVisibility(View.VISIBLE);
      this.binding.subtitleText.setText(description);
    }
  }

  @Override
  public void bind(ConsumerAddress item, int position) {
    final String addressTitle = item.getAddressType();
    final boolean newAddress = "New".equalsIgnoreCase(addressTitle);
    updateTitle(addressTitle, newAddress);

    updateDescription(item, newAddress);

    updateEditButton(newAddress, item.isUneditable());
    // Placeholder rows and non-clickable holders get no listener here; for placeholders the button
    // is hidden anyway.
    if (this.clickable && !newAddress) {
      this.binding.button.setOnClickListener((view) -> onEditClick(item, position, view));
    }
  }
}
