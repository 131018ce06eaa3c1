package app.injection;

import shipmentform.ShipmentFormInjector;

import status.StatusInjector;

import shipmentinfo.ShipmentInfoInjector;

import com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.TrackTraceReturnInjector;

import features.booking_creation.presentation.address_book.recipient.creation.RecipientFormFragmentInjector;
import features.booking_creation.presentation.address_book.sender.creation.SenderFormFragmentInjector;
import features.booking_creation.presentation.billing.creation.BillingAddressFormFragmentInjector;
import features.booking_creation.presentation.recipient.creation.InfoFormFragmentInjector;
import features.booking_creation.presentation.recipient.creation_info.InfoFragmentInjector;
import features.booking_creation.presentation.recipient.creation_info.sell_packaging.SellPackagingFragmentInjector;
import features.booking_creation.presentation.sender.SenderInfoFragmentInjector;
import features.booking_creation.presentation.ship.address.add.AddAddressInjector;
import features.booking_creation.presentation.ship.batch_ship.BatchShipInjector;
import features.booking_creation.presentation.ship.batch_ship.add.BatchShipAddInjector;
import features.booking_creation.presentation.ship.ship_now.GarsaLinInjector;
import features.booking_creation.presentation.summary.BookingCreationSummaryInjector;

import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationFragmentInjector;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationSuccessFragmentInjector;
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Gathers the injectors for fragments, dialogs, bottom sheets and other screen parts into one
 * component, so each screen listed here can be injected from it; removing an interface removes
 * that screen's injection method.
 */
public abstract class BaseScreenComponent
        implements
        clipboard.ClipBoardBottomSheetDialogInjector,
        codterms.BottomSheetCodTermsAndConditionInjector,
        com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.TrackAndTraceDetailInjector,
        com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.TrackAndTraceResultInjector,
        com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search.TrackAndTraceSearchInjector,
        TrackTraceReturnInjector,
        com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.ViewProofOfDeliveryInjector,
        consignment.ConsignmentDetailInjector,
        Ld.c_2,
        DefaultViewModelFactories.b_2,
        Td.a_2,
        features.booking_creation.presentation.address_book.recipient.RecipientListFragmentInjector,
        RecipientFormFragmentInjector,
        features.booking_creation.presentation.address_book.sender.SenderListFragmentInjector,
        SenderFormFragmentInjector,
        features.booking_creation.presentation.billing.BillingAddressListFragmentInjector,
        BillingAddressFormFragmentInjector,
        features.booking_creation.presentation.coupon.BookingCreationCouponListFragmentInjector,
        app.coupon2.ConditionCouponInjector,
        couponcode.FormCouponCodeBottomSheetDialogInjector,
        features.booking_creation.presentation.custom_parcel.CustomParcelListFragmentInjector,
        timeslot.TimeSlotInjector,
        features.booking_creation.presentation.discount.BookingCreationDiscountCouponListFragmentInjector,
        features.booking_creation.presentation.item_type.ItemTypeListFragmentInjector,
        features.booking_creation.presentation.parcel.ParcelListFragmentInjector,
        features.booking_creation.presentation.recipient.RecipientFragmentInjector,
        InfoFormFragmentInjector,
        InfoFragmentInjector,
        features.booking_creation.presentation.recipient.creation_info.parcel_information.ParcelInformationFragmentInjector,
        SellPackagingFragmentInjector,
        SenderInfoFragmentInjector,
        features.booking_creation.presentation.sender.creation.SenderInfoFormFragmentInjector,
        features.booking_creation.presentation.sender.edit_sender_address.EditSenderAddressFragmentInjector,
        features.booking_creation.presentation.sender.location.SenderLocationFragmentInjector,
        features.booking_creation.presentation.ship.address.AddressListFragmentInjector,
        AddAddressInjector,
        BatchShipInjector,
        BatchShipAddInjector,
        features.booking_creation.presentation.ship.billing.BillingInfoInjector,
        features.booking_creation.presentation.ship.billing.add.BillingInfoAddInjector,
        GarsaLinInjector,
        features.booking_creation.presentation.ship.success.GarsaLinSuccessInjector,
        features.booking_creation.presentation.success.BookingCreationSuccessInjector,
        BookingCreationSummaryInjector,
        codaccountlist.BridaNorListInjector,
        coddialog.CodDialogInjector,
        features.cod_account.presentation.select_cod.SelectCodFragmentInjector,
        features.create_shipment.presentation.address.CreateShipmentAddressInjector,
        multishipment.CreateMultiShipmentFragmentInjector,
        editrecipient.EditRecipientCreateShipmentFragmentInjector,
        confirmshipment.ConfirmShipmentInjector,
        ShipmentFormInjector,
        features.estimate_price.presentation.EstimatePriceFragmentInjector,
        ShipmentInfoInjector,
        etaxdelivery.ETaxDeliverySuccessFragmentInjector,
        etaxdelivery.ETaxAddressFragmentInjector,
        kexmain.KexMainInjector,
        kexclublist.KexClubListInjector,
        lorvalin.LorvaLinFragmentInjector,
        kexclubhome.KexClubInjector,
        features.kerry.club.presentation.compose.point.KexPointHistoryFragmentInjector,
        features.kerry.club.presentation.compose.point.expired.KexPointExpiredFragmentInjector,
        features.kerry.club.presentation.compose.privilege.KexPrivilegeFragmentInjector,
        kerryprivilege.KerryPrivilegeFragmentInjector,
        features.kerry.club.presentation.privilege.PrivilegeFragmentInjector,
        location.LocationFragmentInjector,
        locationdetail.LocationDetailInjector,
        kerryfriend.LocationDetailKerryFriendInjector,
        locationfilter.ServiceLocationFilterInjector,
        locationlabel.LocationLabelInjector,
        myshipmentlist.CyroZoFragmentInjector,
        shipmentdetail.ShipmentDetailFragmentInjector,
        shipmentdetail.ShipmentOptionBottomSheetInjector,
        confirmdialog.DialogConfirmShipmentInjector,
        shipmentlist.ShipmentListFragmentInjector,
        changemobile.ChangeMobileNoBottomSheetInjector,
        scanqrcode.ScanQrCodeFragmentInjector,
        scanresult.ScanResultInfoInjector,
        selectprovince.SelectProvinceDialogInjector,
        app.termcondition.presentation.TermAndConditionDialogInjector,
        resultdialog.ResultDialogInjector,
        userinfo.UserInjector,
        features.webview.presentation.webview.WebViewFragmentInjector,
        features.webview.presentation.webview.WebViewWithToolbarFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.login.LoginFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingChildFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent.SignConsentFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up.SignUpFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition.TermAndConditionFragmentInjector,
        NewUpdateInformationFragmentInjector,
        NewUpdateInformationSuccessFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod.ConsentCodFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod.TermAndConditionCodFragmentInjector,
        StatusInjector,
        codaccountdetail.BridaNorInjector,
        kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail.CyroZoDetailFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationFragmentInjector,
        notificationdetail.NotificationDetailFragmentInjector,
        kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFragmentInjector,
        SetPasswordFragmentInjector,
        service.ServiceInjector,
        ereceipt.ReceiptInjector,
        kerry.express.th.mobile.tracking.presenter.webview.CommonWebViewFragmentInjector,
        commoninfo.CommonInjector,
        terms.TermInjector,
        accountsummary.AccountInjector,
        support.SupportInjector,
        profileedit.ProfileInjector,
        state.StateInjector,
        contextinfo.ContextInjector,
        basedialog.BaseDialogInjector,
        codupdate.CodUpdateSuccessInjector,
        handshake.HandShakeTransferInjector,
        handshake.HandShakeConfirmInjector,
        handshake.HandShakeResultInjector,
        shipidcontroller.ShipidControllerInjector,
        confirm.ConfirmDialogInjector
        {
}
