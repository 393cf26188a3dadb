/*
 * Abstract holder for forty-nine view references of a profile screen. These include a header, edit
 * and logout buttons, four images, eleven LinearLayout sections, five RelativeLayouts counting the
 * header, two RecyclerViews, a map and its container, twenty text views, and a swipe-refresh
 * wrapper and scroll view. A subclass passes every view to the constructor, which first lets
 * ViewDataBinding set up the root and then stores each reference in a final field. Reading these
 * fields is the only access the class offers; it sets no text and calls no view methods.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import alrelio.base.sdk.common.customViews.VerticalScrollView;
import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

public abstract class ProfileScreenBase extends ViewDataBinding {

  public final RelativeLayout headerLayout;
  public final Button editButton;
  public final Button logoutButton;
  public final View divider;
  public final FrameLayout mapContainer;
  public final ImageView avatarImage;
  public final ImageView coverImage;
  public final ImageView badgeIcon;
  public final ImageView statusIcon;
  public final LinearLayout infoSection;
  public final LinearLayout addressSection;
  public final LinearLayout contactSection;
  public final LinearLayout vehicleSection;
  public final LinearLayout orderSection;
  public final LinearLayout paymentSection;
  public final LinearLayout supportSection;
  public final LinearLayout historySection;
  public final LinearLayout settingsSection;
  public final LinearLayout footerSection;
  /**
   * Only the reference is kept here. A Google Maps MapView draws nothing until its lifecycle
   * methods, such as onCreate and onResume, are called, and nothing in this class makes those
   * calls.
   */
  public final MapView mapView;
  /**
   * actionsSection is a LinearLayout, but it sits after mapView rather than with the other
   * LinearLayout sections. The parameter list keeps the same position.
   */
  public final LinearLayout actionsSection;
  public final RelativeLayout topCard;
  public final RelativeLayout middleCard;
  public final RelativeLayout bottomCard;
  public final RelativeLayout extraCard;
  public final RecyclerView itemsList;
  public final RecyclerView secondaryList;
  /**
   * Custom view types from an imported SDK. The binding holds them like any other view and calls
   * none of their methods.
   */
  public final VerticalSwipeRefresh swipeRefresh;
  public final TextView nameText;
  public final TextView emailText;
  public final TextView phoneText;
  public final TextView addressText;
  public final TextView cityText;
  public final TextView zipText;
  public final TextView countryText;
  public final TextView birthdayText;
  public final TextView genderText;
  public final TextView ageText;
  public final TextView membershipText;
  public final TextView pointsText;
  public final TextView levelText;
  public final TextView joinedText;
  public final TextView lastLoginText;
  public final TextView statusText;
  public final TextView noteText;
  public final TextView balanceText;
  public final TextView rewardText;
  public final TextView footerText;
  public final VerticalScrollView scrollView;

  /**
   * Forty-nine view arguments follow the three for ViewDataBinding, ordered as the fields are
   * declared. Long runs of one type share a slot pattern, such as the twenty TextViews from
   * nameText to footerText or the ten LinearLayouts from infoSection to footerSection. A misplaced
   * argument there still compiles and points a field at the wrong view, so subclass super calls
   * must keep this exact order.
   */
  protected ProfileScreenBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, Button editButton, Button logoutButton, View divider,
      FrameLayout mapContainer, ImageView avatarImage, ImageView coverImage, ImageView badgeIcon,
      ImageView statusIcon, LinearLayout infoSection, LinearLayout addressSection,
      LinearLayout contactSection, LinearLayout vehicleSection, LinearLayout orderSection,
      LinearLayout paymentSection, LinearLayout supportSection, LinearLayout historySection,
      LinearLayout settingsSection, LinearLayout footerSection, MapView mapView,
      LinearLayout actionsSection, RelativeLayout topCard, RelativeLayout middleCard,
      RelativeLayout bottomCard, RelativeLayout extraCard, RecyclerView itemsList,
      RecyclerView secondaryList, VerticalSwipeRefresh swipeRefresh, TextView nameText,
      TextView emailText, TextView phoneText, TextView addressText, TextView cityText,
      TextView zipText, TextView countryText, TextView birthdayText, TextView genderText,
      TextView ageText, TextView membershipText, TextView pointsText, TextView levelText,
      TextView joinedText, TextView lastLoginText, TextView statusText, TextView noteText,
      TextView balanceText, TextView rewardText, TextView footerText, VerticalScrollView scrollView) {
    // ViewDataBinding's constructor runs before any field below is assigned. Any code reached from
    // that call would see every view field as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.editButton = editButton;
    this.logoutButton = logoutButton;
    this.divider = divider;
    this.mapContainer = mapContainer;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeIcon = badgeIcon;
    this.statusIcon = statusIcon;
    this.infoSection = infoSection;
    this.addressSection = addressSection;
    this.contactSection = contactSection;
    this.vehicleSection = vehicleSection;
    this.orderSection = orderSection;
    this.paymentSection = paymentSection;
    this.supportSection = supportSection;
    this.historySection = historySection;
    this.settingsSection = settingsSection;
    this.footerSection = footerSection;
    this.mapView = mapView;
    this.actionsSection = actionsSection;
    this.topCard = topCard;
    this.middleCard = middleCard;
    this.bottomCard = bottomCard;
    this.extraCard = extraCard;
    this.itemsList = itemsList;
    this.secondaryList = secondaryList;
    this.swipeRefresh = swipeRefresh;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.zipText = zipText;
    this.countryText = countryText;
    this.birthdayText = birthdayText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.membershipText = membershipText;
    this.pointsText = pointsText;
    this.levelText = levelText;
    this.joinedText = joinedText;
    this.lastLoginText = lastLoginText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.balanceText = balanceText;
    this.rewardText = rewardText;
    this.footerText = footerText;
    this.scrollView = scrollView;
  }
}
