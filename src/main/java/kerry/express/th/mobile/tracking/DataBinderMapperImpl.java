/*
 * Builds Android data-binding objects for this module's layouts and answers the reverse lookups
 * that data binding asks of a mapper. A layout resource id first goes through a static table to a
 * local id from 1 to 88. Integer division by 50 then picks one of two group methods. That method
 * checks the root view's tag string and constructs the binding class that belongs to that layout.
 * Two nested holder classes answer tag-to-resource-id and binding-id-to-name queries, and
 * collectDependencies returns 28 mappers from other modules. The static table, the switch cases
 * and the tag map share the same layouts and must be changed together.
 */
package kerry.express.th.mobile.tracking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding3.ProfileFormBinding;
import kerry.express.th.mobile.tracking.databinding.VerifyIdcardFragmentBinding;
import kerry.express.th.mobile.tracking.databinding.VerifyPassportFragmentBindingImpl;
import app.binding3.DialogSenderTutorialBinding;
import app.binding3.ContentBinding;
import app.binding3.ListItemBinding;
import app.binding3.FragmentContainerBinding;
import app.binding3.WebViewPanelBinding;
import app.binding3.NestedScrollBinding;
import app.binding2.CheckableItemBinding;
import app.binding3.CheckboxRowBinding;
import app.binding3.NewActivityBridaNorBinding;
import app.binding3.NewItemAvailableServiceBinding;
import app.binding3.DetailScreenBinding;
import app.binding3.ItemHandShakeEtaxDeliverySuccessDividerBinding;
import app.binding3.NewActivityLocationMainBinding;
import app.binding3.NewItemAvailableServicesShopBinding;
import app.binding3.BottomSheetDialogSingleSelectBinding;
import app.binding3.ItemHandShakeEtaxDeliverySuccessReceiptBinding;
import app.binding3.NewActivityMainAppBinding;
import app.binding3.NewItemCancelBookBinding;
import app.binding3.BottomSheetInputWeightBinding;
import app.binding3.NewActivityMainBinding;
import app.binding3.NewItemCancelBookSelectBinding;
import app.binding3.BottomSheetKerryLoanConsentBinding;
import app.binding3.DialogCustomAlertBinding;
import app.binding3.NotificationDetailBinding;
import app.binding3.NewActivityProfileBindingImpl;
import app.binding3.NewItemKfServiceBinding;
import app.binding3.BottomSheetKerryPackageInformationBinding;
import app.binding3.DialogCustomAlertSingleButtonBinding;
import app.binding3.ActivityNotificationListBinding;
import app.binding3.NewActivityUpdateInfomationBinding;
import app.binding3.NewItemOpeningHoursBinding;
import app.binding3.BottomSheetPickupFreeInformationBinding;
import app.binding3.DialogCustomAlertTwoButtonBinding;
import app.binding3.ItemNetworkStateBinding;
import app.binding3.NewFragmenTermAndConditiontCodBinding;
import app.binding3.NewItemSellingPackageBinding;
import app.binding3.NewFragmentAgreementBinding;
import app.binding3.NewItemSingleBottomSheetBinding;
import app.binding3.DialogGetdraftBinding;
import app.binding3.NewFragmentCancellationBookingBinding;
import app.binding3.NewPackageBadgeBinding;
import app.binding3.StatsItemBinding;
import app.binding3.ActivityEditBillingAddressBindingImpl;
import app.binding3.NewFragmentChildLoginBinding;
import app.binding3.ToastSuccessBinding;
import app.binding3.ItemImageBinding;
import app.binding3.EmptyStateBinding;
import app.binding3.NewFragmentCodConsentBindingImpl;
import app.binding3.TextValueBinding;
import app.binding3.ActivityRatingKfBindingImpl;
import app.binding3.NewFragmentLoginBinding;
import app.binding3.VhNotificationListItemBinding;
import app.binding3.EditFormBindingSecondaryImpl;
import app.binding3.EditFormBindingImpl;
import app.binding3.FormActivityBinding;
import app.binding3.RatingSuggestionBinding;
import app.binding3.TrackingResultBinding;
import app.binding3.DialogOneButtonCupertinoBindingImpl;
import app.binding3.NewFragmentMultiSelectDialogBindingImpl;
import app.binding3.LoadingContentBinding;
import app.binding3.CameraScreenBinding;
import app.binding3.DotsPagerScreenBinding;
import app.binding3.ViewTotalDueBindingImpl;
import app.binding3.ItemTrackingBinding;
import app.binding3.ImageTextBinding;
import app.binding3.LoadingBinding;
import app.binding3.SearchPanelBinding;
import app.binding3.ActivityAuthenticationUpdateBindingImpl;
import app.binding3.NewFragmentSetPasswordBindingImpl;
import app.binding3.ActivityBillingAddressListBindingImpl;
import app.binding3.NewFragmentShopInfoBindingImpl;
import app.binding3.BillingDetailBinding;
import app.binding3.WebContentBinding;
import app.binding3.FormFieldsBinding;
import app.binding3.DialogSavedraftBindingImpl;
import app.binding3.RootLayoutBinding;
import app.binding3.ActivityViewProofOfDeliveryBindingImpl;
import app.binding3.ContentPanelBinding;
import app.binding3.ToolbarButtonsBinding;
import app.binding2.ComposeHolderBindingImpl;
import app.databinding.layouts.FragmentContainerBindingImpl;
import app.dialogs.databinding.LoadingDialogViewBinding;
import app.ui.binding2.FragmentContainerSimpleBinding;

/**
 * Maps the layout ids of this module to their generated bindings.
 * Local ids run from 1 to 88 and are split into groups of 50, each handled by its own method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This table is keyed by layout resource id and gives the dense local id 1..88 used by the
     * switch statements. The initial capacity matches the 88 entries added below.
     */
    private static final SparseIntArray layoutIdToLocalId = new SparseIntArray(88);


    static {
        // Each resource id here must be paired with the local id whose case checks that same
        // layout's tag. Renumbering one side without the other would either build the wrong
        // binding or throw on a valid tag. Every local id from 1 to 88 must appear exactly once.
        layoutIdToLocalId.put(2131558431, 1);
        // SparseIntArray keeps its keys sorted and looks them up by binary search, whatever order
        // they were inserted in. The order of these put calls therefore does not affect lookups;
        // only each key-to-local-id pair matters. Each literal resource id here also appears as a
        // value in InnerLayoutIdLookup. Both tables must agree, or a round trip from tag to
        // resource id to binding fails.
        layoutIdToLocalId.put(2131558438, 2);
        layoutIdToLocalId.put(2131558440, 3);
        layoutIdToLocalId.put(2131558480, 4);
        layoutIdToLocalId.put(2131558488, 5);
        layoutIdToLocalId.put(2131558490, 6);
        layoutIdToLocalId.put(2131558493, 7);
        layoutIdToLocalId.put(2131558494, 8);
        layoutIdToLocalId.put(2131558527, 9);
        layoutIdToLocalId.put(2131558528, 10);
        layoutIdToLocalId.put(2131558544, 11);
        layoutIdToLocalId.put(2131558550, 12);
        layoutIdToLocalId.put(2131558567, 13);
        layoutIdToLocalId.put(2131558575, 14);
        layoutIdToLocalId.put(2131558602, 15);
        layoutIdToLocalId.put(2131558605, 16);
        layoutIdToLocalId.put(2131558607, 17);
        layoutIdToLocalId.put(2131558610, 18);
        layoutIdToLocalId.put(2131558612, 19);
        layoutIdToLocalId.put(2131558613, 20);
        layoutIdToLocalId.put(2131558616, 21);
        // The resource ids jump from 2131558616 to 2131558779 between local ids 21 and 22. A
        // layout id that falls in such a gap has no entry, so get returns SparseIntArray's default
        // of 0. getDataBinder then returns null for that layout instead of throwing.
        layoutIdToLocalId.put(2131558779, 22);
        layoutIdToLocalId.put(2131558793, 23);
        layoutIdToLocalId.put(2131558794, 24);
        layoutIdToLocalId.put(2131558795, 25);
        layoutIdToLocalId.put(2131558803, 26);
        layoutIdToLocalId.put(2131558807, 27);
        layoutIdToLocalId.put(2131558809, 28);
        layoutIdToLocalId.put(2131558816, 29);
        layoutIdToLocalId.put(2131558817, 30);
        layoutIdToLocalId.put(2131558831, 31);
        layoutIdToLocalId.put(2131558832, 32);
        layoutIdToLocalId.put(2131558834, 33);
        layoutIdToLocalId.put(2131558835, 34);
        // Local id 35 is keyed by 2131558928. The local ids stay consecutive while the resource
        // ids skip freely, because only the local ids feed the group switch and its division by
        // 50.
        layoutIdToLocalId.put(2131558928, 35);
        layoutIdToLocalId.put(2131558991, 36);
        layoutIdToLocalId.put(2131559005, 37);
        layoutIdToLocalId.put(2131559006, 38);
        layoutIdToLocalId.put(2131559030, 39);
        layoutIdToLocalId.put(2131559053, 40);
        layoutIdToLocalId.put(2131559207, 41);
        layoutIdToLocalId.put(2131559208, 42);
        layoutIdToLocalId.put(2131559209, 43);
        layoutIdToLocalId.put(2131559210, 44);
        layoutIdToLocalId.put(2131559211, 45);
        layoutIdToLocalId.put(2131559212, 46);
        layoutIdToLocalId.put(2131559213, 47);
        layoutIdToLocalId.put(2131559214, 48);
        layoutIdToLocalId.put(2131559215, 49);
        // Local id 50 is the last one that the dispatch sends to createBindingGroupOne. A layout
        // given local id 50 or below needs its case in that method, not in the second group
        // method.
        layoutIdToLocalId.put(2131559216, 50);
        // Entries from here on are served by createBindingGroupTwo. Integer division truncates, so
        // (88 - 1) / 50 gives 1 rather than 1.74, and (100 - 1) / 50 is also 1. Every local id up
        // to 100 therefore lands in that method.
        layoutIdToLocalId.put(2131559217, 51);
        layoutIdToLocalId.put(2131559218, 52);
        layoutIdToLocalId.put(2131559219, 53);
        layoutIdToLocalId.put(2131559220, 54);
        layoutIdToLocalId.put(2131559221, 55);
        layoutIdToLocalId.put(2131559222, 56);
        layoutIdToLocalId.put(2131559223, 57);
        layoutIdToLocalId.put(2131559224, 58);
        layoutIdToLocalId.put(2131559225, 59);
        layoutIdToLocalId.put(2131559226, 60);
        layoutIdToLocalId.put(2131559227, 61);
        layoutIdToLocalId.put(2131559228, 62);
        layoutIdToLocalId.put(2131559229, 63);
        layoutIdToLocalId.put(2131559230, 64);
        layoutIdToLocalId.put(2131559231, 65);
        layoutIdToLocalId.put(2131559232, 66);
        layoutIdToLocalId.put(2131559233, 67);
        layoutIdToLocalId.put(2131559234, 68);
        layoutIdToLocalId.put(2131559235, 69);
        // Resource id 2131559236 is skipped between local ids 69 and 70, so a view passed with
        // that layout id gets null from getDataBinder rather than a tag check.
        layoutIdToLocalId.put(2131559237, 70);
        layoutIdToLocalId.put(2131559238, 71);
        layoutIdToLocalId.put(2131559239, 72);
        layoutIdToLocalId.put(2131559240, 73);
        layoutIdToLocalId.put(2131559241, 74);
        layoutIdToLocalId.put(2131559242, 75);
        layoutIdToLocalId.put(2131559243, 76);
        layoutIdToLocalId.put(2131559331, 77);
        layoutIdToLocalId.put(2131559333, 78);
        layoutIdToLocalId.put(2131559334, 79);
        layoutIdToLocalId.put(2131559335, 80);
        // Local id 81 is the last entry keyed by a literal. That literal must equal the matching
        // value in InnerLayoutIdLookup. Otherwise getLayoutId would hand back an id this table
        // does not hold, and getDataBinder would return null for it.
        layoutIdToLocalId.put(2131559351, 81);
        // Layouts of screens built since: the update-information form, the my-shipment compose
        // holder, the ship and shipment-detail nav hosts, the create-shipment host and the loading
        // dialog.
        layoutIdToLocalId.put(R.layout.edit_form, 82);
        // Unlike the literals above, these keys are read from R.layout, so they follow whatever
        // value the build assigns. If one of them ever equalled a literal above, put would
        // overwrite that key's earlier local id. Views of the earlier layout would then be sent to
        // this case, and its tag check would reject them.
        layoutIdToLocalId.put(R.layout.fragment_compose_holder, 83);
        layoutIdToLocalId.put(R.layout.fragment_container_alt, 84);
        layoutIdToLocalId.put(R.layout.fragment_container, 85);
        layoutIdToLocalId.put(R.layout.item_loading, 86);
        // The ship-from-home verify-account pages (passport and ID card).
        layoutIdToLocalId.put(R.layout.verify_passport_fragment, 87);
        // Local id 88 is the highest in the table, which matches the initial capacity of 88 here
        // and the 88 entries in InnerLayoutIdLookup. A further layout needs local id 89, a case in
        // createBindingGroupTwo and a tag entry in InnerLayoutIdLookup, all three together.
        layoutIdToLocalId.put(R.layout.verify_idcard_fragment, 88);
    }


    /**
     * Lists the mappers of the other modules, each a new instance created on every call, so the
     * returned list is never shared between callers. The shown code only builds and returns the
     * list. Whatever consumes it decides how layouts missing from this class's table are resolved.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 28 equals the number of add calls below, so the backing array is
        // filled exactly and is never reallocated.
        List<DataBinderMapper> result = new ArrayList<>(28);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.navigation.DataBinderMapperImpl());
        result.add(new app.shared.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        result.add(new co.th.analytic.DataBinderMapperImpl());
        result.add(new co.th.common.DataBinderMapperImpl());
        result.add(new co.th.core.DataBinderMapperImpl());
        result.add(new co.th.data.DataBinderMapperImpl());
        result.add(new co.th.domain.DataBinderMapperImpl());
        result.add(new com.dalsarel.express.th.mobile.track_and_trace.DataBinderMapperImpl());
        result.add(new features.booking_creation.DataBinderMapperImpl());
        result.add(new features.chrome_tabs.DataBinderMapperImpl());
        result.add(new features.cod_account.DataBinderMapperImpl());
        result.add(new features.create_shipment.DataBinderMapperImpl());
        result.add(new features.estimate_price.DataBinderMapperImpl());
        result.add(new features.home.DataBinderMapperImpl());
        result.add(new features.host.DataBinderMapperImpl());
        result.add(new features.kerry.club.DataBinderMapperImpl());
        result.add(new features.location.DataBinderMapperImpl());
        result.add(new features.notification.DataBinderMapperImpl());
        result.add(new features.qrcode.DataBinderMapperImpl());
        result.add(new features.zalberio.DataBinderMapperImpl());
        result.add(new features.shipment.DataBinderMapperImpl());
        result.add(new features.splash.screen.DataBinderMapperImpl());
        result.add(new features.template.DataBinderMapperImpl());
        result.add(new features.term_and_condition.DataBinderMapperImpl());
        result.add(new features.webview.DataBinderMapperImpl());
        result.add(new resource.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns an inflated root view and its layout resource id into a binding. The layout id is
     * first mapped to a local id; a local id of 0 means the layout is not in this module's table,
     * and the method returns null. For any mapped layout, the view must carry a non-null tag
     * before a group method checks that tag's exact value.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no layout is stored under local id
        // 0. So 0 doubles as "not found", which works only because local ids start at 1.
        int localizedLayoutId = layoutIdToLocalId.get(layoutId);
        // The table holds only local ids 1 to 88, so this test is the same as asking whether the
        // layout id is in the table at all.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be mapped, so a view without a tag
            // from an unmapped layout gets null rather than an exception. The same tag object is
            // passed down, so the group method compares exactly what was null-checked here.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is reported here without naming the layout. A tag that is present
                // but wrong is reported in the group method with the layout name and the received
                // value.
                throw new RuntimeException("view must have a tag");
            }
            // Local ids start at 1, so subtracting 1 puts ids 1..50 in group 0 and 51..88 in group
            // 1. For example, id 50 gives (50 - 1) / 50 = 0 and id 51 gives (51 - 1) / 50 = 1. The
            // divisor must stay equal to the size of each group method's case range, or ids would
            // be sent to a method that has no case for them.
            switch ((localizedLayoutId - 1) / 50) {
                // Local ids 1 to 50 reach here. For example, local id 23 gives (23 - 1) / 50 = 0
                // and is built by case 23 of the first group.
                case 0: {
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                }
                // Local ids 51 to 100 reach here. For example, local id 86 gives (86 - 1) / 50 = 1
                // and is built by case 86 of the second group.
                case 1: {
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unmapped layouts. It would also be reached for a mapped local id above 100,
        // whose group index of 2 or more has no case in the switch above.
        return null;
    }

    // No multi-view bindings are mapped here; only the tag of the first view is validated.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // read only when at least one view exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload: an absent layout id gives 0 and
        // skips the tag check.
        int localizedLayoutId = layoutIdToLocalId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether or not the layout is mapped, so this
        // overload always returns null.
        return null;
    }

    /**
     * Handles local ids 1 to 50. Each case accepts exactly one tag string: the layout name with
     * the prefix layout/ and the suffix _0. Any other tag makes the case throw
     * IllegalArgumentException naming that layout. equals is called on the literal, so a
     * non-String tag simply fails the match instead of causing a ClassCastException. The tag is
     * then concatenated into the message through its toString.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every local id from 1 to 50 has a case, and each case either returns or throws. The
        // return null after this switch runs only if the method is called with an id outside that
        // range, and the division in getDataBinder prevents that.
        switch (localizedLayoutId) {
            case 1: {
                // A view inflated from resource 2131558431 gets local id 1 from the table, and (1
                // - 1) / 50 = 0 sends it here. Only the tag
                // "layout/activity_add_billing_address_0" then yields an EditFormBindingImpl.
                if ("layout/activity_add_billing_address_0".equals(tag)) {
                    return new EditFormBindingImpl(component, view);
                }
                else {
                    // The message names the layout this local id belongs to and appends the
                    // received tag. A view passed with this layout id but tagged for another
                    // layout is therefore reported with both names visible.
                    throw new IllegalArgumentException("The tag for activity_add_billing_address is invalid. Received: " + tag);
                }
            }
            case 2: {
                if ("layout/activity_authentication_update_0".equals(tag)) {
                    return new ActivityAuthenticationUpdateBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_authentication_update is invalid. Received: " + tag);
                }
            }
            case 3: {
                if ("layout/activity_billing_address_list_0".equals(tag)) {
                    return new ActivityBillingAddressListBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_billing_address_list is invalid. Received: " + tag);
                }
            }
            case 4: {
                if ("layout/activity_edit_billing_address_0".equals(tag)) {
                    return new ActivityEditBillingAddressBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_edit_billing_address is invalid. Received: " + tag);
                }
            }
            case 5: {
                if ("layout/activity_edit_receipt_0".equals(tag)) {
                    return new EditFormBindingSecondaryImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_edit_receipt is invalid. Received: " + tag);
                }
            }
            case 6: {
                if ("layout/activity_ereceipt_0".equals(tag)) {
                    // The class built for each case is fixed in this code, not derived from the
                    // tag. Changing which binding a layout gets means editing this constructor
                    // call and its import.
                    return new TrackingResultBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_ereceipt is invalid. Received: " + tag);
                }
            }
            case 7: {
                if ("layout/activity_etax_delivery_success_0".equals(tag)) {
                    return new ItemTrackingBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_etax_delivery_success is invalid. Received: " + tag);
                }
            }
            case 8: {
                if ("layout/activity_etax_invoice_0".equals(tag)) {
                    return new LoadingBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_etax_invoice is invalid. Received: " + tag);
                }
            }
            case 9: {
                if ("layout/activity_notification_detail_0".equals(tag)) {
                    return new NotificationDetailBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
                }
            }
            case 10: {
                if ("layout/activity_notification_list_0".equals(tag)) {
                    return new ActivityNotificationListBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
                }
            }
            case 11: {
                if ("layout/activity_rating_kf_0".equals(tag)) {
                    return new ActivityRatingKfBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_rating_kf is invalid. Received: " + tag);
                }
            }
            case 12: {
                if ("layout/activity_scanner_lanlavo_0".equals(tag)) {
                    return new CameraScreenBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_scanner_lanlavo is invalid. Received: " + tag);
                }
            }
            case 13: {
                if ("layout/activity_temporary_receipt_0".equals(tag)) {
                    return new BillingDetailBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_temporary_receipt is invalid. Received: " + tag);
                }
            }
            case 14: {
                if ("layout/activity_view_proof_of_delivery_0".equals(tag)) {
                    return new ActivityViewProofOfDeliveryBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for activity_view_proof_of_delivery is invalid. Received: " + tag);
                }
            }
            case 15: {
                if ("layout/bottom_sheet_custom_package_information_0".equals(tag)) {
                    return new NestedScrollBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_custom_package_information is invalid. Received: " + tag);
                }
            }
            case 16: {
                if ("layout/bottom_sheet_dialog_multi_select_0".equals(tag)) {
                    return new DetailScreenBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_multi_select is invalid. Received: " + tag);
                }
            }
            case 17: {
                if ("layout/bottom_sheet_dialog_single_select_0".equals(tag)) {
                    return new BottomSheetDialogSingleSelectBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_single_select is invalid. Received: " + tag);
                }
            }
            case 18: {
                if ("layout/bottom_sheet_input_weight_0".equals(tag)) {
                    return new BottomSheetInputWeightBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_input_weight is invalid. Received: " + tag);
                }
            }
            case 19: {
                if ("layout/bottom_sheet_kerry_loan_consent_0".equals(tag)) {
                    return new BottomSheetKerryLoanConsentBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_kerry_loan_consent is invalid. Received: " + tag);
                }
            }
            case 20: {
                if ("layout/bottom_sheet_kerry_package_information_0".equals(tag)) {
                    return new BottomSheetKerryPackageInformationBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_kerry_package_information is invalid. Received: " + tag);
                }
            }
            case 21: {
                if ("layout/bottom_sheet_pickup_free_information_0".equals(tag)) {
                    return new BottomSheetPickupFreeInformationBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for bottom_sheet_pickup_free_information is invalid. Received: " + tag);
                }
            }
            case 22: {
                if ("layout/dialog_cod_not_support_0".equals(tag)) {
                    // This class comes from app.binding2 rather than app.binding3, as
                    // ComposeHolderBindingImpl does for local id 83. The import list decides the
                    // package of every class constructed in these switches.
                    return new CheckableItemBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_cod_not_support is invalid. Received: " + tag);
                }
            }
            case 23: {
                if ("layout/dialog_custom_alert_0".equals(tag)) {
                    return new DialogCustomAlertBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
                }
            }
            case 24: {
                if ("layout/dialog_custom_alert_single_button_0".equals(tag)) {
                    return new DialogCustomAlertSingleButtonBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_custom_alert_single_button is invalid. Received: " + tag);
                }
            }
            case 25: {
                if ("layout/dialog_custom_alert_two_button_0".equals(tag)) {
                    return new DialogCustomAlertTwoButtonBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_custom_alert_two_button is invalid. Received: " + tag);
                }
            }
            case 26: {
                if ("layout/dialog_getdraft_0".equals(tag)) {
                    return new DialogGetdraftBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_getdraft is invalid. Received: " + tag);
                }
            }
            case 27: {
                if ("layout/dialog_kerry_cool_service_not_avaliable_0".equals(tag)) {
                    return new StatsItemBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_kerry_cool_service_not_avaliable is invalid. Received: " + tag);
                }
            }
            case 28: {
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new EmptyStateBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
            }
            case 29: {
                if ("layout/dialog_one_button_cupertino_0".equals(tag)) {
                    return new DialogOneButtonCupertinoBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_one_button_cupertino is invalid. Received: " + tag);
                }
            }
            case 30: {
                if ("layout/dialog_one_button_not_show_agian_0".equals(tag)) {
                    // CheckboxRowBinding is also built by local id 36 for item_consent. Each of
                    // the two cases checks its own tag, so a view tagged for one layout is
                    // rejected by the other layout's case, even though the resulting class would
                    // be the same.
                    return new CheckboxRowBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_one_button_not_show_agian is invalid. Received: " + tag);
                }
            }
            case 31: {
                if ("layout/dialog_savedraft_0".equals(tag)) {
                    return new DialogSavedraftBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_savedraft is invalid. Received: " + tag);
                }
            }
            case 32: {
                if ("layout/dialog_select_booking_type_tutorial_0".equals(tag)) {
                    return new ContentPanelBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_select_booking_type_tutorial is invalid. Received: " + tag);
                }
            }
            case 33: {
                if ("layout/dialog_sender_tutorial_0".equals(tag)) {
                    return new DialogSenderTutorialBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_sender_tutorial is invalid. Received: " + tag);
                }
            }
            case 34: {
                if ("layout/dialog_service_available_0".equals(tag)) {
                    return new ListItemBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for dialog_service_available is invalid. Received: " + tag);
                }
            }
            case 35: {
                if ("layout/fragment_notification_list_0".equals(tag)) {
                    return new LoadingContentBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
                }
            }
            case 36: {
                if ("layout/item_consent_0".equals(tag)) {
                    // This case shares its binding class with local id 30. If either case were
                    // removed, its layout id would stay mapped in the table with no case behind
                    // it. getDataBinder would then return null for that layout after passing the
                    // tag null check.
                    return new CheckboxRowBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for item_consent is invalid. Received: " + tag);
                }
            }
            case 37: {
                if ("layout/item_hand_shake_etax_delivery_success_divider_0".equals(tag)) {
                    return new ItemHandShakeEtaxDeliverySuccessDividerBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for item_hand_shake_etax_delivery_success_divider is invalid. Received: " + tag);
                }
            }
            case 38: {
                if ("layout/item_hand_shake_etax_delivery_success_receipt_0".equals(tag)) {
                    return new ItemHandShakeEtaxDeliverySuccessReceiptBinding(
                        component,
                        view
                    );
                }
                else {
                    throw new IllegalArgumentException("The tag for item_hand_shake_etax_delivery_success_receipt is invalid. Received: " + tag);
                }
            }
            case 39: {
                if ("layout/item_network_state_0".equals(tag)) {
                    return new ItemNetworkStateBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for item_network_state is invalid. Received: " + tag);
                }
            }
            case 40: {
                if ("layout/item_select_item_0".equals(tag)) {
                    return new ItemImageBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for item_select_item is invalid. Received: " + tag);
                }
            }
            case 41: {
                if ("layout/new_activity_authentication_0".equals(tag)) {
                    // This FragmentContainerBinding is the app.binding3 class. Local id 85 builds
                    // FragmentContainerBindingImpl from app.databinding.layouts, and local id 84
                    // builds FragmentContainerSimpleBinding from app.ui.binding2, so these three
                    // layouts each get a different class.
                    return new FragmentContainerBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_authentication is invalid. Received: " + tag);
                }
            }
            case 42: {
                if ("layout/new_activity_cod_account_0".equals(tag)) {
                    return new NewActivityBridaNorBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_cod_account is invalid. Received: " + tag);
                }
            }
            case 43: {
                if ("layout/new_activity_location_main_0".equals(tag)) {
                    return new NewActivityLocationMainBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_location_main is invalid. Received: " + tag);
                }
            }
            case 44: {
                if ("layout/new_activity_main_0".equals(tag)) {
                    return new NewActivityMainBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_main is invalid. Received: " + tag);
                }
            }
            case 45: {
                if ("layout/new_activity_main_app_0".equals(tag)) {
                    return new NewActivityMainAppBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_main_app is invalid. Received: " + tag);
                }
            }
            case 46: {
                if ("layout/new_activity_profile_0".equals(tag)) {
                    return new NewActivityProfileBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_profile is invalid. Received: " + tag);
                }
            }
            case 47: {
                if ("layout/new_activity_update_infomation_0".equals(tag)) {
                    return new NewActivityUpdateInfomationBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_activity_update_infomation is invalid. Received: " + tag);
                }
            }
            case 48: {
                if ("layout/new_fragmen_term_and_conditiont_cod_0".equals(tag)) {
                    return new NewFragmenTermAndConditiontCodBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragmen_term_and_conditiont_cod is invalid. Received: " + tag);
                }
            }
            case 49: {
                if ("layout/new_fragment_agreement_0".equals(tag)) {
                    return new NewFragmentAgreementBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_agreement is invalid. Received: " + tag);
                }
            }
            case 50: {
                if ("layout/new_fragment_cancellation_booking_0".equals(tag)) {
                    // This is the last case of the first group. A layout given local id 51 must go
                    // in createBindingGroupTwo, because the dispatch never sends 51 here.
                    return new NewFragmentCancellationBookingBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_cancellation_booking is invalid. Received: " + tag);
                }
            }
        }
        // Only reached for an id with no case above. getDataBinder never passes such an id, but a
        // direct call with 0 or with an id over 50 would get null here.
        return null;
    }

    /**
     * This method handles local ids 51 to 88. The tag rules match those of the first group. Adding
     * layout 87 or above needs a new case here, and layout 101 or above needs a third group method
     * and a matching case in the dispatch switch.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Local ids 51 to 88 each have a case that returns or throws. Any other id falls through
        // to the return null at the end of the method.
        switch (localizedLayoutId) {
            case 51: {
                if ("layout/new_fragment_child_login_0".equals(tag)) {
                    // Local id 51 is keyed by resource 2131559217, the resource right after the
                    // one for local id 50. The group boundary falls inside a run of consecutive
                    // resource ids and is set only by the local numbering.
                    return new NewFragmentChildLoginBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_child_login is invalid. Received: " + tag);
                }
            }
            case 52: {
                if ("layout/new_fragment_cod_consent_0".equals(tag)) {
                    return new NewFragmentCodConsentBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_cod_consent is invalid. Received: " + tag);
                }
            }
            case 53: {
                if ("layout/new_fragment_login_0".equals(tag)) {
                    return new NewFragmentLoginBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_login is invalid. Received: " + tag);
                }
            }
            case 54: {
                if ("layout/new_fragment_login_password_0".equals(tag)) {
                    return new FormActivityBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_login_password is invalid. Received: " + tag);
                }
            }
            case 55: {
                if ("layout/new_fragment_multi_select_dialog_0".equals(tag)) {
                    return new NewFragmentMultiSelectDialogBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_multi_select_dialog is invalid. Received: " + tag);
                }
            }
            case 56: {
                if ("layout/new_fragment_onboarding_0".equals(tag)) {
                    return new DotsPagerScreenBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_onboarding is invalid. Received: " + tag);
                }
            }
            case 57: {
                if ("layout/new_fragment_onboarding_child_0".equals(tag)) {
                    return new ImageTextBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_onboarding_child is invalid. Received: " + tag);
                }
            }
            case 58: {
                if ("layout/new_fragment_opt_0".equals(tag)) {
                    return new SearchPanelBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_opt is invalid. Received: " + tag);
                }
            }
            case 59: {
                if ("layout/new_fragment_set_password_0".equals(tag)) {
                    return new NewFragmentSetPasswordBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_set_password is invalid. Received: " + tag);
                }
            }
            case 60: {
                if ("layout/new_fragment_shop_info_0".equals(tag)) {
                    return new NewFragmentShopInfoBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_shop_info is invalid. Received: " + tag);
                }
            }
            case 61: {
                if ("layout/new_fragment_sign_consent_0".equals(tag)) {
                    return new WebContentBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_sign_consent is invalid. Received: " + tag);
                }
            }
            case 62: {
                if ("layout/new_fragment_sign_up_0".equals(tag)) {
                    return new FormFieldsBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_sign_up is invalid. Received: " + tag);
                }
            }
            case 63: {
                if ("layout/new_fragment_template_0".equals(tag)) {
                    return new RootLayoutBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_template is invalid. Received: " + tag);
                }
            }
            case 64: {
                if ("layout/new_fragment_term_and_condition_0".equals(tag)) {
                    return new ToolbarButtonsBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_term_and_condition is invalid. Received: " + tag);
                }
            }
            case 65: {
                if ("layout/new_fragment_update_infomation_0".equals(tag)) {
                    return new ProfileFormBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_update_infomation is invalid. Received: " + tag);
                }
            }
            case 66: {
                if ("layout/new_fragment_update_infomation_success_0".equals(tag)) {
                    return new ContentBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_update_infomation_success is invalid. Received: " + tag);
                }
            }
            case 67: {
                if ("layout/new_fragment_web_view_0".equals(tag)) {
                    return new WebViewPanelBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_fragment_web_view is invalid. Received: " + tag);
                }
            }
            case 68: {
                if ("layout/new_item_available_service_0".equals(tag)) {
                    return new NewItemAvailableServiceBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_available_service is invalid. Received: " + tag);
                }
            }
            case 69: {
                if ("layout/new_item_available_services_shop_0".equals(tag)) {
                    return new NewItemAvailableServicesShopBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_available_services_shop is invalid. Received: " + tag);
                }
            }
            case 70: {
                if ("layout/new_item_cancel_book_0".equals(tag)) {
                    return new NewItemCancelBookBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_cancel_book is invalid. Received: " + tag);
                }
            }
            case 71: {
                if ("layout/new_item_cancel_book_select_0".equals(tag)) {
                    return new NewItemCancelBookSelectBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_cancel_book_select is invalid. Received: " + tag);
                }
            }
            case 72: {
                if ("layout/new_item_kf_service_0".equals(tag)) {
                    return new NewItemKfServiceBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_kf_service is invalid. Received: " + tag);
                }
            }
            case 73: {
                if ("layout/new_item_opening_hours_0".equals(tag)) {
                    return new NewItemOpeningHoursBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_opening_hours is invalid. Received: " + tag);
                }
            }
            case 74: {
                if ("layout/new_item_selling_package_0".equals(tag)) {
                    return new NewItemSellingPackageBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_selling_package is invalid. Received: " + tag);
                }
            }
            case 75: {
                if ("layout/new_item_single_bottom_sheet_0".equals(tag)) {
                    return new NewItemSingleBottomSheetBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_item_single_bottom_sheet is invalid. Received: " + tag);
                }
            }
            case 76: {
                if ("layout/new_package_badge_0".equals(tag)) {
                    return new NewPackageBadgeBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for new_package_badge is invalid. Received: " + tag);
                }
            }
            case 77: {
                if ("layout/toast_success_0".equals(tag)) {
                    // Local id 77 comes from resource 2131559331. The resource ids jump up from
                    // 2131559243 at local id 76, but the case numbering continues without a gap.
                    return new ToastSuccessBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
                }
            }
            case 78: {
                if ("layout/vh_notification_list_header_0".equals(tag)) {
                    return new TextValueBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for vh_notification_list_header is invalid. Received: " + tag);
                }
            }
            case 79: {
                if ("layout/vh_notification_list_item_0".equals(tag)) {
                    return new VhNotificationListItemBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for vh_notification_list_item is invalid. Received: " + tag);
                }
            }
            case 80: {
                if ("layout/vh_rating_kf_suggestion_0".equals(tag)) {
                    return new RatingSuggestionBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for vh_rating_kf_suggestion is invalid. Received: " + tag);
                }
            }
            case 81: {
                if ("layout/view_total_due_0".equals(tag)) {
                    // Local id 81 is keyed by 2131559351, the last literal resource id in the
                    // table, and (81 - 1) / 50 = 1 brought it to this method.
                    return new ViewTotalDueBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for view_total_due is invalid. Received: " + tag);
                }
            }
            case 82: {
                if ("layout/edit_form_0".equals(tag)) {
                    // This class is written with its package, databinding.EditFormBinding, instead
                    // of being imported. It is a different class from the EditFormBindingImpl
                    // built for local id 1, and the edit_form tag checked here is distinct from
                    // the activity_add_billing_address tag checked there.
                    return new databinding.EditFormBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for edit_form is invalid. Received: " + tag);
                }
            }
            case 83: {
                if ("layout/fragment_compose_holder_0".equals(tag)) {
                    // This tag's layout is keyed in the table through
                    // R.layout.fragment_compose_holder. The case therefore depends on that
                    // constant and on the matching entry in InnerLayoutIdLookup staying in step.
                    return new ComposeHolderBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for fragment_compose_holder is invalid. Received: " + tag);
                }
            }
            case 84: {
                if ("layout/fragment_container_alt_0".equals(tag)) {
                    return new FragmentContainerSimpleBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for fragment_container_alt is invalid. Received: " + tag);
                }
            }
            case 85: {
                if ("layout/fragment_container_0".equals(tag)) {
                    // This tag, layout/fragment_container_0, is keyed in InnerLayoutIdLookup by
                    // R.layout.fragment_container, the same constant that maps to local id 85.
                    // getLayoutId and this case therefore agree on the layout.
                    return new FragmentContainerBindingImpl(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
                }
            }
            case 86: {
                if ("layout/item_loading_0".equals(tag)) {
                    // The item_loading layout builds LoadingDialogViewBinding from
                    // app.dialogs.databinding, while the dialog_loading layout at local id 28
                    // builds EmptyStateBinding. The two layouts are told apart only by their tags
                    // and layout ids.
                    return new LoadingDialogViewBinding(component, view);
                }
                else {
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
            }
            case 87: {
                if ("layout/verify_passport_fragment_0".equals(tag)) {
                    // Unlike the earlier cases, this one has no else branch. On a match, the
                    // return leaves the case, so the throw below runs only for a wrong tag, and
                    // the behaviour matches the other cases.
                    return new VerifyPassportFragmentBindingImpl(component, view);
                }
                // Without this throw, a wrong tag would fall through into case 88. It would fail
                // there with a message naming verify_idcard_fragment instead of this layout.
                throw new IllegalArgumentException("The tag for verify_passport_fragment is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/verify_idcard_fragment_0".equals(tag)) {
                    return new VerifyIdcardFragmentBinding(component, view);
                }
                // This is the last case. Without this throw, a wrong tag would leave the switch
                // and reach the return null below instead of being reported.
                throw new IllegalArgumentException("The tag for verify_idcard_fragment is invalid. Received: " + tag);
            }
        }
        // This is reached for ids 89..100, which currently have no entry in the table.
        return null;
    }

    /**
     * Maps a tag string to its layout resource id through a HashMap lookup in InnerLayoutIdLookup.
     * For example, "layout/dialog_getdraft_0" gives 2131558803. The first call with a non-null tag
     * loads that nested class and runs its static block.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without touching InnerLayoutIdLookup. 0 is also the result
        // for any tag not in the map, so callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The value is held as an Integer so the null check can run before unboxing. Converting a
        // missing entry straight to int would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name stored for a numeric binding id; for example, 10 gives "viewModel"
     * and 3 gives "consignment". SparseArray.get returns null for a missing key, so any id outside
     * 0 to 11 yields null with no exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Keeping the id-to-name table in a nested class means it is built on the first call to
     * convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 12 matches the twelve entries, ids 0 through 11, with no gaps.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(12);

        static {
            // Each id may appear only once. A second put with the same id would replace the name,
            // and convertBrIdToString would return only the last one.
            sKeys.put(0, "_all");
            sKeys.put(1, "animation");
            sKeys.put(2, "bundle");
            sKeys.put(3, "consignment");
            sKeys.put(4, "fragment");
            sKeys.put(5, "handler");
            sKeys.put(6, "item");
            sKeys.put(7, "loading");
            sKeys.put(8, "model");
            sKeys.put(9, "text");
            sKeys.put(10, "viewModel");
            sKeys.put(11, "badge");
        }
    }

    /**
     * Like InnerBrLookup, this table is built on the first getLayoutId call with a non-null tag,
     * not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested 88 up to 128 buckets, with a resize threshold of 96 at the
         * default load factor of 0.75. The 88 entries below are therefore stored without a resize.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(88);

        static {
            // Each value here must equal the key that layoutIdToLocalId pairs with the case
            // checking this same tag. For this entry, getLayoutId returns 2131558431, the table
            // gives local id 1, and case 1 accepts exactly this tag.
            sKeys.put("layout/activity_add_billing_address_0", 2131558431);
            sKeys.put("layout/activity_authentication_update_0", 2131558438);
            sKeys.put("layout/activity_billing_address_list_0", 2131558440);
            sKeys.put("layout/activity_edit_billing_address_0", 2131558480);
            sKeys.put("layout/activity_edit_receipt_0", 2131558488);
            sKeys.put("layout/activity_ereceipt_0", 2131558490);
            sKeys.put("layout/activity_etax_delivery_success_0", 2131558493);
            sKeys.put("layout/activity_etax_invoice_0", 2131558494);
            sKeys.put("layout/activity_notification_detail_0", 2131558527);
            sKeys.put("layout/activity_notification_list_0", 2131558528);
            sKeys.put("layout/activity_rating_kf_0", 2131558544);
            sKeys.put("layout/activity_scanner_lanlavo_0", 2131558550);
            sKeys.put("layout/activity_temporary_receipt_0", 2131558567);
            sKeys.put("layout/activity_view_proof_of_delivery_0", 2131558575);
            sKeys.put("layout/bottom_sheet_custom_package_information_0", 2131558602);
            sKeys.put("layout/bottom_sheet_dialog_multi_select_0", 2131558605);
            sKeys.put("layout/bottom_sheet_dialog_single_select_0", 2131558607);
            sKeys.put("layout/bottom_sheet_input_weight_0", 2131558610);
            sKeys.put("layout/bottom_sheet_kerry_loan_consent_0", 2131558612);
            sKeys.put("layout/bottom_sheet_kerry_package_information_0", 2131558613);
            sKeys.put("layout/bottom_sheet_pickup_free_information_0", 2131558616);
            sKeys.put("layout/dialog_cod_not_support_0", 2131558779);
            sKeys.put("layout/dialog_custom_alert_0", 2131558793);
            sKeys.put("layout/dialog_custom_alert_single_button_0", 2131558794);
            sKeys.put("layout/dialog_custom_alert_two_button_0", 2131558795);
            sKeys.put("layout/dialog_getdraft_0", 2131558803);
            sKeys.put("layout/dialog_kerry_cool_service_not_avaliable_0", 2131558807);
            sKeys.put("layout/dialog_loading_0", 2131558809);
            sKeys.put("layout/dialog_one_button_cupertino_0", 2131558816);
            sKeys.put("layout/dialog_one_button_not_show_agian_0", 2131558817);
            sKeys.put("layout/dialog_savedraft_0", 2131558831);
            sKeys.put("layout/dialog_select_booking_type_tutorial_0", 2131558832);
            sKeys.put("layout/dialog_sender_tutorial_0", 2131558834);
            sKeys.put("layout/dialog_service_available_0", 2131558835);
            sKeys.put("layout/fragment_notification_list_0", 2131558928);
            sKeys.put("layout/item_consent_0", 2131558991);
            sKeys.put("layout/item_hand_shake_etax_delivery_success_divider_0", 2131559005);
            sKeys.put("layout/item_hand_shake_etax_delivery_success_receipt_0", 2131559006);
            sKeys.put("layout/item_network_state_0", 2131559030);
            sKeys.put("layout/item_select_item_0", 2131559053);
            sKeys.put("layout/new_activity_authentication_0", 2131559207);
            sKeys.put("layout/new_activity_cod_account_0", 2131559208);
            sKeys.put("layout/new_activity_location_main_0", 2131559209);
            sKeys.put("layout/new_activity_main_0", 2131559210);
            sKeys.put("layout/new_activity_main_app_0", 2131559211);
            sKeys.put("layout/new_activity_profile_0", 2131559212);
            sKeys.put("layout/new_activity_update_infomation_0", 2131559213);
            sKeys.put("layout/new_fragmen_term_and_conditiont_cod_0", 2131559214);
            sKeys.put("layout/new_fragment_agreement_0", 2131559215);
            sKeys.put("layout/new_fragment_cancellation_booking_0", 2131559216);
            sKeys.put("layout/new_fragment_child_login_0", 2131559217);
            sKeys.put("layout/new_fragment_cod_consent_0", 2131559218);
            sKeys.put("layout/new_fragment_login_0", 2131559219);
            sKeys.put("layout/new_fragment_login_password_0", 2131559220);
            sKeys.put("layout/new_fragment_multi_select_dialog_0", 2131559221);
            sKeys.put("layout/new_fragment_onboarding_0", 2131559222);
            sKeys.put("layout/new_fragment_onboarding_child_0", 2131559223);
            sKeys.put("layout/new_fragment_opt_0", 2131559224);
            sKeys.put("layout/new_fragment_set_password_0", 2131559225);
            sKeys.put("layout/new_fragment_shop_info_0", 2131559226);
            sKeys.put("layout/new_fragment_sign_consent_0", 2131559227);
            sKeys.put("layout/new_fragment_sign_up_0", 2131559228);
            sKeys.put("layout/new_fragment_template_0", 2131559229);
            sKeys.put("layout/new_fragment_term_and_condition_0", 2131559230);
            sKeys.put("layout/new_fragment_update_infomation_0", 2131559231);
            sKeys.put("layout/new_fragment_update_infomation_success_0", 2131559232);
            sKeys.put("layout/new_fragment_web_view_0", 2131559233);
            sKeys.put("layout/new_item_available_service_0", 2131559234);
            sKeys.put("layout/new_item_available_services_shop_0", 2131559235);
            // Like the resource table, this map has no entry for 2131559236, so no tag here
            // resolves to it.
            sKeys.put("layout/new_item_cancel_book_0", 2131559237);
            sKeys.put("layout/new_item_cancel_book_select_0", 2131559238);
            sKeys.put("layout/new_item_kf_service_0", 2131559239);
            sKeys.put("layout/new_item_opening_hours_0", 2131559240);
            sKeys.put("layout/new_item_selling_package_0", 2131559241);
            sKeys.put("layout/new_item_single_bottom_sheet_0", 2131559242);
            sKeys.put("layout/new_package_badge_0", 2131559243);
            sKeys.put("layout/toast_success_0", 2131559331);
            sKeys.put("layout/vh_notification_list_header_0", 2131559333);
            sKeys.put("layout/vh_notification_list_item_0", 2131559334);
            sKeys.put("layout/vh_rating_kf_suggestion_0", 2131559335);
            sKeys.put("layout/view_total_due_0", 2131559351);
            // These values use the same R.layout constants as the outer static block, so both
            // tables follow together whatever ids the build assigns. The literal values above do
            // not follow the build and must be edited to stay in step.
            sKeys.put("layout/edit_form_0", R.layout.edit_form);
            sKeys.put("layout/fragment_compose_holder_0", R.layout.fragment_compose_holder);
            sKeys.put("layout/fragment_container_alt_0", R.layout.fragment_container_alt);
            sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
            sKeys.put("layout/item_loading_0", R.layout.item_loading);
            sKeys.put("layout/verify_passport_fragment_0", R.layout.verify_passport_fragment);
            // This is the last of the 88 entries, matching local id 88. A tag missing from this
            // map makes getLayoutId return 0, even when getDataBinder could build a binding for
            // that layout.
            sKeys.put("layout/verify_idcard_fragment_0", R.layout.verify_idcard_fragment);
        }
    }
}
