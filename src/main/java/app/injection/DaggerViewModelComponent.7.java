package app.injection;

import androidx.fragment.app.Fragment;
import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog;
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.ViewProofOfDeliveryFragment;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog.VerifyIdentityDialog;
import createshipment.CreateMultiShipmentFragmentInjector;
import features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListFragment;
import features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormFragment;
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListFragment;
import features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormFragment;
import features.booking_creation.presentation.billing.BillingAddressListFragment;
import features.booking_creation.presentation.billing.creation.BillingAddressFormFragment;
import features.booking_creation.presentation.coupon.BookingCreationCouponListFragment;
import features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetDialog;
import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetDialog;
import features.booking_creation.presentation.custom_parcel.CustomParcelListFragment;
import features.booking_creation.presentation.dialog.SelectSellPackagingBottomSheetDialog;
import features.booking_creation.presentation.discount.BookingCreationDiscountCouponListFragment;
import features.booking_creation.presentation.item_type.ItemTypeListFragment;
import features.booking_creation.presentation.parcel.ParcelListFragment;
import features.booking_creation.presentation.recipient.BookingCreationRecipientListFragment;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormFragment;
import features.booking_creation.presentation.recipient.creation_info.parcel_information.ParcelInformationFragment;
import features.booking_creation.presentation.recipient.creation_info.sell_packaging.SellPackagingFragment;
import features.booking_creation.presentation.sender.creation.BookingCreationSenderInfoFormFragment;
import features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressFragment;
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment;
import features.booking_creation.presentation.ship.address.AddressListFragment;
import features.booking_creation.presentation.ship.address.add.AddressAddFragment;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientFragment;
import features.booking_creation.presentation.ship.billing.BillingInfoListFragment;
import features.booking_creation.presentation.ship.ship_now.GarsaLinFragment;
import features.booking_creation.presentation.success.BookingCreationSuccessFragment;
import features.booking_creation.presentation.summary.BookingCreationSummaryFragment;
import features.chrome_tabs.presentation.template.ChromeTabsFragment;
import features.cod_account.presentation.load_cod_account.LoadBridaNorFragment;
import features.cod_account.presentation.select_cod.BridaNorListFragment;
import features.create_shipment.presentation.address.SelectLocationFragment;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment;
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentFragment;
import features.create_shipment.presentation.recipient_list.RecipientListFragment;
import features.create_shipment.presentation.single.CreateSingleShipmentFragment;
import features.estimate_price.presentation.EstimatePriceFragment;
import features.home.presentation.home.HomeFragment;
import features.home.presentation.home.dialog.CodTermAndConditionDeclineDialog;
import features.home.presentation.home.dialog.CodTermAndConditionDialog;
import features.kerry.club.presentation.compose.faq.KexFendaVelFragment;
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameFragment;
import features.kerry.club.presentation.compose.point.KexPointHistoryFragment;
import features.kerry.club.presentation.kerry_club.LorvaLinFragment;
import features.kerry.club.presentation.privilege.PrivilegeFragment;
import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryFragment;
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListFragment;
import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressFragment;
import features.zalberio.presentation.profile.HandShakeProfileFragment;
import features.zalberio.presentation.shipment.cod.HandShakeCodUpdateSuccessFragment;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodConfirmDialogFragment;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment;
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailFragment;
import features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailFragment;
import features.zalberio.presentation.shipment.list.HandShakeShipmentListFragment;
import features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessFragment;
import features.splash.screen.presentation.splash_screen.SplashScreenFragment;
import features.webview.presentation.feature.sfgo.SfgoWebViewFragment;
import features.webview.presentation.webview.WebViewWithToolbarFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingChildFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationSuccessFragment;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodFragment;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodFragment;
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingFragment;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailFragment;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListFragment;
import kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpFragment;
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFragment;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordFragment;
import kerry.express.th.mobile.tracking.presenter.feature_template.template.TemplateFragment;
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment;
import kerry.express.th.mobile.tracking.presenter.webview.WebViewFragment;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragment;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingFragment;

import presentation.ScanQrCodeFragment;
import presentation.information_ke.LocationDetailFragment;
import presentation.information_kf.LocationDetailKerryFriendFragment;
import presentation.location_main.LocationFragment;
import presentation.location_main.dialog.BottomSheetServiceLocationFilterDialog;
import presentation.shipment_detail.ShipmentDetailFragment;
import presentation.shipment_main.ShipmentListFragment;
import presentation.shipment_main.dialog.BottomSheetShipmentChangeMobileNo;
import presentation.shipment_main.dialog.BottomSheetShipmentOption;
import presentation.shipment_rating.ShipmentRatingFragment;
import presentation.shipment_signature.BottomSheetShipmentSignature;

import recipientlist.RecipientListFragmentInjector;

/**
 * Holds the nested component classes. Nothing outside this file can reach them directly, because
 * they are private.
 */
public final class DaggerViewModelComponent {
  /**
   * Activity-level component whose behaviour comes from FormNavigation. FragmentInjector forwards
   * a() to an instance of this class.
   */
  private static final class ActivityComponentImpl extends FormNavigation {

    // Fully qualified view model class names, kept as strings for lookup by name.
    private static final class ViewModelClassNames {
      /**
       * The fields are static but not final, so any code in this nest can reassign them. A lookup
       * reads whatever value is current at the moment it runs.
       */
      static String conditionCouponViewModelName = "features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel";

      static String handShakeProfileViewModelName = "features.zalberio.presentation.profile.HandShakeProfileViewModel";

      static String cyroZoComposeViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel";

      static String handShakeExitViewModelName = "features.zalberio.dialog.exitDialog.HandShakeExitViewModel";

      static String navigationViewModelName = "app.navigation.share_viewmodel.NavigationViewModel";

      static String summaryViewModelName = "features.booking_creation.presentation.summary.BookingCreationSummaryViewModel";

      static String billingAddressFormViewModelName = "features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel";

      static String cyroZoDetailViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailViewModel";

      static String loginViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel";

      static String editRecipientCreateShipmentViewModelName = "features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel";

      static String hostViewModelName = "kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel";

      static String shipmentListViewModelName = "presentation.shipment_main.ShipmentListViewModel";

      /**
       * Keep this value exactly as given. It must match the runtime name of its class, not the
       * name written in source.
       */
      static String viewModelNameE1 = "Cc.b";

      static String authenticationViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel";

      static String trackAndTraceResultViewModelName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultViewModel";

      static String cyroZoViewModelName = "kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel";

      static String lorvaLinViewModelName = "features.kerry.club.presentation.kerry_club.LorvaLinViewModel";

      static String handShakeETaxAddressViewModelName = "features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel";

      static String addressBookRecipientFormViewModelName = "features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel";

      static String loginPasswordViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordViewModel";

      static String kexClubRewardsViewModelName = "features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel";

      static String sellPackagingViewModelName = "features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel";

      static String garsaLinViewModelName = "features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel";

      static String kexPointHistoryViewModelName = "features.kerry.club.presentation.compose.point.KexPointHistoryViewModel";

      /**
       * Keep this value exactly as given, for the same reason as viewModelNameE1.
       */
      static String viewModelNameK = "nj.r";

      static String locationViewModelName = "presentation.location_main.LocationViewModel";

      static String viewModelNameH = "ef.e";

      static String trackAndTraceReturnViewModelName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel";

      static String billingInfoAddViewModelName = "features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel";

      static String termAndConditionTermViewModelName = "features.term_and_condition.presentation.term_and_condtion.TermAndConditionViewModel";

      static String recipientInfoFormViewModelName = "features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel";

      static String viewModelNameO = "Re.b";

      static String handShakeShipmentListViewModelName = "features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel";

      static String createSingleShipmentViewModelName = "features.create_shipment.presentation.single.CreateSingleShipmentViewModel";

      static String eReceiptViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel";

      static String batchShipViewModelName = "features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel";

      static String viewModelNameI = "Vi.g";

      static String viewModelNameQ = "D3.u";

      static String locationDetailViewModelName = "presentation.information_ke.LocationDetailViewModel";

      /**
       * The last segment here is not a view model class name. Keep it exactly as it is, because
       * lookup compares the whole string.
       */
      static String customParcelViewModelName = "features.booking_creation.presentation.custom_parcel.i";

      static String eDeliverySuccessViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel";

      static String viewModelNameZ0 = "xh.c";

      static String billingAddressListViewModelName = "features.booking_creation.presentation.billing.BillingAddressListViewModel";

      /**
       * The value ends in a short class name rather than the view model's source name. Lookup
       * needs the string unchanged.
       */
      static String onBoardingViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.j";

      static String eTaxInvoiceViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel";

      static String addressBookRecipientListViewModelName = "features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel";

      static String newMyBookingViewModelName = "kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingViewModel";

      static String senderInfoViewModelName = "features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel";

      /**
       * The value ends in a short class name. Do not rewrite it to match the field's name.
       */
      static String webViewViewModelName = "features.webview.presentation.webview.s";

      static String termAndConditionViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel";

      static String viewModelNameF1 = "Mk.v";

      static String itemTypeListViewModelName = "features.booking_creation.presentation.item_type.ItemTypeListViewModel";

      static String viewModelNameL0 = "cj.L";

      static String kexClubGameViewModelName = "features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel";

      static String loadBridaNorViewModelName = "features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel";

      static String sfgoWebViewViewModelName = "features.webview.presentation.feature.sfgo.SfgoWebViewViewModel";

      static String couponListViewModelName = "features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel";

      /**
       * The value ends in a short class name, as with the other short entries above. Keep it
       * verbatim.
       */
      static String signUpViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.m";

      /**
       * The value ends in a short class name. Keep it verbatim.
       */
      static String signConsentViewModelName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.i";

      static String welcomeEtaxViewModelName = "kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxViewModel";

      static String viewModelNameG1 = "wh.m";

      static String viewModelNameJ1 = "Dm.c";

      static String viewModelNameU = "ne.b";

      static String readyToShipViewModelName = "kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipViewModel";

      static String newCreateShipmentViewModelName = "kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentViewModel";

      static String bookingCreationViewModelName = "features.booking_creation.presentation.BookingCreationViewModel";

      static String viewModelNameF0 = "zh.b";
    }

  }
  /**
   * Per-fragment injector. It keeps references to the app-wide component, the session-scoped
   * component and the activity-level component it was built from. Every instance is created
   * through the private constructor, so each reference is set once and never replaced.
   */
  private static final class FragmentInjector extends BaseScreenComponent {
    /**
     * Points at this same instance. Holding it changes nothing about lifetime, since it only
     * refers back to the object that owns it.
     */
    private final FragmentInjector selfComponent = this;
    private final AppComponent appComponent;
    private final ActivityRetainedComponentImpl sessionComponent;
    private final ActivityComponentImpl viewModelModule;

    /**
     * The fragmentModule argument is accepted but not stored. No method here can read the fragment
     * it was built for.
     */
    private FragmentInjector(AppComponent appComponent,
        ActivityRetainedComponentImpl sessionComponent, ActivityComponentImpl viewModelModule,
        Fragment fragmentModule) {
      // All three assignments must stay in the constructor. The fields are final, and the inject
      // and accessor methods read them without null checks.
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.viewModelModule = viewModelModule;
    }


    /**
     * Fetches the shared dependency from the app component's provider at call time, not at
     * construction. Each call uses whatever the provider yields at that moment.
     */
    private CreateMultiShipmentFragment injectCreateMultiShipmentFragment(
        CreateMultiShipmentFragment instance) {
      // If appComponent were null, this line would throw before
      // CreateMultiShipmentFragmentInjector is reached. The constructor assigns it from the
      // caller's argument without a check.
      CreateMultiShipmentFragmentInjector.injectDependency(instance, AppComponent.sharedDependencyProvider(appComponent).get());
      // Returns the same instance it was given, so a caller can chain the call or ignore the
      // result.
      return instance;
    }

    /**
     * Same pattern as injectCreateMultiShipmentFragment: it reads the shared dependency from the
     * provider on each call, then hands it to RecipientListFragmentInjector.
     */
    private RecipientListFragment injectRecipientListFragmentMembers(RecipientListFragment instance) {
      // Calling this twice on one fragment runs the injector twice, with two separate get()
      // results from the provider.
      RecipientListFragmentInjector.injectDependency(instance, AppComponent.sharedDependencyProvider(appComponent).get());
      return instance;
    }

    /**
     * Overrides with an empty body leave the passed instance untouched. A fragment or dialog
     * routed here gets no members set by this component, and calling the method more than once has
     * no effect either.
     */
    @Override
    public void injectBookingCreationSuccessFragment(BookingCreationSuccessFragment bookingCreationSuccessFragment) {

    }

    @Override
    public void injectCodTermAndConditionDialog(CodTermAndConditionDialog codTermAndConditionDialog) {

    }

    @Override
    public void injectItemTypeListFragment(ItemTypeListFragment itemTypeListFragment) {

    }

    @Override
    public void injectBookingCreationCouponListFragment(BookingCreationCouponListFragment bookingCreationCouponListFragment) {

    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {

    }

    @Override
    public void injectHostFragment(HostFragment hostFragment) {

    }

    @Override
    public void injectHandShakeCodDialogFragment(HandShakeCodDialogFragment handShakeCodDialogFragment) {

    }

    @Override
    public void injectParcelListFragment(ParcelListFragment parcelListFragment) {

    }

    @Override
    public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {

    }

    @Override
    public void injectKexClubGameFragment(KexClubGameFragment kexClubGameFragment) {

    }

    @Override
    public void injectBookingCreationDiscountCouponListFragment(BookingCreationDiscountCouponListFragment bookingCreationDiscountCouponListFragment) {

    }

    @Override
    public void injectBottomSheetServiceLocationFilterDialog(BottomSheetServiceLocationFilterDialog bottomSheetServiceLocationFilterDialog) {

    }

    @Override
    public void injectKexFendaVelFragment(KexFendaVelFragment kexFendaVelFragment) {

    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {

    }

    @Override
    public void injectViewProofOfDeliveryFragment(ViewProofOfDeliveryFragment viewProofOfDeliveryFragment) {

    }

    @Override
    public void injectBillingAddressFormFragment(BillingAddressFormFragment billingAddressFormFragment) {

    }

    @Override
    public void injectConditionCouponBottomSheetDialog(ConditionCouponBottomSheetDialog conditionCouponBottomSheetDialog) {

    }

    @Override
    public void injectShipmentListFragment(ShipmentListFragment shipmentListFragment) {

    }

    @Override
    public void injectTrackAndTraceReturnFragment(TrackAndTraceReturnFragment trackAndTraceReturnFragment) {

    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {

    }

    @Override
    public void injectCyroZoDetailFragment(CyroZoDetailFragment cyroZoDetailFragment) {

    }

    @Override
    public void injectFeatureTemplateFragment(features.template.presentation.template.TemplateFragment templateFragment) {

    }

    @Override
    public void injectParcelInformationFragment(ParcelInformationFragment parcelInformationFragment) {

    }

    @Override
    public void injectCustomParcelListFragment(CustomParcelListFragment customParcelListFragment) {

    }

    @Override
    public void injectTermAndConditionFragment(TermAndConditionFragment termAndConditionFragment) {

    }

    @Override
    public void injectSignConsentFragment(SignConsentFragment signConsentFragment) {

    }

    @Override
    public void injectBottomSheetShipmentSignature(BottomSheetShipmentSignature bottomSheetShipmentSignature) {

    }

    @Override
    public void injectSellPackagingFragment(SellPackagingFragment sellPackagingFragment) {

    }

    @Override
    public void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment) {

    }

    @Override
    public void injectLocationDetailFragment(LocationDetailFragment locationDetailFragment) {

    }

    @Override
    public void injectHandShakeConsignmentDetailFragment(HandShakeConsignmentDetailFragment handShakeConsignmentDetailFragment) {

    }

    @Override
    public void injectCancellationBookingFragment(CancellationBookingFragment cancellationBookingFragment) {

    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {

    }

    @Override
    public void injectTermAndConditionDialog(TermAndConditionDialog termAndConditionDialog) {

    }

    @Override
    public void injectNewMyBookingFragment(NewMyBookingFragment newMyBookingFragment) {

    }

    @Override
    public void injectSelectSellPackagingBottomSheetDialog(SelectSellPackagingBottomSheetDialog selectSellPackagingBottomSheetDialog) {

    }

    @Override
    public void injectHandShakeETaxAddressFragment(HandShakeETaxAddressFragment handShakeETaxAddressFragment) {

    }

    @Override
    public void injectTermAndConditionCodFragment(TermAndConditionCodFragment termAndConditionCodFragment) {

    }

    @Override
    public void injectBookingCreationEditSenderAddressFragment(BookingCreationEditSenderAddressFragment bookingCreationEditSenderAddressFragment) {

    }

    @Override
    public void injectHandShakeAccountSummaryFragment(HandShakeAccountSummaryFragment handShakeAccountSummaryFragment) {

    }

    @Override
    public void injectBillingAddressListFragment(BillingAddressListFragment billingAddressListFragment) {

    }

    @Override
    public void injectNewUpdateInformationSuccessFragment(NewUpdateInformationSuccessFragment newUpdateInformationSuccessFragment) {

    }

    @Override
    public void injectBookingCreationRecipientAddressBookFormFragment(BookingCreationRecipientAddressBookFormFragment bookingCreationRecipientAddressBookFormFragment) {

    }

    @Override
    public void injectBookingCreationSenderAddressBookFormFragment(BookingCreationSenderAddressBookFormFragment bookingCreationSenderAddressBookFormFragment) {

    }

    @Override
    public void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment) {

    }

    @Override
    public void injectCyroZoFragment(CyroZoFragment cyroZoFragment) {

    }

    @Override
    public void injectOnBoardingChildFragment(OnBoardingChildFragment onBoardingChildFragment) {

    }

    @Override
    public void injectFormCouponCodeBottomSheetDialog(FormCouponCodeBottomSheetDialog bottomSheetDialog) {

    }

    @Override
    public void injectBridaNorListFragment(BridaNorListFragment bridaNorListFragment) {

    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {

    }

    @Override
    public void injectHandShakeTransferSuccessFragment(HandShakeTransferSuccessFragment handShakeTransferSuccessFragment) {

    }

    @Override
    public void injectAddressAddFragment(AddressAddFragment addressAddFragment) {

    }

    @Override
    public void injectTrackAndTraceDetailFragment(TrackAndTraceDetailFragment trackAndTraceDetailFragment) {

    }

    @Override
    public void injectKexPointHistoryFragment(KexPointHistoryFragment kexPointHistoryFragment) {

    }

    @Override
    public void injectChromeTabsFragment(ChromeTabsFragment chromeTabsFragment) {

    }

    @Override
    public void injectBookingCreationSenderAddressBookListFragment(BookingCreationSenderAddressBookListFragment bookingCreationSenderAddressBookListFragment) {

    }

    @Override
    public void injectShipmentDetailFragment(ShipmentDetailFragment shipmentDetailFragment) {

    }

    @Override
    public void injectComposeCyroZoFragment(kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoFragment cyroZoComposeFragment) {

    }

    @Override
    public void injectEditRecipientCreateShipmentFragment(EditRecipientCreateShipmentFragment editRecipientCreateShipmentFragment) {

    }

    @Override
    public void injectTemplateFragment(TemplateFragment templateFragment) {

    }

    @Override
    public void injectBookingCreationRecipientInfoFormFragment(BookingCreationRecipientInfoFormFragment bookingCreationRecipientInfoFormFragment) {

    }

    @Override
    public void injectBookingCreationSenderLocationFormFragment(BookingCreationSenderLocationFormFragment bookingCreationSenderLocationFormFragment) {

    }

    @Override
    public void injectTrackAndTraceResultFragment(TrackAndTraceResultFragment trackAndTraceResultFragment) {

    }

    @Override
    public void injectEstimatePriceFragment(EstimatePriceFragment estimatePriceFragment) {

    }

    @Override
    public void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment) {

    }

    @Override
    public void injectBookingCreationRecipientListFragment(BookingCreationRecipientListFragment bookingCreationRecipientListFragment) {

    }

    @Override
    public void injectBatchShipAddRecipientFragment(BatchShipAddRecipientFragment batchShipAddRecipientFragment) {

    }

    @Override
    public void injectHandShakeBillingAddressListFragment(HandShakeBillingAddressListFragment handShakeBillingAddressListFragment) {

    }

    @Override
    public void injectBookingCreationSummaryFragment(BookingCreationSummaryFragment bookingCreationSummaryFragment) {

    }

    /**
     * Forwards to the activity-level component rather than building anything here. Every
     * FragmentInjector built from the same ActivityComponentImpl returns what that one instance
     * returns.
     */
    @Override
    public Pd.a_2.c_2 a() {
      return viewModelModule.a();
    }

    @Override
    public void injectCreateSingleShipmentFragment(CreateSingleShipmentFragment createSingleShipmentFragment) {

    }

    @Override
    public void injectHandShakeCodConfirmDialogFragment(HandShakeCodConfirmDialogFragment handShakeCodConfirmDialogFragment) {

    }

    @Override
    public void injectConsentCodFragment(ConsentCodFragment consentCodFragment) {

    }

    @Override
    public void injectSfgoWebViewFragment(SfgoWebViewFragment sfgoWebViewFragment) {

    }

    @Override
    public void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment) {

    }

    @Override
    public void injectHandShakeShipmentDetailFragment(HandShakeShipmentDetailFragment handShakeShipmentDetailFragment) {

    }

    @Override
    public void injectBottomSheetShipmentOption(BottomSheetShipmentOption bottomSheetShipmentOption) {

    }

    @Override
    public void injectShipmentRatingFragment(ShipmentRatingFragment shipmentRatingFragment) {

    }

    @Override
    public void injectFeatureWebViewFragment(features.webview.presentation.webview.WebViewFragment webViewFragment) {

    }

    @Override
    public void injectBottomSheetShipmentChangeMobileNo(BottomSheetShipmentChangeMobileNo bottomSheetShipmentChangeMobileNo) {

    }

    /**
     * This is one of the few overrides that does real work. It delegates to
     * injectRecipientListFragmentMembers, so the fragment's dependency is set during this call.
     */
    @Override
    public void injectRecipientListFragment(RecipientListFragment recipientListFragment) {
      // The returned instance is discarded. The fragment itself was modified in place, which is
      // all the caller relies on.
      injectRecipientListFragmentMembers(recipientListFragment);
    }

    @Override
    public void injectLocationFragment(LocationFragment locationFragment) {

    }

    @Override
    public void injectClipBoardBottomSheetDialog(ClipBoardBottomSheetDialog clipBoardBottomSheetDialog) {

    }

    @Override
    public void injectTrackAndTraceSearchFragment(TrackAndTraceSearchFragment trackAndTraceSearchFragment) {

    }

    @Override
    public void injectBookingCreationSenderInfoFormFragment(BookingCreationSenderInfoFormFragment bookingCreationSenderInfoFormFragment) {

    }

    @Override
    public void injectLoadBridaNorFragment(LoadBridaNorFragment loadBridaNorFragment) {

    }

    @Override
    public void injectPrivilegeFragment(PrivilegeFragment privilegeFragment) {

    }

    @Override
    public void injectBookingCreationRecipientAddressBookListFragment(BookingCreationRecipientAddressBookListFragment bookingCreationRecipientAddressBookListFragment) {

    }

    @Override
    public void injectCodTermAndConditionDeclineDialog(CodTermAndConditionDeclineDialog codTermAndConditionDeclineDialog) {

    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {

    }

    @Override
    public void injectHandShakeProfileFragment(HandShakeProfileFragment handShakeProfileFragment) {

    }

    @Override
    public void injectLocationDetailKerryFriendFragment(LocationDetailKerryFriendFragment locationDetailKerryFriendFragment) {

    }

    @Override
    public void injectWebViewWithToolbarFragment(WebViewWithToolbarFragment webViewWithToolbarFragment) {

    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {

    }

    @Override
    public void injectHandShakeShipmentListFragment(HandShakeShipmentListFragment handShakeShipmentListFragment) {

    }

    @Override
    public void injectHandShakeCodUpdateSuccessFragment(HandShakeCodUpdateSuccessFragment handShakeCodUpdateSuccessFragment) {

    }

    @Override
    public void injectGarsaLinFragment(GarsaLinFragment garsaLinFragment) {

    }

    @Override
    public void injectBillingInfoListFragment(BillingInfoListFragment billingInfoListFragment) {

    }

    @Override
    public void injectVerifyIdentityDialog(VerifyIdentityDialog verifyIdentityDialog) {

    }

    @Override
    public void injectLorvaLinFragment(LorvaLinFragment lorvaLinFragment) {

    }

  }
}
