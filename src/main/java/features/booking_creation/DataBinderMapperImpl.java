/*
 * Maps layout resource ids and view tags to data-binding classes for this package's screens, list
 * items and state views. A lookup starts in getDataBinder. layoutCodes turns the resource id into
 * a local code from 1 to 44, and the switch picks the matching case. The view's tag must equal
 * that layout's expected string before the binding object is built; an unknown id gives null, and
 * a wrong or missing tag throws. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, while convertBrIdToString turns binding-variable ids into names
 * through InnerBrLookup and collectDependencies lists eight further mappers. All tables are static
 * and filled once in static initializers, so calls share no instance state.
 */
package features.booking_creation;

import kerry.express.th.mobile.tracking.R;

import app.ui.binding2.ButtonLayoutBindingImpl;
import app.ui.binding2.CardItemBinding;
import app.ui.binding2.ComposeItemBindingImpl;
import app.binding2.ComposeHolderBindingImpl;
import app.ui.binding2.ContentItemBinding;
import app.ui.binding2.ContentStateBinding;
import app.ui.binding2.CouponScreenBinding;
import app.ui.binding2.DetailFormBinding;
import app.ui.binding2.DetailLayoutBindingImpl;
import app.ui.binding2.DialogContentBinding;
import app.ui.binding2.EditFormBinding;
import app.ui.binding2.EditRecipientBinding;
import app.ui.binding2.EmptyStateBindingImpl;
import app.ui.binding2.FragmentBookingCreationDiscountCouponListBindingImpl;
import app.ui.binding2.FormBinding;
import app.ui.binding2.FragmentBillingAddressFormBindingImpl;
import app.ui.binding2.FragmentContainerHostBinding;
import app.ui.binding2.FragmentContainerSimpleBinding;
import app.ui.binding2.ItemImageTextBinding;
import app.ui.binding2.ItemPlaceholderBinding;
import app.ui.binding2.ItemSummaryBinding;
import app.ui.binding2.ListItemBinding;
import app.ui.binding2.ListWithPlaceholdersBinding;
import app.ui.binding2.ListWithStatusBindingImpl;
import app.ui.binding2.LoginFormBinding;
import app.ui.binding2.FragmentBookingCreationSenderInfoFormBindingImpl;
import app.ui.binding2.PickupAddressBinding;
import app.ui.binding2.PickupFormBindingImpl;
import bindings.RecipientInfoFormBinding;
import app.ui.binding2.RecipientsBinding;
import app.ui.binding2.RecyclerScreenBinding;
import app.ui.binding2.RefreshListBindingImpl;
import app.ui.binding2.ScreenContentBinding;
import app.ui.binding2.ScrollTextDetailBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.SectionDividerBinding;
import app.ui.binding2.ShimmerListContentBinding;
import app.ui.binding2.ShimmerListScreenBinding;
import app.ui.binding2.ItemBookingCreationAddressBookBindingImpl;
import app.ui.binding2.ItemPickupRecipientBindingImpl;
import app.ui.binding2.SwipeItemBindingImpl;
import app.ui.binding2.ItemPickupBillingAddressBindingImpl;
import app.ui.binding2.TextInputFormBinding;
import app.ui.binding2.AddressListBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The same set of layouts is kept in four places: the LAYOUT_ constants, layoutCodes, the switch
 * in getDataBinder and InnerLayoutIdLookup. All four must agree. A layout put into layoutCodes but
 * missing from the switch falls through to the null return, and one missing from
 * InnerLayoutIdLookup makes getLayoutId answer 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
     * put, and getDataBinder treats only codes above 0 as layouts this class owns; a layout given
     * code 0 would look unknown and get null.
     */
    private static final int LAYOUT_ACTIVITYBOOKINGCREATION = 1;

    private static final int LAYOUT_ACTIVITYSHIP = 2;

    private static final int LAYOUT_BOTTOMSHEETFORMCOUPONCODE = 3;

    private static final int LAYOUT_BOTTOMSHEETPURCHASEPACKAGE = 4;

    private static final int LAYOUT_BOTTOMSHEETSELECTSELLPACKAGING = 5;

    private static final int LAYOUT_BOTTOMSHEETSELECTTIMEPERIOD = 6;

    private static final int LAYOUT_DIALOGCOUPONCONDITIONS = 7;

    private static final int LAYOUT_FRAGMENTBILLINGADDRESSFORM = 8;

    private static final int LAYOUT_FRAGMENTBILLINGADDRESSLIST = 9;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONCOUPONLIST = 10;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONDISCOUNTCOUPONDETAIL = 11;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONDISCOUNTCOUPONLIST = 12;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONEDITSENDERADDRESS = 13;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTADDRESSBOOKFORM = 14;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTADDRESSBOOKLIST = 15;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTINFO = 16;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTINFOFORM = 17;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTLIST = 18;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSENDERADDRESSBOOKFORM = 19;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSENDERADDRESSBOOKLIST = 20;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSENDERINFO = 21;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSENDERINFOFORM = 22;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSENDERLOCATIONFORM = 23;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSUCCESS = 24;

    private static final int LAYOUT_FRAGMENTBOOKINGCREATIONSUMMARY = 25;

    private static final int LAYOUT_FRAGMENTITEMTYPELIST = 26;

    private static final int LAYOUT_FRAGMENTPARCELINFORMATION = 27;

    private static final int LAYOUT_FRAGMENTPARCELLIST = 28;

    private static final int LAYOUT_FRAGMENTSELLPACKAGING = 29;

    private static final int LAYOUT_FRAGMENTSHIPNOW = 30;

    private static final int LAYOUT_HOLDERRECIPIENT = 31;

    private static final int LAYOUT_ITEMBOOKINGCREATIONADDRESSBOOK = 32;

    private static final int LAYOUT_ITEMBOOKINGCREATIONCOUPON = 33;

    private static final int LAYOUT_ITEMBOOKINGCREATIONDISCOUNTCOUPON = 34;

    private static final int LAYOUT_ITEMPICKUPBILLINGADDRESS = 35;

    private static final int LAYOUT_ITEMPICKUPRECIPIENT = 36;

    private static final int LAYOUT_ITEMPLACEHOLDERCOUPONLISTITEM = 37;

    private static final int LAYOUT_ITEMPLACEHOLDERPICKUPADDRESSBOOK = 38;

    private static final int LAYOUT_ITEMPLACEHOLDERPICKUPBILLINGADDRESS = 39;

    private static final int LAYOUT_ITEMRESULTSEARCH = 40;

    private static final int LAYOUT_VIEWEMPTYSTATE = 41;

    private static final int LAYOUT_VIEWNOTFOUNDLOCSTATE = 42;

    /**
     * Codes 1 to 43 follow the layout names in alphabetical order, and compose_holder is appended
     * after them as 44. Lookups rely only on each code being distinct and positive, not on this
     * order.
     */
    private static final int LAYOUT_VIEWREFRESHSTATE = 43;

    // The ship, batch-ship, billing-info and address screens' compose holder.
    private static final int LAYOUT_COMPOSEHOLDER = 44;

    /**
     * Capacity 44 matches the 44 entries put below, so the array does not grow during class
     * initialization. A put with an existing key replaces the old value; if two layouts shared one
     * code, both would reach the same case, and that case's tag check would reject views of the
     * other layout.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(44);

    static {

        // Each key is a resource id from R.layout and each value is the local code used by the
        // switch in getDataBinder.
        layoutCodes.put(R.layout.activity_booking_creation, LAYOUT_ACTIVITYBOOKINGCREATION);

        // Only the resource id is the key in this table; the tag strings that getDataBinder checks
        // are held separately, in the switch cases and in InnerLayoutIdLookup.
        layoutCodes.put(R.layout.activity_ship, LAYOUT_ACTIVITYSHIP);

        layoutCodes.put(R.layout.bottom_sheet_form_coupon_code, LAYOUT_BOTTOMSHEETFORMCOUPONCODE);

        layoutCodes.put(R.layout.bottom_sheet_purchase_package, LAYOUT_BOTTOMSHEETPURCHASEPACKAGE);

        layoutCodes.put(R.layout.bottom_sheet_select_sell_packaging, LAYOUT_BOTTOMSHEETSELECTSELLPACKAGING);

        layoutCodes.put(R.layout.bottom_sheet_select_time_period, LAYOUT_BOTTOMSHEETSELECTTIMEPERIOD);

        layoutCodes.put(R.layout.dialog_coupon_conditions, LAYOUT_DIALOGCOUPONCONDITIONS);

        layoutCodes.put(R.layout.fragment_billing_address_form, LAYOUT_FRAGMENTBILLINGADDRESSFORM);

        layoutCodes.put(R.layout.fragment_billing_address_list, LAYOUT_FRAGMENTBILLINGADDRESSLIST);

        layoutCodes.put(R.layout.fragment_booking_creation_coupon_list, LAYOUT_FRAGMENTBOOKINGCREATIONCOUPONLIST);

        layoutCodes.put(R.layout.fragment_booking_creation_discount_coupon_detail, LAYOUT_FRAGMENTBOOKINGCREATIONDISCOUNTCOUPONDETAIL);

        layoutCodes.put(R.layout.fragment_booking_creation_discount_coupon_list, LAYOUT_FRAGMENTBOOKINGCREATIONDISCOUNTCOUPONLIST);

        layoutCodes.put(R.layout.fragment_booking_creation_edit_sender_address, LAYOUT_FRAGMENTBOOKINGCREATIONEDITSENDERADDRESS);

        layoutCodes.put(R.layout.fragment_booking_creation_recipient_address_book_form, LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTADDRESSBOOKFORM);

        layoutCodes.put(R.layout.fragment_booking_creation_recipient_address_book_list, LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTADDRESSBOOKLIST);

        layoutCodes.put(R.layout.fragment_booking_creation_recipient_info, LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTINFO);

        layoutCodes.put(R.layout.fragment_booking_creation_recipient_info_form, LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTINFOFORM);

        layoutCodes.put(R.layout.fragment_booking_creation_recipient_list, LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTLIST);

        layoutCodes.put(R.layout.fragment_booking_creation_sender_address_book_form, LAYOUT_FRAGMENTBOOKINGCREATIONSENDERADDRESSBOOKFORM);

        layoutCodes.put(R.layout.fragment_booking_creation_sender_address_book_list, LAYOUT_FRAGMENTBOOKINGCREATIONSENDERADDRESSBOOKLIST);

        layoutCodes.put(R.layout.fragment_booking_creation_sender_info, LAYOUT_FRAGMENTBOOKINGCREATIONSENDERINFO);

        layoutCodes.put(R.layout.fragment_booking_creation_sender_info_form, LAYOUT_FRAGMENTBOOKINGCREATIONSENDERINFOFORM);

        layoutCodes.put(R.layout.fragment_booking_creation_sender_location_form, LAYOUT_FRAGMENTBOOKINGCREATIONSENDERLOCATIONFORM);

        layoutCodes.put(R.layout.fragment_booking_creation_success, LAYOUT_FRAGMENTBOOKINGCREATIONSUCCESS);

        layoutCodes.put(R.layout.fragment_booking_creation_summary, LAYOUT_FRAGMENTBOOKINGCREATIONSUMMARY);

        layoutCodes.put(R.layout.fragment_item_type_list, LAYOUT_FRAGMENTITEMTYPELIST);

        layoutCodes.put(R.layout.fragment_parcel_information, LAYOUT_FRAGMENTPARCELINFORMATION);

        layoutCodes.put(R.layout.fragment_parcel_list, LAYOUT_FRAGMENTPARCELLIST);

        layoutCodes.put(R.layout.fragment_sell_packaging, LAYOUT_FRAGMENTSELLPACKAGING);

        layoutCodes.put(R.layout.fragment_ship_now, LAYOUT_FRAGMENTSHIPNOW);

        layoutCodes.put(R.layout.holder_recipient, LAYOUT_HOLDERRECIPIENT);

        layoutCodes.put(R.layout.item_booking_creation_address_book, LAYOUT_ITEMBOOKINGCREATIONADDRESSBOOK);

        layoutCodes.put(R.layout.item_booking_creation_coupon, LAYOUT_ITEMBOOKINGCREATIONCOUPON);

        layoutCodes.put(R.layout.item_booking_creation_discount_coupon, LAYOUT_ITEMBOOKINGCREATIONDISCOUNTCOUPON);

        layoutCodes.put(R.layout.item_pickup_billing_address, LAYOUT_ITEMPICKUPBILLINGADDRESS);

        layoutCodes.put(R.layout.item_pickup_recipient, LAYOUT_ITEMPICKUPRECIPIENT);

        layoutCodes.put(R.layout.item_placeholder_coupon_list_item, LAYOUT_ITEMPLACEHOLDERCOUPONLISTITEM);

        layoutCodes.put(R.layout.item_placeholder_pickup_address_book, LAYOUT_ITEMPLACEHOLDERPICKUPADDRESSBOOK);

        layoutCodes.put(R.layout.item_placeholder_pickup_billing_address, LAYOUT_ITEMPLACEHOLDERPICKUPBILLINGADDRESS);

        layoutCodes.put(R.layout.item_result_search, LAYOUT_ITEMRESULTSEARCH);

        layoutCodes.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);

        layoutCodes.put(R.layout.view_not_found_loc_state, LAYOUT_VIEWNOTFOUNDLOCSTATE);

        layoutCodes.put(R.layout.view_refresh_state, LAYOUT_VIEWREFRESHSTATE);

        // compose_holder is put last, matching its code 44; this entry is the only route by which
        // getDataBinder can reach the LAYOUT_COMPOSEHOLDER case.
        layoutCodes.put(R.layout.compose_holder, LAYOUT_COMPOSEHOLDER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is rebuilt on every call with a fresh instance of each mapper, and the capacity
        // of 8 exactly fits the eight entries, so no resize happens; nothing here caches the
        // result.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The first entry is the androidx base adapters mapper, and the other seven come from the
        // packages named in each constructor call; the list is returned in the order the entries
        // are added here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.navigation.DataBinderMapperImpl());
        result.add(new app.shared.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        result.add(new co.th.analytic.DataBinderMapperImpl());
        result.add(new co.th.common.DataBinderMapperImpl());
        result.add(new co.th.domain.DataBinderMapperImpl());
        result.add(new resource.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId = R.layout.fragment_parcel_list gives code 28. An id from a layout not
        // listed in layoutCodes is not a key, so get returns 0 and the method skips straight to
        // the null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only positive codes go on; the null result for everything else tells the caller that
        // this mapper has no binding for that layout id.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused below, both in each case's string comparison and in
            // its exception message.
            final Object tag = view.getTag();
            // A missing tag on an owned layout is an error, not a fall-through. Because this check
            // sits before the switch, every one of the 44 cases requires a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the constant string "layout/<name>_0" with the tag as the
            // argument, so a tag that is not a String simply fails the comparison. A tag from
            // another layout also fails, and the case throws IllegalArgumentException carrying the
            // received value.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBOOKINGCREATION: {
                    // Traced: layoutId R.layout.activity_booking_creation maps to code 1, and the
                    // tag "layout/activity_booking_creation_0" matches. A
                    // FragmentContainerHostBinding is then built over the given view and binding
                    // component.
                    if("layout/activity_booking_creation_0".equals(tag)) {
                        return new FragmentContainerHostBinding(bindingComponent, view);
                    }
                    // The message names the expected layout and includes the received tag, so a
                    // view inflated from one layout but passed with another layout's id shows both
                    // names.
                    throw new IllegalArgumentException("The tag for activity_booking_creation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHIP: {
                    if("layout/activity_ship_0".equals(tag)) {
                        return new FragmentContainerSimpleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ship is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETFORMCOUPONCODE: {
                    // Which binding class a layout gets is fixed by its case alone and need not
                    // follow the layout name; here bottom_sheet_form_coupon_code yields
                    // TextInputFormBinding. Trace a layout through its case, not through class
                    // names.
                    if("layout/bottom_sheet_form_coupon_code_0".equals(tag)) {
                        return new TextInputFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_form_coupon_code is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETPURCHASEPACKAGE: {
                    if("layout/bottom_sheet_purchase_package_0".equals(tag)) {
                        return new DetailFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_purchase_package is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETSELECTSELLPACKAGING: {
                    if("layout/bottom_sheet_select_sell_packaging_0".equals(tag)) {
                        // Classes with and without the Impl suffix are both returned straight from
                        // their constructors. The switch treats them the same, and the caller
                        // receives them through the declared type ViewDataBinding.
                        return new ListWithStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_select_sell_packaging is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETSELECTTIMEPERIOD: {
                    if("layout/bottom_sheet_select_time_period_0".equals(tag)) {
                        return new RecyclerScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_select_time_period is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOUPONCONDITIONS: {
                    if("layout/dialog_coupon_conditions_0".equals(tag)) {
                        return new ContentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_coupon_conditions is invalid. Received: " + tag);
                }
                // The billing address form uses FragmentBillingAddressFormBindingImpl, while the recipient info screen uses
                // FormBinding. The two must not be swapped.
                case  LAYOUT_FRAGMENTBILLINGADDRESSFORM: {
                    if("layout/fragment_billing_address_form_0".equals(tag)) {
                        return new FragmentBillingAddressFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_billing_address_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBILLINGADDRESSLIST: {
                    if("layout/fragment_billing_address_list_0".equals(tag)) {
                        return new ListWithPlaceholdersBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_billing_address_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONCOUPONLIST: {
                    if("layout/fragment_booking_creation_coupon_list_0".equals(tag)) {
                        // The coupon list layout and the discount coupon list layout are separate
                        // codes, 10 and 12. Each has its own class: CouponScreenBinding here and
                        // FragmentBookingCreationDiscountCouponListBindingImpl in case 12.
                        return new CouponScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONDISCOUNTCOUPONDETAIL: {
                    if("layout/fragment_booking_creation_discount_coupon_detail_0".equals(tag)) {
                        return new ButtonLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_discount_coupon_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONDISCOUNTCOUPONLIST: {
                    if("layout/fragment_booking_creation_discount_coupon_list_0".equals(tag)) {
                        // This layout is bound with FragmentBookingCreationDiscountCouponListBindingImpl. The view_empty_state
                        // layout further down uses EmptyStateBindingImpl.
                        return new FragmentBookingCreationDiscountCouponListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_discount_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONEDITSENDERADDRESS: {
                    if("layout/fragment_booking_creation_edit_sender_address_0".equals(tag)) {
                        return new EditFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_edit_sender_address is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTADDRESSBOOKFORM: {
                    if("layout/fragment_booking_creation_recipient_address_book_form_0".equals(tag)) {
                        // The recipient address book form yields LoginFormBinding; this pairing
                        // exists only in this case.
                        return new LoginFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_recipient_address_book_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTADDRESSBOOKLIST: {
                    if("layout/fragment_booking_creation_recipient_address_book_list_0".equals(tag)) {
                        return new PickupAddressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_recipient_address_book_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTINFO: {
                    if("layout/fragment_booking_creation_recipient_info_0".equals(tag)) {
                        // fragment_booking_creation_recipient_info and
                        // fragment_booking_creation_recipient_info_form are distinct layouts with
                        // codes 16 and 17. Only the "_form" part of the tag and of the resource id
                        // separates them, so it matters in both places.
                        return new FormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_recipient_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTINFOFORM: {
                    if("layout/fragment_booking_creation_recipient_info_form_0".equals(tag)) {
                        // RecipientInfoFormBinding is imported from the bindings package rather
                        // than app.ui.binding2, where most of the other classes come from. Moving
                        // or renaming it means changing that import, not this line.
                        return new RecipientInfoFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_recipient_info_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONRECIPIENTLIST: {
                    if("layout/fragment_booking_creation_recipient_list_0".equals(tag)) {
                        return new RecipientsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_recipient_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSENDERADDRESSBOOKFORM: {
                    if("layout/fragment_booking_creation_sender_address_book_form_0".equals(tag)) {
                        return new EditRecipientBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_sender_address_book_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSENDERADDRESSBOOKLIST: {
                    if("layout/fragment_booking_creation_sender_address_book_list_0".equals(tag)) {
                        return new PickupFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_sender_address_book_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSENDERINFO: {
                    if("layout/fragment_booking_creation_sender_info_0".equals(tag)) {
                        return new AddressListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_sender_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSENDERINFOFORM: {
                    if("layout/fragment_booking_creation_sender_info_form_0".equals(tag)) {
                        // Of the layouts whose names contain "sender" (codes 13 and 19 to 23),
                        // this is the only case whose class name follows its layout name. The
                        // others yield EditFormBinding, EditRecipientBinding,
                        // PickupFormBindingImpl, AddressListBindingImpl and ScreenContentBinding.
                        return new FragmentBookingCreationSenderInfoFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_sender_info_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSENDERLOCATIONFORM: {
                    if("layout/fragment_booking_creation_sender_location_form_0".equals(tag)) {
                        return new ScreenContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_sender_location_form is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSUCCESS: {
                    if("layout/fragment_booking_creation_success_0".equals(tag)) {
                        return new DialogContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBOOKINGCREATIONSUMMARY: {
                    if("layout/fragment_booking_creation_summary_0".equals(tag)) {
                        return new DetailLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booking_creation_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTITEMTYPELIST: {
                    if("layout/fragment_item_type_list_0".equals(tag)) {
                        // fragment_item_type_list and fragment_parcel_list get two different
                        // shimmer classes: ShimmerListScreenBinding here and
                        // ShimmerListContentBinding in case 28.
                        return new ShimmerListScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_type_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPARCELINFORMATION: {
                    if("layout/fragment_parcel_information_0".equals(tag)) {
                        return new ScrollTextDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_parcel_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPARCELLIST: {
                    if("layout/fragment_parcel_list_0".equals(tag)) {
                        return new ShimmerListContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_parcel_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELLPACKAGING: {
                    if("layout/fragment_sell_packaging_0".equals(tag)) {
                        return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sell_packaging is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHIPNOW: {
                    if("layout/fragment_ship_now_0".equals(tag)) {
                        // fragment_ship_now yields ComposeItemBindingImpl, while compose_holder
                        // (case 44) yields ComposeHolderBindingImpl. The latter is imported from
                        // app.binding2, not app.ui.binding2.
                        return new ComposeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ship_now is invalid. Received: " + tag);
                }
                case  LAYOUT_HOLDERRECIPIENT: {
                    if("layout/holder_recipient_0".equals(tag)) {
                        // Several list item layouts use distinct swipe item bindings:
                        // SwipeItemBindingImpl, ItemBookingCreationAddressBookBindingImpl, ItemPickupBillingAddressBindingImpl and
                        // ItemPickupRecipientBindingImpl. Each case must keep its own class.
                        return new SwipeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for holder_recipient is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKINGCREATIONADDRESSBOOK: {
                    if("layout/item_booking_creation_address_book_0".equals(tag)) {
                        return new ItemBookingCreationAddressBookBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_booking_creation_address_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKINGCREATIONCOUPON: {
                    if("layout/item_booking_creation_coupon_0".equals(tag)) {
                        return new ListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_booking_creation_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBOOKINGCREATIONDISCOUNTCOUPON: {
                    if("layout/item_booking_creation_discount_coupon_0".equals(tag)) {
                        // item_booking_creation_discount_coupon yields ItemPlaceholderBinding. The
                        // placeholder layouts 37 to 39 yield SearchBarBinding,
                        // SectionDividerBinding and ContentStateBinding instead, so the names do
                        // not line up with the classes.
                        return new ItemPlaceholderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_booking_creation_discount_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKUPBILLINGADDRESS: {
                    if("layout/item_pickup_billing_address_0".equals(tag)) {
                        return new ItemPickupBillingAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pickup_billing_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKUPRECIPIENT: {
                    if("layout/item_pickup_recipient_0".equals(tag)) {
                        return new ItemPickupRecipientBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pickup_recipient is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLACEHOLDERCOUPONLISTITEM: {
                    if("layout/item_placeholder_coupon_list_item_0".equals(tag)) {
                        return new SearchBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_placeholder_coupon_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLACEHOLDERPICKUPADDRESSBOOK: {
                    if("layout/item_placeholder_pickup_address_book_0".equals(tag)) {
                        return new SectionDividerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_placeholder_pickup_address_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLACEHOLDERPICKUPBILLINGADDRESS: {
                    if("layout/item_placeholder_pickup_billing_address_0".equals(tag)) {
                        return new ContentStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_placeholder_pickup_billing_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRESULTSEARCH: {
                    if("layout/item_result_search_0".equals(tag)) {
                        return new ItemSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_result_search is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEMPTYSTATE: {
                    if("layout/view_empty_state_0".equals(tag)) {
                        // This case is reached only through R.layout.view_empty_state, and any
                        // view inflated from it must carry the tag "layout/view_empty_state_0" or
                        // this case throws.
                        return new EmptyStateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNOTFOUNDLOCSTATE: {
                    if("layout/view_not_found_loc_state_0".equals(tag)) {
                        return new ItemImageTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_not_found_loc_state is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREFRESHSTATE: {
                    if("layout/view_refresh_state_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_refresh_state is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPOSEHOLDER: {
                    if("layout/compose_holder_0".equals(tag)) {
                        // This is the last case, and 44 is the highest code. A positive code with
                        // no case would drop out of the switch to the null return below rather
                        // than throw.
                        return new ComposeHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for compose_holder is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids absent from layoutCodes and for a positive code with no matching
        // case. Every matched case either returns a binding or throws, so it never arrives here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The checks short-circuit left to right, so view[0] is read only when the array is
        // non-null and non-empty and the layout is owned here. Even when all three hold and
        // view[0] has a tag, null is returned, so this overload never builds a binding from
        // several root views.
        if(view == null || view.length == 0 || layoutCodes.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        // Reached only for an owned layout whose first root view has no tag, which is the same
        // error the single-view overload raises.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 before the map is consulted. No null key is stored, so a null
        // lookup could only have produced 0 anyway.
        if (tag == null) {
            return 0;
        }
        // The boxed result is checked for null before unboxing, because returning tmpVal directly
        // for an unknown tag would throw NullPointerException; unknown tags give 0 instead.
        // Example: "layout/fragment_parcel_list_0" gives R.layout.fragment_parcel_list.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so any id outside 0 to 10
        // gives null. For example, 8 gives "model" and 11 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds this mapper's binding-variable ids and their names. Because it is a nested class, its
     * table is filled on the first use of convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 11 matches the eleven ids, 0 through 10, put below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

        static {
            // Id 0 is "_all"; ids 1 to 10 follow the variable names in alphabetical order.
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
        }
    }

    /**
     * Maps tag strings back to R.layout ids for getLayoutId. Like InnerBrLookup, it is initialized
     * only when getLayoutId first reads sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 44 rounds up to a table of 64 with a threshold of 48 under the
         * default load factor of 0.75, so the 44 puts below fit without a resize.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(44);

        static {
            // Each key here is the same string that the matching case in getDataBinder compares
            // against. Editing a tag in one place but not the other makes getLayoutId and
            // getDataBinder disagree about that layout.
            sKeys.put("layout/activity_booking_creation_0", R.layout.activity_booking_creation);
            sKeys.put("layout/activity_ship_0", R.layout.activity_ship);
            sKeys.put("layout/bottom_sheet_form_coupon_code_0", R.layout.bottom_sheet_form_coupon_code);
            sKeys.put("layout/bottom_sheet_purchase_package_0", R.layout.bottom_sheet_purchase_package);
            sKeys.put("layout/bottom_sheet_select_sell_packaging_0", R.layout.bottom_sheet_select_sell_packaging);
            sKeys.put("layout/bottom_sheet_select_time_period_0", R.layout.bottom_sheet_select_time_period);
            sKeys.put("layout/dialog_coupon_conditions_0", R.layout.dialog_coupon_conditions);
            sKeys.put("layout/fragment_billing_address_form_0", R.layout.fragment_billing_address_form);
            sKeys.put("layout/fragment_billing_address_list_0", R.layout.fragment_billing_address_list);
            sKeys.put("layout/fragment_booking_creation_coupon_list_0", R.layout.fragment_booking_creation_coupon_list);
            sKeys.put("layout/fragment_booking_creation_discount_coupon_detail_0", R.layout.fragment_booking_creation_discount_coupon_detail);
            sKeys.put("layout/fragment_booking_creation_discount_coupon_list_0", R.layout.fragment_booking_creation_discount_coupon_list);
            sKeys.put("layout/fragment_booking_creation_edit_sender_address_0", R.layout.fragment_booking_creation_edit_sender_address);
            sKeys.put("layout/fragment_booking_creation_recipient_address_book_form_0", R.layout.fragment_booking_creation_recipient_address_book_form);
            sKeys.put("layout/fragment_booking_creation_recipient_address_book_list_0", R.layout.fragment_booking_creation_recipient_address_book_list);
            sKeys.put("layout/fragment_booking_creation_recipient_info_0", R.layout.fragment_booking_creation_recipient_info);
            sKeys.put("layout/fragment_booking_creation_recipient_info_form_0", R.layout.fragment_booking_creation_recipient_info_form);
            sKeys.put("layout/fragment_booking_creation_recipient_list_0", R.layout.fragment_booking_creation_recipient_list);
            sKeys.put("layout/fragment_booking_creation_sender_address_book_form_0", R.layout.fragment_booking_creation_sender_address_book_form);
            sKeys.put("layout/fragment_booking_creation_sender_address_book_list_0", R.layout.fragment_booking_creation_sender_address_book_list);
            sKeys.put("layout/fragment_booking_creation_sender_info_0", R.layout.fragment_booking_creation_sender_info);
            sKeys.put("layout/fragment_booking_creation_sender_info_form_0", R.layout.fragment_booking_creation_sender_info_form);
            sKeys.put("layout/fragment_booking_creation_sender_location_form_0", R.layout.fragment_booking_creation_sender_location_form);
            sKeys.put("layout/fragment_booking_creation_success_0", R.layout.fragment_booking_creation_success);
            sKeys.put("layout/fragment_booking_creation_summary_0", R.layout.fragment_booking_creation_summary);
            sKeys.put("layout/fragment_item_type_list_0", R.layout.fragment_item_type_list);
            sKeys.put("layout/fragment_parcel_information_0", R.layout.fragment_parcel_information);
            sKeys.put("layout/fragment_parcel_list_0", R.layout.fragment_parcel_list);
            sKeys.put("layout/fragment_sell_packaging_0", R.layout.fragment_sell_packaging);
            sKeys.put("layout/fragment_ship_now_0", R.layout.fragment_ship_now);
            sKeys.put("layout/holder_recipient_0", R.layout.holder_recipient);
            sKeys.put("layout/item_booking_creation_address_book_0", R.layout.item_booking_creation_address_book);
            sKeys.put("layout/item_booking_creation_coupon_0", R.layout.item_booking_creation_coupon);
            sKeys.put("layout/item_booking_creation_discount_coupon_0", R.layout.item_booking_creation_discount_coupon);
            sKeys.put("layout/item_pickup_billing_address_0", R.layout.item_pickup_billing_address);
            sKeys.put("layout/item_pickup_recipient_0", R.layout.item_pickup_recipient);
            sKeys.put("layout/item_placeholder_coupon_list_item_0", R.layout.item_placeholder_coupon_list_item);
            sKeys.put("layout/item_placeholder_pickup_address_book_0", R.layout.item_placeholder_pickup_address_book);
            sKeys.put("layout/item_placeholder_pickup_billing_address_0", R.layout.item_placeholder_pickup_billing_address);
            sKeys.put("layout/item_result_search_0", R.layout.item_result_search);
            sKeys.put("layout/view_empty_state_0", R.layout.view_empty_state);
            sKeys.put("layout/view_not_found_loc_state_0", R.layout.view_not_found_loc_state);
            sKeys.put("layout/view_refresh_state_0", R.layout.view_refresh_state);
            // compose_holder is the last of the 44 entries, matching its place as code 44 in
            // layoutCodes.
            sKeys.put("layout/compose_holder_0", R.layout.compose_holder);
        }
    }
}
