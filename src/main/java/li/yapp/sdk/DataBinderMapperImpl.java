/*
 * Turns an Android layout resource id plus an inflated root view into the matching data binding
 * object, and maps tag strings and binding-variable ids back to names. Three tables drive it and
 * must agree entry for entry: the LAYOUT_ constants number each layout 1 to 121,
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to that number, and InnerLayoutIdLookup maps
 * each root-view tag string back to the resource id. getDataBinder translates the resource id,
 * checks the root view's tag, and picks a switch by blocks of 50 numbers; numbers above 100 go
 * through getDataBinderForBlock2. InnerBrLookup separately resolves binding-variable ids to their
 * names, and collectDependencies chains one further mapper from the androidx base adapters.
 */
package li.yapp.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import li.yapp.sdk.databinding.ActionbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ActivityAuthBindingImpl;
import li.yapp.sdk.databinding.ActivityBookReaderBindingImpl;
import li.yapp.sdk.databinding.ActivityFragmentBindingImpl;
import li.yapp.sdk.databinding.ActivityMainBindingImpl;
import li.yapp.sdk.databinding.ActivityPdfReaderBindingImpl;
import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.ActivitySimpleToolbarBindingImpl;
import li.yapp.sdk.databinding.ActivityWebBindingImpl;
import li.yapp.sdk.databinding.ActivityWelcomeBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CardShopListBindingImpl;
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaLabelBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellMoreBindingImpl;
import li.yapp.sdk.databinding.CellMusicListBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopBioBindingImpl;
import li.yapp.sdk.databinding.CellShopDetailCardBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailDescriptionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailLabelBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailMessageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailTitleBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailVariationBindingImpl;
import li.yapp.sdk.databinding.ContentTabBarBindingImpl;
import li.yapp.sdk.databinding.CustomBackgroundBindingImpl;
import li.yapp.sdk.databinding.DialogValviLiaImagePagerBindingImpl;
import li.yapp.sdk.databinding.DialogImagePagerBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.FragmentBioBindingImpl;
import li.yapp.sdk.databinding.FragmentBookBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaLiteDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentMoreBindingImpl;
import li.yapp.sdk.databinding.FragmentMusicBindingImpl;
import li.yapp.sdk.databinding.FragmentMusicChildBindingImpl;
import li.yapp.sdk.databinding.FragmentNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentRootBindingImpl;
import li.yapp.sdk.databinding.FragmentShopBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentShopMapBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.LottieSwitchViewBindingImpl;
import li.yapp.sdk.databinding.NavigationBarBindingImpl;
import li.yapp.sdk.databinding.PagerValviLiaImageBindingImpl;
import li.yapp.sdk.databinding.PagerPhotoBindingImpl;
import li.yapp.sdk.databinding.TextviewMultiMarqueeBindingImpl;
import li.yapp.sdk.databinding.ToolbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Stateless apart from the static tables below, which are filled once when the class is
 * initialized and only read afterwards. Each supported layout appears four times: as a LAYOUT_
 * constant, as a put into INTERNAL_LAYOUT_ID_LOOKUP, as a case in one of the three block switches,
 * and as a tag entry in InnerLayoutIdLookup. A layout missing from any one of these either returns
 * null or fails with an exception at bind time, so all four must be kept in step when layouts are
 * added, removed or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "layout not handled here". A layout numbered 0 could never be told
   * apart from an unknown one.
   */
  private static final int LAYOUT_ACTIONBARPHOTOFRAME = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYBOOKREADER = 3;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPDFREADER = 6;

  private static final int LAYOUT_ACTIVITYPRSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSIMPLETOOLBAR = 8;

  private static final int LAYOUT_ACTIVITYWEB = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_CARDSHOPDETAIL = 11;

  private static final int LAYOUT_CARDSHOPLIST = 12;

  private static final int LAYOUT_CELLBARCODEREADERHISTORY = 13;

  private static final int LAYOUT_CELLBIOCAROUSEL = 14;

  private static final int LAYOUT_CELLBIODIVIDED = 15;

  private static final int LAYOUT_CELLBIONORMAL = 16;

  private static final int LAYOUT_CELLBIOPRDIVIDED = 17;

  private static final int LAYOUT_CELLBIOSEARCHBAR = 18;

  private static final int LAYOUT_CELLBOOK = 19;

  private static final int LAYOUT_CELLCOUPONDETAILINFORMATION = 20;

  private static final int LAYOUT_CELLCOUPONLIST = 21;

  /**
   * From here to 28 the constant names use a different stem from the binding classes they select:
   * the layout cell_ec_connect_category_child is built by CellValviLiaCategoryChildBindingImpl,
   * and so on. When tracing a layout to its binding class, follow the switch case rather than the
   * name.
   */
  private static final int LAYOUT_CELLEC_CONNECTCATEGORYCHILD = 22;

  private static final int LAYOUT_CELLEC_CONNECTCATEGORYPARENT = 23;

  private static final int LAYOUT_CELLEC_CONNECTCOLORVARIATIONITEM = 24;

  private static final int LAYOUT_CELLEC_CONNECTLABEL = 25;

  private static final int LAYOUT_CELLEC_CONNECTLISTGRID = 26;

  private static final int LAYOUT_CELLEC_CONNECTRELATEDITEM = 27;

  private static final int LAYOUT_CELLEC_CONNECTSIZEVARIATIONITEM = 28;

  private static final int LAYOUT_CELLMORE = 29;

  private static final int LAYOUT_CELLMUSICLIST = 30;

  private static final int LAYOUT_CELLNOTIFICATION = 31;

  private static final int LAYOUT_CELLPHOTOFRAME = 32;

  private static final int LAYOUT_CELLPOINTCARD = 33;

  private static final int LAYOUT_CELLPOINTCARDBACKGROUNDIMAGE = 34;

  private static final int LAYOUT_CELLPRHISTORY = 35;

  private static final int LAYOUT_CELLPRSEARCH = 36;

  private static final int LAYOUT_CELLPRODUCTDETAILTOOLBAR = 37;

  private static final int LAYOUT_CELLSHAREMENU = 38;

  private static final int LAYOUT_CELLSHOP = 39;

  private static final int LAYOUT_CELLSHOPBIO = 40;

  private static final int LAYOUT_CELLSHOPDETAILCARD = 41;

  private static final int LAYOUT_CELLSHOPSECTION = 42;

  /**
   * Numbers 43 to 50 pair constants named CONTENTECCONNECT with layouts whose files are named
   * content_valvilia_*, so the constant name, layout name and binding class name do not all share
   * one stem here.
   */
  private static final int LAYOUT_CONTENTECCONNECTDETAILDESCRIPTION = 43;

  private static final int LAYOUT_CONTENTECCONNECTDETAILIMAGE = 44;

  private static final int LAYOUT_CONTENTECCONNECTDETAILLABEL = 45;

  private static final int LAYOUT_CONTENTECCONNECTDETAILMESSAGE = 46;

  private static final int LAYOUT_CONTENTECCONNECTDETAILPRICE = 47;

  private static final int LAYOUT_CONTENTECCONNECTDETAILSTOCK = 48;

  private static final int LAYOUT_CONTENTECCONNECTDETAILTITLE = 49;

  /**
   * 50 is the last number in block 0: (50 - 1) / 50 = 0 in integer division, so it is handled by
   * the first switch in getDataBinder.
   */
  private static final int LAYOUT_CONTENTECCONNECTDETAILVARIATION = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so this and the numbers up to 100 are handled by the
   * second switch.
   */
  private static final int LAYOUT_CONTENTTABBAR = 51;

  private static final int LAYOUT_CUSTOMBACKGROUND = 52;

  /**
   * Selects DialogValviLiaImagePagerBindingImpl for the layout dialog_ec_connect_image_pager; the
   * constant and layout share a stem, the binding class does not.
   */
  private static final int LAYOUT_DIALOGECCONNECTIMAGEPAGER = 53;

  private static final int LAYOUT_DIALOGIMAGEPAGER = 54;

  private static final int LAYOUT_DIALOGNOTIFICATION = 55;

  private static final int LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE = 56;

  private static final int LAYOUT_FRAGMENTAUTH = 57;

  private static final int LAYOUT_FRAGMENTBARCODEREADER = 58;

  private static final int LAYOUT_FRAGMENTBARCODEREADERHISTORY = 59;

  private static final int LAYOUT_FRAGMENTBIO = 60;

  private static final int LAYOUT_FRAGMENTBOOK = 61;

  private static final int LAYOUT_FRAGMENTCOUPON = 62;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 63;

  /**
   * Numbers 64 to 72 pair fragment_ec_connect_* layouts with FragmentValviLia* binding classes.
   */
  private static final int LAYOUT_FRAGMENTEC_CONNECTCATEGORY = 64;

  private static final int LAYOUT_FRAGMENTEC_CONNECTCATEGORYCHILD = 65;

  private static final int LAYOUT_FRAGMENTEC_CONNECTDESCRIPTION = 66;

  private static final int LAYOUT_FRAGMENTEC_CONNECTFREEWORDSEARCH = 67;

  private static final int LAYOUT_FRAGMENTEC_CONNECTITEMDETAIL = 68;

  private static final int LAYOUT_FRAGMENTEC_CONNECTLIST = 69;

  private static final int LAYOUT_FRAGMENTEC_CONNECTLITEDETAIL = 70;

  private static final int LAYOUT_FRAGMENTEC_CONNECTSEARCHMULTIPLESELECTION = 71;

  private static final int LAYOUT_FRAGMENTEC_CONNECTSEARCHTOP = 72;

  private static final int LAYOUT_FRAGMENTFORM2 = 73;

  private static final int LAYOUT_FRAGMENTFORM2COMPLETE = 74;

  private static final int LAYOUT_FRAGMENTFORM2INPUTPAGER = 75;

  private static final int LAYOUT_FRAGMENTFORM2LIST = 76;

  private static final int LAYOUT_FRAGMENTMORE = 77;

  private static final int LAYOUT_FRAGMENTMUSIC = 78;

  private static final int LAYOUT_FRAGMENTMUSICCHILD = 79;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 80;

  private static final int LAYOUT_FRAGMENTPHOTOFRAME = 81;

  private static final int LAYOUT_FRAGMENTPOINTCARD = 82;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPE = 83;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE = 84;

  private static final int LAYOUT_FRAGMENTPOINTCARDPORTRAIT = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 86;

  private static final int LAYOUT_FRAGMENTROOT = 87;

  private static final int LAYOUT_FRAGMENTSHOP = 88;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 89;

  private static final int LAYOUT_FRAGMENTSHOPMAP = 90;

  private static final int LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG = 91;

  /**
   * Numbers 92 to 97 pair item_ec_connect_* layouts with ItemValviLia* binding classes.
   */
  private static final int LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY = 92;

  private static final int LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN = 93;

  private static final int LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION = 94;

  private static final int LAYOUT_ITEMECCONNECTSEARCHPRICE = 95;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSALE = 96;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSORT = 97;

  private static final int LAYOUT_ITEMFORM2BOTTOMSHEETGROUP = 98;

  private static final int LAYOUT_ITEMFORM2IMAGECOMPONENT = 99;

  /**
   * 100 is the last number in block 1: (100 - 1) / 50 = 1, so its case lives in the second switch,
   * not in getDataBinderForBlock2.
   */
  private static final int LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, so this number and every later one are built only by
   * getDataBinderForBlock2.
   */
  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENT = 101;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY = 102;

  private static final int LAYOUT_ITEMFORM2INPUTNAMECOMPONENT = 103;

  private static final int LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT = 104;

  private static final int LAYOUT_ITEMFORM2LIST = 105;

  private static final int LAYOUT_ITEMFORM2LISTFOOTER = 106;

  private static final int LAYOUT_ITEMFORM2LISTHEADER = 107;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENT = 108;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET = 109;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER = 110;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER = 111;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED = 112;

  private static final int LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY = 113;

  private static final int LAYOUT_ITEMFORM2TEXTCOMPONENT = 114;

  private static final int LAYOUT_LOTTIESWITCHVIEW = 115;

  private static final int LAYOUT_NAVIGATIONBAR = 116;

  /**
   * Selects PagerValviLiaImageBindingImpl for the layout pager_ec_connect_image.
   */
  private static final int LAYOUT_PAGERECCONNECTIMAGE = 117;

  private static final int LAYOUT_PAGERPHOTO = 118;

  private static final int LAYOUT_TEXTVIEWMULTIMARQUEE = 119;

  private static final int LAYOUT_TOOLBARPHOTOFRAME = 120;

  /**
   * 121 is the highest number; numbers run without gaps from 1, so 121 is also the layout count
   * used as the capacity of both lookup tables. A new layout would take 122 and fall in block 2
   * ((122 - 1) / 50 = 2).
   */
  private static final int LAYOUT_TOOLBARPRODUCTDETAIL = 121;

  /**
   * Maps a layout resource id (R.layout.*) to the local number above. It is public, static and
   * mutable, but this class only writes it in the static initializer; a lookup of an id not put
   * here yields 0, which getDataBinder reads as "not handled by this mapper".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // One put per layout; every local number 1 to 121 is used exactly once, which is what lets
    // each switch case be reached. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_photo_frame, LAYOUT_ACTIONBARPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_reader, LAYOUT_ACTIVITYBOOKREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_search, LAYOUT_ACTIVITYPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_toolbar, LAYOUT_ACTIVITYSIMPLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shop_detail, LAYOUT_CARDSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shop_list, LAYOUT_CARDSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_barcode_reader_history, LAYOUT_CELLBARCODEREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_carousel, LAYOUT_CELLBIOCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_divided, LAYOUT_CELLBIODIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_normal, LAYOUT_CELLBIONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_pr_divided, LAYOUT_CELLBIOPRDIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_search_bar, LAYOUT_CELLBIOSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_book, LAYOUT_CELLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_detail_information, LAYOUT_CELLCOUPONDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_list, LAYOUT_CELLCOUPONLIST);
    // The seven cell_ec_connect_* layouts take 22 to 28, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_category_child, LAYOUT_CELLEC_CONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_category_parent, LAYOUT_CELLEC_CONNECTCATEGORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_color_variation_item, LAYOUT_CELLEC_CONNECTCOLORVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_label, LAYOUT_CELLEC_CONNECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_list_grid, LAYOUT_CELLEC_CONNECTLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_related_item, LAYOUT_CELLEC_CONNECTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_size_variation_item, LAYOUT_CELLEC_CONNECTSIZEVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_more, LAYOUT_CELLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_music_list, LAYOUT_CELLMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_photo_frame, LAYOUT_CELLPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_point_card, LAYOUT_CELLPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_point_card_background_image, LAYOUT_CELLPOINTCARDBACKGROUNDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pr_history, LAYOUT_CELLPRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pr_search, LAYOUT_CELLPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_toolbar, LAYOUT_CELLPRODUCTDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_menu, LAYOUT_CELLSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop, LAYOUT_CELLSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop_bio, LAYOUT_CELLSHOPBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop_detail_card, LAYOUT_CELLSHOPDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop_section, LAYOUT_CELLSHOPSECTION);
    // These eight keys are content_valvilia_* layouts, numbered 43 to 50, the end of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_description, LAYOUT_CONTENTECCONNECTDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_image, LAYOUT_CONTENTECCONNECTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_label, LAYOUT_CONTENTECCONNECTDETAILLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_message, LAYOUT_CONTENTECCONNECTDETAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_price, LAYOUT_CONTENTECCONNECTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_stock, LAYOUT_CONTENTECCONNECTDETAILSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_title, LAYOUT_CONTENTECCONNECTDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_variation, LAYOUT_CONTENTECCONNECTDETAILVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tab_bar, LAYOUT_CONTENTTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_background, LAYOUT_CUSTOMBACKGROUND);
    // dialog_ec_connect_image_pager takes 53, inside block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ec_connect_image_pager, LAYOUT_DIALOGECCONNECTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_pager, LAYOUT_DIALOGIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arcore_augmented_image, LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader, LAYOUT_FRAGMENTBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader_history, LAYOUT_FRAGMENTBARCODEREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bio, LAYOUT_FRAGMENTBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_category, LAYOUT_FRAGMENTEC_CONNECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_category_child, LAYOUT_FRAGMENTEC_CONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_description, LAYOUT_FRAGMENTEC_CONNECTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_free_word_search, LAYOUT_FRAGMENTEC_CONNECTFREEWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_item_detail, LAYOUT_FRAGMENTEC_CONNECTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_list, LAYOUT_FRAGMENTEC_CONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_lite_detail, LAYOUT_FRAGMENTEC_CONNECTLITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_search_multiple_selection, LAYOUT_FRAGMENTEC_CONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_search_top, LAYOUT_FRAGMENTEC_CONNECTSEARCHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2, LAYOUT_FRAGMENTFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_complete, LAYOUT_FRAGMENTFORM2COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_input_pager, LAYOUT_FRAGMENTFORM2INPUTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_list, LAYOUT_FRAGMENTFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_child, LAYOUT_FRAGMENTMUSICCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_frame, LAYOUT_FRAGMENTPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card, LAYOUT_FRAGMENTPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_landscape, LAYOUT_FRAGMENTPOINTCARDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_landscape_barcode, LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_portrait, LAYOUT_FRAGMENTPOINTCARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root, LAYOUT_FRAGMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_map, LAYOUT_FRAGMENTSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yappli_review_dialog, LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_free_word_search_history, LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_drill_down, LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_multiple_selection, LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_price, LAYOUT_ITEMECCONNECTSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_sale, LAYOUT_ITEMECCONNECTSEARCHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_sort, LAYOUT_ITEMECCONNECTSEARCHSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_bottom_sheet_group, LAYOUT_ITEMFORM2BOTTOMSHEETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_image_component, LAYOUT_ITEMFORM2IMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_address_component, LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_date_component, LAYOUT_ITEMFORM2INPUTDATECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_date_component_keyboard_accessory, LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_name_component, LAYOUT_ITEMFORM2INPUTNAMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_text_component, LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list, LAYOUT_ITEMFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list_footer, LAYOUT_ITEMFORM2LISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list_header, LAYOUT_ITEMFORM2LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component, LAYOUT_ITEMFORM2SELECTORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_bottom_sheet, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_bottom_sheet_section_header, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_placeholder, LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_selected, LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_text_component, LAYOUT_ITEMFORM2TEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_switch_view, LAYOUT_LOTTIESWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_bar, LAYOUT_NAVIGATIONBAR);
    // pager_ec_connect_image takes 117, inside block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_ec_connect_image, LAYOUT_PAGERECCONNECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_photo, LAYOUT_PAGERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textview_multi_marquee, LAYOUT_TEXTVIEWMULTIMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_photo_frame, LAYOUT_TOOLBARPHOTOFRAME);
    // Last entry, number 121; after this put the table holds 121 keys, matching the capacity
    // passed to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_detail, LAYOUT_TOOLBARPRODUCTDETAIL);
  }

  /**
   * Builds the binding for a single root view. Steps: translate the resource id to a local number,
   * stop with null if it is unknown, demand a non-null tag on the view, then choose the switch by
   * block. Example: layoutId = R.layout.cell_shop gives 39, block (39 - 1) / 50 = 0, case
   * LAYOUT_CELLSHOP, tag "layout/cell_shop_0" matches, so a new CellShopBindingImpl is returned.
   * Each call creates a new binding object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper does not know yields 0 here, not an exception, so callers can try other
    // mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are validated and built; for an unknown layout the method falls through
    // to the final return null without touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and is compared, not parsed; the same value
      // is then passed to every case and to getDataBinderForBlock2.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this fails at once with
      // RuntimeException instead of reaching a case and reporting "invalid".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 holds local numbers 1 to 50. Integer division maps 1..50 to 0, 51..100 to 1 and
      // 101..121 to 2, so each number reaches exactly one switch.
      if(block == 0) {
        // Every case below returns a binding or throws, so within a case there is no fall-through
        // to the next label.
        switch(localizedLayoutId) {
          // Each case accepts one exact tag string and builds the binding with the component and
          // view as given. equals is called on the literal, so a tag of another type simply fails
          // to match and leads to the exception rather than a ClassCastException.
          case  LAYOUT_ACTIONBARPHOTOFRAME: {
            if ("layout/actionbar_photo_frame_0".equals(tag)) {
              return new ActionbarPhotoFrameBindingImpl(component, view);
            }
            // Reached when the layout is known but the view's tag differs, for example a root view
            // tagged for a different layout. The message embeds the received tag through string
            // concatenation, so any object's toString appears there.
            throw new IllegalArgumentException("The tag for actionbar_photo_frame is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAUTH: {
            if ("layout/activity_auth_0".equals(tag)) {
              return new ActivityAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBOOKREADER: {
            if ("layout/activity_book_reader_0".equals(tag)) {
              return new ActivityBookReaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_book_reader is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRAGMENT: {
            if ("layout/activity_fragment_0".equals(tag)) {
              return new ActivityFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              // activity_main is number 5 and is built by ActivityMainBindingImpl; like every case
              // it needs the exact tag "layout/activity_main_0".
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPDFREADER: {
            if ("layout/activity_pdf_reader_0".equals(tag)) {
              return new ActivityPdfReaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRSEARCH: {
            if ("layout/activity_pr_search_0".equals(tag)) {
              return new ActivityPrSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIMPLETOOLBAR: {
            if ("layout/activity_simple_toolbar_0".equals(tag)) {
              return new ActivitySimpleToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_simple_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEB: {
            if ("layout/activity_web_0".equals(tag)) {
              return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWELCOME: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ActivityWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSHOPDETAIL: {
            if ("layout/card_shop_detail_0".equals(tag)) {
              return new CardShopDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDSHOPLIST: {
            if ("layout/card_shop_list_0".equals(tag)) {
              // Numbers 11 and 12 are the two card_shop_* layouts, both in block 0.
              return new CardShopListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for card_shop_list is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBARCODEREADERHISTORY: {
            if ("layout/cell_barcode_reader_history_0".equals(tag)) {
              return new CellBarcodeReaderHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_barcode_reader_history is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBIOCAROUSEL: {
            if ("layout/cell_bio_carousel_0".equals(tag)) {
              return new CellBioCarouselBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBIODIVIDED: {
            if ("layout/cell_bio_divided_0".equals(tag)) {
              return new CellBioDividedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBIONORMAL: {
            if ("layout/cell_bio_normal_0".equals(tag)) {
              return new CellBioNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBIOPRDIVIDED: {
            if ("layout/cell_bio_pr_divided_0".equals(tag)) {
              return new CellBioPrDividedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBIOSEARCHBAR: {
            if ("layout/cell_bio_search_bar_0".equals(tag)) {
              return new CellBioSearchBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBOOK: {
            if ("layout/cell_book_0".equals(tag)) {
              return new CellBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOUPONDETAILINFORMATION: {
            if ("layout/cell_coupon_detail_information_0".equals(tag)) {
              return new CellCouponDetailInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOUPONLIST: {
            if ("layout/cell_coupon_list_0".equals(tag)) {
              return new CellCouponListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
          }
          // The tag keeps the layout name cell_ec_connect_category_child, while the class built is
          // CellValviLiaCategoryChildBindingImpl; the tag string, not the class name, must match
          // the InnerLayoutIdLookup key.
          case  LAYOUT_CELLEC_CONNECTCATEGORYCHILD: {
            if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
              return new CellValviLiaCategoryChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLEC_CONNECTCATEGORYPARENT: {
            if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
              return new CellValviLiaCategoryParentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLEC_CONNECTCOLORVARIATIONITEM: {
            if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
              return new CellValviLiaColorVariationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLEC_CONNECTLABEL: {
            if ("layout/cell_ec_connect_label_0".equals(tag)) {
              return new CellValviLiaLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_label is invalid. Received: " + tag);
          }
          // Number 26, still block 0: (26 - 1) / 50 = 0.
          case  LAYOUT_CELLEC_CONNECTLISTGRID: {
            if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
              return new CellValviLiaListGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLEC_CONNECTRELATEDITEM: {
            if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
              return new CellValviLiaRelatedItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLEC_CONNECTSIZEVARIATIONITEM: {
            if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
              return new CellValviLiaSizeVariationItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLMORE: {
            if ("layout/cell_more_0".equals(tag)) {
              return new CellMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_more is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLMUSICLIST: {
            if ("layout/cell_music_list_0".equals(tag)) {
              return new CellMusicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_music_list is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLNOTIFICATION: {
            if ("layout/cell_notification_0".equals(tag)) {
              return new CellNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPHOTOFRAME: {
            if ("layout/cell_photo_frame_0".equals(tag)) {
              return new CellPhotoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_photo_frame is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPOINTCARD: {
            if ("layout/cell_point_card_0".equals(tag)) {
              return new CellPointCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPOINTCARDBACKGROUNDIMAGE: {
            if ("layout/cell_point_card_background_image_0".equals(tag)) {
              return new CellPointCardBackgroundImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_point_card_background_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRHISTORY: {
            if ("layout/cell_pr_history_0".equals(tag)) {
              return new CellPrHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRSEARCH: {
            if ("layout/cell_pr_search_0".equals(tag)) {
              return new CellPrSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRODUCTDETAILTOOLBAR: {
            if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
              return new CellProductDetailToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSHAREMENU: {
            if ("layout/cell_share_menu_0".equals(tag)) {
              return new CellShareMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
          }
          // cell_shop is number 39; see the worked trace above getDataBinder.
          case  LAYOUT_CELLSHOP: {
            if ("layout/cell_shop_0".equals(tag)) {
              return new CellShopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSHOPBIO: {
            if ("layout/cell_shop_bio_0".equals(tag)) {
              return new CellShopBioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_shop_bio is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSHOPDETAILCARD: {
            if ("layout/cell_shop_detail_card_0".equals(tag)) {
              return new CellShopDetailCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_shop_detail_card is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSHOPSECTION: {
            if ("layout/cell_shop_section_0".equals(tag)) {
              return new CellShopSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
          }
          // The tag and layout name here use content_valvilia, matching the layout put at
          // R.layout.content_valvilia_detail_description, though the constant is named
          // CONTENTECCONNECT.
          case  LAYOUT_CONTENTECCONNECTDETAILDESCRIPTION: {
            if ("layout/content_valvilia_detail_description_0".equals(tag)) {
              return new ContentValviliaDetailDescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_description is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTECCONNECTDETAILIMAGE: {
            if ("layout/content_valvilia_detail_image_0".equals(tag)) {
              return new ContentValviliaDetailImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTECCONNECTDETAILLABEL: {
            if ("layout/content_valvilia_detail_label_0".equals(tag)) {
              return new ContentValviliaDetailLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_label is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTECCONNECTDETAILMESSAGE: {
            if ("layout/content_valvilia_detail_message_0".equals(tag)) {
              return new ContentValviliaDetailMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_message is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTECCONNECTDETAILPRICE: {
            if ("layout/content_valvilia_detail_price_0".equals(tag)) {
              return new ContentValviliaDetailPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_price is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTECCONNECTDETAILSTOCK: {
            if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
              return new ContentValviliaDetailStockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_stock is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTENTECCONNECTDETAILTITLE: {
            if ("layout/content_valvilia_detail_title_0".equals(tag)) {
              return new ContentValviliaDetailTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_title is invalid. Received: " + tag);
          }
          // Number 50, the last case of block 0.
          case  LAYOUT_CONTENTECCONNECTDETAILVARIATION: {
            if ("layout/content_valvilia_detail_variation_0".equals(tag)) {
              return new ContentValviliaDetailVariationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_valvilia_detail_variation is invalid. Received: " + tag);
          }
        }
        // Only reached if a number in 1..50 had no case; as the table stands every number in that
        // range has one, so a known layout in this block never ends here.
        return null;
      }
      // Block 1 covers local numbers 51 to 100.
      if(block == 1) {
        switch(localizedLayoutId) {
          // First case of block 1, number 51.
          case  LAYOUT_CONTENTTABBAR: {
            if ("layout/content_tab_bar_0".equals(tag)) {
              return new ContentTabBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for content_tab_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMBACKGROUND: {
            if ("layout/custom_background_0".equals(tag)) {
              return new CustomBackgroundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_background is invalid. Received: " + tag);
          }
          // The layout dialog_ec_connect_image_pager is built by
          // DialogValviLiaImagePagerBindingImpl; the tag string carries the layout name.
          case  LAYOUT_DIALOGECCONNECTIMAGEPAGER: {
            if ("layout/dialog_ec_connect_image_pager_0".equals(tag)) {
              return new DialogValviLiaImagePagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ec_connect_image_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGIMAGEPAGER: {
            if ("layout/dialog_image_pager_0".equals(tag)) {
              return new DialogImagePagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_image_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTIFICATION: {
            if ("layout/dialog_notification_0".equals(tag)) {
              return new DialogNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
          }
          // Number 56; the tag must be "layout/fragment_arcore_augmented_image_0" for the binding
          // to be built.
          case  LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE: {
            if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
              return new FragmentArcoreAugmentedImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTH: {
            if ("layout/fragment_auth_0".equals(tag)) {
              return new FragmentAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBARCODEREADER: {
            if ("layout/fragment_barcode_reader_0".equals(tag)) {
              return new FragmentBarcodeReaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_reader is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBARCODEREADERHISTORY: {
            if ("layout/fragment_barcode_reader_history_0".equals(tag)) {
              return new FragmentBarcodeReaderHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_reader_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBIO: {
            if ("layout/fragment_bio_0".equals(tag)) {
              return new FragmentBioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bio is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOOK: {
            if ("layout/fragment_book_0".equals(tag)) {
              return new FragmentBookBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOUPON: {
            if ("layout/fragment_coupon_0".equals(tag)) {
              return new FragmentCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOUPONDETAIL: {
            if ("layout/fragment_coupon_detail_0".equals(tag)) {
              return new FragmentCouponDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
          }
          // Numbers 64 to 72 below all take fragment_ec_connect_* tags and build FragmentValviLia*
          // classes.
          case  LAYOUT_FRAGMENTEC_CONNECTCATEGORY: {
            if ("layout/fragment_ec_connect_category_0".equals(tag)) {
              return new FragmentValviLiaCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTCATEGORYCHILD: {
            if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
              return new FragmentValviLiaCategoryChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTDESCRIPTION: {
            if ("layout/fragment_ec_connect_description_0".equals(tag)) {
              return new FragmentValviLiaDescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_description is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTFREEWORDSEARCH: {
            if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
              return new FragmentValviLiaFreeWordSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTITEMDETAIL: {
            if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
              return new FragmentValviLiaItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTLIST: {
            if ("layout/fragment_ec_connect_list_0".equals(tag)) {
              return new FragmentValviLiaListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTLITEDETAIL: {
            if ("layout/fragment_ec_connect_lite_detail_0".equals(tag)) {
              return new FragmentValviLiaLiteDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_lite_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTSEARCHMULTIPLESELECTION: {
            if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
              return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEC_CONNECTSEARCHTOP: {
            if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
              return new FragmentValviLiaSearchTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
          }
          // The four fragment_form2* layouts take numbers 73 to 76, all in block 1.
          case  LAYOUT_FRAGMENTFORM2: {
            if ("layout/fragment_form2_0".equals(tag)) {
              return new FragmentForm2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORM2COMPLETE: {
            if ("layout/fragment_form2_complete_0".equals(tag)) {
              return new FragmentForm2CompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORM2INPUTPAGER: {
            if ("layout/fragment_form2_input_pager_0".equals(tag)) {
              return new FragmentForm2InputPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORM2LIST: {
            if ("layout/fragment_form2_list_0".equals(tag)) {
              return new FragmentForm2ListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMORE: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMUSIC: {
            if ("layout/fragment_music_0".equals(tag)) {
              return new FragmentMusicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMUSICCHILD: {
            if ("layout/fragment_music_child_0".equals(tag)) {
              return new FragmentMusicChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_child is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new FragmentNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPHOTOFRAME: {
            if ("layout/fragment_photo_frame_0".equals(tag)) {
              return new FragmentPhotoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
          }
          // Numbers 82 to 85 cover the four point-card fragment layouts; each has its own tag and
          // binding class, so a view inflated from the landscape layout cannot be bound as the
          // portrait one.
          case  LAYOUT_FRAGMENTPOINTCARD: {
            if ("layout/fragment_point_card_0".equals(tag)) {
              return new FragmentPointCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPE: {
            if ("layout/fragment_point_card_landscape_0".equals(tag)) {
              return new FragmentPointCardLandscapeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE: {
            if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
              return new FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTCARDPORTRAIT: {
            if ("layout/fragment_point_card_portrait_0".equals(tag)) {
              return new FragmentPointCardPortraitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
            if ("layout/fragment_product_detail_0".equals(tag)) {
              return new FragmentProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTROOT: {
            if ("layout/fragment_root_0".equals(tag)) {
              return new FragmentRootBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOP: {
            if ("layout/fragment_shop_0".equals(tag)) {
              return new FragmentShopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPLIST: {
            if ("layout/fragment_shop_list_0".equals(tag)) {
              return new FragmentShopListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPMAP: {
            if ("layout/fragment_shop_map_0".equals(tag)) {
              return new FragmentShopMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
          }
          // Number 91; the tag keeps the layout name fragment_yappli_review_dialog as it stands.
          case  LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG: {
            if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
              return new FragmentYappliReviewDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
          }
          // Numbers 92 to 97 take item_ec_connect_* tags and build ItemValviLia* classes.
          case  LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY: {
            if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
              return new ItemValviLiaFreeWordSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN: {
            if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
              return new ItemValviLiaSearchDrillDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION: {
            if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
              return new ItemValviLiaSearchMultipleSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMECCONNECTSEARCHPRICE: {
            if ("layout/item_ec_connect_search_price_0".equals(tag)) {
              return new ItemValviLiaSearchPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMECCONNECTSEARCHSALE: {
            if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
              return new ItemValviLiaSearchSaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMECCONNECTSEARCHSORT: {
            if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
              return new ItemValviLiaSearchSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
          }
          // The form2 item layouts start at 98; the first three stay in block 1 and the rest, from
          // 101, move to getDataBinderForBlock2.
          case  LAYOUT_ITEMFORM2BOTTOMSHEETGROUP: {
            if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
              return new ItemForm2BottomSheetGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFORM2IMAGECOMPONENT: {
            if ("layout/item_form2_image_component_0".equals(tag)) {
              return new ItemForm2ImageComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
          }
          // Number 100, the last case of block 1; (100 - 1) / 50 = 1.
          case  LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT: {
            if ("layout/item_form2_input_address_component_0".equals(tag)) {
              return new ItemForm2InputAddressComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
          }
        }
        // Only reached if a number in 51..100 had no case; every number in that range currently
        // has one.
        return null;
      }
      // Block 2 (numbers 101 to 121) is built in a separate method; the tag is handed over already
      // checked for null.
      if(block == 2) {
        return getDataBinderForBlock2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, and would also be reached for any
    // local number whose block is above 2, which none is today.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Here it returns null for every input; its
   * only other effect is throwing RuntimeException when the layout is known and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not handled by this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is built from multiple views here, so even a known layout with a
    // tagged first view ends in null.
    return null;
  }

  /**
   * Holds the switch for local numbers 101 to 121. It expects a number already produced by
   * INTERNAL_LAYOUT_ID_LOOKUP and a tag already checked for null; getDataBinder guarantees both.
   * Being public and static, a direct caller passing a number outside this range gets null, and a
   * null tag produces the "invalid" exception through the mismatch path, not the "must have a tag"
   * one.
   */
  public static ViewDataBinding getDataBinderForBlock2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Like the block switches in getDataBinder, every case returns a binding or throws.
    switch(localizedLayoutId) {
      // Number 101, the first layout past 100; the other input-date layout follows at 102.
      case  LAYOUT_ITEMFORM2INPUTDATECOMPONENT: {
        if ("layout/item_form2_input_date_component_0".equals(tag)) {
          return new ItemForm2InputDateComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY: {
        if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
          return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2INPUTNAMECOMPONENT: {
        if ("layout/item_form2_input_name_component_0".equals(tag)) {
          return new ItemForm2InputNameComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT: {
        if ("layout/item_form2_input_text_component_0".equals(tag)) {
          return new ItemForm2InputTextComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2LIST: {
        if ("layout/item_form2_list_0".equals(tag)) {
          return new ItemForm2ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2LISTFOOTER: {
        if ("layout/item_form2_list_footer_0".equals(tag)) {
          return new ItemForm2ListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
      }
      // Header and footer of the form2 list (106 and 107) are separate layouts with separate tags,
      // and item_form2_list (105) is a third.
      case  LAYOUT_ITEMFORM2LISTHEADER: {
        if ("layout/item_form2_list_header_0".equals(tag)) {
          return new ItemForm2ListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
      }
      // Numbers 108 to 112 are the selector-component layouts; each bottom-sheet variant needs its
      // own exact tag.
      case  LAYOUT_ITEMFORM2SELECTORCOMPONENT: {
        if ("layout/item_form2_selector_component_0".equals(tag)) {
          return new ItemForm2SelectorComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET: {
        if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
          return new ItemForm2SelectorComponentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER: {
        if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
          return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER: {
        if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
          return new ItemForm2SelectorComponentPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED: {
        if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
          return new ItemForm2SelectorComponentSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY: {
        if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
          return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORM2TEXTCOMPONENT: {
        if ("layout/item_form2_text_component_0".equals(tag)) {
          return new ItemForm2TextComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
      }
      // Number 115; the tag keeps the layout name lottie_switch_view as it stands.
      case  LAYOUT_LOTTIESWITCHVIEW: {
        if ("layout/lottie_switch_view_0".equals(tag)) {
          return new LottieSwitchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottie_switch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONBAR: {
        if ("layout/navigation_bar_0".equals(tag)) {
          return new NavigationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bar is invalid. Received: " + tag);
      }
      // The layout pager_ec_connect_image is built by PagerValviLiaImageBindingImpl.
      case  LAYOUT_PAGERECCONNECTIMAGE: {
        if ("layout/pager_ec_connect_image_0".equals(tag)) {
          return new PagerValviLiaImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_ec_connect_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERPHOTO: {
        if ("layout/pager_photo_0".equals(tag)) {
          return new PagerPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWMULTIMARQUEE: {
        if ("layout/textview_multi_marquee_0".equals(tag)) {
          return new TextviewMultiMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textview_multi_marquee is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPHOTOFRAME: {
        if ("layout/toolbar_photo_frame_0".equals(tag)) {
          return new ToolbarPhotoFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_photo_frame is invalid. Received: " + tag);
      }
      // Number 121, the last case; a layout added after it would need its case here as well as its
      // constant, lookup entry and tag entry.
      case  LAYOUT_TOOLBARPRODUCTDETAIL: {
        if ("layout/toolbar_product_detail_0".equals(tag)) {
          return new ToolbarProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
      }
    }
    // Only reached for a number with no case in 101..121 or outside that range; all of 101..121
    // currently have cases.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. Example:
   * "layout/fragment_root_0" gives R.layout.fragment_root. Matching is exact and case-sensitive,
   * so a tag for another layout or a tag without the "_0" suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map returns null for a tag it does not hold, so the result is held as Integer before
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 signals "no layout for this tag"; unboxing only happens when a value was found, so no
    // NullPointerException arises here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Example: 37 gives
   * "viewModel" and 38 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0..38 comes back
    // as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, the androidx base adapters mapper, in a list sized for exactly
   * that one entry. A new instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named with its full package because this file's own class has the same simple
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Ids run from 0 to 38 without gaps, and names are
   * sorted alphabetically with uppercase before lowercase, so an id's position follows from its
   * name's sort order.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity 39 equals the number of entries put below, ids 0 to 38.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is reserved for "_all"; the variable names proper start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "appearance");
      sKeys.put(2, "backgroundAppearance");
      sKeys.put(3, "bottomSheetAppearance");
      sKeys.put(4, "bottomSheetExpanded");
      sKeys.put(5, "cell");
      sKeys.put(6, "component");
      sKeys.put(7, "componentInfo");
      sKeys.put(8, "fieldInfo");
      sKeys.put(9, "fromListOrConfirm");
      sKeys.put(10, "groupName");
      sKeys.put(11, "imageLabelsMargin");
      sKeys.put(12, "info");
      sKeys.put(13, "isLoading");
      // Ids 13 to 16 are the four boolean-style "is" names, kept together by the alphabetical
      // order.
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isSent");
      sKeys.put(16, "isSubComponent");
      sKeys.put(17, "item");
      sKeys.put(18, "labelsBottomMargin");
      sKeys.put(19, "labelsSideMargin");
      sKeys.put(20, "loadedData");
      sKeys.put(21, "onClickListener");
      sKeys.put(22, "priceAndStockMargin");
      sKeys.put(23, "priceInfo");
      sKeys.put(24, "priceItem");
      sKeys.put(25, "priceItemsGap");
      sKeys.put(26, "readonly");
      sKeys.put(27, "rootItem");
      sKeys.put(28, "showDay");
      // showDay, showDivider, showMonth and showYear take 28 to 31 in alphabetical order, not in
      // any date order.
      sKeys.put(29, "showDivider");
      sKeys.put(30, "showMonth");
      sKeys.put(31, "showYear");
      sKeys.put(32, "starCount");
      sKeys.put(33, "subTitleAndTitleMargin");
      sKeys.put(34, "text");
      sKeys.put(35, "title");
      sKeys.put(36, "titleAndPriceMargin");
      // "viewModel" and "viewmodel" differ only in case, so they are separate keys with separate
      // ids, 37 and 38; a lookup must use the exact spelling.
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewmodel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key is the exact tag string that the matching
   * switch case in getDataBinder or getDataBinderForBlock2 compares against, so a key and its case
   * string must change together.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 121 matches the number of layouts. HashMap rounds this capacity up to a table of 128 with a
     * default threshold of 96, so the map grows once while the entries below are added; lookups
     * behave the same either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Every key has the form "layout/" + layout name + "_0", the same form the switch cases
      // check.
      sKeys.put("layout/actionbar_photo_frame_0", R.layout.actionbar_photo_frame);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_book_reader_0", R.layout.activity_book_reader);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_reader_0", R.layout.activity_pdf_reader);
      sKeys.put("layout/activity_pr_search_0", R.layout.activity_pr_search);
      sKeys.put("layout/activity_simple_toolbar_0", R.layout.activity_simple_toolbar);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/card_shop_detail_0", R.layout.card_shop_detail);
      sKeys.put("layout/card_shop_list_0", R.layout.card_shop_list);
      sKeys.put("layout/cell_barcode_reader_history_0", R.layout.cell_barcode_reader_history);
      sKeys.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
      sKeys.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
      sKeys.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
      sKeys.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
      sKeys.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
      sKeys.put("layout/cell_book_0", R.layout.cell_book);
      sKeys.put("layout/cell_coupon_detail_information_0", R.layout.cell_coupon_detail_information);
      sKeys.put("layout/cell_coupon_list_0", R.layout.cell_coupon_list);
      sKeys.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
      sKeys.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
      sKeys.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
      sKeys.put("layout/cell_ec_connect_label_0", R.layout.cell_ec_connect_label);
      sKeys.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
      sKeys.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
      sKeys.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
      sKeys.put("layout/cell_more_0", R.layout.cell_more);
      sKeys.put("layout/cell_music_list_0", R.layout.cell_music_list);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_photo_frame_0", R.layout.cell_photo_frame);
      sKeys.put("layout/cell_point_card_0", R.layout.cell_point_card);
      sKeys.put("layout/cell_point_card_background_image_0", R.layout.cell_point_card_background_image);
      sKeys.put("layout/cell_pr_history_0", R.layout.cell_pr_history);
      sKeys.put("layout/cell_pr_search_0", R.layout.cell_pr_search);
      sKeys.put("layout/cell_product_detail_toolbar_0", R.layout.cell_product_detail_toolbar);
      sKeys.put("layout/cell_share_menu_0", R.layout.cell_share_menu);
      sKeys.put("layout/cell_shop_0", R.layout.cell_shop);
      sKeys.put("layout/cell_shop_bio_0", R.layout.cell_shop_bio);
      sKeys.put("layout/cell_shop_detail_card_0", R.layout.cell_shop_detail_card);
      sKeys.put("layout/cell_shop_section_0", R.layout.cell_shop_section);
      // These eight keys use the content_valvilia layout names, matching the tags checked for
      // numbers 43 to 50.
      sKeys.put("layout/content_valvilia_detail_description_0", R.layout.content_valvilia_detail_description);
      sKeys.put("layout/content_valvilia_detail_image_0", R.layout.content_valvilia_detail_image);
      sKeys.put("layout/content_valvilia_detail_label_0", R.layout.content_valvilia_detail_label);
      sKeys.put("layout/content_valvilia_detail_message_0", R.layout.content_valvilia_detail_message);
      sKeys.put("layout/content_valvilia_detail_price_0", R.layout.content_valvilia_detail_price);
      sKeys.put("layout/content_valvilia_detail_stock_0", R.layout.content_valvilia_detail_stock);
      sKeys.put("layout/content_valvilia_detail_title_0", R.layout.content_valvilia_detail_title);
      sKeys.put("layout/content_valvilia_detail_variation_0", R.layout.content_valvilia_detail_variation);
      sKeys.put("layout/content_tab_bar_0", R.layout.content_tab_bar);
      sKeys.put("layout/custom_background_0", R.layout.custom_background);
      sKeys.put("layout/dialog_ec_connect_image_pager_0", R.layout.dialog_ec_connect_image_pager);
      sKeys.put("layout/dialog_image_pager_0", R.layout.dialog_image_pager);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/fragment_arcore_augmented_image_0", R.layout.fragment_arcore_augmented_image);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_barcode_reader_0", R.layout.fragment_barcode_reader);
      sKeys.put("layout/fragment_barcode_reader_history_0", R.layout.fragment_barcode_reader_history);
      sKeys.put("layout/fragment_bio_0", R.layout.fragment_bio);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_ec_connect_category_0", R.layout.fragment_ec_connect_category);
      sKeys.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
      sKeys.put("layout/fragment_ec_connect_description_0", R.layout.fragment_ec_connect_description);
      sKeys.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
      sKeys.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
      sKeys.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
      sKeys.put("layout/fragment_ec_connect_lite_detail_0", R.layout.fragment_ec_connect_lite_detail);
      sKeys.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
      sKeys.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
      sKeys.put("layout/fragment_form2_0", R.layout.fragment_form2);
      sKeys.put("layout/fragment_form2_complete_0", R.layout.fragment_form2_complete);
      sKeys.put("layout/fragment_form2_input_pager_0", R.layout.fragment_form2_input_pager);
      sKeys.put("layout/fragment_form2_list_0", R.layout.fragment_form2_list);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_child_0", R.layout.fragment_music_child);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_photo_frame_0", R.layout.fragment_photo_frame);
      sKeys.put("layout/fragment_point_card_0", R.layout.fragment_point_card);
      sKeys.put("layout/fragment_point_card_landscape_0", R.layout.fragment_point_card_landscape);
      sKeys.put("layout/fragment_point_card_landscape_barcode_0", R.layout.fragment_point_card_landscape_barcode);
      sKeys.put("layout/fragment_point_card_portrait_0", R.layout.fragment_point_card_portrait);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_root_0", R.layout.fragment_root);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
      sKeys.put("layout/fragment_yappli_review_dialog_0", R.layout.fragment_yappli_review_dialog);
      sKeys.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
      sKeys.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
      sKeys.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
      sKeys.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
      sKeys.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
      sKeys.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
      sKeys.put("layout/item_form2_bottom_sheet_group_0", R.layout.item_form2_bottom_sheet_group);
      sKeys.put("layout/item_form2_image_component_0", R.layout.item_form2_image_component);
      sKeys.put("layout/item_form2_input_address_component_0", R.layout.item_form2_input_address_component);
      sKeys.put("layout/item_form2_input_date_component_0", R.layout.item_form2_input_date_component);
      sKeys.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
      sKeys.put("layout/item_form2_input_name_component_0", R.layout.item_form2_input_name_component);
      sKeys.put("layout/item_form2_input_text_component_0", R.layout.item_form2_input_text_component);
      sKeys.put("layout/item_form2_list_0", R.layout.item_form2_list);
      sKeys.put("layout/item_form2_list_footer_0", R.layout.item_form2_list_footer);
      sKeys.put("layout/item_form2_list_header_0", R.layout.item_form2_list_header);
      sKeys.put("layout/item_form2_selector_component_0", R.layout.item_form2_selector_component);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_0", R.layout.item_form2_selector_component_bottom_sheet);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", R.layout.item_form2_selector_component_bottom_sheet_section_header);
      sKeys.put("layout/item_form2_selector_component_placeholder_0", R.layout.item_form2_selector_component_placeholder);
      sKeys.put("layout/item_form2_selector_component_selected_0", R.layout.item_form2_selector_component_selected);
      sKeys.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
      sKeys.put("layout/item_form2_text_component_0", R.layout.item_form2_text_component);
      sKeys.put("layout/lottie_switch_view_0", R.layout.lottie_switch_view);
      sKeys.put("layout/navigation_bar_0", R.layout.navigation_bar);
      // The key keeps the layout name pager_ec_connect_image, the same string the case for number
      // 117 compares against.
      sKeys.put("layout/pager_ec_connect_image_0", R.layout.pager_ec_connect_image);
      sKeys.put("layout/pager_photo_0", R.layout.pager_photo);
      sKeys.put("layout/textview_multi_marquee_0", R.layout.textview_multi_marquee);
      sKeys.put("layout/toolbar_photo_frame_0", R.layout.toolbar_photo_frame);
      // Last of the 121 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_product_detail_0", R.layout.toolbar_product_detail);
    }
  }
}
