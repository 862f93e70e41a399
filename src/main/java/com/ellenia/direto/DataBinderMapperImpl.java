/*
 * Turns Android data binding requests for this app's layouts into the matching generated binding
 * objects, after checking the tag on each root view. The static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP once, keyed by layout resource id, and every method except
 * convertBrIdToString and collectDependencies reads that table. getDataBinder goes from a layout
 * resource id to an internal number to a switch case that builds the binding. getLayoutId goes the
 * other way, from a root-view tag string back to a layout resource id. convertBrIdToString indexes
 * BR_NAMES, and collectDependencies gives the runtime one more mapper from the androidx base
 * adapters library. Apart from the static table and array, the class holds no state, so any
 * instance answers the same way.
 */
package com.ellenia.direto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.databinding.AboutUsAddressViewHolderBindingImpl;
import com.ellenia.direto.databinding.AboutUsPageFragmentBindingImpl;
import com.ellenia.direto.databinding.AboutUsPaymentsViewHolderBindingImpl;
import com.ellenia.direto.databinding.AboutUsSocialMediaViewHolderBindingImpl;
import com.ellenia.direto.databinding.AboutUsTermsOfUseViewHolderBindingImpl;
import com.ellenia.direto.databinding.AboutUsViewHolderBindingImpl;
import com.ellenia.direto.databinding.ActionsWrapperBindingImpl;
import com.ellenia.direto.databinding.AddDocumentToInvoiceBindingImpl;
import com.ellenia.direto.databinding.AddDocumentToInvoiceBottomsheetBindingImpl;
import com.ellenia.direto.databinding.AddVouchersOrRewardsViewBindingImpl;
import com.ellenia.direto.databinding.AddressMapFragmentBindingImpl;
import com.ellenia.direto.databinding.BrandFragmentBindingImpl;
import com.ellenia.direto.databinding.BrandHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.BrandSecondStepHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.BrandStoreViewHolderBindingImpl;
import com.ellenia.direto.databinding.CameraFragmentBindingImpl;
import com.ellenia.direto.databinding.CardSecurityInfoFragmentBindingImpl;
import com.ellenia.direto.databinding.ChangeAddressViewBindingImpl;
import com.ellenia.direto.databinding.ChangeScheduleViewBindingImpl;
import com.ellenia.direto.databinding.DummyViewHolderBindingImpl;
import com.ellenia.direto.databinding.FragmentCardSelectedBindingImpl;
import com.ellenia.direto.databinding.FreeDeliveryProgressViewBindingImpl;
import com.ellenia.direto.databinding.GenericDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.InstallmentViewHolderBindingImpl;
import com.ellenia.direto.databinding.InstallmentsFragmentBindingImpl;
import com.ellenia.direto.databinding.InstallmentsNoteViewHolderBindingImpl;
import com.ellenia.direto.databinding.InstallmentsTitleViewHolderBindingImpl;
import com.ellenia.direto.databinding.ItemAvailabilityDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.ItemErrorDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.ItemOptionsFragmentBindingImpl;
import com.ellenia.direto.databinding.ItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.LastOrderDividerViewHolderBindingImpl;
import com.ellenia.direto.databinding.LastOrderInfoViewHolderBindingImpl;
import com.ellenia.direto.databinding.LastOrderSnackbarBindingImpl;
import com.ellenia.direto.databinding.LastOrdersFragmentBindingImpl;
import com.ellenia.direto.databinding.LoyaltyViewHolderBindingImpl;
import com.ellenia.direto.databinding.MainAddressFragmentBindingImpl;
import com.ellenia.direto.databinding.MemberGetMemberViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuCategoryViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuEmptyViewViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuFragmentBindingImpl;
import com.ellenia.direto.databinding.MenuHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuSessionTitleViewHolderBindingImpl;
import com.ellenia.direto.databinding.MenuUserMessageViewHolderBindingImpl;
import com.ellenia.direto.databinding.MoreInfoDialogFragmentBindingImpl;
import com.ellenia.direto.databinding.NewCardFragmentBindingImpl;
import com.ellenia.direto.databinding.OnlineCheckoutFragmentBindingImpl;
import com.ellenia.direto.databinding.OptionViewHolderBindingImpl;
import com.ellenia.direto.databinding.OptionsHeaderViewHolderBindingImpl;
import com.ellenia.direto.databinding.OptionsNotesViewHolderBindingImpl;
import com.ellenia.direto.databinding.OptionsPropertyViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderAddressViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderContactChannelsViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderFooterViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderFragmentBindingImpl;
import com.ellenia.direto.databinding.OrderIdViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderItemViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderPaymentMethodViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderStatusViewHolderBindingImpl;
import com.ellenia.direto.databinding.OrderSummaryViewBindingImpl;
import com.ellenia.direto.databinding.OrderTitleViewHolderBindingImpl;
import com.ellenia.direto.databinding.PaymentMethodsFragmentBindingImpl;
import com.ellenia.direto.databinding.PaymentMethodsViewBindingImpl;
import com.ellenia.direto.databinding.PizzaItemCategoryViewHolderBindingImpl;
import com.ellenia.direto.databinding.PizzaItemFragmentBindingImpl;
import com.ellenia.direto.databinding.PizzaItemSearchViewHolderBindingImpl;
import com.ellenia.direto.databinding.PizzaOptionsFragmentBindingImpl;
import com.ellenia.direto.databinding.PromotionPeriodSixHoursViewHolderBindingImpl;
import com.ellenia.direto.databinding.PromotionSnackbarBindingImpl;
import com.ellenia.direto.databinding.PromotionsFragmentBindingImpl;
import com.ellenia.direto.databinding.SchedulerDateViewHolderBindingImpl;
import com.ellenia.direto.databinding.SchedulerFragmentBindingImpl;
import com.ellenia.direto.databinding.SchedulerHourViewHolderBindingImpl;
import com.ellenia.direto.databinding.SearchMenuFragmentBindingImpl;
import com.ellenia.direto.databinding.SelectInstallmentBindingImpl;
import com.ellenia.direto.databinding.SignUpFragmentBindingImpl;
import com.ellenia.direto.databinding.SortPropertyFragmentBindingImpl;
import com.ellenia.direto.databinding.TitleViewBindingImpl;
import com.ellenia.theReefLoungeBurger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lookup takes two steps. First a layout resource id is mapped to one of the LAYOUT_
 * constants. Then that constant picks the switch case that builds the binding. A layout resource
 * id that is not in the table maps to 0, and no case uses 0. So getDataBinder returns null for
 * such an id, and getLayoutId returns 0 for a tag that names such a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 79, in the alphabetical order of the layout names. They must
   * stay distinct and above 0, because SparseIntArray.get returns 0 for a missing key and the code
   * reads 0 as "not one of these layouts". A new layout slotted in by name would shift every later
   * number, but only the constants, the puts and the cases refer to these values, so they all move
   * together.
   */
  private static final int LAYOUT_ABOUTUSADDRESSVIEWHOLDER = 1;

  private static final int LAYOUT_ABOUTUSPAGEFRAGMENT = 2;

  private static final int LAYOUT_ABOUTUSPAYMENTSVIEWHOLDER = 3;

  private static final int LAYOUT_ABOUTUSSOCIALMEDIAVIEWHOLDER = 4;

  private static final int LAYOUT_ABOUTUSTERMSOFUSEVIEWHOLDER = 5;

  private static final int LAYOUT_ABOUTUSVIEWHOLDER = 6;

  private static final int LAYOUT_ACTIONSWRAPPER = 7;

  private static final int LAYOUT_ADDDOCUMENTTOINVOICE = 8;

  private static final int LAYOUT_ADDDOCUMENTTOINVOICEBOTTOMSHEET = 9;

  /**
   * The ordering is by exact character, so add_vouchers_or_rewards_view (10) comes before
   * address_map_fragment (11): after the shared "add", '_' sorts before 'r'.
   */
  private static final int LAYOUT_ADDVOUCHERSORREWARDSVIEW = 10;

  private static final int LAYOUT_ADDRESSMAPFRAGMENT = 11;

  private static final int LAYOUT_BRANDFRAGMENT = 12;

  private static final int LAYOUT_BRANDHEADERVIEWHOLDER = 13;

  private static final int LAYOUT_BRANDSECONDSTEPHEADERVIEWHOLDER = 14;

  private static final int LAYOUT_BRANDSTOREVIEWHOLDER = 15;

  private static final int LAYOUT_CAMERAFRAGMENT = 16;

  private static final int LAYOUT_CARDSECURITYINFOFRAGMENT = 17;

  private static final int LAYOUT_CHANGEADDRESSVIEW = 18;

  private static final int LAYOUT_CHANGESCHEDULEVIEW = 19;

  private static final int LAYOUT_DUMMYVIEWHOLDER = 20;

  private static final int LAYOUT_FRAGMENTCARDSELECTED = 21;

  private static final int LAYOUT_FREEDELIVERYPROGRESSVIEW = 22;

  private static final int LAYOUT_GENERICDIALOGFRAGMENT = 23;

  private static final int LAYOUT_INSTALLMENTVIEWHOLDER = 24;

  private static final int LAYOUT_INSTALLMENTSFRAGMENT = 25;

  private static final int LAYOUT_INSTALLMENTSNOTEVIEWHOLDER = 26;

  private static final int LAYOUT_INSTALLMENTSTITLEVIEWHOLDER = 27;

  private static final int LAYOUT_ITEMAVAILABILITYDIALOGFRAGMENT = 28;

  private static final int LAYOUT_ITEMERRORDIALOGFRAGMENT = 29;

  private static final int LAYOUT_ITEMOPTIONSFRAGMENT = 30;

  private static final int LAYOUT_ITEMVIEWHOLDER = 31;

  private static final int LAYOUT_LASTORDERDIVIDERVIEWHOLDER = 32;

  private static final int LAYOUT_LASTORDERINFOVIEWHOLDER = 33;

  /**
   * For the same reason, last_order_snackbar (34) sorts before last_orders_fragment (35): at the
   * first difference, '_' comes before 's'. installment_view_holder (24) before
   * installments_fragment (25) follows the same rule.
   */
  private static final int LAYOUT_LASTORDERSNACKBAR = 34;

  private static final int LAYOUT_LASTORDERSFRAGMENT = 35;

  private static final int LAYOUT_LOYALTYVIEWHOLDER = 36;

  private static final int LAYOUT_MAINADDRESSFRAGMENT = 37;

  private static final int LAYOUT_MEMBERGETMEMBERVIEWHOLDER = 38;

  private static final int LAYOUT_MENUCATEGORYVIEWHOLDER = 39;

  private static final int LAYOUT_MENUEMPTYVIEWVIEWHOLDER = 40;

  private static final int LAYOUT_MENUFRAGMENT = 41;

  private static final int LAYOUT_MENUHEADERVIEWHOLDER = 42;

  private static final int LAYOUT_MENUITEMVIEWHOLDER = 43;

  private static final int LAYOUT_MENUSESSIONTITLEVIEWHOLDER = 44;

  private static final int LAYOUT_MENUUSERMESSAGEVIEWHOLDER = 45;

  private static final int LAYOUT_MOREINFODIALOGFRAGMENT = 46;

  private static final int LAYOUT_NEWCARDFRAGMENT = 47;

  private static final int LAYOUT_ONLINECHECKOUTFRAGMENT = 48;

  private static final int LAYOUT_OPTIONVIEWHOLDER = 49;

  /**
   * This is the highest number whose case sits in the first switch of the single-view
   * getDataBinder. That switch has no case above this value.
   */
  private static final int LAYOUT_OPTIONSHEADERVIEWHOLDER = 50;

  /**
   * From this constant on, the cases sit in the second switch of the single-view getDataBinder,
   * which runs only when the internal number is above 50. A constant placed here or later needs
   * its case in that second switch. A case for it in the first switch would also be reached, but
   * it would break the split that the two blocks keep.
   */
  private static final int LAYOUT_OPTIONSNOTESVIEWHOLDER = 51;

  private static final int LAYOUT_OPTIONSPROPERTYVIEWHOLDER = 52;

  private static final int LAYOUT_ORDERADDRESSVIEWHOLDER = 53;

  private static final int LAYOUT_ORDERCONTACTCHANNELSVIEWHOLDER = 54;

  private static final int LAYOUT_ORDERFOOTERVIEWHOLDER = 55;

  private static final int LAYOUT_ORDERFRAGMENT = 56;

  private static final int LAYOUT_ORDERIDVIEWHOLDER = 57;

  private static final int LAYOUT_ORDERITEMVIEWHOLDER = 58;

  private static final int LAYOUT_ORDERPAYMENTMETHODVIEWHOLDER = 59;

  private static final int LAYOUT_ORDERSTATUSVIEWHOLDER = 60;

  private static final int LAYOUT_ORDERSUMMARYVIEW = 61;

  private static final int LAYOUT_ORDERTITLEVIEWHOLDER = 62;

  private static final int LAYOUT_PAYMENTMETHODSFRAGMENT = 63;

  private static final int LAYOUT_PAYMENTMETHODSVIEW = 64;

  private static final int LAYOUT_PIZZAITEMCATEGORYVIEWHOLDER = 65;

  private static final int LAYOUT_PIZZAITEMFRAGMENT = 66;

  private static final int LAYOUT_PIZZAITEMSEARCHVIEWHOLDER = 67;

  private static final int LAYOUT_PIZZAOPTIONSFRAGMENT = 68;

  private static final int LAYOUT_PROMOTIONPERIODSIXHOURSVIEWHOLDER = 69;

  private static final int LAYOUT_PROMOTIONSNACKBAR = 70;

  private static final int LAYOUT_PROMOTIONSFRAGMENT = 71;

  private static final int LAYOUT_SCHEDULERDATEVIEWHOLDER = 72;

  private static final int LAYOUT_SCHEDULERFRAGMENT = 73;

  private static final int LAYOUT_SCHEDULERHOURVIEWHOLDER = 74;

  private static final int LAYOUT_SEARCHMENUFRAGMENT = 75;

  private static final int LAYOUT_SELECTINSTALLMENT = 76;

  private static final int LAYOUT_SIGNUPFRAGMENT = 77;

  private static final int LAYOUT_SORTPROPERTYFRAGMENT = 78;

  /**
   * This is the highest internal number. It equals the count of layouts in the table and the
   * capacity passed to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TITLEVIEW = 79;

  /**
   * Maps a layout resource id, a key taken from R.layout, to its LAYOUT_ constant. It is created
   * with room for 79 entries, which matches the 79 put calls in the static block. Reading a key
   * that was never put returns 0, which the rest of the class relies on to mean "unknown layout".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // This block runs once, when the class is initialized, so the table is full before any method
    // can read it. Each layout resource id gets one internal number. If two puts used the same
    // resource id, the later one would replace the earlier, because SparseIntArray keeps a single
    // value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.about_us_address_view_holder, LAYOUT_ABOUTUSADDRESSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.about_us_page_fragment, LAYOUT_ABOUTUSPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.about_us_payments_view_holder, LAYOUT_ABOUTUSPAYMENTSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.about_us_social_media_view_holder, LAYOUT_ABOUTUSSOCIALMEDIAVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.about_us_terms_of_use_view_holder, LAYOUT_ABOUTUSTERMSOFUSEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.about_us_view_holder, LAYOUT_ABOUTUSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.actions_wrapper, LAYOUT_ACTIONSWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.add_document_to_invoice, LAYOUT_ADDDOCUMENTTOINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.add_document_to_invoice_bottomsheet, LAYOUT_ADDDOCUMENTTOINVOICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.add_vouchers_or_rewards_view, LAYOUT_ADDVOUCHERSORREWARDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.address_map_fragment, LAYOUT_ADDRESSMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.brand_header_view_holder, LAYOUT_BRANDHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.brand_second_step_header_view_holder, LAYOUT_BRANDSECONDSTEPHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.brand_store_view_holder, LAYOUT_BRANDSTOREVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.card_security_info_fragment, LAYOUT_CARDSECURITYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.change_address_view, LAYOUT_CHANGEADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.change_schedule_view, LAYOUT_CHANGESCHEDULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.dummy_view_holder, LAYOUT_DUMMYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.fragment_card_selected, LAYOUT_FRAGMENTCARDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.free_delivery_progress_view, LAYOUT_FREEDELIVERYPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.generic_dialog_fragment, LAYOUT_GENERICDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.installment_view_holder, LAYOUT_INSTALLMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.installments_fragment, LAYOUT_INSTALLMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.installments_note_view_holder, LAYOUT_INSTALLMENTSNOTEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.installments_title_view_holder, LAYOUT_INSTALLMENTSTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.item_availability_dialog_fragment, LAYOUT_ITEMAVAILABILITYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.item_error_dialog_fragment, LAYOUT_ITEMERRORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.item_options_fragment, LAYOUT_ITEMOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.item_view_holder, LAYOUT_ITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.last_order_divider_view_holder, LAYOUT_LASTORDERDIVIDERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.last_order_info_view_holder, LAYOUT_LASTORDERINFOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.last_order_snackbar, LAYOUT_LASTORDERSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.last_orders_fragment, LAYOUT_LASTORDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.loyalty_view_holder, LAYOUT_LOYALTYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.main_address_fragment, LAYOUT_MAINADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.member_get_member_view_holder, LAYOUT_MEMBERGETMEMBERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_category_view_holder, LAYOUT_MENUCATEGORYVIEWHOLDER);
    // The layout name here must match, character for character, the name inside the tag string
    // that the LAYOUT_MENUEMPTYVIEWVIEWHOLDER case compares against. Renaming the layout means
    // changing the resource reference here, the constant if wanted, and the tag literal and
    // message in that case together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_empty_view_view_holder, LAYOUT_MENUEMPTYVIEWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_header_view_holder, LAYOUT_MENUHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_item_view_holder, LAYOUT_MENUITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_session_title_view_holder, LAYOUT_MENUSESSIONTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.menu_user_message_view_holder, LAYOUT_MENUUSERMESSAGEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.more_info_dialog_fragment, LAYOUT_MOREINFODIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.new_card_fragment, LAYOUT_NEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.online_checkout_fragment, LAYOUT_ONLINECHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.option_view_holder, LAYOUT_OPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.options_header_view_holder, LAYOUT_OPTIONSHEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.options_notes_view_holder, LAYOUT_OPTIONSNOTESVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.options_property_view_holder, LAYOUT_OPTIONSPROPERTYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_address_view_holder, LAYOUT_ORDERADDRESSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_contact_channels_view_holder, LAYOUT_ORDERCONTACTCHANNELSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_footer_view_holder, LAYOUT_ORDERFOOTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_id_view_holder, LAYOUT_ORDERIDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_item_view_holder, LAYOUT_ORDERITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_payment_method_view_holder, LAYOUT_ORDERPAYMENTMETHODVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_status_view_holder, LAYOUT_ORDERSTATUSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_summary_view, LAYOUT_ORDERSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.order_title_view_holder, LAYOUT_ORDERTITLEVIEWHOLDER);
    // payment_methods_fragment (63) and payment_methods_view (64) are separate layouts, with
    // separate numbers and separate cases. The table is keyed by resource id, so names that look
    // alike never collide here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.payment_methods_fragment, LAYOUT_PAYMENTMETHODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.payment_methods_view, LAYOUT_PAYMENTMETHODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.pizza_item_category_view_holder, LAYOUT_PIZZAITEMCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.pizza_item_fragment, LAYOUT_PIZZAITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.pizza_item_search_view_holder, LAYOUT_PIZZAITEMSEARCHVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.pizza_options_fragment, LAYOUT_PIZZAOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.promotion_period_six_hours_view_holder, LAYOUT_PROMOTIONPERIODSIXHOURSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.promotion_snackbar, LAYOUT_PROMOTIONSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.promotions_fragment, LAYOUT_PROMOTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.scheduler_date_view_holder, LAYOUT_SCHEDULERDATEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.scheduler_fragment, LAYOUT_SCHEDULERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.scheduler_hour_view_holder, LAYOUT_SCHEDULERHOURVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.search_menu_fragment, LAYOUT_SEARCHMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.select_installment, LAYOUT_SELECTINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.sign_up_fragment, LAYOUT_SIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.sort_property_fragment, LAYOUT_SORTPROPERTYFRAGMENT);
    // This is the last entry. A new layout needs three things: a put here, a constant with a
    // distinct number above 0, and a case in getDataBinder. Without the put, the lookup yields 0
    // and the mapper returns null or 0 for that layout. Without the case, a known number falls
    // through both switches to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.theReefLoungeBurger.R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  /**
   * Returns a new list on each call, holding one new mapper from the androidx data binding base
   * adapters library. The data binding runtime can then also consult that mapper for layouts and
   * binding ids this class does not cover. The list is sized 1 because that single entry is all it
   * ever holds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // the binding variable ids the *BindingImpl.setVariable methods take (0 is BR._all)
  private static final String[] BR_NAMES = {"_all", "addDocumentViewModel", "selectInstallmentViewModel", "cardViewModel", "viewModel", "onlineCheckoutViewModel", "text"};

  /**
   * Turns a root-view tag back into a layout resource id, or returns 0 when the tag does not name
   * a layout in INTERNAL_LAYOUT_ID_LOOKUP. Example: in "layout/menu_fragment_0" the last '_' is at
   * index 20, so the name is the text from index 7 up to 20, "menu_fragment". That name is
   * resolved to its layout resource id, which is returned only if the table has an entry for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // a bound root view is tagged "layout/<layout name>_0"
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      // Reached for a null tag, a tag without the "layout/" prefix, or a tag whose last '_' sits
      // before index 7. In that last case the substring below would throw
      // StringIndexOutOfBoundsException, because its end would come before its start.
      return 0;
    }
    // Index 7 is the length of "layout/". Cutting at the last '_' removes only the trailing
    // suffix, so underscores inside the layout name survive: "layout/about_us_view_holder_0" gives
    // "about_us_view_holder".
    final String name = tag.substring(7, tag.lastIndexOf('_'));
    // Looks the name up as a layout resource in the package of the imported R class, through the
    // resources of the instance returned by DeliveryApplication.Companion.getInstance().
    // Resources.getIdentifier returns 0 when no layout of that name exists in that package.
    final int layoutId = com.ellenia.direto.base.DeliveryApplication.Companion.getInstance().getResources()
        .getIdentifier(name, "layout", com.ellenia.theReefLoungeBurger.R.class.getPackage().getName());
    // The table acts as a filter here. If getIdentifier returned 0, or returned a real layout that
    // has no entry, SparseIntArray.get gives 0 and the method returns 0. So only layouts this
    // mapper can bind come back with their resource id.
    return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
  }

  /**
   * Maps a binding variable id to its name by using the id as an index into BR_NAMES, so ids must
   * match array positions: 0 gives "_all", 4 gives "viewModel", 6 gives "text". An id below 0, or
   * 7 and above, returns null instead of throwing ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Builds the binding for a layout with a single root view. internalId is used as a key of
   * INTERNAL_LAYOUT_ID_LOOKUP, so it must be a layout resource id, not a LAYOUT_ constant. The
   * method returns null when the id is not in the table. It throws RuntimeException when the root
   * view has no tag, and IllegalArgumentException when the tag is not the one that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // localizedLayoutId holds the internal number, from 1 to 79, or 0 when internalId is not a key
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // The tag is read once here for the whole first switch. The cases above 50 read it again in
      // the second block, because this local is scoped to this if block.
      final Object tag = view.getTag();
      // Every known layout gets this null check, including layouts whose cases sit in the second
      // switch, because the check runs before either switch. The second block therefore never sees
      // a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds only cases 1 to 50 and has no default. An internal number from 51 to 79
      // leaves it without a match and carries on to the block below.
      switch(localizedLayoutId) {
        // Each case calls equals on a string literal, "layout/<layout name>_0", and passes the tag
        // to it. A tag that is not a String, or is a different string, fails the test. The case
        // then throws IllegalArgumentException naming the layout and the tag it received.
        case  LAYOUT_ABOUTUSADDRESSVIEWHOLDER: {
          if ("layout/about_us_address_view_holder_0".equals(tag)) {
            return new AboutUsAddressViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_address_view_holder is invalid. Received: " + tag);
        }
        // The case is chosen by the internal number, not by the tag. If a view from another layout
        // is passed with this layout's resource id, it reaches this case and throws here, instead
        // of being bound to the wrong class.
        case  LAYOUT_ABOUTUSPAGEFRAGMENT: {
          if ("layout/about_us_page_fragment_0".equals(tag)) {
            return new AboutUsPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSPAYMENTSVIEWHOLDER: {
          if ("layout/about_us_payments_view_holder_0".equals(tag)) {
            return new AboutUsPaymentsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_payments_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSSOCIALMEDIAVIEWHOLDER: {
          if ("layout/about_us_social_media_view_holder_0".equals(tag)) {
            return new AboutUsSocialMediaViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_social_media_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSTERMSOFUSEVIEWHOLDER: {
          if ("layout/about_us_terms_of_use_view_holder_0".equals(tag)) {
            return new AboutUsTermsOfUseViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_terms_of_use_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTUSVIEWHOLDER: {
          if ("layout/about_us_view_holder_0".equals(tag)) {
            return new AboutUsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_us_view_holder is invalid. Received: " + tag);
        }
        // Trace: the resource id for actions_wrapper maps to 7 and lands here. The tag
        // "layout/actions_wrapper_0" passes, and a new ActionsWrapperBindingImpl is built from the
        // component and the view. Any other tag throws.
        case  LAYOUT_ACTIONSWRAPPER: {
          if ("layout/actions_wrapper_0".equals(tag)) {
            return new ActionsWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actions_wrapper is invalid. Received: " + tag);
        }
        // add_document_to_invoice and add_document_to_invoice_bottomsheet share a prefix, but
        // equals compares whole strings. So "layout/add_document_to_invoice_bottomsheet_0" fails
        // this case's test. In normal use the table has already sent each resource id to its own
        // case.
        case  LAYOUT_ADDDOCUMENTTOINVOICE: {
          if ("layout/add_document_to_invoice_0".equals(tag)) {
            return new AddDocumentToInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_document_to_invoice is invalid. Received: " + tag);
        }
        // The "_0" suffix is part of the literal, so a tag with the right layout name but any
        // other suffix also throws IllegalArgumentException.
        case  LAYOUT_ADDDOCUMENTTOINVOICEBOTTOMSHEET: {
          if ("layout/add_document_to_invoice_bottomsheet_0".equals(tag)) {
            return new AddDocumentToInvoiceBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_document_to_invoice_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDVOUCHERSORREWARDSVIEW: {
          if ("layout/add_vouchers_or_rewards_view_0".equals(tag)) {
            return new AddVouchersOrRewardsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_vouchers_or_rewards_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSMAPFRAGMENT: {
          if ("layout/address_map_fragment_0".equals(tag)) {
            return new AddressMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDFRAGMENT: {
          if ("layout/brand_fragment_0".equals(tag)) {
            return new BrandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDHEADERVIEWHOLDER: {
          if ("layout/brand_header_view_holder_0".equals(tag)) {
            return new BrandHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_header_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSECONDSTEPHEADERVIEWHOLDER: {
          if ("layout/brand_second_step_header_view_holder_0".equals(tag)) {
            return new BrandSecondStepHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_second_step_header_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSTOREVIEWHOLDER: {
          if ("layout/brand_store_view_holder_0".equals(tag)) {
            return new BrandStoreViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_store_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAFRAGMENT: {
          if ("layout/camera_fragment_0".equals(tag)) {
            return new CameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSECURITYINFOFRAGMENT: {
          if ("layout/card_security_info_fragment_0".equals(tag)) {
            return new CardSecurityInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_security_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEADDRESSVIEW: {
          if ("layout/change_address_view_0".equals(tag)) {
            return new ChangeAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESCHEDULEVIEW: {
          if ("layout/change_schedule_view_0".equals(tag)) {
            return new ChangeScheduleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_schedule_view is invalid. Received: " + tag);
        }
        // Trace: an internal number of 20 selects this case. Only the exact tag
        // "layout/dummy_view_holder_0" yields a DummyViewHolderBindingImpl. A tag such as
        // "dummy_view_holder", without the prefix, throws.
        case  LAYOUT_DUMMYVIEWHOLDER: {
          if ("layout/dummy_view_holder_0".equals(tag)) {
            return new DummyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSELECTED: {
          if ("layout/fragment_card_selected_0".equals(tag)) {
            return new FragmentCardSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEDELIVERYPROGRESSVIEW: {
          if ("layout/free_delivery_progress_view_0".equals(tag)) {
            return new FreeDeliveryProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_delivery_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICDIALOGFRAGMENT: {
          if ("layout/generic_dialog_fragment_0".equals(tag)) {
            return new GenericDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTVIEWHOLDER: {
          if ("layout/installment_view_holder_0".equals(tag)) {
            return new InstallmentViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installment_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTSFRAGMENT: {
          if ("layout/installments_fragment_0".equals(tag)) {
            return new InstallmentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTSNOTEVIEWHOLDER: {
          if ("layout/installments_note_view_holder_0".equals(tag)) {
            return new InstallmentsNoteViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installments_note_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTSTITLEVIEWHOLDER: {
          if ("layout/installments_title_view_holder_0".equals(tag)) {
            return new InstallmentsTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installments_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABILITYDIALOGFRAGMENT: {
          if ("layout/item_availability_dialog_fragment_0".equals(tag)) {
            return new ItemAvailabilityDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_availability_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORDIALOGFRAGMENT: {
          if ("layout/item_error_dialog_fragment_0".equals(tag)) {
            return new ItemErrorDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONSFRAGMENT: {
          if ("layout/item_options_fragment_0".equals(tag)) {
            return new ItemOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWHOLDER: {
          if ("layout/item_view_holder_0".equals(tag)) {
            return new ItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTORDERDIVIDERVIEWHOLDER: {
          if ("layout/last_order_divider_view_holder_0".equals(tag)) {
            return new LastOrderDividerViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_order_divider_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTORDERINFOVIEWHOLDER: {
          if ("layout/last_order_info_view_holder_0".equals(tag)) {
            return new LastOrderInfoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_order_info_view_holder is invalid. Received: " + tag);
        }
        // For an internal number of 34, the exact tag "layout/last_order_snackbar_0" gives a new
        // LastOrderSnackbarBindingImpl. Any other tag ends in IllegalArgumentException with that
        // tag in the message.
        case  LAYOUT_LASTORDERSNACKBAR: {
          if ("layout/last_order_snackbar_0".equals(tag)) {
            return new LastOrderSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_order_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTORDERSFRAGMENT: {
          if ("layout/last_orders_fragment_0".equals(tag)) {
            return new LastOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_orders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYVIEWHOLDER: {
          if ("layout/loyalty_view_holder_0".equals(tag)) {
            return new LoyaltyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADDRESSFRAGMENT: {
          if ("layout/main_address_fragment_0".equals(tag)) {
            return new MainAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERGETMEMBERVIEWHOLDER: {
          if ("layout/member_get_member_view_holder_0".equals(tag)) {
            return new MemberGetMemberViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_get_member_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCATEGORYVIEWHOLDER: {
          if ("layout/menu_category_view_holder_0".equals(tag)) {
            return new MenuCategoryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_category_view_holder is invalid. Received: " + tag);
        }
        // The literal compared here must spell the layout name exactly as the put for
        // menu_empty_view_view_holder does. If the two drift apart, every inflation of that layout
        // throws here.
        case  LAYOUT_MENUEMPTYVIEWVIEWHOLDER: {
          if ("layout/menu_empty_view_view_holder_0".equals(tag)) {
            return new MenuEmptyViewViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_empty_view_view_holder is invalid. Received: " + tag);
        }
        // This case pairs with getLayoutId. The tag "layout/menu_fragment_0", which getLayoutId
        // cuts down to "menu_fragment", is the same string this case requires before it returns a
        // MenuFragmentBindingImpl.
        case  LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUHEADERVIEWHOLDER: {
          if ("layout/menu_header_view_holder_0".equals(tag)) {
            return new MenuHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_header_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMVIEWHOLDER: {
          if ("layout/menu_item_view_holder_0".equals(tag)) {
            return new MenuItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSESSIONTITLEVIEWHOLDER: {
          if ("layout/menu_session_title_view_holder_0".equals(tag)) {
            return new MenuSessionTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_session_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUUSERMESSAGEVIEWHOLDER: {
          if ("layout/menu_user_message_view_holder_0".equals(tag)) {
            return new MenuUserMessageViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_user_message_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREINFODIALOGFRAGMENT: {
          if ("layout/more_info_dialog_fragment_0".equals(tag)) {
            return new MoreInfoDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_info_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCARDFRAGMENT: {
          if ("layout/new_card_fragment_0".equals(tag)) {
            return new NewCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECHECKOUTFRAGMENT: {
          if ("layout/online_checkout_fragment_0".equals(tag)) {
            return new OnlineCheckoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_checkout_fragment is invalid. Received: " + tag);
        }
        // For internal number 49, only "layout/option_view_holder_0" passes. The similar
        // "layout/options_header_view_holder_0" belongs to the next case, number 50, and would
        // throw here.
        case  LAYOUT_OPTIONVIEWHOLDER: {
          if ("layout/option_view_holder_0".equals(tag)) {
            return new OptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_view_holder is invalid. Received: " + tag);
        }
        // This is the last case of the first switch. An internal number above 50 finds no case up
        // to here and continues after the switch.
        case  LAYOUT_OPTIONSHEADERVIEWHOLDER: {
          if ("layout/options_header_view_holder_0".equals(tag)) {
            return new OptionsHeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_header_view_holder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only if nothing above returned or threw. For a known layout, that means an internal
    // number from 51 to 79. An unknown layout, with a number of 0, skips this block and gets null.
    if(localizedLayoutId > 50) {
      // Holds cases 51 to 79 with no default. Taken with the first switch, every number from 1 to
      // 79 has exactly one case, and each case either returns a binding or throws.
      switch(localizedLayoutId) {
        // Each case here reads the tag again into its own final local, because the tag variable
        // from the first block is out of scope. It cannot be null at this point, since the first
        // block has already thrown for a null tag on any known layout.
        case  LAYOUT_OPTIONSNOTESVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/options_notes_view_holder_0".equals(tag)) {
            return new OptionsNotesViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_notes_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSPROPERTYVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/options_property_view_holder_0".equals(tag)) {
            return new OptionsPropertyViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_property_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERADDRESSVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_address_view_holder_0".equals(tag)) {
            return new OrderAddressViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_address_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONTACTCHANNELSVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_contact_channels_view_holder_0".equals(tag)) {
            return new OrderContactChannelsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_contact_channels_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFOOTERVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_footer_view_holder_0".equals(tag)) {
            return new OrderFooterViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_footer_view_holder is invalid. Received: " + tag);
        }
        // Trace: an internal number of 56 lands here. The tag "layout/order_fragment_0" gives an
        // OrderFragmentBindingImpl. A tag from a different order layout, such as
        // "layout/order_footer_view_holder_0", throws.
        case  LAYOUT_ORDERFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/order_fragment_0".equals(tag)) {
            return new OrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERIDVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_id_view_holder_0".equals(tag)) {
            return new OrderIdViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_id_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_item_view_holder_0".equals(tag)) {
            return new OrderItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAYMENTMETHODVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_payment_method_view_holder_0".equals(tag)) {
            return new OrderPaymentMethodViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_payment_method_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_status_view_holder_0".equals(tag)) {
            return new OrderStatusViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSUMMARYVIEW: {
          final Object tag = view.getTag();
          if ("layout/order_summary_view_0".equals(tag)) {
            return new OrderSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTITLEVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/order_title_view_holder_0".equals(tag)) {
            return new OrderTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODSFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/payment_methods_fragment_0".equals(tag)) {
            return new PaymentMethodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_fragment is invalid. Received: " + tag);
        }
        // For internal number 64, only "layout/payment_methods_view_0" passes. The fragment layout
        // with the same prefix has its own case, number 63, just above.
        case  LAYOUT_PAYMENTMETHODSVIEW: {
          final Object tag = view.getTag();
          if ("layout/payment_methods_view_0".equals(tag)) {
            return new PaymentMethodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PIZZAITEMCATEGORYVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/pizza_item_category_view_holder_0".equals(tag)) {
            return new PizzaItemCategoryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pizza_item_category_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PIZZAITEMFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/pizza_item_fragment_0".equals(tag)) {
            return new PizzaItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pizza_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PIZZAITEMSEARCHVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/pizza_item_search_view_holder_0".equals(tag)) {
            return new PizzaItemSearchViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pizza_item_search_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PIZZAOPTIONSFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/pizza_options_fragment_0".equals(tag)) {
            return new PizzaOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pizza_options_fragment is invalid. Received: " + tag);
        }
        // For internal number 69, the exact tag "layout/promotion_period_six_hours_view_holder_0"
        // returns a PromotionPeriodSixHoursViewHolderBindingImpl. Any mismatch throws
        // IllegalArgumentException with the received tag in the message.
        case  LAYOUT_PROMOTIONPERIODSIXHOURSVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/promotion_period_six_hours_view_holder_0".equals(tag)) {
            return new PromotionPeriodSixHoursViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_period_six_hours_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONSNACKBAR: {
          final Object tag = view.getTag();
          if ("layout/promotion_snackbar_0".equals(tag)) {
            return new PromotionSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONSFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/promotions_fragment_0".equals(tag)) {
            return new PromotionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULERDATEVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/scheduler_date_view_holder_0".equals(tag)) {
            return new SchedulerDateViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduler_date_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULERFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/scheduler_fragment_0".equals(tag)) {
            return new SchedulerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULERHOURVIEWHOLDER: {
          final Object tag = view.getTag();
          if ("layout/scheduler_hour_view_holder_0".equals(tag)) {
            return new SchedulerHourViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduler_hour_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMENUFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/search_menu_fragment_0".equals(tag)) {
            return new SearchMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_menu_fragment is invalid. Received: " + tag);
        }
        // Trace: internal number 76 selects this case. The tag "layout/select_installment_0"
        // passes and yields a SelectInstallmentBindingImpl. Anything else throws.
        case  LAYOUT_SELECTINSTALLMENT: {
          final Object tag = view.getTag();
          if ("layout/select_installment_0".equals(tag)) {
            return new SelectInstallmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_installment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/sign_up_fragment_0".equals(tag)) {
            return new SignUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTPROPERTYFRAGMENT: {
          final Object tag = view.getTag();
          if ("layout/sort_property_fragment_0".equals(tag)) {
            return new SortPropertyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_property_fragment is invalid. Received: " + tag);
        }
        // This is the case for the highest internal number, 79. After it, the switch ends and
        // control reaches the null return only if no case matched.
        case  LAYOUT_TITLEVIEW: {
          final Object tag = view.getTag();
          if ("layout/title_view_0".equals(tag)) {
            return new TitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when internalId is not a key of
    // INTERNAL_LAYOUT_ID_LOOKUP. Every number from 1 to 79 has a case that either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. It uses the same table lookup and
   * null-tag check as the single-view method, but reads the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method: internalId must be a layout resource id, and
    // an unknown id gives 0, skips the block, and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a layout known to the table, an untagged first view throws RuntimeException. For an
      // unknown layout, the tag is never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so any call that gets past the tag check falls through to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
