package app.injection;

import app.account.AccountModule;
import androidx.lifecycle.SavedStateHandle;
import app.navigation.share_viewmodel.NavigationViewModel;
import billing.BillingViewModel;
import context.ApplicationContextFactory;
import app.host.HostViewModel2;
import inject.DatabaseModule;
import app.profile3.MemberPhoneViewModel;
import app.membership.viewmodel.MembershipViewModel;
import navigation.NavigationActionViewModel;
import privilege.PrivilegeInfo;
import receipt.BillingReceiptViewModel;
import app.shipment4.RecyclerStateViewModel;
import scan.ScanQrViewModel;
import app.config.AppSettings;
import app.support.SupportModule;
import app.termcondition.presentation.TermAndConditionViewModel2;
import app.tracking.misc.TrackAndTraceViewModel;
import ui.state.UrlViewModel;

import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchViewModel;
import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel;
import features.booking_creation.presentation.BookingCreationViewModel;
import features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel;
import features.booking_creation.presentation.discount.BookingCreationDiscountViewModel;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel;
import features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel;
import features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel;
import features.booking_creation.presentation.sender.creation.BookingCreationSenderViewModel;
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel;
import features.booking_creation.presentation.ship.billing.BillingInfoListViewModel;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel;
import features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel;
import features.booking_creation.presentation.ship.success.GarsaLinSuccessViewModel;
import features.booking_creation.presentation.success.BookingCreationSuccessViewModel;
import features.booking_creation.presentation.summary.BookingCreationSummaryViewModel;
import features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel;
import features.cod_account.presentation.select_cod.BridaNorListViewModel;
import features.create_shipment.presentation.address.SelectLocationViewModel;
import features.estimate_price.presentation.EstimatePriceViewModel;
import features.kerry.club.presentation.compose.kex_club.KexClubViewModel;
import features.kerry.club.presentation.compose.point.KexPointHistoryViewModel;
import features.zalberio.dialog.exitDialog.HandShakeExitViewModel;
import features.term_and_condition.presentation.term_and_condtion.TermAndConditionViewModel;
import features.webview.presentation.feature.sfgo.SfgoWebViewViewModel;
import features.webview.presentation.webview.WebViewContentViewModel;
import features.webview.presentation.webview.WebViewParamsViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentState;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFormViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel;
import kerry.express.th.mobile.tracking.presenter.webview.WebViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxViewModel;
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentViewModel;
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingViewModel;
import presentation.shipment_detail.ShipmentDetailViewModel;
import presentation.shipment_main.ShipmentListViewModel;

// Dependency-injection wiring for view models: the component that holds a provider per view model,
// the switching provider that creates view models by index, and the view model class names used as keys.
public final class DaggerViewModelComponent {
  private static final class ViewModelComponentImpl extends BaseAdapterComponent {
    private DatabaseModule<BillingViewModel> billingViewModelProvider;

    private DatabaseModule<MemberPhoneViewModel> memberPhoneViewModelProvider;

    private DatabaseModule<AuthenticationViewModel> authenticationViewModelProvider;

    private DatabaseModule<BatchShipAddRecipientViewModel> batchShipAddRecipientViewModelProvider;

    private DatabaseModule<BookingCreationSenderInfoViewModel> bookingCreationSenderInfoViewModelProvider;

    private DatabaseModule<BookingCreationSenderLocationFormViewModel> bookingCreationSenderLocationFormViewModelProvider;

    private DatabaseModule<BookingCreationSuccessViewModel> bookingCreationSuccessViewModelProvider;

    private DatabaseModule<BookingCreationSummaryViewModel> bookingCreationSummaryViewModelProvider;

    private DatabaseModule<BookingCreationViewModel> bookingCreationViewModelProvider;

    private DatabaseModule<CancellationBookingViewModel> cancellationBookingViewModelProvider;

    private DatabaseModule<UrlViewModel> urlViewModelProvider;

    private DatabaseModule<BridaNorListViewModel> bridaNorListViewModelProvider;

    private DatabaseModule<EReceiptViewModel> eReceiptViewModelProvider;

    private DatabaseModule<ETaxInvoiceViewModel> eTaxInvoiceViewModelProvider;

    private DatabaseModule<EstimatePriceViewModel> estimatePriceViewModelProvider;

    private DatabaseModule<HandShakeExitViewModel> handShakeExitViewModelProvider;

    private DatabaseModule<ShipmentDetailViewModel> shipmentDetailViewModelProvider;

    private DatabaseModule<RecyclerStateViewModel> recyclerStateViewModelProvider;

    private DatabaseModule<NavigationActionViewModel> navigationActionViewModelProvider;

    private DatabaseModule<SignConsentState> signConsentStateProvider;

    private DatabaseModule<BillingInfoAddViewModel> billingInfoAddViewModelProvider;

    private DatabaseModule<BillingInfoListViewModel> billingInfoListViewModelProvider;

    private DatabaseModule<BookingCreationCouponListViewModel> bookingCreationCouponListViewModelProvider;

    private DatabaseModule<BookingCreationDiscountViewModel> bookingCreationDiscountViewModelProvider;

    private DatabaseModule<BookingCreationRecipientInfoFormViewModel> bookingCreationRecipientInfoFormViewModelProvider;

    private DatabaseModule<BookingCreationSenderViewModel> bookingCreationSenderViewModelProvider;

    private DatabaseModule<KexClubViewModel> kexClubViewModelProvider;

    private DatabaseModule<KexPointHistoryViewModel> kexPointHistoryViewModelProvider;

    private DatabaseModule<LoadBridaNorViewModel> loadBridaNorViewModelProvider;

    private DatabaseModule<LoginViewModel> loginViewModelProvider;

    private DatabaseModule<PrivilegeInfo> privilegeInfoProvider;

    private DatabaseModule<CyroZoViewModel> cyroZoComposeViewModelProvider;

    /**
     * Written with its full name because the imported CyroZoViewModel, used for the compose
     * provider above, comes from another package.
     */
    private DatabaseModule<kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel> cyroZoViewModelProvider;

    private DatabaseModule<NavigationViewModel> navigationViewModelProvider;

    private DatabaseModule<NewCreateShipmentViewModel> newCreateShipmentViewModelProvider;

    private DatabaseModule<NewMyBookingViewModel> newMyBookingViewModelProvider;

    private DatabaseModule<NewUpdateInformationViewModel> newUpdateInformationViewModelProvider;

    private DatabaseModule<AppSettings> appSettingsProvider;

    private DatabaseModule<NotificationDetailViewModel> notificationDetailViewModelProvider;

    private DatabaseModule<NotificationListViewModel> notificationListViewModelProvider;

    private DatabaseModule<HostViewModel2> hostViewModel2Provider;

    private DatabaseModule<ScanQrViewModel> scanQrViewModelProvider;

    private DatabaseModule<SelectLocationViewModel> selectLocationViewModelProvider;

    private DatabaseModule<SellPackagingViewModel> sellPackagingViewModelProvider;

    /**
     * Handed to each SwitchingProvider so that its cases can call the static getters of this
     * component.
     */
    private final ViewModelComponentImpl viewModelComponent = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * This handle is final and fixed per component, so every view model this component builds sees
     * the same saved state.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Provider that builds one view model chosen by its fixed id, using the three enclosing
     * components for dependencies. Every call to get() runs the matching constructor again, so
     * each call returns a new instance. Any caching or scoping has to come from whoever holds this
     * provider.
     */
    private static final class SwitchingProvider<T> implements DatabaseModule<T> {
      private final SingletonComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ViewModelComponentImpl viewModelComponent;

      /**
       * Selects the constructor case in get(). It must be paired with the matching T, because each
       * case casts its result to T without a check. A wrong pairing throws ClassCastException
       * where the caller uses the value, not inside this class.
       */
      private final int id;

      // Creates the view models with ids 100 to 199.
      private T createFromHundred() {
        // Only 100 to 126 have cases. Any other id that reaches this method, such as 127 to 199,
        // falls to the default and throws AssertionError.
        switch (id) {
          case 100:
            // Singleton dependencies are fetched through their providers with get() on every
            // construction. View-model-level use cases come from static getters that take this
            // provider's viewModelComponent.
            return (T) new SetPasswordViewModel(ViewModelComponentImpl.getSetPasswordUseCase(viewModelComponent),
                ViewModelComponentImpl.getValidatePasswordUseCase(viewModelComponent),
                ViewModelComponentImpl.getPasswordLoginUseCase(viewModelComponent),
                SingletonComponentImpl.getUserPreferencesProvider(singletonComponent).get(),
                SingletonComponentImpl.getEventTrackerProvider(singletonComponent).get(),
                SingletonComponentImpl.getSessionManagerProvider(singletonComponent).get());
          case 101:
            return (T) new SfgoWebViewViewModel(ViewModelComponentImpl.getSfgoUrlUseCase(viewModelComponent));
          case 102:
            // Takes the application context from the singleton component's context module, not
            // from an activity, so it does not tie this view model to one screen.
            return (T) new GarsaLinSuccessViewModel(
                ApplicationContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                ViewModelComponentImpl.getCreateShipmentSuccessUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinSummaryUseCase(viewModelComponent));
          case 103:
            // The argument order must match the GarsaLinViewModel constructor exactly. Several
            // arguments are use cases of similar shape, and the compiler cannot catch two of them
            // being swapped if their types match.
            return (T) new GarsaLinViewModel(
                ApplicationContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonComponent)),
                SingletonComponentImpl.getNavigationManagerProvider(singletonComponent).get(),
                ViewModelComponentImpl.getLoginPrefs(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinAddressUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinBillingUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinCouponUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinPriceUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinParcelUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinRecipientUseCase(viewModelComponent),
                ViewModelComponentImpl.getCreateShipmentUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinSenderUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinPaymentUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinCodUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinConfigUseCase(viewModelComponent),
                ViewModelComponentImpl.getGarsaLinDraftUseCase(viewModelComponent));
          case 104:
            // Cases 104 and 106 share the share-consignment, update-mobile-number and fetch use
            // cases. They differ only in the detail versus list use case.
            return (T) new ShipmentDetailViewModel(SingletonComponentImpl.getNavigationManagerProvider(singletonComponent).get(),
                ViewModelComponentImpl.getShipmentDetailUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentShareConsignmentUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentUpdateMobileNoUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentFetchUseCase(viewModelComponent));
          case 105:
            // The SavedStateHandle belongs to this view model component, so every view model
            // created through it shares that one handle. The same applies to cases 118 to 120 and
            // 123.
            return (T) new RecyclerStateViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
          case 106:
            return (T) new ShipmentListViewModel(SingletonComponentImpl.getNavigationManagerProvider(singletonComponent).get(),
                ViewModelComponentImpl.getShipmentListUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentShareConsignmentUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentUpdateMobileNoUseCase(viewModelComponent),
                ViewModelComponentImpl.getShipmentFetchUseCase(viewModelComponent));
          case 107:
            return (T) new NavigationActionViewModel(SingletonComponentImpl.getNavigationManagerProvider(singletonComponent).get());
          case 108:
            // Cases with no constructor arguments still go through this provider, so they are
            // created by id in the same way as the others.
            return (T) new SignConsentState();
          case 109:
            return (T) new SignUpFormViewModel();
          case 110:
            return (T) new MembershipViewModel(ViewModelComponentImpl.getLoginPrefs(viewModelComponent),
                SingletonComponentImpl.getNavigationManagerProvider(singletonComponent).get());
          case 111:
            return (T) new SupportModule();
          case 112:
            return (T) new AccountModule();
          case 113:
            return (T) new BillingReceiptViewModel();
          case 114:
            // Cases 114, 116 and 117 all receive the accept-agreement use case. Case 116 also
            // reads the terms preferences and the login preferences.
            return (T) new TermAndConditionCodViewModel(ViewModelComponentImpl.getSetAcceptAgreementUseCase(viewModelComponent));
          case 115:
            return (T) new TermAndConditionViewModel2(ViewModelComponentImpl.getUpdateTermUseCase(viewModelComponent));
          case 116:
            return (T) new TermAndConditionViewModel(ViewModelComponentImpl.getTermAndConditionUseCase(viewModelComponent),
                ViewModelComponentImpl.getSetAcceptAgreementUseCase(viewModelComponent),
                ViewModelComponentImpl.getUpdateConsentUseCase(viewModelComponent),
                SingletonComponentImpl.getTermsPreferencesProvider(singletonComponent).get(),
                SingletonComponentImpl.getNavigationManagerProvider(singletonComponent).get(),
                ViewModelComponentImpl.getLoginPrefs(viewModelComponent));
          case 117:
            // Written with its full name because TermAndConditionViewModel is already imported
            // from another package for case 116. Importing this one as well would make the simple
            // name ambiguous.
            return (T) new kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel(
                ViewModelComponentImpl.getAuthTermAndConditionUseCase(viewModelComponent),
                ViewModelComponentImpl.getCreateLorvaLinUseCase(viewModelComponent),
                ViewModelComponentImpl.getSetAcceptAgreementUseCase(viewModelComponent),
                ViewModelComponentImpl.getAcceptTermUseCase(viewModelComponent),
                ViewModelComponentImpl.getUpdateConsentUseCase(viewModelComponent));
          case 118:
            // Cases 118 and 120 use the same track-and-trace result use case. Case 119 uses the
            // list variant instead.
            return (T) new TrackAndTraceDetailViewModel(ViewModelComponentImpl.getTrackAndTraceResultUseCase(viewModelComponent),
                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
          case 119:
            return (T) new TrackAndTraceResultViewModel(ViewModelComponentImpl.getTrackAndTraceResultListUseCase(viewModelComponent),
                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
          case 120:
            return (T) new TrackAndTraceReturnViewModel(ViewModelComponentImpl.getTrackAndTraceResultUseCase(viewModelComponent),
                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
          case 121:
            return (T) new TrackAndTraceSearchViewModel(ViewModelComponentImpl.getTrackAndTraceSearchUseCase(viewModelComponent),
                ViewModelComponentImpl.getTrackAndTraceHistoryUseCase(viewModelComponent),
                ViewModelComponentImpl.getSaveTrackingNumberUseCase(viewModelComponent),
                ViewModelComponentImpl.getScanTrackingUseCase(viewModelComponent));
          case 122:
            return (T) new TrackAndTraceViewModel();
          case 123:
            return (T) new WebViewParamsViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
          case 124:
            return (T) new WebViewModel();
          case 125:
            return (T) new WebViewContentViewModel();
          case 126:
            return (T) new WelcomeEtaxViewModel(ViewModelComponentImpl.getEtaxUseCase(viewModelComponent),
                ViewModelComponentImpl.getUpdateTermUseCase(viewModelComponent));
          default:
            // The id is passed as the message so that an unknown id shows up directly in the
            // error.
            throw new AssertionError(id);
        }
      }

      /**
       * Routes by id / 100. For example, 117 / 100 = 1 goes to createFromHundred(), 42 / 100 = 0
       * goes to createBelowHundred(), and 250 / 100 = 2 throws. Java division truncates toward
       * zero, so a negative id from -1 to -99 also gives block 0 and reaches createBelowHundred().
       * Using an id of 200 or more needs a new block branch here as well as a new case.
       */
      @Override
      public T get() {
        // Ids are split into blocks of one hundred, each created by its own method.
        int block = id / 100;
        // Block 0 is checked last, so every non-zero block is either 1 or rejected.
        if (block != 0) {
          if (block != 1) {
            // Ids outside the known blocks fail with the id as the error message rather than
            // returning null.
            throw new AssertionError(id);
          }
          return createFromHundred();
        }
        return createBelowHundred();
      }
    }

    /**
     * Class names kept as strings, one per view model. Each value must equal the runtime name of
     * its class exactly, character for character. A rename or package move that does not also
     * update its string here leaves a key that matches nothing.
     */
    private static final class ViewModelClassNames {
      static String splashViewModelClassName = "D3.u";

      static String welcomeEtaxViewModelClassName = "kerry.express.th.mobile.tracking.ui.codmanagement.welcome.WelcomeEtaxViewModel";

      static String formCouponCodeBottomSheetViewModelClassName = "features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel";

      static String notificationDetailViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationDetailViewModel";

      static String bookingCreationSenderInfoViewModelClassName = "features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel";

      static String shipmentListViewModelClassName = "presentation.shipment_main.ShipmentListViewModel";

      static String eTaxDeliverySuccessViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel";

      static String editRecipientCreateShipmentViewModelClassName = "features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel";

      static String handShakeCodViewModelClassName = "features.zalberio.presentation.shipment.cod.dialog.HandShakeCodViewModel";

      static String sellPackagingViewModelClassName = "features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel";

      /**
       * Some values are short names such as this one. They must be kept exactly as written and not
       * replaced by the longer names used in the imports.
       */
      static String navigationActionViewModelClassName = "Dm.c";

      static String promotionViewModelClassName = "Re.b";

      static String setPasswordViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel";

      static String authenticationViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel";

      static String loadBridaNorViewModelClassName = "features.cod_account.presentation.load_cod_account.LoadBridaNorViewModel";

      static String parcelListViewModelClassName = "features.booking_creation.presentation.parcel.ParcelListViewModel";

      static String createSingleShipmentViewModelClassName = "features.create_shipment.presentation.single.CreateSingleShipmentViewModel";

      static String notificationListViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListViewModel";

      static String newCreateShipmentViewModelClassName = "kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentViewModel";

      static String sfgoWebViewViewModelClassName = "features.webview.presentation.feature.sfgo.SfgoWebViewViewModel";

      static String handShakeExitViewModelClassName = "features.zalberio.dialog.exitDialog.HandShakeExitViewModel";

      static String handShakeBillingAddressListViewModelClassName = "features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel";

      static String cyroZoDetailViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailViewModel";

      static String bookingCreationRecipientInfoFormViewModelClassName = "features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel";

      static String trackAndTraceResultViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultViewModel";

      static String scanQrViewModelClassName = "Mk.v";

      static String kexClubViewModelClassName = "features.kerry.club.presentation.compose.kex_club.KexClubViewModel";

      static String termAndConditionViewModelClassName = "features.term_and_condition.presentation.term_and_condtion.TermAndConditionViewModel";

      static String termAndConditionViewModel2ClassName = "e3.i";

      static String billingReceiptViewModelClassName = "nj.r";

      static String bookingCreationSummaryViewModelClassName = "features.booking_creation.presentation.summary.BookingCreationSummaryViewModel";

      static String onBoardingViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.j";

      static String ratingKFViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel";

      static String addressAddViewModelClassName = "features.booking_creation.presentation.ship.address.add.AddressAddViewModel";

      static String bookingCreationDiscountViewModelClassName = "features.booking_creation.presentation.discount.i";

      static String handShakeConsignmentDetailViewModelClassName = "features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel";

      static String lorvaLinViewModelClassName = "features.kerry.club.presentation.kerry_club.LorvaLinViewModel";

      static String estimatePriceViewModelClassName = "features.estimate_price.presentation.EstimatePriceViewModel";

      static String batchShipViewModelClassName = "features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel";

      /**
       * This and termAndConditionViewModelClassName end in the same simple name. They are two
       * different classes, told apart only by package.
       */
      static String termAndConditionAuthViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionViewModel";

      static String otpViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_otp.opt.OtpViewModel";

      static String billingAddressListViewModelClassName = "features.booking_creation.presentation.billing.BillingAddressListViewModel";

      static String editSenderAddressViewModelClassName = "features.booking_creation.presentation.sender.edit_sender_address.e";

      static String homeViewModelClassName = "features.home.presentation.home.HomeViewModel";

      static String kexClubGameViewModelClassName = "features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel";

      static String termAndConditionCodViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodViewModel";

      static String selectLocationViewModelClassName = "features.create_shipment.presentation.address.SelectLocationViewModel";

      static String billingAddressFormViewModelClassName = "features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel";

      static String bookingCreationSuccessViewModelClassName = "features.booking_creation.presentation.success.f";

      /**
       * Differs from cyroZoComposeViewModelClassName only in package. Both keys must stay
       * distinct.
       */
      static String cyroZoViewModelClassName = "kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoViewModel";

      static String kexClubRewardsViewModelClassName = "features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel";

      static String itemTypeListViewModelClassName = "features.booking_creation.presentation.item_type.ItemTypeListViewModel";

      static String billingInfoListViewModelClassName = "features.booking_creation.presentation.ship.billing.BillingInfoListViewModel";

      static String recyclerStateViewModelClassName = "xf.w";

      static String navigationViewModelClassName = "app.navigation.share_viewmodel.NavigationViewModel";

      static String handShakeShipmentListViewModelClassName = "features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel";

      static String deliveryViewModelClassName = "bj.d";

      static String bridaNorListViewModelClassName = "features.cod_account.presentation.select_cod.BridaNorListViewModel";

      static String addressSearchViewModelClassName = "Af.c";

      static String handShakeETaxAddressViewModelClassName = "features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel";

      static String privilegeInfoClassName = "wh.m";

      static String garsaLinViewModelClassName = "features.booking_creation.presentation.ship.ship_now.GarsaLinViewModel";

      static String bookingCreationSenderAddressBookFormViewModelClassName = "features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel";

      static String readyToShipViewModelClassName = "kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipViewModel";

      static String handShakeProfileViewModelClassName = "features.zalberio.presentation.profile.HandShakeProfileViewModel";

      static String trackAndTraceViewModelClassName = "Cc.b";

      static String shipmentDetailViewModelClassName = "presentation.shipment_detail.ShipmentDetailViewModel";

      static String bookingCreationSenderLocationFormViewModelClassName = "features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel";

      static String paymentViewModelClassName = "ef.e";

      static String billingViewModelClassName = "cj.L";

      static String billingInfoAddViewModelClassName = "features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel";

      static String newMyBookingViewModelClassName = "kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingViewModel";

      static String webViewClassName = "features.webview.presentation.webview.s";

      static String memberPhoneViewModelClassName = "xh.c";

      static String estimateDialogHelperClassName = "features.estimate_price.presentation.dialog.b";

      static String bookingCreationRecipientAddressBookListViewModelClassName = "features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel";

      static String eTaxInvoiceViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel";

      static String eReceiptViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel";

      static String newUpdateInformationViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationViewModel";

      static String memberCardViewModelClassName = "zh.b";

      static String appSettingsClassName = "J3.b";

      static String recipientListViewModelClassName = "features.create_shipment.presentation.recipient_list.RecipientListViewModel";

      static String locationDetailViewModelClassName = "presentation.information_ke.LocationDetailViewModel";

      static String batchShipAddRecipientViewModelClassName = "features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel";

      static String cyroZoComposeViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoViewModel";

      static String bookingCreationSenderAddressBookListViewModelClassName = "features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel";

      static String codTermAndConditionViewModelClassName = "features.home.presentation.home.dialog.CodTermAndConditionViewModel";

      static String kexPointHistoryViewModelClassName = "features.kerry.club.presentation.compose.point.KexPointHistoryViewModel";

      static String webViewModelClassName = "kerry.express.th.mobile.tracking.presenter.webview.d";

      static String createMultiShipmentViewModelClassName = "features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel";

      static String membershipViewModelClassName = "Gf.c";

      static String mapViewModelClassName = "Vi.g";

      static String hostViewModelClassName = "kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel";

      static String handShakeShipmentDetailViewModelClassName = "features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel";

      static String onBoardingIntroViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.c";

      static String accountModuleClassName = "Kh.b";

      static String trackAndTraceDetailViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailViewModel";

      static String hostViewModel2ClassName = "Gh.b";

      static String trackAndTraceReturnViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackAndTraceReturnViewModel";

      static String bookingCreationRecipientAddressBookFormViewModelClassName = "features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel";

      static String webViewParamsViewModelClassName = "features.webview.presentation.webview.i";

      static String bookingCreationRecipientListViewModelClassName = "features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel";

      static String addressListViewModelClassName = "features.booking_creation.presentation.ship.address.AddressListViewModel";

      static String bookingCreationViewModelClassName = "features.booking_creation.presentation.BookingCreationViewModel";

      static String signConsentStateClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.i";

      static String supportModuleClassName = "Kf.b";

      static String handShakeTransferViewModelClassName = "features.zalberio.presentation.transfer.HandShakeTransferViewModel";

      static String loginPasswordViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordViewModel";

      static String bookingCreationSenderViewModelClassName = "features.booking_creation.presentation.sender.creation.k";

      static String bookingCreationCouponListViewModelClassName = "features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel";

      static String cancellationBookingViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel";

      static String kexPrivilegeViewModelClassName = "features.kerry.club.presentation.compose.privilege.KexPrivilegeViewModel";

      static String couponViewModelClassName = "qf.c";

      static String garsaLinSuccessViewModelClassName = "features.booking_creation.presentation.ship.success.GarsaLinSuccessViewModel";

      static String loginViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginViewModel";

      static String handShakeAccountSummaryViewModelClassName = "features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel";

      static String trackAndTraceSearchViewModelClassName = "com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchViewModel";

      static String privilegeViewModelClassName = "features.kerry.club.presentation.privilege.PrivilegeViewModel";

      static String signUpFormViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.m";

      static String bookingCreationRecipientInfoViewModelClassName = "features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel";

      static String codAddAccountViewModelClassName = "kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel";

      static String locationDetailKerryFriendViewModelClassName = "presentation.information_kf.LocationDetailKerryFriendViewModel";

      static String urlViewModelClassName = "ne.b";

      static String conditionCouponBottomSheetViewModelClassName = "features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel";

      static String consentCodViewModelClassName = "kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel";

      static String customParcelClassName = "features.booking_creation.presentation.custom_parcel.i";

      static String locationViewModelClassName = "presentation.location_main.LocationViewModel";
    }
  }

  /**
   * Activity-level component. It keeps a reference to itself in the same way the view model
   * component does, along with its parent singleton and retained components.
   */
  private static final class ActivityComponentImpl extends BaseComponent {
    /**
     * Always this instance. It lets code that receives the component pass it on without a cast.
     */
    private final ActivityComponentImpl selfComponent = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;
  }
}
