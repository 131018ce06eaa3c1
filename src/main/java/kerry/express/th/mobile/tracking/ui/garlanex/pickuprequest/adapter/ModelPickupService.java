/*
 * Holds one pickup service option as a value object that can travel in an Android Parcel: ids,
 * names, price strings, a pickup date and time window, a description list, selection and active
 * flags, and promotions. Equality, hashing and toString cover all sixteen fields. The masked
 * constructor fills chosen arguments with defaults, and the no-arg constructor uses it to default
 * everything. writeToParcel and Creator.createFromParcel share one field order and one flag
 * encoding for the nullable Booleans and the promotion list, so a change to one must be mirrored
 * in the other.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kerry.express.th.mobile.tracking.api.pojo.firstmileprice.pickupservices.Promotion;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModelPickupService implements Parcelable {

    private String serviceId;
    private String serviceName;
    private String servicePrice;
    private String pickupDate;
    private String pickupTime;
    private String datePickupApi;
    private String timeStartPickup;
    private String timeEndPickup;
    private List<String> listServiceDesc;
    /**
     * Boolean wrapper rather than a primitive, so null survives parceling as its own state apart
     * from false; isActive works the same way.
     */
    private Boolean isSelect;
    private String serviceDesc;
    private String remark;
    private Boolean isActive;
    private String timeCutOff;
    private String basePrice;
    private List<Promotion> promotion;

    /**
     * Mask 65535 is 0xFFFF, all sixteen bits, so every field takes its default: an empty string
     * for most strings, null for servicePrice, a new empty ArrayList for listServiceDesc, FALSE
     * for both flags and an empty list for promotion.
     */
    public ModelPickupService() {
        this(null, null, null, null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, 65535, null);
    }

    /**
     * Stores the arguments as given with no null checks, so any field may be null; both lists are
     * kept by reference.
     */
    public ModelPickupService(String serviceId, String serviceName, String servicePrice,
                              String pickupDate, String pickupTime, String datePickupApi,
                              String timeStartPickup, String timeEndPickup,
                              List<String> listServiceDesc, Boolean isSelect,
                              String serviceDesc, String remark, Boolean isActive, String timeCutOff,
                              String basePrice, List<Promotion> promotion) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.servicePrice = servicePrice;
        this.pickupDate = pickupDate;
        this.pickupTime = pickupTime;
        this.datePickupApi = datePickupApi;
        this.timeStartPickup = timeStartPickup;
        this.timeEndPickup = timeEndPickup;
        this.listServiceDesc = listServiceDesc;
        this.isSelect = isSelect;
        this.serviceDesc = serviceDesc;
        this.remark = remark;
        this.isActive = isActive;
        this.timeCutOff = timeCutOff;
        this.basePrice = basePrice;
        this.promotion = promotion;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ModelPickupService(String serviceId, String serviceName, String servicePrice,
                              String pickupDate, String pickupTime, String datePickupApi,
                              String timeStartPickup, String timeEndPickup,
                              List<String> listServiceDesc, Boolean isSelect,
                              String serviceDesc, String remark, Boolean isActive, String timeCutOff,
                              String basePrice, List<Promotion> promotion, int mask,
                              DefaultConstructorMarker marker) {
        // Bit n maps to the nth parameter in order. For example, mask 0x201 replaces serviceId
        // with "" and isSelect with FALSE and keeps every other argument. servicePrice is the one
        // string whose default is null rather than "".
        this((mask & 1) != 0 ? "" : serviceId, (mask & 2) != 0 ? "" : serviceName,
                (mask & 4) != 0 ? null : servicePrice, (mask & 8) != 0 ? "" : pickupDate,
                (mask & 0x10) != 0 ? "" : pickupTime, (mask & 0x20) != 0 ? "" : datePickupApi,
                (mask & 0x40) != 0 ? "" : timeStartPickup, (mask & 0x80) != 0 ? "" : timeEndPickup,
                (mask & 0x100) != 0 ? new ArrayList<String>() : listServiceDesc,
                (mask & 0x200) != 0 ? Boolean.FALSE : isSelect, (mask & 0x400) != 0 ? "" : serviceDesc,
                (mask & 0x800) != 0 ? "" : remark, (mask & 0x1000) != 0 ? Boolean.FALSE : isActive,
                (mask & 0x2000) != 0 ? "" : timeCutOff, (mask & 0x4000) != 0 ? "" : basePrice,
                (mask & 0x8000) != 0 ? CollectionsKt.<Promotion>emptyList() : promotion);
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ModelPickupService> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ModelPickupService> {
        @Override
        public final ModelPickupService createFromParcel(Parcel parcel) {
            // Throws on a null parcel before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String serviceId = parcel.readString();
            String serviceName = parcel.readString();
            String servicePrice = parcel.readString();
            String pickupDate = parcel.readString();
            String pickupTime = parcel.readString();
            String datePickupApi = parcel.readString();
            String timeStartPickup = parcel.readString();
            String timeEndPickup = parcel.readString();
            // createStringArrayList gives null when a null list was written, so listServiceDesc
            // can come back null.
            ArrayList<String> listServiceDesc = parcel.createStringArrayList();
            // Reads a presence int first and reads a second int only when the first is nonzero,
            // with nonzero meaning true. A flag of 0 yields null and consumes a single int, which
            // matches writeToParcel.
            Boolean isSelect = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            String serviceDesc = parcel.readString();
            String remark = parcel.readString();
            Boolean isActive = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            String timeCutOff = parcel.readString();
            String basePrice = parcel.readString();
            ArrayList<Promotion> promotion = null;
            // Promotion layout is a presence flag, then the size, then each Promotion read by its
            // own CREATOR; a zero flag leaves the list null. For two promotions the parcel holds
            // 1, 2 and then the two entries.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                promotion = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    promotion.add(Promotion.CREATOR.createFromParcel(parcel));
                }
            }
            return new ModelPickupService(
                    serviceId, serviceName, servicePrice, pickupDate,
                    pickupTime, datePickupApi, timeStartPickup, timeEndPickup,
                    listServiceDesc,
                    isSelect,
                    serviceDesc,
                    remark,
                    isActive,
                    timeCutOff,
                    basePrice,
                    promotion
            );
        }

        @Override
        public final ModelPickupService[] newArray(int size) {
            return new ModelPickupService[size];
        }
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelPickupService)) {
            return false;
        }
        ModelPickupService service = (ModelPickupService) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so the
        // lists are compared element by element.
        return Intrinsics.areEqual(serviceId, service.serviceId)
                && Intrinsics.areEqual(serviceName, service.serviceName)
                && Intrinsics.areEqual(servicePrice, service.servicePrice)
                && Intrinsics.areEqual(pickupDate, service.pickupDate)
                && Intrinsics.areEqual(pickupTime, service.pickupTime)
                && Intrinsics.areEqual(datePickupApi, service.datePickupApi)
                && Intrinsics.areEqual(timeStartPickup, service.timeStartPickup)
                && Intrinsics.areEqual(timeEndPickup, service.timeEndPickup)
                && Intrinsics.areEqual(listServiceDesc, service.listServiceDesc)
                && Intrinsics.areEqual(isSelect, service.isSelect)
                && Intrinsics.areEqual(serviceDesc, service.serviceDesc)
                && Intrinsics.areEqual(remark, service.remark)
                && Intrinsics.areEqual(isActive, service.isActive)
                && Intrinsics.areEqual(timeCutOff, service.timeCutOff)
                && Intrinsics.areEqual(basePrice, service.basePrice)
                && Intrinsics.areEqual(promotion, service.promotion);
    }

    @Override
    public int hashCode() {
        // Folds all sixteen fields in declaration order with multiplier 31, counting null as 0,
        // which keeps it consistent with equals. Integer overflow simply wraps.
        int result = serviceId == null ? 0 : serviceId.hashCode();
        result = result * 31 + (serviceName == null ? 0 : serviceName.hashCode());
        result = result * 31 + (servicePrice == null ? 0 : servicePrice.hashCode());
        result = result * 31 + (pickupDate == null ? 0 : pickupDate.hashCode());
        result = result * 31 + (pickupTime == null ? 0 : pickupTime.hashCode());
        result = result * 31 + (datePickupApi == null ? 0 : datePickupApi.hashCode());
        result = result * 31 + (timeStartPickup == null ? 0 : timeStartPickup.hashCode());
        result = result * 31 + (timeEndPickup == null ? 0 : timeEndPickup.hashCode());
        result = result * 31 + (listServiceDesc == null ? 0 : listServiceDesc.hashCode());
        result = result * 31 + (isSelect == null ? 0 : isSelect.hashCode());
        result = result * 31 + (serviceDesc == null ? 0 : serviceDesc.hashCode());
        result = result * 31 + (remark == null ? 0 : remark.hashCode());
        result = result * 31 + (isActive == null ? 0 : isActive.hashCode());
        result = result * 31 + (timeCutOff == null ? 0 : timeCutOff.hashCode());
        result = result * 31 + (basePrice == null ? 0 : basePrice.hashCode());
        result = result * 31 + (promotion == null ? 0 : promotion.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ModelPickupService(serviceId=" + serviceId + ", serviceName=" + serviceName + ", servicePrice="
                + servicePrice + ", pickupDate=" + pickupDate + ", pickupTime=" + pickupTime + ", datePickupApi="
                + datePickupApi + ", timeStartPickup=" + timeStartPickup + ", timeEndPickup=" + timeEndPickup
                + ", listServiceDesc=" + listServiceDesc + ", isSelect=" + isSelect + ", serviceDesc=" + serviceDesc
                + ", remark=" + remark + ", isActive=" + isActive + ", timeCutOff=" + timeCutOff + ", basePrice="
                + basePrice + ", promotion=" + promotion + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws on a null parcel before writing anything.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.serviceId);
        parcel.writeString(this.serviceName);
        parcel.writeString(this.servicePrice);
        parcel.writeString(this.pickupDate);
        parcel.writeString(this.pickupTime);
        parcel.writeString(this.datePickupApi);
        parcel.writeString(this.timeStartPickup);
        parcel.writeString(this.timeEndPickup);
        // writeStringList records a null list distinctly, so a null listServiceDesc round-trips as
        // null.
        parcel.writeStringList(this.listServiceDesc);

        // Boolean encoding writes 0 for null and otherwise 1 followed by the value. TRUE writes
        // 1,1 and FALSE writes 1,0.
        if (this.isSelect == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.isSelect ? 1 : 0);
        }

        parcel.writeString(this.serviceDesc);
        parcel.writeString(this.remark);

        if (this.isActive == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.isActive ? 1 : 0);
        }

        parcel.writeString(this.timeCutOff);
        parcel.writeString(this.basePrice);

        // A null list writes only 0. Otherwise the code writes 1, then the size, then each element
        // through its own writeToParcel with the same flags.
        if (this.promotion == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.promotion.size());
            Iterator<Promotion> iterator = this.promotion.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags);
            }
        }
    }
}
