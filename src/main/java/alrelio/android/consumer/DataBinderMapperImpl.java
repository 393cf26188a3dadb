/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object
 * for the app's data-bound layouts, and answers the reverse lookups that the data binding runtime
 * asks a mapper for. A static SparseIntArray first translates each R.layout id into a dense local
 * number from 1 to 194. getDataBinder then checks the root view's tag and routes the local number
 * by range to one of four private methods, and each of those compares the exact tag string before
 * constructing one binding class. getLayoutId goes the other way, from tag string to R.layout id,
 * through a lazily filled HashMap, while convertBrIdToString names binding variable ids and
 * collectDependencies hands back four further mappers for layouts that live in other modules.
 */
package alrelio.android.consumer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DeviceConditionBindingImpl;
import app.binding.ActivityInstructionBinding;
import app.binding.OnboardingBindingImpl;
import app.binding.ActivationCodeBindingImpl;
import app.binding.VoiceRecordBinding;
import app.binding.TimePickerBinding;
import app.binding.IssuesBinding;
import app.binding.ProfilePlacesBinding;
import app.binding.StandardPlansBinding;
import app.binding.SingleTextBinding;
import app.binding.CountryCodeBinding;
import app.binding.NotificationItemBinding;
import app.binding.AddressItemBinding;
import app.binding.TrackItemBinding;
import app.binding.DevicePurchaseInvoiceBindingImpl;
import app.binding.PaymentApprovalBindingImpl;
import app.binding.PaymentWebViewBindingImpl;
import app.binding.ScheduleContainerBindingImpl;
import app.binding.CoordinatorContentBinding;
import app.binding.SingleTextBinding3;
import app.binding.MyDevicesBinding;
import app.binding.SettingsBinding;
import app.binding.DeviceDetailBinding;
import app.binding.BrandItemBinding;
import app.binding.ContentFrameBinding;
import app.binding.FeatureItemBinding;
import app.binding.PayoutModeItemBinding;
import app.binding.HelpContentBinding;
import app.binding.TrackGroupBinding;
import app.binding.DocumentListBinding;
import app.binding.IssueImagesBinding;
import app.binding.ProtectionStatusBinding;
import app.binding.AddressSearchBinding;
import app.binding.TrackActivityBinding;
import app.binding.DeviceItemBinding;
import app.binding.OnboardingPageBinding;
import app.binding.RaiseRequestBinding;
import app.binding.TradeInBinding;
import app.binding.ReplacementOptionBinding;
import app.binding.ActivationStepsBinding;
import app.binding.FaqItemBinding;
import app.binding.DownloadDocBinding;
import app.binding.ServiceCenterBinding;
import app.binding.AddDocBinding;
import app.binding.AddPlaceBinding;
import app.binding.IssuesBinding2;
import app.binding.JalnoTixBinding;
import app.binding.AddDeviceBinding;
import app.binding.ServiceRequestDetailsBinding;
import app.binding.AddressEditBinding;
import app.binding.ProfileDetailsBinding;
import app.binding.PayoutModeBinding;
import app.binding.TradeInQrBinding;
import app.binding.UpgradePhoneBinding;
import app.binding.BrandDeviceEditBinding;
import app.binding.FaqItemBinding2;
import app.binding.PickupInstructionBinding2;
import app.binding.ServiceModeBinding;
import app.binding.StorageCapacityBinding;
import app.binding.ProfileFormBindingImpl;
import app.binding.LoginBindingImpl;
import app.binding.DeviceDetailsBindingImpl;
import app.binding.CountryListBindingImpl;
import app.binding.TradeInBindingImpl;
import app.binding.ReplacementOptionBindingImpl;
import app.binding.PickupDocumentsBinding;
import app.binding.PlanSelectionBinding;
import app.binding.UpgradeBinding;
import app.binding.PlanItemBinding;
import app.binding.BerOptionsBinding;
import app.binding.BrandItemBinding2;
import app.binding.SuggestionItemBinding;
import app.binding.ServiceHistoryItemBinding;
import app.binding.PlanPagerBinding;
import app.binding.ConsumerExistsBinding;
import app.binding.ContainerLinearBinding;
import app.binding.ContainerRelativeBinding;
import app.binding.SuccessStatusBinding;
import app.binding.ScheduleBinding;
import app.binding.PickupInstructionsBinding;
import app.binding.DeviceDetailsBinding;
import app.binding.InvoiceUploadBinding;
import app.binding.DeviceStatusBinding;
import app.binding.QrScannerBinding;
import app.binding.HeaderBinding;
import app.binding.PlaceTypeBinding;
import app.binding.ServiceHistoryBinding;
import app.binding.DeviceDetailsBinding2;
import app.binding.ContentCoordinatorBindingImpl;
import app.binding.RecyclerSearchBindingImpl;
import app.binding.PaymentSheetBindingImpl;
import app.binding.AddressSummaryBindingImpl;
import app.binding.AddDeviceSearchBindingImpl;
import app.binding.InvoiceUploadBindingImpl;
import app.binding.ClaimDamageDetailsBinding;
import app.binding.PlanDetailsBinding;
import app.binding.SerialNumberBinding;
import app.binding.HelpArticleBinding;
import app.binding.CountrySelectBinding;
import app.binding.ProductNotAddedBinding;
import app.binding.ActivationCodeBinding2;
import app.binding.PlanGroupBinding;
import app.binding.TitleValueRowBindingImpl;
import app.binding.AddressEditBinding2;
import app.binding.DeviceDetailsBinding3;
import app.binding.PlanPurchaseDateBinding;
import app.binding.RootContainerBinding;
import app.binding.PickupInstructionsBinding2;
import app.binding.ServiceRequestDetailsBinding2;
import app.binding.PlanDetailsBinding2;
import app.binding.ViewPagerTabsBinding;
import app.binding.PlanListBinding;
import app.binding.DamageBinding;
import app.binding.SelectPlanBinding;
import app.binding.ItemInstructionBinding;
import app.binding.ItemPlanDetailBinding;
import app.binding.ItemStepsBinding;
import app.binding.SerItemBoolFieldBinding2;
import app.binding.ActivityGeneralBottomSheetBinding;
import app.binding.MyDeviceScreenBinding;
import app.binding.PlanSelectionBinding2;
import app.binding.ServiceCentersContainerBinding;
import app.binding.WarrantyRegistrationBinding;
import app.binding.DeviceDetailsEditBinding;
import app.binding.BillsBinding;
import app.binding.ServiceCentersBinding;
import app.binding.AboutUsBinding;
import app.binding.ConditionBinding;
import app.binding.ClaimFromContainerBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemNameBinding;
import app.binding.SubcategoryItemBinding;
import app.binding.ClickableFieldBinding;
import app.binding.MainScreenBinding;
import app.binding.FragmentHostBinding;
import app.binding.RaiseRequestBinding2;
import app.binding.IssueSelectionBinding;
import app.binding.ShareToolbarBinding;
import app.binding.DiagnosisDetailsBinding;
import app.binding.AboutUsBinding2;
import app.binding.ServiceCentersBinding2;
import app.binding.IconBinding;
import app.binding.DeviceImageBinding;
import app.binding.CourierDetailsBinding;
import app.binding.IssueItemBinding;
import app.binding.PlansBinding;
import app.binding.BenefitItemBinding;
import app.binding.TitleValueItemBindingImpl;
import app.binding.IbanInputBindingImpl;
import app.binding.OnboardingBindingImpl2;
import app.binding.RootLayoutBindingImpl;
import app.binding.ServiceModesBindingImpl;
import app.binding.IssueDescriptionBindingImpl;
import app.binding.MyDevicesBinding2;
import app.binding.ToolbarTabsBinding;
import app.binding.ServicesBinding;
import app.binding.CheckableItemBinding;
import app.binding.DeviceCardBinding;
import app.binding.SelectPlanBinding2;
import app.binding.CheckedTextBinding2;
import app.binding.TrackItemBinding2;
import app.binding.PlanDetailsBinding3;
import app.binding.ContainerBinding;
import app.binding.CameraOptionsBinding;
import app.binding.SsoAuthorizeBinding;
import app.binding.CameraRecordBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.DeviceDateBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentDocumentsBinding;
import app.binding.FestiveBannerBinding;
import app.binding.ActionCardBinding;
import app.binding.DocsBinding;
import app.binding.BottomActionsBinding;
import app.binding.VendorItemBinding;
import app.binding.PlanItemBinding2;
import app.binding.PlanContainerBinding;
import app.binding.PlanReviewBinding;
import app.binding.EmptyFrameBinding;
import app.binding.OtpVerificationBinding;
import app.binding.PaymentGatewayBinding;
import app.binding.VideoCancelBinding;
import app.binding.LocationBinding;
import app.binding.NotificationsBinding;
import app.binding.ProfileBinding;
import app.binding.OnboardingBinding3;
import app.binding.OptionBinding;
import app.binding.DocumentsBinding;
import app.binding.OngoingRequestBinding;
import app.binding.ModelNameBinding;
import app.binding.PlanItemBinding3;
import app.binding.RepairActionsBinding;
import app.binding.InputFieldBinding;
import app.binding.StepBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state, because every table is static and filled once during class
 * initialization, so any number of instances give the same answers and nothing in this class
 * writes the tables afterwards. Adding a layout means touching five places that must agree: a new
 * LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case label in the getDataBinder
 * dispatch, a case in the matching internalGetViewDataBinding method, and a tag entry in
 * LayoutIdLookup. Missing any one of them leaves the layout unresolved, sends it to the wrong
 * method, or breaks the tag-to-id round trip.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 194 without gaps, in the alphabetical order of the layout
   * file names. Zero stays unused because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only results above zero as known layouts, so a constant of 0 would make
   * its layout unreachable. The numbers also decide routing: 1–50, 51–100, 101–150 and 151–194 go
   * to internalGetViewDataBinding0 through 3. Renumbering without moving the case labels would
   * send a layout to a method that has no case for it.
   */
  private static final int LAYOUT_ACTIVATIONSTEP = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACTIVATIONINTRO = 3;

  private static final int LAYOUT_ACTIVITYADDUNSUPPORTEDDEVICE = 4;

  private static final int LAYOUT_ACTIVITYBER = 5;

  private static final int LAYOUT_ACTIVITYCAPTUREQRCODE = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEUPGRADE = 7;

  private static final int LAYOUT_ACTIVITYCLAIMPLANSELECTION = 8;

  private static final int LAYOUT_ACTIVITYCLAIMRAISE = 9;

  private static final int LAYOUT_ACTIVITYCOURIERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOVERAGESELECTION = 11;

  private static final int LAYOUT_ACTIVITYDECORATIVEPATTERN = 12;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYDEVICECONDITION = 14;

  private static final int LAYOUT_ACTIVITYDEVICEPURCHASEDATE = 15;

  private static final int LAYOUT_ACTIVITYDOCUMENTUPLOAD = 16;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 17;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 18;

  private static final int LAYOUT_ACTIVITYENROLLMENTPLAN = 19;

  private static final int LAYOUT_ACTIVITYFAQ = 20;

  private static final int LAYOUT_ACTIVITYFULLADDRESSDETAILS = 21;

  private static final int LAYOUT_ACTIVITYGENERALBOTTOMSHEET = 22;

  private static final int LAYOUT_ACTIVITYHOME = 23;

  private static final int LAYOUT_ACTIVITYIBANNUMBER = 24;

  private static final int LAYOUT_ACTIVITYIMAGEUTILITY = 25;

  private static final int LAYOUT_ACTIVITYINBOX = 26;

  private static final int LAYOUT_ACTIVITYINSTRUCTION = 27;

  private static final int LAYOUT_ACTIVITYINVOICE = 28;

  private static final int LAYOUT_ACTIVITYISSUEIMAGES = 29;

  private static final int LAYOUT_ACTIVITYISSUES = 30;

  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  private static final int LAYOUT_ACTIVITYLOGINCONSUMEREXISTS = 32;

  private static final int LAYOUT_ACTIVITYMAKEPAYMENT = 33;

  private static final int LAYOUT_ACTIVITYMYDEVICEEXTRADETAILS = 34;

  private static final int LAYOUT_ACTIVITYMYDEVICESCREEN = 35;

  private static final int LAYOUT_ACTIVITYMYDEVICES = 36;

  private static final int LAYOUT_ACTIVITYONBOARDING = 37;

  private static final int LAYOUT_ACTIVITYONEPLUSAUTHORIZEACCOUNT = 38;

  private static final int LAYOUT_ACTIVITYOTP = 39;

  private static final int LAYOUT_ACTIVITYPAGERONBOARDING = 40;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYPLANACTIVATED = 42;

  private static final int LAYOUT_ACTIVITYPLANACTIVATION = 43;

  private static final int LAYOUT_ACTIVITYPLANACTIVATIONREVIEW = 44;

  private static final int LAYOUT_ACTIVITYPLANDETAILS = 45;

  private static final int LAYOUT_ACTIVITYPLANREVIEW = 46;

  private static final int LAYOUT_ACTIVITYPLANSELIGIBILITY = 47;

  private static final int LAYOUT_ACTIVITYPURCHASESUCCESSFUL = 48;

  private static final int LAYOUT_ACTIVITYRAISEREQUESTRESPONSE = 49;

  /**
   * Number 50 closes the first routing group, so every constant from 1 up to here is resolved by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYRATEUS = 50;

  /**
   * Number 51 opens the second group, which internalGetViewDataBinding1 resolves up to and
   * including number 100.
   */
  private static final int LAYOUT_ACTIVITYRECORDVIDEO = 51;

  private static final int LAYOUT_ACTIVITYREFACTORCOMMONGATEWAY = 52;

  private static final int LAYOUT_ACTIVITYSCANACTIVATIONCODE = 53;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 54;

  private static final int LAYOUT_ACTIVITYSEARCHAREA = 55;

  private static final int LAYOUT_ACTIVITYSELECTBRANDMODEL = 56;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 57;

  private static final int LAYOUT_ACTIVITYSELECTPLAN = 58;

  private static final int LAYOUT_ACTIVITYSELECTSUBCATEGORY = 59;

  private static final int LAYOUT_ACTIVITYSERIALNO = 60;

  private static final int LAYOUT_ACTIVITYSERVICECENTERS = 61;

  private static final int LAYOUT_ACTIVITYSERVICEESTIMATOR = 62;

  private static final int LAYOUT_ACTIVITYSERVICEMODES = 63;

  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 64;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 65;

  private static final int LAYOUT_ACTIVITYSPEAKISSUE = 66;

  private static final int LAYOUT_ACTIVITYSPLASH = 67;

  private static final int LAYOUT_ACTIVITYTRACK = 68;

  private static final int LAYOUT_ACTIVITYTRACKDETAILS = 69;

  private static final int LAYOUT_ACTIVITYTRADEINAMOUT = 70;

  private static final int LAYOUT_ACTIVITYTRADEINHANDOVER = 71;

  private static final int LAYOUT_ACTIVITYUPLOADINVOICE = 72;

  private static final int LAYOUT_ACTIVITYVIDEOVERIFICATION = 73;

  private static final int LAYOUT_ACTIVITYWARRANTYREGISTRATION = 74;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 75;

  private static final int LAYOUT_ACTIVITYWRITEISSUE = 76;

  private static final int LAYOUT_BOTTOMSHEETSELECTDATE = 77;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCATION = 78;

  private static final int LAYOUT_BOTTOMSHEETSELECTTIME = 79;

  private static final int LAYOUT_COMMONLAYOUTISSUEFILE = 80;

  private static final int LAYOUT_FIXEDITEM = 81;

  private static final int LAYOUT_FRAGMENTADDSERVICEADDRESS = 82;

  private static final int LAYOUT_FRAGMENTCHOOSEREPLACEMENTOPTION = 83;

  private static final int LAYOUT_FRAGMENTCHOOSESERVICETIMESLOT = 84;

  private static final int LAYOUT_FRAGMENTCLAIMRAISE = 85;

  private static final int LAYOUT_FRAGMENTCONFIRMSERVICEREQUEST = 86;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILS = 87;

  private static final int LAYOUT_FRAGMENTDIAGNOSISREPORT = 88;

  private static final int LAYOUT_FRAGMENTENROLLMENTPLANDEVICES = 89;

  private static final int LAYOUT_FRAGMENTHOME = 90;

  private static final int LAYOUT_FRAGMENTINBOX = 91;

  private static final int LAYOUT_FRAGMENTISSUES = 92;

  private static final int LAYOUT_FRAGMENTMYDEVICES = 93;

  private static final int LAYOUT_FRAGMENTONBOARDINGONE = 94;

  private static final int LAYOUT_FRAGMENTPAYOUTINPUTDETAILS = 95;

  private static final int LAYOUT_FRAGMENTPICKUPDOCUMENTS = 96;

  private static final int LAYOUT_FRAGMENTPICKUPINSTRUCTIONS = 97;

  private static final int LAYOUT_FRAGMENTPLANDETAILS = 98;

  private static final int LAYOUT_FRAGMENTPLANDETAILSV2 = 99;

  /**
   * Number 100 is the last layout resolved by internalGetViewDataBinding1; anything numbered above
   * it is routed to a later group.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTBILLS = 100;

  /**
   * Number 101 starts the third group, resolved by internalGetViewDataBinding2 up to number 150.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 101;

  private static final int LAYOUT_FRAGMENTPROFILEABOUT = 102;

  private static final int LAYOUT_FRAGMENTPROFILEDOCUMENTS = 103;

  private static final int LAYOUT_FRAGMENTPROFILEGENERAL = 104;

  private static final int LAYOUT_FRAGMENTPROFILEPLACES = 105;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 106;

  private static final int LAYOUT_FRAGMENTRAISEREQUESTRESPONSE = 107;

  private static final int LAYOUT_FRAGMENTSELECTPAYOUTMODE = 108;

  private static final int LAYOUT_FRAGMENTSELECTPLAN = 109;

  private static final int LAYOUT_FRAGMENTSELECTVARIANT = 110;

  private static final int LAYOUT_FRAGMENTSERIALNO = 111;

  private static final int LAYOUT_FRAGMENTSERVICECENTERS = 112;

  private static final int LAYOUT_FRAGMENTSERVICECENTERSLIST = 113;

  private static final int LAYOUT_FRAGMENTSERVICECENTERSMAP = 114;

  private static final int LAYOUT_FRAGMENTSERVICES = 115;

  private static final int LAYOUT_FRAGMENTSPLASH = 116;

  private static final int LAYOUT_FRAGMENTSPLASHKOTAK = 117;

  private static final int LAYOUT_FRAGMENTSTANDARDPLAN = 118;

  private static final int LAYOUT_FRAGMENTTRADEINDEVICECONFIRMATION = 119;

  private static final int LAYOUT_FRAGMENTTRADEINOPTION = 120;

  private static final int LAYOUT_FRAGMENTTRADEINQRCODE = 121;

  private static final int LAYOUT_FRAGMENTUPGRADE = 122;

  private static final int LAYOUT_FRAGMENTUPLOADINVOICE = 123;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 124;

  private static final int LAYOUT_FRGAMENTDEVICEDETAILPLANTAB = 125;

  /**
   * This constant and the next are tied to their layouts only by the put calls in the static block
   * below, not by any matching of names. The constant's spelling does not have to resemble the
   * layout file it stands for, but the same constant must be used in the put, the dispatch label
   * and the group case.
   */
  private static final int LAYOUT_ITEMABOUTSERVIFY = 126;

  private static final int LAYOUT_ITEMABOUTSERVIFYICON = 127;

  private static final int LAYOUT_ITEMACCESSORIESLIST = 128;

  private static final int LAYOUT_ITEMACTION = 129;

  private static final int LAYOUT_ITEMBEROPTION = 130;

  private static final int LAYOUT_ITEMBOTTOMSHEETWITHLISTWITHOUTCHEVRON = 131;

  private static final int LAYOUT_ITEMBRANDROW = 132;

  private static final int LAYOUT_ITEMCHOOSEREPLACEMENTOPTION = 133;

  private static final int LAYOUT_ITEMCHOOSEUPGRADE = 134;

  private static final int LAYOUT_ITEMCLAIMPLAN = 135;

  private static final int LAYOUT_ITEMCONSUMERPRODUCT = 136;

  private static final int LAYOUT_ITEMCOUNTRYDATA = 137;

  private static final int LAYOUT_ITEMDAMAGETYPE = 138;

  private static final int LAYOUT_ITEMDEVICECONDITION = 139;

  private static final int LAYOUT_ITEMDEVICEIMAGE = 140;

  private static final int LAYOUT_ITEMDEVICES = 141;

  private static final int LAYOUT_ITEMDOCUMENT = 142;

  private static final int LAYOUT_ITEMDOCUMENTUPLOAD = 143;

  private static final int LAYOUT_ITEMEXISTINGCONSUMER = 144;

  private static final int LAYOUT_ITEMFAQ = 145;

  private static final int LAYOUT_ITEMFAQQUESTION = 146;

  private static final int LAYOUT_ITEMFAQTOPIC = 147;

  private static final int LAYOUT_ITEMFIXEDACTION = 148;

  private static final int LAYOUT_ITEMHEADERLAYOUT = 149;

  /**
   * Number 150 ends the third group; internalGetViewDataBinding2 has exactly the 50 cases from 101
   * to here.
   */
  private static final int LAYOUT_ITEMHOMEPRODUCT = 150;

  /**
   * Number 151 starts the last group, resolved by internalGetViewDataBinding3. That group holds 44
   * layouts, 151 to 194, against 50 in each of the others, because 194 = 50 + 50 + 50 + 44.
   */
  private static final int LAYOUT_ITEMINSTRUCTION = 151;

  private static final int LAYOUT_ITEMINVOICE = 152;

  private static final int LAYOUT_ITEMISSUE = 153;

  private static final int LAYOUT_ITEMLANGUAGESELECT = 154;

  private static final int LAYOUT_ITEMLOGISTICSPARTNER = 155;

  private static final int LAYOUT_ITEMMODELROW = 156;

  private static final int LAYOUT_ITEMNOTIFICATION = 157;

  private static final int LAYOUT_ITEMPAYOUTMODE = 158;

  private static final int LAYOUT_ITEMPICKUPDOCUMENT = 159;

  private static final int LAYOUT_ITEMPICKUPINSTRUCTION = 160;

  private static final int LAYOUT_ITEMPLACESEARCHSUGGESTION = 161;

  private static final int LAYOUT_ITEMPLACESPROFILE = 162;

  private static final int LAYOUT_ITEMPLANACTIVATION = 163;

  private static final int LAYOUT_ITEMPLANDETAIL = 164;

  private static final int LAYOUT_ITEMPLANDETAILSPURCHASE = 165;

  private static final int LAYOUT_ITEMPLANPURCHASEGROUP = 166;

  private static final int LAYOUT_ITEMPLANREVIEWSTATUS = 167;

  private static final int LAYOUT_ITEMPLANSELECTION = 168;

  private static final int LAYOUT_ITEMPRODUCTDETAIL = 169;

  private static final int LAYOUT_ITEMSAVEDADDRESSES = 170;

  private static final int LAYOUT_ITEMSERIALHELPCONTENT = 171;

  private static final int LAYOUT_ITEMSERVICECENTER = 172;

  private static final int LAYOUT_ITEMSERVICEMODE = 173;

  private static final int LAYOUT_ITEMSERVICESPLANDETAIL = 174;

  private static final int LAYOUT_ITEMSERVICESSERVICEHISTORY = 175;

  private static final int LAYOUT_ITEMSTANDARDPLANSSELECTION = 176;

  private static final int LAYOUT_ITEMSTEPS = 177;

  private static final int LAYOUT_ITEMSUBCATEGORY = 178;

  private static final int LAYOUT_ITEMSUBSCRIPTIONBENEFITROW = 179;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLANDETAIL = 180;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLANDETAILSHORT = 181;

  private static final int LAYOUT_ITEMTRACKBOX = 182;

  private static final int LAYOUT_ITEMTRACKHOME = 183;

  private static final int LAYOUT_ITEMTRACKTIMELINE = 184;

  private static final int LAYOUT_ITEMUSERDOCUMENT = 185;

  private static final int LAYOUT_ITEMVARIANTOPTION = 186;

  private static final int LAYOUT_SERFRAGMENTDYNAMICDEVICEINFO = 187;

  private static final int LAYOUT_SERITEMAUTOCOMPLETETEXTFIELD = 188;

  private static final int LAYOUT_SERITEMBOOLFIELD = 189;

  private static final int LAYOUT_SERITEMCLICKABLEFIELD = 190;

  private static final int LAYOUT_SERITEMDATEFIELD = 191;

  private static final int LAYOUT_SERITEMDIVIDERFIELD = 192;

  private static final int LAYOUT_SERITEMPLANSQUESTIONANSWER = 193;

  /**
   * 194 is the highest local number and equals the count of layouts, which is why both lookup
   * tables below are created with capacity 194. A new layout appended after this one would take
   * 195 and would have to be added to the fourth group's case list and method.
   */
  private static final int LAYOUT_SERITEMTEXTFIELD = 194;

  /**
   * Maps the app's R.layout resource ids, which are large and scattered integers, to the dense
   * local numbers above so the switch statements can use small constants. The static block below
   * fills it during class initialization, before any method of this class can run.
   * SparseIntArray.put replaces an existing key, so two puts with the same resource id would
   * silently keep only the later local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted itself; they follow the constants' order only so the two lists can be read side by
    // side. Example: the put for activity_login further down stores that layout's resource id as
    // key with value 31, which getDataBinder later routes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activation_step, LAYOUT_ACTIVATIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_activation_intro, LAYOUT_ACTIVITYACTIVATIONINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_add_unsupported_device, LAYOUT_ACTIVITYADDUNSUPPORTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_ber, LAYOUT_ACTIVITYBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_capture_qrcode, LAYOUT_ACTIVITYCAPTUREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_choose_upgrade, LAYOUT_ACTIVITYCHOOSEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_claim_plan_selection, LAYOUT_ACTIVITYCLAIMPLANSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_claim_raise, LAYOUT_ACTIVITYCLAIMRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_courier_detail, LAYOUT_ACTIVITYCOURIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_coverage_selection, LAYOUT_ACTIVITYCOVERAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_decorative_pattern, LAYOUT_ACTIVITYDECORATIVEPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_device_condition, LAYOUT_ACTIVITYDEVICECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_device_purchase_date, LAYOUT_ACTIVITYDEVICEPURCHASEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_document_upload, LAYOUT_ACTIVITYDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_enrollment_plan, LAYOUT_ACTIVITYENROLLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_full_address_details, LAYOUT_ACTIVITYFULLADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_general_bottom_sheet, LAYOUT_ACTIVITYGENERALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_iban_number, LAYOUT_ACTIVITYIBANNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_image_utility, LAYOUT_ACTIVITYIMAGEUTILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_issue_images, LAYOUT_ACTIVITYISSUEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_issues, LAYOUT_ACTIVITYISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_login_consumer_exists, LAYOUT_ACTIVITYLOGINCONSUMEREXISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_make_payment, LAYOUT_ACTIVITYMAKEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_my_device_extra_details, LAYOUT_ACTIVITYMYDEVICEEXTRADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_my_device_screen, LAYOUT_ACTIVITYMYDEVICESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_my_devices, LAYOUT_ACTIVITYMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_oneplus_authorize_account, LAYOUT_ACTIVITYONEPLUSAUTHORIZEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_pager_onboarding, LAYOUT_ACTIVITYPAGERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_plan_activated, LAYOUT_ACTIVITYPLANACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_plan_activation, LAYOUT_ACTIVITYPLANACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_plan_activation_review, LAYOUT_ACTIVITYPLANACTIVATIONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_plan_details, LAYOUT_ACTIVITYPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_plan_review, LAYOUT_ACTIVITYPLANREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_plans_eligibility, LAYOUT_ACTIVITYPLANSELIGIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_purchase_successful, LAYOUT_ACTIVITYPURCHASESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_raise_request_response, LAYOUT_ACTIVITYRAISEREQUESTRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_rate_us, LAYOUT_ACTIVITYRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_record_video, LAYOUT_ACTIVITYRECORDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_refactor_common_gateway, LAYOUT_ACTIVITYREFACTORCOMMONGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_scan_activation_code, LAYOUT_ACTIVITYSCANACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_search_area, LAYOUT_ACTIVITYSEARCHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_select_brand_model, LAYOUT_ACTIVITYSELECTBRANDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_select_plan, LAYOUT_ACTIVITYSELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_select_sub_category, LAYOUT_ACTIVITYSELECTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_serial_no, LAYOUT_ACTIVITYSERIALNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_service_centers, LAYOUT_ACTIVITYSERVICECENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_service_estimator, LAYOUT_ACTIVITYSERVICEESTIMATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_service_modes, LAYOUT_ACTIVITYSERVICEMODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_speak_issue, LAYOUT_ACTIVITYSPEAKISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_track_details, LAYOUT_ACTIVITYTRACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_tradein_amout, LAYOUT_ACTIVITYTRADEINAMOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_tradein_handover, LAYOUT_ACTIVITYTRADEINHANDOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_upload_invoice, LAYOUT_ACTIVITYUPLOADINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_video_verification, LAYOUT_ACTIVITYVIDEOVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_warranty_registration, LAYOUT_ACTIVITYWARRANTYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.activity_write_issue, LAYOUT_ACTIVITYWRITEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.bottomsheet_select_date, LAYOUT_BOTTOMSHEETSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.bottomsheet_select_location, LAYOUT_BOTTOMSHEETSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.bottomsheet_select_time, LAYOUT_BOTTOMSHEETSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.common_layout_issue_file, LAYOUT_COMMONLAYOUTISSUEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fixed_item, LAYOUT_FIXEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_add_service_address, LAYOUT_FRAGMENTADDSERVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_choose_replacement_option, LAYOUT_FRAGMENTCHOOSEREPLACEMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_choose_service_timeslot, LAYOUT_FRAGMENTCHOOSESERVICETIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_claim_raise, LAYOUT_FRAGMENTCLAIMRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_confirm_service_request, LAYOUT_FRAGMENTCONFIRMSERVICEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_device_details, LAYOUT_FRAGMENTDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_diagnosis_report, LAYOUT_FRAGMENTDIAGNOSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_enrollment_plan_devices, LAYOUT_FRAGMENTENROLLMENTPLANDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_issues, LAYOUT_FRAGMENTISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_my_devices, LAYOUT_FRAGMENTMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_onboarding_one, LAYOUT_FRAGMENTONBOARDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_payout_input_details, LAYOUT_FRAGMENTPAYOUTINPUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_pickup_documents, LAYOUT_FRAGMENTPICKUPDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_pickup_instructions, LAYOUT_FRAGMENTPICKUPINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_plan_details, LAYOUT_FRAGMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_plan_details_v2, LAYOUT_FRAGMENTPLANDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_product_bills, LAYOUT_FRAGMENTPRODUCTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_profile_about, LAYOUT_FRAGMENTPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_profile_documents, LAYOUT_FRAGMENTPROFILEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_profile_general, LAYOUT_FRAGMENTPROFILEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_profile_places, LAYOUT_FRAGMENTPROFILEPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_raise_request_response, LAYOUT_FRAGMENTRAISEREQUESTRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_select_payout_mode, LAYOUT_FRAGMENTSELECTPAYOUTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_select_plan, LAYOUT_FRAGMENTSELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_select_variant, LAYOUT_FRAGMENTSELECTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_serial_no, LAYOUT_FRAGMENTSERIALNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_service_centers, LAYOUT_FRAGMENTSERVICECENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_service_centers_list, LAYOUT_FRAGMENTSERVICECENTERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_service_centers_map, LAYOUT_FRAGMENTSERVICECENTERSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_splash_kotak, LAYOUT_FRAGMENTSPLASHKOTAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_standard_plan, LAYOUT_FRAGMENTSTANDARDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_trade_in_device_confirmation, LAYOUT_FRAGMENTTRADEINDEVICECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_trade_in_option, LAYOUT_FRAGMENTTRADEINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_trade_in_qr_code, LAYOUT_FRAGMENTTRADEINQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_upload_invoice, LAYOUT_FRAGMENTUPLOADINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.frgament_device_detail_plan_tab, LAYOUT_FRGAMENTDEVICEDETAILPLANTAB);
    // The layout on this line and the one after are keyed to LAYOUT_ITEMABOUTSERVIFY and
    // LAYOUT_ITEMABOUTSERVIFYICON. The pairing is made here, and the tag strings checked in
    // internalGetViewDataBinding2 and stored in LayoutIdLookup use the layout file names, not the
    // constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_about_alrelio, LAYOUT_ITEMABOUTSERVIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_about_alrelio_icon, LAYOUT_ITEMABOUTSERVIFYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_accessories_list, LAYOUT_ITEMACCESSORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_ber_option, LAYOUT_ITEMBEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_bottom_sheet_with_list_without_chevron, LAYOUT_ITEMBOTTOMSHEETWITHLISTWITHOUTCHEVRON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_brand_row, LAYOUT_ITEMBRANDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_choose_replacement_option, LAYOUT_ITEMCHOOSEREPLACEMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_choose_upgrade, LAYOUT_ITEMCHOOSEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_claim_plan, LAYOUT_ITEMCLAIMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_consumer_product, LAYOUT_ITEMCONSUMERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_country_data, LAYOUT_ITEMCOUNTRYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_damage_type, LAYOUT_ITEMDAMAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_device_condition, LAYOUT_ITEMDEVICECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_device_image, LAYOUT_ITEMDEVICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_document_upload, LAYOUT_ITEMDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_existing_consumer, LAYOUT_ITEMEXISTINGCONSUMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_faq_question, LAYOUT_ITEMFAQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_faq_topic, LAYOUT_ITEMFAQTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_fixed_action, LAYOUT_ITEMFIXEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_header_layout, LAYOUT_ITEMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_instruction, LAYOUT_ITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_issue, LAYOUT_ITEMISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_language_select, LAYOUT_ITEMLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_logistics_partner, LAYOUT_ITEMLOGISTICSPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_model_row, LAYOUT_ITEMMODELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_payout_mode, LAYOUT_ITEMPAYOUTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_pickup_document, LAYOUT_ITEMPICKUPDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_pickup_instruction, LAYOUT_ITEMPICKUPINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_place_search_suggestion, LAYOUT_ITEMPLACESEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_places_profile, LAYOUT_ITEMPLACESPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_plan_activation, LAYOUT_ITEMPLANACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_plan_detail, LAYOUT_ITEMPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_plan_details_purchase, LAYOUT_ITEMPLANDETAILSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_plan_purchase_group, LAYOUT_ITEMPLANPURCHASEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_plan_review_status, LAYOUT_ITEMPLANREVIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_plan_selection, LAYOUT_ITEMPLANSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_product_detail, LAYOUT_ITEMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_saved_addresses, LAYOUT_ITEMSAVEDADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_serial_help_content, LAYOUT_ITEMSERIALHELPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_service_center, LAYOUT_ITEMSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_service_mode, LAYOUT_ITEMSERVICEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_services_plan_detail, LAYOUT_ITEMSERVICESPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_services_service_history, LAYOUT_ITEMSERVICESSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_standard_plans_selection, LAYOUT_ITEMSTANDARDPLANSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_steps, LAYOUT_ITEMSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_subscription_benefit_row, LAYOUT_ITEMSUBSCRIPTIONBENEFITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_subscription_plan_detail, LAYOUT_ITEMSUBSCRIPTIONPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_subscription_plan_detail_short, LAYOUT_ITEMSUBSCRIPTIONPLANDETAILSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_track_box, LAYOUT_ITEMTRACKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_track_home, LAYOUT_ITEMTRACKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_track_timeline, LAYOUT_ITEMTRACKTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_user_document, LAYOUT_ITEMUSERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.item_variant_option, LAYOUT_ITEMVARIANTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_fragment_dynamic_device_info, LAYOUT_SERFRAGMENTDYNAMICDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_auto_complete_text_field, LAYOUT_SERITEMAUTOCOMPLETETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_bool_field, LAYOUT_SERITEMBOOLFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_clickable_field, LAYOUT_SERITEMCLICKABLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_date_field, LAYOUT_SERITEMDATEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_divider_field, LAYOUT_SERITEMDIVIDERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_plans_question_answer, LAYOUT_SERITEMPLANSQUESTIONANSWER);
    // Last of the 194 puts. A layout left out of this block gets 0 from the lookup, so
    // getDataBinder in this class returns null for it and does not check its tag at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(oneplus.consumer.android.R.layout.ser_item_text_field, LAYOUT_SERITEMTEXTFIELD);
  }

  /**
   * Returns the mappers of four other modules so that a caller merging mappers can look up layouts
   * this class does not know. A new list is built on every call, so a caller that keeps or changes
   * the returned list does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below; another dependency needs only another add, since
    // ArrayList grows past its initial capacity on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's own base-adapters mapper. The other three are
    // named by their package paths and resolve the layouts of their own modules, each with its own
    // tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new alrelio.base.sdk.DataBinderMapperImpl());
    result.add(new alrelio.consumer.diagnosissdk.DataBinderMapperImpl());
    result.add(new alrelio.consumer.mirrortestsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null for a layout id this class
   * does not map, leaving the layout to another mapper, and throws if a mapped layout's view has
   * no tag or the wrong tag. Example: layoutId R.layout.activity_login gives local number 31,
   * which is at most 50, so the call goes to internalGetViewDataBinding0. There a tag of
   * "layout/activity_login_0" yields a LoginBindingImpl, while any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource id yields 0 here, because SparseIntArray.get returns 0 when the key is
    // absent; this is the reason no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts reach the tag checks. An unmapped id skips straight to the null return
    // without an exception, even if the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object that
      // was null-checked here instead of calling getTag again.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag is rejected here with a plain RuntimeException,
      // before any group method runs. Because of this check the group methods never receive a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 so that no single method grows too large
      switch(localizedLayoutId) {
        // Local numbers 1 through 50. Across the four groups every constant from 1 to 194 appears
        // as exactly one case label, so each mapped layout returns or throws from one of the four
        // calls and none falls through to the null below.
        case  LAYOUT_ACTIVATIONSTEP:
        case  LAYOUT_ACTIVITYABOUTUS:
        case  LAYOUT_ACTIVITYACTIVATIONINTRO:
        case  LAYOUT_ACTIVITYADDUNSUPPORTEDDEVICE:
        case  LAYOUT_ACTIVITYBER:
        case  LAYOUT_ACTIVITYCAPTUREQRCODE:
        case  LAYOUT_ACTIVITYCHOOSEUPGRADE:
        case  LAYOUT_ACTIVITYCLAIMPLANSELECTION:
        case  LAYOUT_ACTIVITYCLAIMRAISE:
        case  LAYOUT_ACTIVITYCOURIERDETAIL:
        case  LAYOUT_ACTIVITYCOVERAGESELECTION:
        case  LAYOUT_ACTIVITYDECORATIVEPATTERN:
        case  LAYOUT_ACTIVITYDELETEACCOUNT:
        case  LAYOUT_ACTIVITYDEVICECONDITION:
        case  LAYOUT_ACTIVITYDEVICEPURCHASEDATE:
        case  LAYOUT_ACTIVITYDOCUMENTUPLOAD:
        case  LAYOUT_ACTIVITYEDITADDRESS:
        case  LAYOUT_ACTIVITYEDITPROFILE:
        case  LAYOUT_ACTIVITYENROLLMENTPLAN:
        case  LAYOUT_ACTIVITYFAQ:
        case  LAYOUT_ACTIVITYFULLADDRESSDETAILS:
        case  LAYOUT_ACTIVITYGENERALBOTTOMSHEET:
        case  LAYOUT_ACTIVITYHOME:
        case  LAYOUT_ACTIVITYIBANNUMBER:
        case  LAYOUT_ACTIVITYIMAGEUTILITY:
        case  LAYOUT_ACTIVITYINBOX:
        case  LAYOUT_ACTIVITYINSTRUCTION:
        case  LAYOUT_ACTIVITYINVOICE:
        case  LAYOUT_ACTIVITYISSUEIMAGES:
        case  LAYOUT_ACTIVITYISSUES:
        case  LAYOUT_ACTIVITYLOGIN:
        case  LAYOUT_ACTIVITYLOGINCONSUMEREXISTS:
        case  LAYOUT_ACTIVITYMAKEPAYMENT:
        case  LAYOUT_ACTIVITYMYDEVICEEXTRADETAILS:
        case  LAYOUT_ACTIVITYMYDEVICESCREEN:
        case  LAYOUT_ACTIVITYMYDEVICES:
        case  LAYOUT_ACTIVITYONBOARDING:
        case  LAYOUT_ACTIVITYONEPLUSAUTHORIZEACCOUNT:
        case  LAYOUT_ACTIVITYOTP:
        case  LAYOUT_ACTIVITYPAGERONBOARDING:
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW:
        case  LAYOUT_ACTIVITYPLANACTIVATED:
        case  LAYOUT_ACTIVITYPLANACTIVATION:
        case  LAYOUT_ACTIVITYPLANACTIVATIONREVIEW:
        case  LAYOUT_ACTIVITYPLANDETAILS:
        case  LAYOUT_ACTIVITYPLANREVIEW:
        case  LAYOUT_ACTIVITYPLANSELIGIBILITY:
        case  LAYOUT_ACTIVITYPURCHASESUCCESSFUL:
        case  LAYOUT_ACTIVITYRAISEREQUESTRESPONSE:
        case  LAYOUT_ACTIVITYRATEUS:
          // Hands over the local number rather than the resource id, because the group methods
          // switch on the LAYOUT_ constants, not on R.layout values.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Local numbers 51 through 100, from the record-video activity layout to the product-bills
        // fragment layout.
        case  LAYOUT_ACTIVITYRECORDVIDEO:
        case  LAYOUT_ACTIVITYREFACTORCOMMONGATEWAY:
        case  LAYOUT_ACTIVITYSCANACTIVATIONCODE:
        case  LAYOUT_ACTIVITYSCHEDULE:
        case  LAYOUT_ACTIVITYSEARCHAREA:
        case  LAYOUT_ACTIVITYSELECTBRANDMODEL:
        case  LAYOUT_ACTIVITYSELECTCOUNTRY:
        case  LAYOUT_ACTIVITYSELECTPLAN:
        case  LAYOUT_ACTIVITYSELECTSUBCATEGORY:
        case  LAYOUT_ACTIVITYSERIALNO:
        case  LAYOUT_ACTIVITYSERVICECENTERS:
        case  LAYOUT_ACTIVITYSERVICEESTIMATOR:
        case  LAYOUT_ACTIVITYSERVICEMODES:
        case  LAYOUT_ACTIVITYSHOWIMAGE:
        case  LAYOUT_ACTIVITYSHOWVIDEO:
        case  LAYOUT_ACTIVITYSPEAKISSUE:
        case  LAYOUT_ACTIVITYSPLASH:
        case  LAYOUT_ACTIVITYTRACK:
        case  LAYOUT_ACTIVITYTRACKDETAILS:
        case  LAYOUT_ACTIVITYTRADEINAMOUT:
        case  LAYOUT_ACTIVITYTRADEINHANDOVER:
        case  LAYOUT_ACTIVITYUPLOADINVOICE:
        case  LAYOUT_ACTIVITYVIDEOVERIFICATION:
        case  LAYOUT_ACTIVITYWARRANTYREGISTRATION:
        case  LAYOUT_ACTIVITYWEBVIEW:
        case  LAYOUT_ACTIVITYWRITEISSUE:
        case  LAYOUT_BOTTOMSHEETSELECTDATE:
        case  LAYOUT_BOTTOMSHEETSELECTLOCATION:
        case  LAYOUT_BOTTOMSHEETSELECTTIME:
        case  LAYOUT_COMMONLAYOUTISSUEFILE:
        case  LAYOUT_FIXEDITEM:
        case  LAYOUT_FRAGMENTADDSERVICEADDRESS:
        case  LAYOUT_FRAGMENTCHOOSEREPLACEMENTOPTION:
        case  LAYOUT_FRAGMENTCHOOSESERVICETIMESLOT:
        case  LAYOUT_FRAGMENTCLAIMRAISE:
        case  LAYOUT_FRAGMENTCONFIRMSERVICEREQUEST:
        case  LAYOUT_FRAGMENTDEVICEDETAILS:
        case  LAYOUT_FRAGMENTDIAGNOSISREPORT:
        case  LAYOUT_FRAGMENTENROLLMENTPLANDEVICES:
        case  LAYOUT_FRAGMENTHOME:
        case  LAYOUT_FRAGMENTINBOX:
        case  LAYOUT_FRAGMENTISSUES:
        case  LAYOUT_FRAGMENTMYDEVICES:
        case  LAYOUT_FRAGMENTONBOARDINGONE:
        case  LAYOUT_FRAGMENTPAYOUTINPUTDETAILS:
        case  LAYOUT_FRAGMENTPICKUPDOCUMENTS:
        case  LAYOUT_FRAGMENTPICKUPINSTRUCTIONS:
        case  LAYOUT_FRAGMENTPLANDETAILS:
        case  LAYOUT_FRAGMENTPLANDETAILSV2:
        case  LAYOUT_FRAGMENTPRODUCTBILLS:
          // Everything numbered 51 to 100 returns here, whether the group method builds a binding
          // or throws.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Local numbers 101 through 150, beginning with the profile fragment layouts.
        case  LAYOUT_FRAGMENTPROFILE:
        case  LAYOUT_FRAGMENTPROFILEABOUT:
        case  LAYOUT_FRAGMENTPROFILEDOCUMENTS:
        case  LAYOUT_FRAGMENTPROFILEGENERAL:
        case  LAYOUT_FRAGMENTPROFILEPLACES:
        case  LAYOUT_FRAGMENTPROFILESETTINGS:
        case  LAYOUT_FRAGMENTRAISEREQUESTRESPONSE:
        case  LAYOUT_FRAGMENTSELECTPAYOUTMODE:
        case  LAYOUT_FRAGMENTSELECTPLAN:
        case  LAYOUT_FRAGMENTSELECTVARIANT:
        case  LAYOUT_FRAGMENTSERIALNO:
        case  LAYOUT_FRAGMENTSERVICECENTERS:
        case  LAYOUT_FRAGMENTSERVICECENTERSLIST:
        case  LAYOUT_FRAGMENTSERVICECENTERSMAP:
        case  LAYOUT_FRAGMENTSERVICES:
        case  LAYOUT_FRAGMENTSPLASH:
        case  LAYOUT_FRAGMENTSPLASHKOTAK:
        case  LAYOUT_FRAGMENTSTANDARDPLAN:
        case  LAYOUT_FRAGMENTTRADEINDEVICECONFIRMATION:
        case  LAYOUT_FRAGMENTTRADEINOPTION:
        case  LAYOUT_FRAGMENTTRADEINQRCODE:
        case  LAYOUT_FRAGMENTUPGRADE:
        case  LAYOUT_FRAGMENTUPLOADINVOICE:
        case  LAYOUT_FRAGMENTWEBVIEW:
        case  LAYOUT_FRGAMENTDEVICEDETAILPLANTAB:
        case  LAYOUT_ITEMABOUTSERVIFY:
        case  LAYOUT_ITEMABOUTSERVIFYICON:
        case  LAYOUT_ITEMACCESSORIESLIST:
        case  LAYOUT_ITEMACTION:
        case  LAYOUT_ITEMBEROPTION:
        case  LAYOUT_ITEMBOTTOMSHEETWITHLISTWITHOUTCHEVRON:
        case  LAYOUT_ITEMBRANDROW:
        case  LAYOUT_ITEMCHOOSEREPLACEMENTOPTION:
        case  LAYOUT_ITEMCHOOSEUPGRADE:
        case  LAYOUT_ITEMCLAIMPLAN:
        case  LAYOUT_ITEMCONSUMERPRODUCT:
        case  LAYOUT_ITEMCOUNTRYDATA:
        case  LAYOUT_ITEMDAMAGETYPE:
        case  LAYOUT_ITEMDEVICECONDITION:
        case  LAYOUT_ITEMDEVICEIMAGE:
        case  LAYOUT_ITEMDEVICES:
        case  LAYOUT_ITEMDOCUMENT:
        case  LAYOUT_ITEMDOCUMENTUPLOAD:
        case  LAYOUT_ITEMEXISTINGCONSUMER:
        case  LAYOUT_ITEMFAQ:
        case  LAYOUT_ITEMFAQQUESTION:
        case  LAYOUT_ITEMFAQTOPIC:
        case  LAYOUT_ITEMFIXEDACTION:
        case  LAYOUT_ITEMHEADERLAYOUT:
        case  LAYOUT_ITEMHOMEPRODUCT:
          // The 50 labels above this line, 101 to 150, all lead to internalGetViewDataBinding2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Local numbers 151 through 194, the remaining 44 layouts, which include all the layouts
        // whose names start with ser_.
        case  LAYOUT_ITEMINSTRUCTION:
        case  LAYOUT_ITEMINVOICE:
        case  LAYOUT_ITEMISSUE:
        case  LAYOUT_ITEMLANGUAGESELECT:
        case  LAYOUT_ITEMLOGISTICSPARTNER:
        case  LAYOUT_ITEMMODELROW:
        case  LAYOUT_ITEMNOTIFICATION:
        case  LAYOUT_ITEMPAYOUTMODE:
        case  LAYOUT_ITEMPICKUPDOCUMENT:
        case  LAYOUT_ITEMPICKUPINSTRUCTION:
        case  LAYOUT_ITEMPLACESEARCHSUGGESTION:
        case  LAYOUT_ITEMPLACESPROFILE:
        case  LAYOUT_ITEMPLANACTIVATION:
        case  LAYOUT_ITEMPLANDETAIL:
        case  LAYOUT_ITEMPLANDETAILSPURCHASE:
        case  LAYOUT_ITEMPLANPURCHASEGROUP:
        case  LAYOUT_ITEMPLANREVIEWSTATUS:
        case  LAYOUT_ITEMPLANSELECTION:
        case  LAYOUT_ITEMPRODUCTDETAIL:
        case  LAYOUT_ITEMSAVEDADDRESSES:
        case  LAYOUT_ITEMSERIALHELPCONTENT:
        case  LAYOUT_ITEMSERVICECENTER:
        case  LAYOUT_ITEMSERVICEMODE:
        case  LAYOUT_ITEMSERVICESPLANDETAIL:
        case  LAYOUT_ITEMSERVICESSERVICEHISTORY:
        case  LAYOUT_ITEMSTANDARDPLANSSELECTION:
        case  LAYOUT_ITEMSTEPS:
        case  LAYOUT_ITEMSUBCATEGORY:
        case  LAYOUT_ITEMSUBSCRIPTIONBENEFITROW:
        case  LAYOUT_ITEMSUBSCRIPTIONPLANDETAIL:
        case  LAYOUT_ITEMSUBSCRIPTIONPLANDETAILSHORT:
        case  LAYOUT_ITEMTRACKBOX:
        case  LAYOUT_ITEMTRACKHOME:
        case  LAYOUT_ITEMTRACKTIMELINE:
        case  LAYOUT_ITEMUSERDOCUMENT:
        case  LAYOUT_ITEMVARIANTOPTION:
        case  LAYOUT_SERFRAGMENTDYNAMICDEVICEINFO:
        case  LAYOUT_SERITEMAUTOCOMPLETETEXTFIELD:
        case  LAYOUT_SERITEMBOOLFIELD:
        case  LAYOUT_SERITEMCLICKABLEFIELD:
        case  LAYOUT_SERITEMDATEFIELD:
        case  LAYOUT_SERITEMDIVIDERFIELD:
        case  LAYOUT_SERITEMPLANSQUESTIONANSWER:
        case  LAYOUT_SERITEMTEXTFIELD:
          // The last group's call; a new constant 195 would need its label added above this line
          // and a case in internalGetViewDataBinding3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper does not handle the layout, so a merging caller can try the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Resolves local numbers 1 to 50. Each case accepts a single tag string, the layout's file name
   * written as "layout/<name>_0", and constructs the binding class paired with that layout. Any
   * other tag for a matched case throws IllegalArgumentException naming the layout and echoing the
   * tag received. The method is private and final and is called only from getDataBinder, which has
   * already rejected a null tag and chosen the group by number.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Switches on the local number, not the resource id; the case bodies are blocks so that each
    // can end in either a return or a throw.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVATIONSTEP: {
        // The string literal is the receiver of equals, so a tag that is not a String compares
        // false and leads to the exception below instead of a ClassCastException.
        if ("layout/activation_step_0".equals(tag)) {
          return new StepBinding(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // found on the view; the tag cannot be null here because getDataBinder checked it.
        throw new IllegalArgumentException("The tag for activation_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ContentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATIONINTRO: {
        if ("layout/activity_activation_intro_0".equals(tag)) {
          return new ActivationStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUNSUPPORTEDDEVICE: {
        if ("layout/activity_add_unsupported_device_0".equals(tag)) {
          return new BrandDeviceEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_unsupported_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBER: {
        if ("layout/activity_ber_0".equals(tag)) {
          return new BerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ber is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTUREQRCODE: {
        if ("layout/activity_capture_qrcode_0".equals(tag)) {
          return new QrScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_qrcode is invalid. Received: " + tag);
      }
      // This layout gets ContentCoordinatorBindingImpl, while the splash activity layout in
      // internalGetViewDataBinding1 uses CoordinatorContentBinding, a different class with the two
      // words in the other order. Swapping them would compile and fail only when the layout is
      // inflated.
      case  LAYOUT_ACTIVITYCHOOSEUPGRADE: {
        if ("layout/activity_choose_upgrade_0".equals(tag)) {
          return new ContentCoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_upgrade is invalid. Received: " + tag);
      }
      // activity_claim_plan_selection uses SelectPlanBinding, while activity_coverage_selection
      // three cases below uses SelectPlanBinding2; the trailing digit is the only difference
      // between the two class names.
      case  LAYOUT_ACTIVITYCLAIMPLANSELECTION: {
        if ("layout/activity_claim_plan_selection_0".equals(tag)) {
          return new SelectPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_plan_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMRAISE: {
        if ("layout/activity_claim_raise_0".equals(tag)) {
          return new ClaimFromContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_raise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURIERDETAIL: {
        if ("layout/activity_courier_detail_0".equals(tag)) {
          return new CourierDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courier_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOVERAGESELECTION: {
        if ("layout/activity_coverage_selection_0".equals(tag)) {
          return new SelectPlanBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coverage_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIVEPATTERN: {
        if ("layout/activity_decorative_pattern_0".equals(tag)) {
          return new BottomActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decorative_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new OngoingRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECONDITION: {
        if ("layout/activity_device_condition_0".equals(tag)) {
          return new DeviceConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEPURCHASEDATE: {
        if ("layout/activity_device_purchase_date_0".equals(tag)) {
          return new DevicePurchaseInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_purchase_date is invalid. Received: " + tag);
      }
      // DocumentListBinding is the class for the document upload activity; the profile documents
      // fragment uses FragmentDocumentsBinding, and the two document list-item layouts use
      // DocsBinding and DocumentsBinding in internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYDOCUMENTUPLOAD: {
        if ("layout/activity_document_upload_0".equals(tag)) {
          return new DocumentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new AddPlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLMENTPLAN: {
        if ("layout/activity_enrollment_plan_0".equals(tag)) {
          return new PlanPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrollment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new RecyclerSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // AddressEditBinding2 belongs to activity_full_address_details, whereas AddressEditBinding
      // without a suffix belongs to fragment_add_service_address in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYFULLADDRESSDETAILS: {
        if ("layout/activity_full_address_details_0".equals(tag)) {
          return new AddressEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_address_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALBOTTOMSHEET: {
        if ("layout/activity_general_bottom_sheet_0".equals(tag)) {
          return new ActivityGeneralBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIBANNUMBER: {
        if ("layout/activity_iban_number_0".equals(tag)) {
          return new IbanInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iban_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEUTILITY: {
        if ("layout/activity_image_utility_0".equals(tag)) {
          return new CameraOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_utility is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOX: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new EmptyFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTION: {
        if ("layout/activity_instruction_0".equals(tag)) {
          return new ActivityInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new PaymentApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUEIMAGES: {
        if ("layout/activity_issue_images_0".equals(tag)) {
          return new IssueImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue_images is invalid. Received: " + tag);
      }
      // IssuesBinding2 serves activity_issues; the fragment_issues case in
      // internalGetViewDataBinding1 constructs IssuesBinding instead.
      case  LAYOUT_ACTIVITYISSUES: {
        if ("layout/activity_issues_0".equals(tag)) {
          return new IssuesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_issues is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINCONSUMEREXISTS: {
        if ("layout/activity_login_consumer_exists_0".equals(tag)) {
          return new ConsumerExistsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_consumer_exists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEPAYMENT: {
        if ("layout/activity_make_payment_0".equals(tag)) {
          return new PaymentSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_payment is invalid. Received: " + tag);
      }
      // DeviceDetailsBinding3 is constructed here. Four classes share that stem:
      // DeviceDetailsBindingImpl for local number 44 below, DeviceDetailsBinding for
      // fragment_select_variant in internalGetViewDataBinding2, and DeviceDetailsBinding2 for
      // ser_fragment_dynamic_device_info in internalGetViewDataBinding3, each tied to its own
      // layout.
      case  LAYOUT_ACTIVITYMYDEVICEEXTRADETAILS: {
        if ("layout/activity_my_device_extra_details_0".equals(tag)) {
          return new DeviceDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_device_extra_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDEVICESCREEN: {
        if ("layout/activity_my_device_screen_0".equals(tag)) {
          return new MyDeviceScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_device_screen is invalid. Received: " + tag);
      }
      // activity_my_devices uses FragmentHostBinding, not MyDevicesBinding; that class and
      // MyDevicesBinding2 belong to fragment_my_devices and fragment_enrollment_plan_devices in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYMYDEVICES: {
        if ("layout/activity_my_devices_0".equals(tag)) {
          return new FragmentHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_devices is invalid. Received: " + tag);
      }
      // OnboardingBindingImpl2 serves activity_onboarding, and OnboardingBindingImpl serves
      // activity_pager_onboarding three cases below. OnboardingPageBinding and OnboardingBinding3
      // are used by two fragment layouts in the next two groups.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEPLUSAUTHORIZEACCOUNT: {
        if ("layout/activity_oneplus_authorize_account_0".equals(tag)) {
          return new SsoAuthorizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oneplus_authorize_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGERONBOARDING: {
        if ("layout/activity_pager_onboarding_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pager_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
        if ("layout/activity_payment_webview_0".equals(tag)) {
          return new PaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANACTIVATED: {
        if ("layout/activity_plan_activated_0".equals(tag)) {
          return new ProtectionStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_activated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANACTIVATION: {
        if ("layout/activity_plan_activation_0".equals(tag)) {
          return new JalnoTixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_activation is invalid. Received: " + tag);
      }
      // DeviceDetailsBindingImpl is the one of the four DeviceDetails classes used for local
      // number 44; the activity_my_device_extra_details case above lists the other three.
      case  LAYOUT_ACTIVITYPLANACTIVATIONREVIEW: {
        if ("layout/activity_plan_activation_review_0".equals(tag)) {
          return new DeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_activation_review is invalid. Received: " + tag);
      }
      // ContainerLinearBinding here. Similar names are used elsewhere: ContainerRelativeBinding
      // for activity_select_plan, RootContainerBinding for activity_serial_no, and
      // ContainerBinding for ser_item_divider_field.
      case  LAYOUT_ACTIVITYPLANDETAILS: {
        if ("layout/activity_plan_details_0".equals(tag)) {
          return new ContainerLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANREVIEW: {
        if ("layout/activity_plan_review_0".equals(tag)) {
          return new AddressSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANSELIGIBILITY: {
        if ("layout/activity_plans_eligibility_0".equals(tag)) {
          return new PlanPurchaseDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plans_eligibility is invalid. Received: " + tag);
      }
      // PlanSelectionBinding2 is constructed for activity_purchase_successful, while
      // fragment_select_plan in internalGetViewDataBinding2 constructs PlanSelectionBinding.
      case  LAYOUT_ACTIVITYPURCHASESUCCESSFUL: {
        if ("layout/activity_purchase_successful_0".equals(tag)) {
          return new PlanSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_successful is invalid. Received: " + tag);
      }
      // RaiseRequestBinding2 is for the activity layout; the fragment layout of the same base name
      // in internalGetViewDataBinding2 uses RaiseRequestBinding.
      case  LAYOUT_ACTIVITYRAISEREQUESTRESPONSE: {
        if ("layout/activity_raise_request_response_0".equals(tag)) {
          return new RaiseRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_raise_request_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEUS: {
        if ("layout/activity_rate_us_0".equals(tag)) {
          return new RootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_us is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only numbers 1 to 50 here and each has a case that returns or throws,
    // so this line is reached only if a case label is removed while the routing still sends its
    // number to this method.
    return null;
  }

  /**
   * Resolves local numbers 51 to 100 with the same one-tag rule as internalGetViewDataBinding0. An
   * exact "layout/<name>_0" string builds the paired binding, and any other non-null tag throws
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYRECORDVIDEO: {
        if ("layout/activity_record_video_0".equals(tag)) {
          return new CameraRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFACTORCOMMONGATEWAY: {
        if ("layout/activity_refactor_common_gateway_0".equals(tag)) {
          return new PaymentGatewayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refactor_common_gateway is invalid. Received: " + tag);
      }
      // ActivationCodeBindingImpl is built for activity_scan_activation_code; item_plan_activation
      // in internalGetViewDataBinding3 builds ActivationCodeBinding2, a separate class.
      case  LAYOUT_ACTIVITYSCANACTIVATIONCODE: {
        if ("layout/activity_scan_activation_code_0".equals(tag)) {
          return new ActivationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_activation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ScheduleContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHAREA: {
        if ("layout/activity_search_area_0".equals(tag)) {
          return new AddressSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_area is invalid. Received: " + tag);
      }
      // AddDeviceBinding serves activity_select_brand_model, while the sub-category activity three
      // cases below uses AddDeviceSearchBindingImpl.
      case  LAYOUT_ACTIVITYSELECTBRANDMODEL: {
        if ("layout/activity_select_brand_model_0".equals(tag)) {
          return new AddDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_brand_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new CountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPLAN: {
        if ("layout/activity_select_plan_0".equals(tag)) {
          return new ContainerRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSUBCATEGORY: {
        if ("layout/activity_select_sub_category_0".equals(tag)) {
          return new AddDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIALNO: {
        if ("layout/activity_serial_no_0".equals(tag)) {
          return new RootContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serial_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECENTERS: {
        if ("layout/activity_service_centers_0".equals(tag)) {
          return new ServiceCentersContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_centers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEESTIMATOR: {
        if ("layout/activity_service_estimator_0".equals(tag)) {
          return new IssueSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_estimator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMODES: {
        if ("layout/activity_service_modes_0".equals(tag)) {
          return new ServiceModesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_modes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWVIDEO: {
        if ("layout/activity_show_video_0".equals(tag)) {
          return new VideoCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEAKISSUE: {
        if ("layout/activity_speak_issue_0".equals(tag)) {
          return new VoiceRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speak_issue is invalid. Received: " + tag);
      }
      // CoordinatorContentBinding here, in contrast to ContentCoordinatorBindingImpl for
      // activity_choose_upgrade in internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new CoordinatorContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACK: {
        if ("layout/activity_track_0".equals(tag)) {
          return new TrackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
      }
      // ServiceRequestDetailsBinding is for activity_track_details;
      // fragment_confirm_service_request further down uses ServiceRequestDetailsBinding2.
      case  LAYOUT_ACTIVITYTRACKDETAILS: {
        if ("layout/activity_track_details_0".equals(tag)) {
          return new ServiceRequestDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_details is invalid. Received: " + tag);
      }
      // The trade-in amount activity layout uses TradeInBindingImpl, while
      // fragment_trade_in_option in internalGetViewDataBinding2 uses TradeInBinding without the
      // suffix.
      case  LAYOUT_ACTIVITYTRADEINAMOUT: {
        if ("layout/activity_tradein_amout_0".equals(tag)) {
          return new TradeInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tradein_amout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEINHANDOVER: {
        if ("layout/activity_tradein_handover_0".equals(tag)) {
          return new SuccessStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tradein_handover is invalid. Received: " + tag);
      }
      // InvoiceUploadBindingImpl is for the activity layout; the fragment_upload_invoice case in
      // internalGetViewDataBinding2 constructs InvoiceUploadBinding.
      case  LAYOUT_ACTIVITYUPLOADINVOICE: {
        if ("layout/activity_upload_invoice_0".equals(tag)) {
          return new InvoiceUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_invoice is invalid. Received: " + tag);
      }
      // activity_video_verification builds PickupInstructionsBinding2. The names nearby are close:
      // PickupInstructionsBinding serves fragment_pickup_instructions further down, and
      // PickupInstructionBinding2, with singular Instruction, serves item_pickup_instruction in
      // internalGetViewDataBinding3.
      case  LAYOUT_ACTIVITYVIDEOVERIFICATION: {
        if ("layout/activity_video_verification_0".equals(tag)) {
          return new PickupInstructionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARRANTYREGISTRATION: {
        if ("layout/activity_warranty_registration_0".equals(tag)) {
          return new WarrantyRegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warranty_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ShareToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITEISSUE: {
        if ("layout/activity_write_issue_0".equals(tag)) {
          return new IssueDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTDATE: {
        if ("layout/bottomsheet_select_date_0".equals(tag)) {
          return new DeviceDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTLOCATION: {
        if ("layout/bottomsheet_select_location_0".equals(tag)) {
          return new LocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTTIME: {
        if ("layout/bottomsheet_select_time_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_time is invalid. Received: " + tag);
      }
      // SingleTextBinding3 is used for common_layout_issue_file, while
      // item_bottom_sheet_with_list_without_chevron in internalGetViewDataBinding2 uses
      // SingleTextBinding.
      case  LAYOUT_COMMONLAYOUTISSUEFILE: {
        if ("layout/common_layout_issue_file_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_issue_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXEDITEM: {
        if ("layout/fixed_item_0".equals(tag)) {
          return new DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fixed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSERVICEADDRESS: {
        if ("layout/fragment_add_service_address_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_service_address is invalid. Received: " + tag);
      }
      // ReplacementOptionBindingImpl belongs to this fragment layout; the list-item layout
      // item_choose_replacement_option uses ReplacementOptionBinding in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTCHOOSEREPLACEMENTOPTION: {
        if ("layout/fragment_choose_replacement_option_0".equals(tag)) {
          return new ReplacementOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_replacement_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSESERVICETIMESLOT: {
        if ("layout/fragment_choose_service_timeslot_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_service_timeslot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMRAISE: {
        if ("layout/fragment_claim_raise_0".equals(tag)) {
          return new ClaimDamageDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_raise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMSERVICEREQUEST: {
        if ("layout/fragment_confirm_service_request_0".equals(tag)) {
          return new ServiceRequestDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAILS: {
        if ("layout/fragment_device_details_0".equals(tag)) {
          return new DeviceDetailsEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSISREPORT: {
        if ("layout/fragment_diagnosis_report_0".equals(tag)) {
          return new DiagnosisDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_report is invalid. Received: " + tag);
      }
      // MyDevicesBinding2 is for the enrollment devices fragment layout, and fragment_my_devices a
      // few cases below uses MyDevicesBinding.
      case  LAYOUT_FRAGMENTENROLLMENTPLANDEVICES: {
        if ("layout/fragment_enrollment_plan_devices_0".equals(tag)) {
          return new MyDevicesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_plan_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTISSUES: {
        if ("layout/fragment_issues_0".equals(tag)) {
          return new IssuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_issues is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDEVICES: {
        if ("layout/fragment_my_devices_0".equals(tag)) {
          return new MyDevicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGONE: {
        if ("layout/fragment_onboarding_one_0".equals(tag)) {
          return new OnboardingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_one is invalid. Received: " + tag);
      }
      // fragment_payout_input_details is paired with ProfileDetailsBinding; the profile fragment
      // layouts in internalGetViewDataBinding2 use ProfileBinding and ProfilePlacesBinding, and
      // activity_edit_profile uses ProfileFormBindingImpl.
      case  LAYOUT_FRAGMENTPAYOUTINPUTDETAILS: {
        if ("layout/fragment_payout_input_details_0".equals(tag)) {
          return new ProfileDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payout_input_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPDOCUMENTS: {
        if ("layout/fragment_pickup_documents_0".equals(tag)) {
          return new PickupDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPINSTRUCTIONS: {
        if ("layout/fragment_pickup_instructions_0".equals(tag)) {
          return new PickupInstructionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_instructions is invalid. Received: " + tag);
      }
      // Three PlanDetails classes are in use: PlanDetailsBinding here, PlanDetailsBinding2 for
      // local number 99 in the next case, and PlanDetailsBinding3 for
      // item_subscription_plan_detail in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTPLANDETAILS: {
        if ("layout/fragment_plan_details_0".equals(tag)) {
          return new PlanDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANDETAILSV2: {
        if ("layout/fragment_plan_details_v2_0".equals(tag)) {
          return new PlanDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTBILLS: {
        if ("layout/fragment_product_bills_0".equals(tag)) {
          return new BillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_bills is invalid. Received: " + tag);
      }
    }
    // As in the first group, every number routed here has a case, so null is returned only if the
    // routing in getDataBinder and these case labels stop agreeing.
    return null;
  }

  /**
   * Resolves local numbers 101 to 150, the profile and remaining fragment layouts plus the first
   * list-item layouts, using the same exact-tag check before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ToolbarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // fragment_profile_about uses AboutUsBinding2. item_about_alrelio uses AboutUsBinding, a
      // different class.
      case  LAYOUT_FRAGMENTPROFILEABOUT: {
        if ("layout/fragment_profile_about_0".equals(tag)) {
          return new AboutUsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDOCUMENTS: {
        if ("layout/fragment_profile_documents_0".equals(tag)) {
          return new FragmentDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_documents is invalid. Received: " + tag);
      }
      // ProfileBinding is for the general profile tab; fragment_profile above uses
      // ToolbarTabsBinding.
      case  LAYOUT_FRAGMENTPROFILEGENERAL: {
        if ("layout/fragment_profile_general_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPLACES: {
        if ("layout/fragment_profile_places_0".equals(tag)) {
          return new ProfilePlacesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_places is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETTINGS: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAISEREQUESTRESPONSE: {
        if ("layout/fragment_raise_request_response_0".equals(tag)) {
          return new RaiseRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_raise_request_response is invalid. Received: " + tag);
      }
      // PayoutModeBinding is for the payout mode selection fragment, and the matching list-item
      // layout item_payout_mode uses PayoutModeItemBinding in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTSELECTPAYOUTMODE: {
        if ("layout/fragment_select_payout_mode_0".equals(tag)) {
          return new PayoutModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payout_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPLAN: {
        if ("layout/fragment_select_plan_0".equals(tag)) {
          return new PlanSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTVARIANT: {
        if ("layout/fragment_select_variant_0".equals(tag)) {
          return new DeviceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIALNO: {
        if ("layout/fragment_serial_no_0".equals(tag)) {
          return new SerialNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serial_no is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECENTERS: {
        if ("layout/fragment_service_centers_0".equals(tag)) {
          return new ViewPagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_centers is invalid. Received: " + tag);
      }
      // The list and map fragments of the service centers screen get ServiceCentersBinding and
      // ServiceCentersBinding2 respectively, while their container fragment above gets
      // ViewPagerTabsBinding.
      case  LAYOUT_FRAGMENTSERVICECENTERSLIST: {
        if ("layout/fragment_service_centers_list_0".equals(tag)) {
          return new ServiceCentersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_centers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICECENTERSMAP: {
        if ("layout/fragment_service_centers_map_0".equals(tag)) {
          return new ServiceCentersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_centers_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new ServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FestiveBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASHKOTAK: {
        if ("layout/fragment_splash_kotak_0".equals(tag)) {
          return new OnboardingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_kotak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDARDPLAN: {
        if ("layout/fragment_standard_plan_0".equals(tag)) {
          return new StandardPlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_plan is invalid. Received: " + tag);
      }
      // DeviceDetailBinding, singular, is a different class from the four DeviceDetails ones
      // resolved in other cases.
      case  LAYOUT_FRAGMENTTRADEINDEVICECONFIRMATION: {
        if ("layout/fragment_trade_in_device_confirmation_0".equals(tag)) {
          return new DeviceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_in_device_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADEINOPTION: {
        if ("layout/fragment_trade_in_option_0".equals(tag)) {
          return new TradeInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_in_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADEINQRCODE: {
        if ("layout/fragment_trade_in_qr_code_0".equals(tag)) {
          return new TradeInQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_in_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADE: {
        if ("layout/fragment_upgrade_0".equals(tag)) {
          return new UpgradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADINVOICE: {
        if ("layout/fragment_upload_invoice_0".equals(tag)) {
          return new InvoiceUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_invoice is invalid. Received: " + tag);
      }
      // HelpArticleBinding is for fragment_webview; item_serial_help_content in
      // internalGetViewDataBinding3 uses HelpContentBinding.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new HelpArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // PlanListBinding here; PlansBinding, PlanGroupBinding and PlanContainerBinding, used by
      // plan item layouts in internalGetViewDataBinding3, are separate classes.
      case  LAYOUT_FRGAMENTDEVICEDETAILPLANTAB: {
        if ("layout/frgament_device_detail_plan_tab_0".equals(tag)) {
          return new PlanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frgament_device_detail_plan_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTSERVIFY: {
        if ("layout/item_about_alrelio_0".equals(tag)) {
          return new AboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_alrelio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTSERVIFYICON: {
        if ("layout/item_about_alrelio_icon_0".equals(tag)) {
          return new IconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_alrelio_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORIESLIST: {
        if ("layout/item_accessories_list_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessories_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTION: {
        if ("layout/item_action_0".equals(tag)) {
          return new ActionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEROPTION: {
        if ("layout/item_ber_option_0".equals(tag)) {
          return new OptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ber_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETWITHLISTWITHOUTCHEVRON: {
        if ("layout/item_bottom_sheet_with_list_without_chevron_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_with_list_without_chevron is invalid. Received: " + tag);
      }
      // BrandItemBinding is for item_brand_row, and item_fixed_action further down builds
      // BrandItemBinding2.
      case  LAYOUT_ITEMBRANDROW: {
        if ("layout/item_brand_row_0".equals(tag)) {
          return new BrandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEREPLACEMENTOPTION: {
        if ("layout/item_choose_replacement_option_0".equals(tag)) {
          return new ReplacementOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_replacement_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEUPGRADE: {
        if ("layout/item_choose_upgrade_0".equals(tag)) {
          return new UpgradePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_upgrade is invalid. Received: " + tag);
      }
      // item_claim_plan builds PlanItemBinding, while item_plan_selection and item_product_detail
      // in internalGetViewDataBinding3 build PlanItemBinding2 and PlanItemBinding3.
      case  LAYOUT_ITEMCLAIMPLAN: {
        if ("layout/item_claim_plan_0".equals(tag)) {
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSUMERPRODUCT: {
        if ("layout/item_consumer_product_0".equals(tag)) {
          return new DeviceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consumer_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYDATA: {
        if ("layout/item_country_data_0".equals(tag)) {
          return new CountrySelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAMAGETYPE: {
        if ("layout/item_damage_type_0".equals(tag)) {
          return new DamageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICECONDITION: {
        if ("layout/item_device_condition_0".equals(tag)) {
          return new ConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEIMAGE: {
        if ("layout/item_device_image_0".equals(tag)) {
          return new DeviceImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICES: {
        if ("layout/item_devices_0".equals(tag)) {
          return new DeviceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
      }
      // DocsBinding serves item_document and DocumentsBinding serves item_document_upload in the
      // next case; the two classes differ only in the stem.
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new DocsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTUPLOAD: {
        if ("layout/item_document_upload_0".equals(tag)) {
          return new DocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXISTINGCONSUMER: {
        if ("layout/item_existing_consumer_0".equals(tag)) {
          return new CountryCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_existing_consumer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new FeatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      // FaqItemBinding is for the question row and FaqItemBinding2 for the topic row in the next
      // case, whereas item_faq above builds FeatureItemBinding.
      case  LAYOUT_ITEMFAQQUESTION: {
        if ("layout/item_faq_question_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQTOPIC: {
        if ("layout/item_faq_topic_0".equals(tag)) {
          return new FaqItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIXEDACTION: {
        if ("layout/item_fixed_action_0".equals(tag)) {
          return new BrandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERLAYOUT: {
        if ("layout/item_header_layout_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRODUCT: {
        if ("layout/item_home_product_0".equals(tag)) {
          return new ProductNotAddedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
      }
    }
    // Each of the 50 numbers routed here has a case, so this null is returned only if routing and
    // case labels drift apart.
    return null;
  }

  /**
   * Resolves local numbers 151 to 194, the last 44 layouts, including the ser_ field layouts, by
   * the same rule of one accepted tag per case and an IllegalArgumentException for any other tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMINSTRUCTION: {
        if ("layout/item_instruction_0".equals(tag)) {
          return new ItemInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISSUE: {
        if ("layout/item_issue_0".equals(tag)) {
          return new IssueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGESELECT: {
        if ("layout/item_language_select_0".equals(tag)) {
          return new CheckedTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICSPARTNER: {
        if ("layout/item_logistics_partner_0".equals(tag)) {
          return new VendorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODELROW: {
        if ("layout/item_model_row_0".equals(tag)) {
          return new ModelNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYOUTMODE: {
        if ("layout/item_payout_mode_0".equals(tag)) {
          return new PayoutModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payout_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPDOCUMENT: {
        if ("layout/item_pickup_document_0".equals(tag)) {
          return new DownloadDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKUPINSTRUCTION: {
        if ("layout/item_pickup_instruction_0".equals(tag)) {
          return new PickupInstructionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pickup_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACESEARCHSUGGESTION: {
        if ("layout/item_place_search_suggestion_0".equals(tag)) {
          return new SuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACESPROFILE: {
        if ("layout/item_places_profile_0".equals(tag)) {
          return new PlaceTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_places_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANACTIVATION: {
        if ("layout/item_plan_activation_0".equals(tag)) {
          return new ActivationCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANDETAIL: {
        if ("layout/item_plan_detail_0".equals(tag)) {
          return new ItemPlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANDETAILSPURCHASE: {
        if ("layout/item_plan_details_purchase_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_details_purchase is invalid. Received: " + tag);
      }
      // PlansBinding is for item_plan_purchase_group; compare PlanListBinding, PlanGroupBinding
      // and PlanContainerBinding, which serve other plan layouts.
      case  LAYOUT_ITEMPLANPURCHASEGROUP: {
        if ("layout/item_plan_purchase_group_0".equals(tag)) {
          return new PlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_purchase_group is invalid. Received: " + tag);
      }
      // TrackItemBinding2 serves local number 167, while TrackItemBinding serves item_track_home
      // further down.
      case  LAYOUT_ITEMPLANREVIEWSTATUS: {
        if ("layout/item_plan_review_status_0".equals(tag)) {
          return new TrackItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_review_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANSELECTION: {
        if ("layout/item_plan_selection_0".equals(tag)) {
          return new PlanItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAIL: {
        if ("layout/item_product_detail_0".equals(tag)) {
          return new PlanItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDADDRESSES: {
        if ("layout/item_saved_addresses_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIALHELPCONTENT: {
        if ("layout/item_serial_help_content_0".equals(tag)) {
          return new HelpContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serial_help_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICECENTER: {
        if ("layout/item_service_center_0".equals(tag)) {
          return new ServiceCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMODE: {
        if ("layout/item_service_mode_0".equals(tag)) {
          return new ServiceModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_mode is invalid. Received: " + tag);
      }
      // item_services_plan_detail builds ServiceHistoryItemBinding, whereas
      // item_services_service_history in the next case builds ServiceHistoryBinding.
      case  LAYOUT_ITEMSERVICESPLANDETAIL: {
        if ("layout/item_services_plan_detail_0".equals(tag)) {
          return new ServiceHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESSERVICEHISTORY: {
        if ("layout/item_services_service_history_0".equals(tag)) {
          return new ServiceHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_service_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTANDARDPLANSSELECTION: {
        if ("layout/item_standard_plans_selection_0".equals(tag)) {
          return new PlanGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standard_plans_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEPS: {
        if ("layout/item_steps_0".equals(tag)) {
          return new ItemStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORY: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new SubcategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONBENEFITROW: {
        if ("layout/item_subscription_benefit_row_0".equals(tag)) {
          return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_benefit_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLANDETAIL: {
        if ("layout/item_subscription_plan_detail_0".equals(tag)) {
          return new PlanDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLANDETAILSHORT: {
        if ("layout/item_subscription_plan_detail_short_0".equals(tag)) {
          return new PlanContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan_detail_short is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKBOX: {
        if ("layout/item_track_box_0".equals(tag)) {
          return new RepairActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKHOME: {
        if ("layout/item_track_home_0".equals(tag)) {
          return new TrackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKTIMELINE: {
        if ("layout/item_track_timeline_0".equals(tag)) {
          return new TrackGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_track_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDOCUMENT: {
        if ("layout/item_user_document_0".equals(tag)) {
          return new AddDocBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVARIANTOPTION: {
        if ("layout/item_variant_option_0".equals(tag)) {
          return new StorageCapacityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant_option is invalid. Received: " + tag);
      }
      // DeviceDetailsBinding2, one of the four DeviceDetails classes listed in the
      // activity_my_device_extra_details case of internalGetViewDataBinding0.
      case  LAYOUT_SERFRAGMENTDYNAMICDEVICEINFO: {
        if ("layout/ser_fragment_dynamic_device_info_0".equals(tag)) {
          return new DeviceDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_fragment_dynamic_device_info is invalid. Received: " + tag);
      }
      // TitleValueRowBindingImpl serves the auto-complete field layout and
      // TitleValueItemBindingImpl the date field layout below; the class names differ only in Row
      // versus Item.
      case  LAYOUT_SERITEMAUTOCOMPLETETEXTFIELD: {
        if ("layout/ser_item_auto_complete_text_field_0".equals(tag)) {
          return new TitleValueRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_auto_complete_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_SERITEMBOOLFIELD: {
        if ("layout/ser_item_bool_field_0".equals(tag)) {
          return new SerItemBoolFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_bool_field is invalid. Received: " + tag);
      }
      case  LAYOUT_SERITEMCLICKABLEFIELD: {
        if ("layout/ser_item_clickable_field_0".equals(tag)) {
          return new ClickableFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_clickable_field is invalid. Received: " + tag);
      }
      case  LAYOUT_SERITEMDATEFIELD: {
        if ("layout/ser_item_date_field_0".equals(tag)) {
          return new TitleValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_date_field is invalid. Received: " + tag);
      }
      case  LAYOUT_SERITEMDIVIDERFIELD: {
        if ("layout/ser_item_divider_field_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_divider_field is invalid. Received: " + tag);
      }
      case  LAYOUT_SERITEMPLANSQUESTIONANSWER: {
        if ("layout/ser_item_plans_question_answer_0".equals(tag)) {
          return new PlanReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_plans_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_SERITEMTEXTFIELD: {
        if ("layout/ser_item_text_field_0".equals(tag)) {
          return new InputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ser_item_text_field is invalid. Received: " + tag);
      }
    }
    // The 44 numbers routed here each have a case, so this null appears only if a label is dropped
    // while getDataBinder still sends the number here.
    return null;
  }

  /**
   * Overload taking an array of root views instead of one view. It returns null for a null or
   * empty array, and for a layout mapped here it requires the first view to carry a tag. No group
   * method is called from this overload, and every path that does not throw ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An absent or empty array is answered with null before any lookup, so views[0] below exists
    // whenever it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, giving 0 for a layout this class does not map.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // An untagged first view of a mapped layout throws, following the same rule as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root view tag string back to the layout's resource id, the inverse of the tag
   * checks in the group methods. It returns 0 for null or for any string not in LayoutIdLookup, so
   * 0 means the layout is not handled here, as in getDataBinder. Example:
   * "layout/activity_login_0" returns the resource id of activity_login, and passing that id to
   * getDataBinder gives local number 31.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdLookup, so a call with null does not trigger
    // that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes LayoutIdLookup and runs its static block, filling all 194
    // entries once; later calls only read the map.
    Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    // The boxed Integer is compared to null before unboxing, because a missing key would otherwise
    // throw NullPointerException on the implicit conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0 is registered, mapping to "_all". SparseArray.get
   * returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes BrIdLookup and fills its one entry.
    String tmpVal = BrIdLookup.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class so its table is built on the first call to convertBrIdToString
   * rather than when the mapper class itself is initialized.
   */
  private static class BrIdLookup {
    static final SparseArray<String> namesById = new SparseArray<>(1);

    static {
      // Id 0 is the data binding library's id that stands for all variables, whose name is "_all".
      namesById.put(0, "_all");
    }
  }

  /**
   * Nested for the same lazy reason as BrIdLookup, so its 194 string keys are created only when
   * getLayoutId first needs them.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings the group methods accept, and values are the R.layout ids
     * that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. The two tables list the same layouts in the
     * same order, and an entry added to one needs its partner in the other for the round trip from
     * tag to id to binding to work.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<>(194);

    static {
      // Each key starts with "layout/" and ends with "_0", the same string the matching case
      // compares with equals. A key that differs by one character would make getLayoutId return 0
      // for that layout while getDataBinder still accepts the real tag.
      idsByTag.put("layout/activation_step_0", oneplus.consumer.android.R.layout.activation_step);
      idsByTag.put("layout/activity_about_us_0", oneplus.consumer.android.R.layout.activity_about_us);
      idsByTag.put("layout/activity_activation_intro_0", oneplus.consumer.android.R.layout.activity_activation_intro);
      idsByTag.put("layout/activity_add_unsupported_device_0", oneplus.consumer.android.R.layout.activity_add_unsupported_device);
      idsByTag.put("layout/activity_ber_0", oneplus.consumer.android.R.layout.activity_ber);
      idsByTag.put("layout/activity_capture_qrcode_0", oneplus.consumer.android.R.layout.activity_capture_qrcode);
      idsByTag.put("layout/activity_choose_upgrade_0", oneplus.consumer.android.R.layout.activity_choose_upgrade);
      idsByTag.put("layout/activity_claim_plan_selection_0", oneplus.consumer.android.R.layout.activity_claim_plan_selection);
      idsByTag.put("layout/activity_claim_raise_0", oneplus.consumer.android.R.layout.activity_claim_raise);
      idsByTag.put("layout/activity_courier_detail_0", oneplus.consumer.android.R.layout.activity_courier_detail);
      idsByTag.put("layout/activity_coverage_selection_0", oneplus.consumer.android.R.layout.activity_coverage_selection);
      idsByTag.put("layout/activity_decorative_pattern_0", oneplus.consumer.android.R.layout.activity_decorative_pattern);
      idsByTag.put("layout/activity_delete_account_0", oneplus.consumer.android.R.layout.activity_delete_account);
      idsByTag.put("layout/activity_device_condition_0", oneplus.consumer.android.R.layout.activity_device_condition);
      idsByTag.put("layout/activity_device_purchase_date_0", oneplus.consumer.android.R.layout.activity_device_purchase_date);
      idsByTag.put("layout/activity_document_upload_0", oneplus.consumer.android.R.layout.activity_document_upload);
      idsByTag.put("layout/activity_edit_address_0", oneplus.consumer.android.R.layout.activity_edit_address);
      idsByTag.put("layout/activity_edit_profile_0", oneplus.consumer.android.R.layout.activity_edit_profile);
      idsByTag.put("layout/activity_enrollment_plan_0", oneplus.consumer.android.R.layout.activity_enrollment_plan);
      idsByTag.put("layout/activity_faq_0", oneplus.consumer.android.R.layout.activity_faq);
      idsByTag.put("layout/activity_full_address_details_0", oneplus.consumer.android.R.layout.activity_full_address_details);
      idsByTag.put("layout/activity_general_bottom_sheet_0", oneplus.consumer.android.R.layout.activity_general_bottom_sheet);
      idsByTag.put("layout/activity_home_0", oneplus.consumer.android.R.layout.activity_home);
      idsByTag.put("layout/activity_iban_number_0", oneplus.consumer.android.R.layout.activity_iban_number);
      idsByTag.put("layout/activity_image_utility_0", oneplus.consumer.android.R.layout.activity_image_utility);
      idsByTag.put("layout/activity_inbox_0", oneplus.consumer.android.R.layout.activity_inbox);
      idsByTag.put("layout/activity_instruction_0", oneplus.consumer.android.R.layout.activity_instruction);
      idsByTag.put("layout/activity_invoice_0", oneplus.consumer.android.R.layout.activity_invoice);
      idsByTag.put("layout/activity_issue_images_0", oneplus.consumer.android.R.layout.activity_issue_images);
      idsByTag.put("layout/activity_issues_0", oneplus.consumer.android.R.layout.activity_issues);
      idsByTag.put("layout/activity_login_0", oneplus.consumer.android.R.layout.activity_login);
      idsByTag.put("layout/activity_login_consumer_exists_0", oneplus.consumer.android.R.layout.activity_login_consumer_exists);
      idsByTag.put("layout/activity_make_payment_0", oneplus.consumer.android.R.layout.activity_make_payment);
      idsByTag.put("layout/activity_my_device_extra_details_0", oneplus.consumer.android.R.layout.activity_my_device_extra_details);
      idsByTag.put("layout/activity_my_device_screen_0", oneplus.consumer.android.R.layout.activity_my_device_screen);
      idsByTag.put("layout/activity_my_devices_0", oneplus.consumer.android.R.layout.activity_my_devices);
      idsByTag.put("layout/activity_onboarding_0", oneplus.consumer.android.R.layout.activity_onboarding);
      idsByTag.put("layout/activity_oneplus_authorize_account_0", oneplus.consumer.android.R.layout.activity_oneplus_authorize_account);
      idsByTag.put("layout/activity_otp_0", oneplus.consumer.android.R.layout.activity_otp);
      idsByTag.put("layout/activity_pager_onboarding_0", oneplus.consumer.android.R.layout.activity_pager_onboarding);
      idsByTag.put("layout/activity_payment_webview_0", oneplus.consumer.android.R.layout.activity_payment_webview);
      idsByTag.put("layout/activity_plan_activated_0", oneplus.consumer.android.R.layout.activity_plan_activated);
      idsByTag.put("layout/activity_plan_activation_0", oneplus.consumer.android.R.layout.activity_plan_activation);
      idsByTag.put("layout/activity_plan_activation_review_0", oneplus.consumer.android.R.layout.activity_plan_activation_review);
      idsByTag.put("layout/activity_plan_details_0", oneplus.consumer.android.R.layout.activity_plan_details);
      idsByTag.put("layout/activity_plan_review_0", oneplus.consumer.android.R.layout.activity_plan_review);
      idsByTag.put("layout/activity_plans_eligibility_0", oneplus.consumer.android.R.layout.activity_plans_eligibility);
      idsByTag.put("layout/activity_purchase_successful_0", oneplus.consumer.android.R.layout.activity_purchase_successful);
      idsByTag.put("layout/activity_raise_request_response_0", oneplus.consumer.android.R.layout.activity_raise_request_response);
      idsByTag.put("layout/activity_rate_us_0", oneplus.consumer.android.R.layout.activity_rate_us);
      idsByTag.put("layout/activity_record_video_0", oneplus.consumer.android.R.layout.activity_record_video);
      idsByTag.put("layout/activity_refactor_common_gateway_0", oneplus.consumer.android.R.layout.activity_refactor_common_gateway);
      idsByTag.put("layout/activity_scan_activation_code_0", oneplus.consumer.android.R.layout.activity_scan_activation_code);
      idsByTag.put("layout/activity_schedule_0", oneplus.consumer.android.R.layout.activity_schedule);
      idsByTag.put("layout/activity_search_area_0", oneplus.consumer.android.R.layout.activity_search_area);
      idsByTag.put("layout/activity_select_brand_model_0", oneplus.consumer.android.R.layout.activity_select_brand_model);
      idsByTag.put("layout/activity_select_country_0", oneplus.consumer.android.R.layout.activity_select_country);
      idsByTag.put("layout/activity_select_plan_0", oneplus.consumer.android.R.layout.activity_select_plan);
      idsByTag.put("layout/activity_select_sub_category_0", oneplus.consumer.android.R.layout.activity_select_sub_category);
      idsByTag.put("layout/activity_serial_no_0", oneplus.consumer.android.R.layout.activity_serial_no);
      idsByTag.put("layout/activity_service_centers_0", oneplus.consumer.android.R.layout.activity_service_centers);
      idsByTag.put("layout/activity_service_estimator_0", oneplus.consumer.android.R.layout.activity_service_estimator);
      idsByTag.put("layout/activity_service_modes_0", oneplus.consumer.android.R.layout.activity_service_modes);
      idsByTag.put("layout/activity_show_image_0", oneplus.consumer.android.R.layout.activity_show_image);
      idsByTag.put("layout/activity_show_video_0", oneplus.consumer.android.R.layout.activity_show_video);
      idsByTag.put("layout/activity_speak_issue_0", oneplus.consumer.android.R.layout.activity_speak_issue);
      idsByTag.put("layout/activity_splash_0", oneplus.consumer.android.R.layout.activity_splash);
      idsByTag.put("layout/activity_track_0", oneplus.consumer.android.R.layout.activity_track);
      idsByTag.put("layout/activity_track_details_0", oneplus.consumer.android.R.layout.activity_track_details);
      idsByTag.put("layout/activity_tradein_amout_0", oneplus.consumer.android.R.layout.activity_tradein_amout);
      idsByTag.put("layout/activity_tradein_handover_0", oneplus.consumer.android.R.layout.activity_tradein_handover);
      idsByTag.put("layout/activity_upload_invoice_0", oneplus.consumer.android.R.layout.activity_upload_invoice);
      idsByTag.put("layout/activity_video_verification_0", oneplus.consumer.android.R.layout.activity_video_verification);
      idsByTag.put("layout/activity_warranty_registration_0", oneplus.consumer.android.R.layout.activity_warranty_registration);
      idsByTag.put("layout/activity_webview_0", oneplus.consumer.android.R.layout.activity_webview);
      idsByTag.put("layout/activity_write_issue_0", oneplus.consumer.android.R.layout.activity_write_issue);
      idsByTag.put("layout/bottomsheet_select_date_0", oneplus.consumer.android.R.layout.bottomsheet_select_date);
      idsByTag.put("layout/bottomsheet_select_location_0", oneplus.consumer.android.R.layout.bottomsheet_select_location);
      idsByTag.put("layout/bottomsheet_select_time_0", oneplus.consumer.android.R.layout.bottomsheet_select_time);
      idsByTag.put("layout/common_layout_issue_file_0", oneplus.consumer.android.R.layout.common_layout_issue_file);
      idsByTag.put("layout/fixed_item_0", oneplus.consumer.android.R.layout.fixed_item);
      idsByTag.put("layout/fragment_add_service_address_0", oneplus.consumer.android.R.layout.fragment_add_service_address);
      idsByTag.put("layout/fragment_choose_replacement_option_0", oneplus.consumer.android.R.layout.fragment_choose_replacement_option);
      idsByTag.put("layout/fragment_choose_service_timeslot_0", oneplus.consumer.android.R.layout.fragment_choose_service_timeslot);
      idsByTag.put("layout/fragment_claim_raise_0", oneplus.consumer.android.R.layout.fragment_claim_raise);
      idsByTag.put("layout/fragment_confirm_service_request_0", oneplus.consumer.android.R.layout.fragment_confirm_service_request);
      idsByTag.put("layout/fragment_device_details_0", oneplus.consumer.android.R.layout.fragment_device_details);
      idsByTag.put("layout/fragment_diagnosis_report_0", oneplus.consumer.android.R.layout.fragment_diagnosis_report);
      idsByTag.put("layout/fragment_enrollment_plan_devices_0", oneplus.consumer.android.R.layout.fragment_enrollment_plan_devices);
      idsByTag.put("layout/fragment_home_0", oneplus.consumer.android.R.layout.fragment_home);
      idsByTag.put("layout/fragment_inbox_0", oneplus.consumer.android.R.layout.fragment_inbox);
      idsByTag.put("layout/fragment_issues_0", oneplus.consumer.android.R.layout.fragment_issues);
      idsByTag.put("layout/fragment_my_devices_0", oneplus.consumer.android.R.layout.fragment_my_devices);
      idsByTag.put("layout/fragment_onboarding_one_0", oneplus.consumer.android.R.layout.fragment_onboarding_one);
      idsByTag.put("layout/fragment_payout_input_details_0", oneplus.consumer.android.R.layout.fragment_payout_input_details);
      idsByTag.put("layout/fragment_pickup_documents_0", oneplus.consumer.android.R.layout.fragment_pickup_documents);
      idsByTag.put("layout/fragment_pickup_instructions_0", oneplus.consumer.android.R.layout.fragment_pickup_instructions);
      idsByTag.put("layout/fragment_plan_details_0", oneplus.consumer.android.R.layout.fragment_plan_details);
      idsByTag.put("layout/fragment_plan_details_v2_0", oneplus.consumer.android.R.layout.fragment_plan_details_v2);
      idsByTag.put("layout/fragment_product_bills_0", oneplus.consumer.android.R.layout.fragment_product_bills);
      idsByTag.put("layout/fragment_profile_0", oneplus.consumer.android.R.layout.fragment_profile);
      idsByTag.put("layout/fragment_profile_about_0", oneplus.consumer.android.R.layout.fragment_profile_about);
      idsByTag.put("layout/fragment_profile_documents_0", oneplus.consumer.android.R.layout.fragment_profile_documents);
      idsByTag.put("layout/fragment_profile_general_0", oneplus.consumer.android.R.layout.fragment_profile_general);
      idsByTag.put("layout/fragment_profile_places_0", oneplus.consumer.android.R.layout.fragment_profile_places);
      idsByTag.put("layout/fragment_profile_settings_0", oneplus.consumer.android.R.layout.fragment_profile_settings);
      idsByTag.put("layout/fragment_raise_request_response_0", oneplus.consumer.android.R.layout.fragment_raise_request_response);
      idsByTag.put("layout/fragment_select_payout_mode_0", oneplus.consumer.android.R.layout.fragment_select_payout_mode);
      idsByTag.put("layout/fragment_select_plan_0", oneplus.consumer.android.R.layout.fragment_select_plan);
      idsByTag.put("layout/fragment_select_variant_0", oneplus.consumer.android.R.layout.fragment_select_variant);
      idsByTag.put("layout/fragment_serial_no_0", oneplus.consumer.android.R.layout.fragment_serial_no);
      idsByTag.put("layout/fragment_service_centers_0", oneplus.consumer.android.R.layout.fragment_service_centers);
      idsByTag.put("layout/fragment_service_centers_list_0", oneplus.consumer.android.R.layout.fragment_service_centers_list);
      idsByTag.put("layout/fragment_service_centers_map_0", oneplus.consumer.android.R.layout.fragment_service_centers_map);
      idsByTag.put("layout/fragment_services_0", oneplus.consumer.android.R.layout.fragment_services);
      idsByTag.put("layout/fragment_splash_0", oneplus.consumer.android.R.layout.fragment_splash);
      idsByTag.put("layout/fragment_splash_kotak_0", oneplus.consumer.android.R.layout.fragment_splash_kotak);
      idsByTag.put("layout/fragment_standard_plan_0", oneplus.consumer.android.R.layout.fragment_standard_plan);
      idsByTag.put("layout/fragment_trade_in_device_confirmation_0", oneplus.consumer.android.R.layout.fragment_trade_in_device_confirmation);
      idsByTag.put("layout/fragment_trade_in_option_0", oneplus.consumer.android.R.layout.fragment_trade_in_option);
      idsByTag.put("layout/fragment_trade_in_qr_code_0", oneplus.consumer.android.R.layout.fragment_trade_in_qr_code);
      idsByTag.put("layout/fragment_upgrade_0", oneplus.consumer.android.R.layout.fragment_upgrade);
      idsByTag.put("layout/fragment_upload_invoice_0", oneplus.consumer.android.R.layout.fragment_upload_invoice);
      idsByTag.put("layout/fragment_webview_0", oneplus.consumer.android.R.layout.fragment_webview);
      idsByTag.put("layout/frgament_device_detail_plan_tab_0", oneplus.consumer.android.R.layout.frgament_device_detail_plan_tab);
      idsByTag.put("layout/item_about_alrelio_0", oneplus.consumer.android.R.layout.item_about_alrelio);
      idsByTag.put("layout/item_about_alrelio_icon_0", oneplus.consumer.android.R.layout.item_about_alrelio_icon);
      idsByTag.put("layout/item_accessories_list_0", oneplus.consumer.android.R.layout.item_accessories_list);
      idsByTag.put("layout/item_action_0", oneplus.consumer.android.R.layout.item_action);
      idsByTag.put("layout/item_ber_option_0", oneplus.consumer.android.R.layout.item_ber_option);
      idsByTag.put("layout/item_bottom_sheet_with_list_without_chevron_0", oneplus.consumer.android.R.layout.item_bottom_sheet_with_list_without_chevron);
      idsByTag.put("layout/item_brand_row_0", oneplus.consumer.android.R.layout.item_brand_row);
      idsByTag.put("layout/item_choose_replacement_option_0", oneplus.consumer.android.R.layout.item_choose_replacement_option);
      idsByTag.put("layout/item_choose_upgrade_0", oneplus.consumer.android.R.layout.item_choose_upgrade);
      idsByTag.put("layout/item_claim_plan_0", oneplus.consumer.android.R.layout.item_claim_plan);
      idsByTag.put("layout/item_consumer_product_0", oneplus.consumer.android.R.layout.item_consumer_product);
      idsByTag.put("layout/item_country_data_0", oneplus.consumer.android.R.layout.item_country_data);
      idsByTag.put("layout/item_damage_type_0", oneplus.consumer.android.R.layout.item_damage_type);
      idsByTag.put("layout/item_device_condition_0", oneplus.consumer.android.R.layout.item_device_condition);
      idsByTag.put("layout/item_device_image_0", oneplus.consumer.android.R.layout.item_device_image);
      idsByTag.put("layout/item_devices_0", oneplus.consumer.android.R.layout.item_devices);
      idsByTag.put("layout/item_document_0", oneplus.consumer.android.R.layout.item_document);
      idsByTag.put("layout/item_document_upload_0", oneplus.consumer.android.R.layout.item_document_upload);
      idsByTag.put("layout/item_existing_consumer_0", oneplus.consumer.android.R.layout.item_existing_consumer);
      idsByTag.put("layout/item_faq_0", oneplus.consumer.android.R.layout.item_faq);
      idsByTag.put("layout/item_faq_question_0", oneplus.consumer.android.R.layout.item_faq_question);
      idsByTag.put("layout/item_faq_topic_0", oneplus.consumer.android.R.layout.item_faq_topic);
      idsByTag.put("layout/item_fixed_action_0", oneplus.consumer.android.R.layout.item_fixed_action);
      idsByTag.put("layout/item_header_layout_0", oneplus.consumer.android.R.layout.item_header_layout);
      idsByTag.put("layout/item_home_product_0", oneplus.consumer.android.R.layout.item_home_product);
      idsByTag.put("layout/item_instruction_0", oneplus.consumer.android.R.layout.item_instruction);
      idsByTag.put("layout/item_invoice_0", oneplus.consumer.android.R.layout.item_invoice);
      idsByTag.put("layout/item_issue_0", oneplus.consumer.android.R.layout.item_issue);
      idsByTag.put("layout/item_language_select_0", oneplus.consumer.android.R.layout.item_language_select);
      idsByTag.put("layout/item_logistics_partner_0", oneplus.consumer.android.R.layout.item_logistics_partner);
      idsByTag.put("layout/item_model_row_0", oneplus.consumer.android.R.layout.item_model_row);
      idsByTag.put("layout/item_notification_0", oneplus.consumer.android.R.layout.item_notification);
      idsByTag.put("layout/item_payout_mode_0", oneplus.consumer.android.R.layout.item_payout_mode);
      idsByTag.put("layout/item_pickup_document_0", oneplus.consumer.android.R.layout.item_pickup_document);
      idsByTag.put("layout/item_pickup_instruction_0", oneplus.consumer.android.R.layout.item_pickup_instruction);
      idsByTag.put("layout/item_place_search_suggestion_0", oneplus.consumer.android.R.layout.item_place_search_suggestion);
      idsByTag.put("layout/item_places_profile_0", oneplus.consumer.android.R.layout.item_places_profile);
      idsByTag.put("layout/item_plan_activation_0", oneplus.consumer.android.R.layout.item_plan_activation);
      idsByTag.put("layout/item_plan_detail_0", oneplus.consumer.android.R.layout.item_plan_detail);
      idsByTag.put("layout/item_plan_details_purchase_0", oneplus.consumer.android.R.layout.item_plan_details_purchase);
      idsByTag.put("layout/item_plan_purchase_group_0", oneplus.consumer.android.R.layout.item_plan_purchase_group);
      idsByTag.put("layout/item_plan_review_status_0", oneplus.consumer.android.R.layout.item_plan_review_status);
      idsByTag.put("layout/item_plan_selection_0", oneplus.consumer.android.R.layout.item_plan_selection);
      idsByTag.put("layout/item_product_detail_0", oneplus.consumer.android.R.layout.item_product_detail);
      idsByTag.put("layout/item_saved_addresses_0", oneplus.consumer.android.R.layout.item_saved_addresses);
      idsByTag.put("layout/item_serial_help_content_0", oneplus.consumer.android.R.layout.item_serial_help_content);
      idsByTag.put("layout/item_service_center_0", oneplus.consumer.android.R.layout.item_service_center);
      idsByTag.put("layout/item_service_mode_0", oneplus.consumer.android.R.layout.item_service_mode);
      idsByTag.put("layout/item_services_plan_detail_0", oneplus.consumer.android.R.layout.item_services_plan_detail);
      idsByTag.put("layout/item_services_service_history_0", oneplus.consumer.android.R.layout.item_services_service_history);
      idsByTag.put("layout/item_standard_plans_selection_0", oneplus.consumer.android.R.layout.item_standard_plans_selection);
      idsByTag.put("layout/item_steps_0", oneplus.consumer.android.R.layout.item_steps);
      idsByTag.put("layout/item_subcategory_0", oneplus.consumer.android.R.layout.item_subcategory);
      idsByTag.put("layout/item_subscription_benefit_row_0", oneplus.consumer.android.R.layout.item_subscription_benefit_row);
      idsByTag.put("layout/item_subscription_plan_detail_0", oneplus.consumer.android.R.layout.item_subscription_plan_detail);
      idsByTag.put("layout/item_subscription_plan_detail_short_0", oneplus.consumer.android.R.layout.item_subscription_plan_detail_short);
      idsByTag.put("layout/item_track_box_0", oneplus.consumer.android.R.layout.item_track_box);
      idsByTag.put("layout/item_track_home_0", oneplus.consumer.android.R.layout.item_track_home);
      idsByTag.put("layout/item_track_timeline_0", oneplus.consumer.android.R.layout.item_track_timeline);
      idsByTag.put("layout/item_user_document_0", oneplus.consumer.android.R.layout.item_user_document);
      idsByTag.put("layout/item_variant_option_0", oneplus.consumer.android.R.layout.item_variant_option);
      idsByTag.put("layout/ser_fragment_dynamic_device_info_0", oneplus.consumer.android.R.layout.ser_fragment_dynamic_device_info);
      idsByTag.put("layout/ser_item_auto_complete_text_field_0", oneplus.consumer.android.R.layout.ser_item_auto_complete_text_field);
      idsByTag.put("layout/ser_item_bool_field_0", oneplus.consumer.android.R.layout.ser_item_bool_field);
      idsByTag.put("layout/ser_item_clickable_field_0", oneplus.consumer.android.R.layout.ser_item_clickable_field);
      idsByTag.put("layout/ser_item_date_field_0", oneplus.consumer.android.R.layout.ser_item_date_field);
      idsByTag.put("layout/ser_item_divider_field_0", oneplus.consumer.android.R.layout.ser_item_divider_field);
      idsByTag.put("layout/ser_item_plans_question_answer_0", oneplus.consumer.android.R.layout.ser_item_plans_question_answer);
      // Last of the 194 tag entries. HashMap.put replaces the value for a repeated key, so a
      // duplicate tag string would keep only the later resource id.
      idsByTag.put("layout/ser_item_text_field_0", oneplus.consumer.android.R.layout.ser_item_text_field);
    }
  }
}
