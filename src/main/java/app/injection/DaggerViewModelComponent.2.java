package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.account.AccountViewModel;
import app.profile2.AdditionalServicePrefs;
import app.address.GetAddressListUseCase;
import app.address.SaveAddressUseCase;
import addressbook.usecase.GetAddressBookUseCase;
import app.agreement.usecase.SetAcceptAgreementUseCase;
import app.appconfig.GetAppConfigUseCase;
import app.bank.GetBankUseCase;
import app.booking.usecase.GetCancelReasonUseCase;
import app.changepassword.ChangePasswordViewModel;
import app.bridanor.BridaNorViewModel;
import app.bridanor.usecase.BridaNorUseCase;
import app.bridanor.usecase.GetBridaNorListUseCase;
import app.consignment.TrackAndTraceRepository;
import cod.model.ConsignmentViewModel;
import app.context.ContextHolder;
import app.coupon.CouponConditionFetcher;
import app.booking2.CouponListFetcher;
import app.booking2.DiscountCouponListFetcher;
import app.booking2.DiscountFetcher;
import app.createshipment.CreateShipmentDraftUseCase;
import app.shipment.usecase.CreateShipmentNowUseCase;
import app.entrypoint.LifecycleScope;
import app.error.ErrorUseCase;
import app.usecase.shipment.EvaluateListUseCase;
import app.evaluate.GetEvaluateQuestionUseCase;
import app.usecase.shipment.SubmitEvaluateUseCase;
import app.faq.FaqViewModel;
import app.handshake2.ConsignmentUseCase;
import app.handshaketransfer.HandShakeTransferSuccessViewModel;
import app.usecase.home.HomeUseCase;
import app.host.HostViewModel2;
import app.inject.Provider;
import app.lorvalin.GetLorvaLinTierUseCase;
import app.member.GetMemberPointUseCase;
import app.member.GetMemberUseCase;
import app.profile3.MemberPhoneViewModel;
import app.module.ApplicationContextFactory;
import app.notification.GetNotificationUseCase;
import app.otp.ReceiveOtpUseCase;
import app.otp.ResendOtpUseCase;
import profile.usecases.SetPasswordUseCase;
import pointtransaction.PointTransactionUseCase;
import app.preference.DevicePrefs;
import app.profile2.HomeMenuPrefs;
import app.preference.LanguagePrefs;
import app.preference.NotificationPrefs;
import app.preference.OnboardingPrefs;
import app.preference.SessionPrefs;
import app.profile2.SettingPrefs;
import app.privilege.PrivilegeInfo;
import app.agreement.usecase.RatingRepositoryHolder;
import app.rating.SubmitRatingUseCase;
import app.handshake.usecase.RatingKFUseCase;
import app.reward.GetRewardUseCase;
import app.shipment.GetShipmentUseCase;
import app.usecase.shipment.ShipmentBaseUseCase;
import app.shipment.UpdateShipmentUseCase;
import app.shipmentcreation.CreateShipmentViewModel;
import app.shipment2.ShipmentFetchUseCase;
import app.signup.RegisterUseCase;
import app.signup.UpdateConsentUseCase;
import app.termcondition.GetCodTermUseCase;
import app.termcondition.SignCodTermUseCase;
import app.tracking.GetTrackAndTraceResultUseCase;
import app.tracking.TrackAndTraceHistoryUseCase;
import app.tracking.usecase.RecentSearchQueryUseCase;

import co.th.domain.usecase.login.LoginUseCase;
import co.th.domain.usecase.profile.UpdateMemberUseCase;
import features.booking_creation.presentation.BookingCreationViewModel;
import features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListViewModel;
import features.booking_creation.presentation.address_book.recipient.creation.BookingCreationRecipientAddressBookFormViewModel;
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel;
import features.booking_creation.presentation.address_book.sender.creation.BookingCreationSenderAddressBookFormViewModel;
import features.booking_creation.presentation.billing.BillingAddressListViewModel;
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel;
import features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel;
import features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetViewModel;
import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetViewModel;
import features.booking_creation.presentation.custom_parcel.CustomParcelViewModel;
import features.booking_creation.presentation.discount.BookingCreationDiscountViewModel;
import features.booking_creation.presentation.item_type.ItemTypeListViewModel;
import features.booking_creation.presentation.parcel.ParcelListViewModel;
import features.booking_creation.presentation.recipient.BookingCreationRecipientListViewModel;
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormViewModel;
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoViewModel;
import features.booking_creation.presentation.sender.BookingCreationSenderInfoViewModel;
import features.booking_creation.presentation.sender.creation.BookingCreationSenderCreationViewModel;
import features.booking_creation.presentation.sender.edit_sender_address.BookingCreationEditSenderAddressViewModel;
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormViewModel;
import features.booking_creation.presentation.ship.address.AddressListViewModel;
import features.booking_creation.presentation.ship.address.add.AddressAddViewModel;
import features.booking_creation.presentation.ship.batch_ship.BatchShipViewModel;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddRecipientViewModel;
import features.booking_creation.presentation.ship.billing.BillingInfoListViewModel;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddViewModel;
import features.booking_creation.presentation.success.BookingCreationSuccessViewModel;
import features.booking_creation.presentation.summary.BookingCreationSummaryViewModel;
import features.cod_account.presentation.select_cod.BridaNorListViewModel;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentViewModel;
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentViewModel;
import features.create_shipment.presentation.recipient_list.RecipientListViewModel;
import features.create_shipment.presentation.single.CreateSingleShipmentViewModel;
import features.estimate_price.presentation.EstimatePriceViewModel;
import features.home.presentation.home.HomeViewModel;
import features.home.presentation.home.dialog.CodTermAndConditionViewModel;
import features.kerry.club.presentation.compose.kex_club.KexClubViewModel;
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameViewModel;
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsViewModel;
import features.kerry.club.presentation.kerry_club.LorvaLinViewModel;
import features.kerry.club.presentation.privilege.PrivilegeViewModel;
import features.zalberio.dialog.exitDialog.HandShakeExitViewModel;
import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryViewModel;
import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListViewModel;
import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressViewModel;
import features.zalberio.presentation.profile.HandShakeProfileViewModel;
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodViewModel;
import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailViewModel;
import features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailViewModel;
import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel;
import features.zalberio.presentation.transfer.HandShakeTransferViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt.EReceiptViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ETaxDeliverySuccessViewModel;
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFViewModel;
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostViewModel;
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountViewModel;
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipViewModel;

/**
 * Holds the per-ViewModel object graph. Each ViewModel's dependencies are built here on demand
 * from the singleton and activity-retained graphs it references.
 */
public final class DaggerViewModelComponent {

    /**
     * One instance serves one ViewModel scope. It reads from its parent graphs for longer-lived
     * objects and builds short-lived use cases and prefs fresh on each call.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        private Provider<BookingCreationSenderInfoViewModel> bookingCreationSenderInfoViewModelProvider;
        private Provider<PrivilegeInfo> privilegeInfoProvider;
        private Provider<BookingCreationSenderLocationFormViewModel> bookingCreationSenderLocationFormViewModelProvider;
        private Provider<BookingCreationSuccessViewModel> bookingCreationSuccessViewModelProvider;
        private Provider<BookingCreationSummaryViewModel> bookingCreationSummaryViewModelProvider;
        private Provider<BookingCreationViewModel> bookingCreationViewModelProvider;
        private Provider<CancellationBookingViewModel> cancellationBookingViewModelProvider;
        private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        private Provider<BridaNorListViewModel> bridaNorListViewModelProvider;
        private Provider<BridaNorViewModel> bridaNorViewModelProvider;
        private Provider<CodAddAccountViewModel> codAddAccountViewModelProvider;
        private Provider<CodTermAndConditionViewModel> codTermAndConditionViewModelProvider;
        private Provider<ConditionCouponBottomSheetViewModel> conditionCouponBottomSheetViewModelProvider;
        private Provider<ConsentCodViewModel> consentCodViewModelProvider;
        private Provider<CreateMultiShipmentViewModel> createMultiShipmentViewModelProvider;
        private Provider<CreateShipmentViewModel> createShipmentViewModelProvider;
        private Provider<CreateSingleShipmentViewModel> createSingleShipmentViewModelProvider;
        private Provider<ParcelListViewModel> parcelListViewModelProvider;
        private Provider<CustomParcelViewModel> customParcelViewModelProvider;
        private Provider<PrivilegeViewModel> privilegeViewModelProvider;
        private Provider<EReceiptViewModel> eReceiptViewModelProvider;
        private Provider<HostViewModel2> hostViewModel2Provider;
        private Provider<ETaxDeliverySuccessViewModel> eTaxDeliverySuccessViewModelProvider;
        private Provider<RatingKFViewModel> ratingKFViewModelProvider;
        private Provider<ETaxInvoiceViewModel> eTaxInvoiceViewModelProvider;
        private Provider<ReadyToShipViewModel> readyToShipViewModelProvider;
        private Provider<EditRecipientCreateShipmentViewModel> editRecipientCreateShipmentViewModelProvider;
        private Provider<RecipientListViewModel> recipientListViewModelProvider;
        private Provider<EstimatePriceViewModel> estimatePriceViewModelProvider;
        private Provider<FaqViewModel> faqViewModelProvider;
        private Provider<FormCouponCodeBottomSheetViewModel> formCouponCodeBottomSheetViewModelProvider;
        private Provider<HandShakeAccountSummaryViewModel> handShakeAccountSummaryViewModelProvider;
        private Provider<HandShakeBillingAddressListViewModel> handShakeBillingAddressListViewModelProvider;
        private Provider<HandShakeCodViewModel> handShakeCodViewModelProvider;
        private Provider<HandShakeConsignmentDetailViewModel> handShakeConsignmentDetailViewModelProvider;
        private Provider<HandShakeETaxAddressViewModel> handShakeETaxAddressViewModelProvider;
        private Provider<HandShakeExitViewModel> handShakeExitViewModelProvider;
        private Provider<AccountViewModel> accountViewModelProvider;
        private Provider<HandShakeProfileViewModel> handShakeProfileViewModelProvider;
        private Provider<AddressAddViewModel> addressAddViewModelProvider;
        private Provider<HandShakeShipmentDetailViewModel> handShakeShipmentDetailViewModelProvider;
        private Provider<AddressListViewModel> addressListViewModelProvider;
        private Provider<HandShakeShipmentListViewModel> handShakeShipmentListViewModelProvider;
        private Provider<MemberPhoneViewModel> memberPhoneViewModelProvider;
        private Provider<ConsignmentViewModel> consignmentViewModelProvider;
        private Provider<AuthenticationViewModel> authenticationViewModelProvider;
        private Provider<HandShakeTransferSuccessViewModel> handShakeTransferSuccessViewModelProvider;
        private Provider<BatchShipAddRecipientViewModel> batchShipAddRecipientViewModelProvider;
        private Provider<HandShakeTransferViewModel> handShakeTransferViewModelProvider;
        private Provider<BatchShipViewModel> batchShipViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<BillingAddressFormViewModel> billingAddressFormViewModelProvider;
        private Provider<HostViewModel> hostViewModelProvider;
        private Provider<BillingAddressListViewModel> billingAddressListViewModelProvider;
        private Provider<ItemTypeListViewModel> itemTypeListViewModelProvider;
        private Provider<BillingInfoAddViewModel> billingInfoAddViewModelProvider;
        private Provider<LorvaLinViewModel> lorvaLinViewModelProvider;
        private Provider<BillingInfoListViewModel> billingInfoListViewModelProvider;
        private Provider<KexClubGameViewModel> kexClubGameViewModelProvider;
        private Provider<BookingCreationCouponListViewModel> bookingCreationCouponListViewModelProvider;
        private Provider<KexClubRewardsViewModel> kexClubRewardsViewModelProvider;
        private Provider<BookingCreationDiscountViewModel> bookingCreationDiscountViewModelProvider;
        private Provider<KexClubViewModel> kexClubViewModelProvider;
        private Provider<BookingCreationEditSenderAddressViewModel> bookingCreationEditSenderAddressViewModelProvider;
        private Provider<BookingCreationRecipientAddressBookFormViewModel> bookingCreationRecipientAddressBookFormViewModelProvider;
        private Provider<BookingCreationRecipientAddressBookListViewModel> bookingCreationRecipientAddressBookListViewModelProvider;
        private Provider<ContextHolder> contextHolderProvider;
        private Provider<BookingCreationRecipientInfoFormViewModel> bookingCreationRecipientInfoFormViewModelProvider;
        private Provider<BookingCreationRecipientInfoViewModel> bookingCreationRecipientInfoViewModelProvider;
        private Provider<BookingCreationRecipientListViewModel> bookingCreationRecipientListViewModelProvider;
        private Provider<BookingCreationSenderAddressBookFormViewModel> bookingCreationSenderAddressBookFormViewModelProvider;
        private Provider<BookingCreationSenderAddressBookListViewModel> bookingCreationSenderAddressBookListViewModelProvider;
        private Provider<BookingCreationSenderCreationViewModel> bookingCreationSenderCreationViewModelProvider;
        /**
         * Self-reference passed to every SwitchingProvider so a provider can call back into this
         * component's private factories. It is assigned at field initialisation, before any
         * initialize method runs.
         */
        private final ViewModelComponentImpl viewModelComponentImpl = this;
        /**
         * The parent graphs are held by reference, not copied. Every repository or handler reached
         * through them is shared with every other ViewModel scope.
         */
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        /**
         * The same handle is returned to every caller through accessSavedStateHandle, so all
         * objects built in this scope see one saved state.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * A new use case is built on every call. Only the repository behind it, taken from the
         * singleton provider's get(), is shared. Callers must not rely on two calls returning the
         * same instance.
         */
        private GetTrackAndTraceResultUseCase getTrackAndTraceResultUseCase() {
            return new GetTrackAndTraceResultUseCase((TrackAndTraceRepository) SingletonComponentImpl.trackAndTraceRepositoryProvider(singletonCImpl).get());
        }

        // Static accessors for the private factories of this component.
        static GetCancelReasonUseCase accessGetCancelReasonUseCase(ViewModelComponentImpl component) {
            return component.getCancelReasonUseCase();
        }

        static ConsignmentUseCase accessConsignmentUseCase(ViewModelComponentImpl component) {
            return component.consignmentUseCase();
        }

        /**
         * Wraps the singleton shipment repository. The use case itself is not cached, so any state
         * it holds lasts only as long as the caller keeps it.
         */
        private ShipmentFetchUseCase shipmentFetchUseCase() {
            return new ShipmentFetchUseCase(SingletonComponentImpl.shipmentRepository(singletonCImpl));
        }

        /**
         * Shares the same track-and-trace repository instance as getTrackAndTraceResultUseCase and
         * recentSearchQueryUseCase. History and search results therefore come from one source.
         */
        private TrackAndTraceHistoryUseCase trackAndTraceHistoryUseCase() {
            return new TrackAndTraceHistoryUseCase((TrackAndTraceRepository) SingletonComponentImpl.trackAndTraceRepositoryProvider(singletonCImpl).get());
        }

        static BridaNorUseCase accessBridaNorUseCase(ViewModelComponentImpl component) {
            return component.bridaNorUseCase();
        }

        static ReceiveOtpUseCase accessReceiveOtpUseCase(ViewModelComponentImpl component) {
            return component.receiveOtpUseCase();
        }

        /**
         * The error handler comes from the singleton graph, so error handling set up there applies
         * to every ErrorUseCase built here.
         */
        private ErrorUseCase errorUseCase() {
            return new ErrorUseCase(SingletonComponentImpl.errorHandler(singletonCImpl));
        }

        /**
         * Uses the shipment data source, not the shipment repository used by shipmentFetchUseCase.
         * The two shipment use cases may therefore read from different layers.
         */
        private ShipmentBaseUseCase shipmentBaseUseCase() {
            return new ShipmentBaseUseCase(SingletonComponentImpl.shipmentDataSource(singletonCImpl));
        }

        static GetBridaNorListUseCase accessGetBridaNorListUseCase(ViewModelComponentImpl component) {
            return component.getBridaNorListUseCase();
        }

        static RegisterUseCase accessRegisterUseCase(ViewModelComponentImpl component) {
            return component.registerUseCase();
        }

        /**
         * A new SettingPrefs is created on each call, bound to the application context rather than
         * any activity context. This keeps it from holding an activity past its lifetime.
         */
        private SettingPrefs settingPrefs() {
            return new SettingPrefs(ApplicationContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)));
        }

        private RecentSearchQueryUseCase recentSearchQueryUseCase() {
            return new RecentSearchQueryUseCase((TrackAndTraceRepository) SingletonComponentImpl.trackAndTraceRepositoryProvider(singletonCImpl).get());
        }

        static GetCodTermUseCase accessGetCodTermUseCase(ViewModelComponentImpl component) {
            return component.getCodTermUseCase();
        }

        static GetEvaluateQuestionUseCase accessGetEvaluateQuestionUseCase(ViewModelComponentImpl component) {
            return component.getEvaluateQuestionUseCase();
        }

        /**
         * Built on the shared singleton preferences object rather than on a context, unlike
         * SettingPrefs, SessionPrefs, HomeMenuPrefs and DevicePrefs.
         */
        private AdditionalServicePrefs additionalServicePrefs() {
            return new AdditionalServicePrefs(SingletonComponentImpl.preferences(singletonCImpl));
        }

        /**
         * First of six setup steps that together assign the providers with indices 0 to 126. Each
         * index selects which object its SwitchingProvider builds when get() is called. Indices
         * must stay unique and must match the branches that read them, or get() will return the
         * wrong type. The savedStateHandle and lifecycleScope parameters are not read here.
         */
        private void initialize(SavedStateHandle savedStateHandleParam, LifecycleScope lifecycleScopeParam) {
            // Creating a SwitchingProvider builds nothing yet. The ViewModel is built only when
            // get() is called, so the order of these assignments has no side effects.
            accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 0);
            addressAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 1);
            addressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 2);
            memberPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 3);
            authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 4);
            batchShipAddRecipientViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 5);
            batchShipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 6);
            billingAddressFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 7);
            billingAddressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 8);
            billingInfoAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 9);
            billingInfoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 10);
            bookingCreationCouponListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 11);
            bookingCreationDiscountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 12);
            bookingCreationEditSenderAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 13);
            bookingCreationRecipientAddressBookFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 14);
            bookingCreationRecipientAddressBookListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 15);
            bookingCreationRecipientInfoFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 16);
            bookingCreationRecipientInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 17);
            bookingCreationRecipientListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 18);
            bookingCreationSenderAddressBookFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 19);
            bookingCreationSenderAddressBookListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 20);
            bookingCreationSenderCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 21);
            bookingCreationSenderInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 22);
            bookingCreationSenderLocationFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 23);
            // This step stops at index 24. initialize2 continues at 25, so a new provider must
            // take the next free index and not reuse one.
            bookingCreationSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 24);
        }

        static CouponListFetcher accessCouponListFetcher(ViewModelComponentImpl component) {
            return component.couponListFetcher();
        }

        static ResendOtpUseCase accessResendOtpUseCase(ViewModelComponentImpl component) {
            return component.resendOtpUseCase();
        }

        private RatingRepositoryHolder ratingRepositoryHolder() {
            return new RatingRepositoryHolder(SingletonComponentImpl.ratingRepository(singletonCImpl));
        }

        /**
         * Continues the index sequence from 25 to 49. The setup is split across several methods,
         * and the split points carry no meaning beyond keeping the index range contiguous.
         */
        private void initialize2(SavedStateHandle savedStateHandleParam, LifecycleScope lifecycleScopeParam) {
            bookingCreationSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 25);
            bookingCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 26);
            cancellationBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 27);
            changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 28);
            bridaNorListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 29);
            bridaNorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 30);
            codAddAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 31);
            codTermAndConditionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 32);
            conditionCouponBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 33);
            consentCodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 34);
            createMultiShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 35);
            createShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 36);
            createSingleShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 37);
            customParcelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 38);
            eReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 39);
            eTaxDeliverySuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 40);
            eTaxInvoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 41);
            editRecipientCreateShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 42);
            estimatePriceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 43);
            faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 44);
            formCouponCodeBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 45);
            handShakeAccountSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 46);
            handShakeBillingAddressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 47);
            handShakeCodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 48);
            handShakeConsignmentDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 49);
        }

        static DiscountFetcher accessDiscountFetcher(ViewModelComponentImpl component) {
            return component.discountFetcher();
        }

        static PointTransactionUseCase accessPointTransactionUseCase(ViewModelComponentImpl component) {
            return component.pointTransactionUseCase();
        }

        private GetAddressListUseCase getAddressListUseCase() {
            return new GetAddressListUseCase(SingletonComponentImpl.addressRepository(singletonCImpl));
        }

        /**
         * Covers indices 50 to 74. Not every provider here is a ViewModel: contextHolderProvider
         * (67) and privilegeInfoProvider (74) use the same index scheme for plain dependencies.
         */
        private void initialize3(SavedStateHandle savedStateHandleParam, LifecycleScope lifecycleScopeParam) {
            handShakeETaxAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 50);
            handShakeExitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 51);
            handShakeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 52);
            handShakeShipmentDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 53);
            handShakeShipmentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 54);
            consignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 55);
            handShakeTransferSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 56);
            handShakeTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 57);
            homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 58);
            hostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 59);
            itemTypeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 60);
            lorvaLinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 61);
            kexClubGameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 62);
            kexClubRewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 63);
            kexClubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 64);
            viewModelProvider65 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 65);
            viewModelProvider66 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 66);
            // Index 67 sits among ViewModel indices but yields a ContextHolder. The index
            // numbering does not group providers by kind.
            contextHolderProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 67);
            viewModelProvider68 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 68);
            viewModelProvider69 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 69);
            viewModelProvider70 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 70);
            viewModelProvider71 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 71);
            viewModelProvider72 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 72);
            viewModelProvider73 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 73);
            // PrivilegeInfo is provided through this component rather than built inline. Every
            // ViewModel in this scope that asks for it goes through this one provider field.
            privilegeInfoProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 74);
        }

        static DiscountCouponListFetcher accessDiscountCouponListFetcher(ViewModelComponentImpl component) {
            return component.discountCouponListFetcher();
        }

        static NotificationPrefs accessNotificationPrefs(ViewModelComponentImpl component) {
            return component.notificationPrefs();
        }

        private SaveAddressUseCase saveAddressUseCase() {
            return new SaveAddressUseCase(SingletonComponentImpl.addressRepository(singletonCImpl));
        }

        /**
         * Covers indices 75 to 99. Named ViewModel providers such as parcelListViewModelProvider
         * (89) are interleaved with numbered ones, so a free index must be checked across all six
         * setup steps.
         */
        private void initialize4(SavedStateHandle savedStateHandleParam, LifecycleScope lifecycleScopeParam) {
            viewModelProvider75 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 75);
            viewModelProvider76 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 76);
            viewModelProvider77 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 77);
            viewModelProvider78 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 78);
            viewModelProvider79 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 79);
            viewModelProvider80 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 80);
            viewModelProvider81 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 81);
            viewModelProvider82 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 82);
            viewModelProvider83 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 83);
            viewModelProvider84 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 84);
            viewModelProvider85 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 85);
            viewModelProvider86 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 86);
            viewModelProvider87 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 87);
            viewModelProvider88 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 88);
            parcelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 89);
            privilegeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 90);
            hostViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 91);
            ratingKFViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 92);
            readyToShipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 93);
            recipientListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 94);
            viewModelProvider95 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 95);
            viewModelProvider96 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 96);
            viewModelProvider97 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 97);
            viewModelProvider98 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 98);
            viewModelProvider99 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 99);
        }

        static GetShipmentUseCase accessGetShipmentUseCase(ViewModelComponentImpl component) {
            return component.getShipmentUseCase();
        }

        static SubmitRatingUseCase accessSubmitRatingUseCase(ViewModelComponentImpl component) {
            return component.submitRatingUseCase();
        }

        private GetMemberUseCase getMemberUseCase() {
            return new GetMemberUseCase(SingletonComponentImpl.memberRepository(singletonCImpl));
        }

        /**
         * Covers indices 100 to 124 in one contiguous run.
         */
        private void initialize5(SavedStateHandle savedStateHandleParam, LifecycleScope lifecycleScopeParam) {
            viewModelProvider100 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 100);
            viewModelProvider101 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 101);
            viewModelProvider102 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 102);
            viewModelProvider103 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 103);
            viewModelProvider104 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 104);
            viewModelProvider105 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 105);
            viewModelProvider106 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 106);
            viewModelProvider107 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 107);
            viewModelProvider108 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 108);
            viewModelProvider109 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 109);
            viewModelProvider110 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 110);
            viewModelProvider111 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 111);
            viewModelProvider112 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 112);
            viewModelProvider113 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 113);
            viewModelProvider114 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 114);
            viewModelProvider115 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 115);
            viewModelProvider116 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 116);
            viewModelProvider117 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 117);
            viewModelProvider118 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 118);
            viewModelProvider119 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 119);
            viewModelProvider120 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 120);
            viewModelProvider121 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 121);
            viewModelProvider122 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 122);
            viewModelProvider123 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 123);
            viewModelProvider124 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 124);
        }

        static SubmitEvaluateUseCase accessSubmitEvaluateUseCase(ViewModelComponentImpl component) {
            return component.submitEvaluateUseCase();
        }

        static SetAcceptAgreementUseCase accessSetAcceptAgreementUseCase(ViewModelComponentImpl component) {
            return component.setAcceptAgreementUseCase();
        }

        /**
         * Reads from the singleton booking repository. accessGetCancelReasonUseCase is the only
         * way in from outside this class.
         */
        private GetCancelReasonUseCase getCancelReasonUseCase() {
            return new GetCancelReasonUseCase(SingletonComponentImpl.bookingRepository(singletonCImpl));
        }

        /**
         * Final step, with indices 125 and 126. The highest assigned index is 126, so the next
         * provider added should take 127.
         */
        private void initialize6(SavedStateHandle savedStateHandleParam, LifecycleScope lifecycleScopeParam) {
            viewModelProvider125 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 125);
            viewModelProvider126 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 126);
        }

        static GetBankUseCase accessGetBankUseCase(ViewModelComponentImpl component) {
            return component.getBankUseCase();
        }

        static OnboardingPrefs accessOnboardingPrefs(ViewModelComponentImpl component) {
            return component.onboardingPrefs();
        }

        /**
         * Both COD use cases below wrap the same singleton COD account repository. An update made
         * through one is visible to the other.
         */
        private BridaNorUseCase bridaNorUseCase() {
            return new BridaNorUseCase(SingletonComponentImpl.bridaNorRepository(singletonCImpl));
        }

        /**
         * loginPrefs() is called on every invocation, so each LoginUseCase receives its own prefs
         * object next to the shared login repository.
         */
        private LoginUseCase loginUseCase() {
            return new LoginUseCase(SingletonComponentImpl.loginRepository(singletonCImpl), loginPrefs());
        }

        static GetAddressBookUseCase accessGetAddressBookUseCase(ViewModelComponentImpl component) {
            return component.getAddressBookUseCase();
        }

        static SetPasswordUseCase accessSetPasswordUseCase(ViewModelComponentImpl component) {
            return component.setPasswordUseCase();
        }

        private GetBridaNorListUseCase getBridaNorListUseCase() {
            return new GetBridaNorListUseCase(SingletonComponentImpl.bridaNorRepository(singletonCImpl));
        }

        /**
         * Session state is stored through a prefs object tied to the application context. Each
         * call creates a new wrapper, while the underlying storage is shared.
         */
        private SessionPrefs sessionPrefs() {
            return new SessionPrefs(ApplicationContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)));
        }

        static CreateShipmentNowUseCase accessCreateShipmentNowUseCase(ViewModelComponentImpl component) {
            return component.createShipmentNowUseCase();
        }

        static SignCodTermUseCase accessSignCodTermUseCase(ViewModelComponentImpl component) {
            return component.signCodTermUseCase();
        }

        /**
         * Pairs with signCodTermUseCase through accessSignCodTermUseCase. Fetching the terms and
         * signing them both go through the same singleton term repository.
         */
        private GetCodTermUseCase getCodTermUseCase() {
            return new GetCodTermUseCase(SingletonComponentImpl.termAndConditionRepository(singletonCImpl));
        }

        private GetNotificationUseCase getNotificationUseCase() {
            return new GetNotificationUseCase(SingletonComponentImpl.notificationRepository(singletonCImpl));
        }

        static CreateShipmentDraftUseCase accessCreateShipmentDraftUseCase(ViewModelComponentImpl component) {
            return component.createShipmentDraftUseCase();
        }

        static UpdateShipmentUseCase accessUpdateShipmentUseCase(ViewModelComponentImpl component) {
            return component.updateShipmentUseCase();
        }

        /**
         * couponListFetcher, discountFetcher and discountCouponListFetcher all wrap one shared
         * coupon repository. They differ only in the class that consumes it.
         */
        private CouponListFetcher couponListFetcher() {
            return new CouponListFetcher(SingletonComponentImpl.couponRepository(singletonCImpl));
        }

        private HomeMenuPrefs homeMenuPrefs() {
            return new HomeMenuPrefs(ApplicationContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)));
        }

        /**
         * Returns the stored handle directly rather than building a new one, unlike the other
         * accessors. This is the only accessor that exposes component state instead of a new
         * object.
         */
        static SavedStateHandle accessSavedStateHandle(ViewModelComponentImpl component) {
            return component.savedStateHandle;
        }

        static RatingKFUseCase accessRatingKFUseCase(ViewModelComponentImpl component) {
            return component.ratingKFUseCase();
        }

        static HomeUseCase accessHomeUseCase(ViewModelComponentImpl component) {
            return component.homeUseCase();
        }

        private DiscountFetcher discountFetcher() {
            return new DiscountFetcher(SingletonComponentImpl.couponRepository(singletonCImpl));
        }

        private DevicePrefs devicePrefs() {
            return new DevicePrefs(ApplicationContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonCImpl)));
        }

        static EvaluateListUseCase accessEvaluateListUseCase(ViewModelComponentImpl component) {
            return component.evaluateListUseCase();
        }

        static CouponConditionFetcher accessCouponConditionFetcher(ViewModelComponentImpl component) {
            return component.couponConditionFetcher();
        }

        static GetMemberPointUseCase accessGetMemberPointUseCase(ViewModelComponentImpl component) {
            return component.getMemberPointUseCase();
        }

        private DiscountCouponListFetcher discountCouponListFetcher() {
            return new DiscountCouponListFetcher(SingletonComponentImpl.couponRepository(singletonCImpl));
        }

        /**
         * Draws on the handshake repository. Its only path out of this class is
         * accessConsignmentUseCase.
         */
        private ConsignmentUseCase consignmentUseCase() {
            return new ConsignmentUseCase(SingletonComponentImpl.handShakeRepository(singletonCImpl));
        }

        static LanguagePrefs accessLanguagePrefs(ViewModelComponentImpl component) {
            return component.languagePrefs();
        }

        static GetRewardUseCase accessGetRewardUseCase(ViewModelComponentImpl component) {
            return component.getRewardUseCase();
        }

        static UpdateConsentUseCase accessUpdateConsentUseCase(ViewModelComponentImpl component) {
            return component.updateConsentUseCase();
        }

        /**
         * Built on the shipment data source, like shipmentBaseUseCase, so both read shipments from
         * the same source.
         */
        private GetShipmentUseCase getShipmentUseCase() {
            return new GetShipmentUseCase(SingletonComponentImpl.shipmentDataSource(singletonCImpl));
        }

        /**
         * OTP receipt uses the singleton OTP repository. Its only exposure is the static
         * accessReceiveOtpUseCase.
         */
        private ReceiveOtpUseCase receiveOtpUseCase() {
            return new ReceiveOtpUseCase(SingletonComponentImpl.otpRepository(singletonCImpl));
        }

        static GetAppConfigUseCase accessGetAppConfigUseCase(ViewModelComponentImpl component) {
            return component.getAppConfigUseCase();
        }

        static GetLorvaLinTierUseCase accessGetLorvaLinTierUseCase(ViewModelComponentImpl component) {
            return component.getLorvaLinTierUseCase();
        }

        static UpdateMemberUseCase accessUpdateMemberUseCase(ViewModelComponentImpl component) {
            return component.updateMemberUseCase();
        }
    }
}
