/*
 * Holds the sender's contact and address details, optional coordinates, a list of recipients and
 * an optional pickup service for one pickup request, and carries them between Android components
 * as a Parcelable. Every String field and the recipient list are kept non-null by the constructor
 * and setters, which lets hashCode call hashCode on them directly, while the coordinates and
 * pickup service may be null. writeToParcel and RequestCreator.createFromParcel must write and
 * read the fields in the same order, with a 0/1 flag ahead of each nullable value and a count
 * ahead of the list.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable value object whose equals and hashCode cover all thirteen fields, so an instance used as
 * a hash key must not be changed through its setters while it is stored.
 */
public final class TempModelPickupRequest implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<TempModelPickupRequest> CREATOR = new RequestCreator();
    private String senderFullName;
    private String senderMobile;
    private String senderEmail;
    private String senderLocation;
    private String senderSubDistrict;
    private String senderDistrict;
    private String senderProvince;
    private String senderPostalCode;
    private String senderAdditionalInfo;
    /**
     * Null means no coordinate; it is parcelled as a lone 0 flag and adds 0 to the hash, and the
     * same holds for the longitude below.
     */
    private Double senderLatitude;
    private Double senderLongitude;
    /**
     * Never null; defaults to an empty ArrayList and is parcelled as a size followed by each
     * element.
     */
    private List<ModelRecipientInfo> recipientInfoList;
    /**
     * May be null; adds 0 to the hash when absent and is parcelled behind a 0/1 presence flag.
     */
    private ModelPickupService pickupService;

    /**
     * The mask 8191 is 2^13 - 1, so all thirteen low bits are set and the defaulting constructor
     * substitutes every default: empty strings for the nine text fields, null coordinates, a new
     * empty list and no pickup service.
     */
    public TempModelPickupRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempModelPickupRequest)) {
            return false;
        }
        TempModelPickupRequest objs = (TempModelPickupRequest) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual. Keep this list in step with
        // hashCode whenever a field is added or removed.
        if (!Intrinsics.areEqual(senderFullName, objs.senderFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderMobile, objs.senderMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderEmail, objs.senderEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderLocation, objs.senderLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderSubDistrict, objs.senderSubDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderDistrict, objs.senderDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderProvince, objs.senderProvince)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderPostalCode, objs.senderPostalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderAdditionalInfo, objs.senderAdditionalInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderLatitude, objs.senderLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(senderLongitude, objs.senderLongitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(recipientInfoList, objs.recipientInfoList)) {
            return false;
        }
        if (!Intrinsics.areEqual(pickupService, objs.pickupService)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = senderFullName.hashCode();
        result = (31 * result) + senderMobile.hashCode();
        result = (31 * result) + senderEmail.hashCode();
        result = (31 * result) + senderLocation.hashCode();
        result = (31 * result) + senderSubDistrict.hashCode();
        result = (31 * result) + senderDistrict.hashCode();
        result = (31 * result) + senderProvince.hashCode();
        result = (31 * result) + senderPostalCode.hashCode();
        result = (31 * result) + senderAdditionalInfo.hashCode();
        result = (31 * result) + (senderLatitude == null ? 0 : senderLatitude.hashCode());
        result = (31 * result) + (senderLongitude == null ? 0 : senderLongitude.hashCode());
        result = (31 * result) + recipientInfoList.hashCode();
        return (31 * result) + (pickupService == null ? 0 : pickupService.hashCode());
    }

    @Override
    public String toString() {
        return "TempModelPickupRequest(senderfullName=" + senderFullName + ", senderMoblie=" + senderMobile + ", senderEmail=" + senderEmail + ", senderLocation=" + senderLocation + ", senderSubDistrict=" + senderSubDistrict + ", senderDistrict=" + senderDistrict + ", senderProvince=" + senderProvince + ", senderPostalCode=" + senderPostalCode + ", senderAdditionalInfo=" + senderAdditionalInfo + ", senderLatitute=" + senderLatitude + ", senderLongitute=" + senderLongitude + ", listRecipientInfo=" + recipientInfoList + ", pickupService=" + pickupService + ")";
    }

    /**
     * The nine strings and the recipient list must be non-null, or checkNotNullParameter throws
     * before any field is assigned; coordinates and the pickup service may be null. The list is
     * stored by reference, not copied.
     */
    public TempModelPickupRequest(String senderfullName, String senderMoblie, String senderEmail, String senderLocation, String senderSubDistrict, String senderDistrict, String senderProvince, String senderPostalCode, String senderAdditionalInfo, Double senderLatitude, Double senderLongitude, List<ModelRecipientInfo> listRecipientInfo, ModelPickupService pickupService) {
        Intrinsics.checkNotNullParameter(senderfullName, "senderfullName");
        Intrinsics.checkNotNullParameter(senderMoblie, "senderMoblie");
        Intrinsics.checkNotNullParameter(senderEmail, "senderEmail");
        Intrinsics.checkNotNullParameter(senderLocation, "senderLocation");
        Intrinsics.checkNotNullParameter(senderSubDistrict, "senderSubDistrict");
        Intrinsics.checkNotNullParameter(senderDistrict, "senderDistrict");
        Intrinsics.checkNotNullParameter(senderProvince, "senderProvince");
        Intrinsics.checkNotNullParameter(senderPostalCode, "senderPostalCode");
        Intrinsics.checkNotNullParameter(senderAdditionalInfo, "senderAdditionalInfo");
        Intrinsics.checkNotNullParameter(listRecipientInfo, "listRecipientInfo");
        this.senderFullName = senderfullName;
        this.senderMobile = senderMoblie;
        this.senderEmail = senderEmail;
        this.senderLocation = senderLocation;
        this.senderSubDistrict = senderSubDistrict;
        this.senderDistrict = senderDistrict;
        this.senderProvince = senderProvince;
        this.senderPostalCode = senderPostalCode;
        this.senderAdditionalInfo = senderAdditionalInfo;
        this.senderLatitude = senderLatitude;
        this.senderLongitude = senderLongitude;
        this.recipientInfoList = listRecipientInfo;
        this.pickupService = pickupService;
    }

    /**
     * Bit n of i, counting from 0, replaces the nth argument with its default, and the marker
     * argument is ignored. For example, i = 1 | 2048 = 2049 blanks only the full name to "" and
     * swaps in a new ArrayList, keeping the other arguments. A few checks are written as == 0 with
     * the branches swapped, which gives the same result.
     */
    public TempModelPickupRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Double d, Double d2, List list, ModelPickupService modelPickupService, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "" : str8, (i & 256) == 0 ? str9 : "", (i & 512) != 0 ? null : d, (i & 1024) == 0 ? d2 : null, (i & 2048) != 0 ? new ArrayList() : list, (i & 4096) != 0 ? null : modelPickupService);
    }

    /**
     * Like every String setter and the list setter, rejects null by throwing from
     * checkNotNullParameter, so these fields stay non-null after construction.
     */
    public final void setSenderFullName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderFullName = str;
    }

    public final void setSenderMobile(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderMobile = str;
    }

    public final void setSenderEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderEmail = str;
    }

    public final void setSenderLocation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderLocation = str;
    }

    public final void setSenderSubDistrict(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderSubDistrict = str;
    }

    public final void setSenderDistrict(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderDistrict = str;
    }

    public final void setSenderProvince(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderProvince = str;
    }

    public final void setSenderPostalCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderPostalCode = str;
    }

    public final void setSenderAdditionalInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.senderAdditionalInfo = str;
    }

    /**
     * The coordinate setters and setPickupService accept null without a check.
     */
    public final void setSenderLatitude(Double d) {
        this.senderLatitude = d;
    }

    public final void setSenderLongitude(Double d) {
        this.senderLongitude = d;
    }

    public final void setRecipientInfoList(List<ModelRecipientInfo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.recipientInfoList = list;
    }

    public final void setPickupService(ModelPickupService modelPickupService) {
        this.pickupService = modelPickupService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.senderFullName);
        out.writeString(this.senderMobile);
        out.writeString(this.senderEmail);
        out.writeString(this.senderLocation);
        out.writeString(this.senderSubDistrict);
        out.writeString(this.senderDistrict);
        out.writeString(this.senderProvince);
        out.writeString(this.senderPostalCode);
        out.writeString(this.senderAdditionalInfo);
        // A nullable Double is encoded as int 0 alone for null, or as int 1 followed by the value;
        // for example, latitude 1.5 writes 1 then 1.5.
        Double d = this.senderLatitude;
        if (d == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d.doubleValue());
        }
        Double d2 = this.senderLongitude;
        if (d2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(d2.doubleValue());
        }
        // The size goes first so the reader knows how many ModelRecipientInfo entries to rebuild;
        // each element writes itself with the same flags.
        List<ModelRecipientInfo> list = this.recipientInfoList;
        out.writeInt(list.size());
        for (ModelRecipientInfo each : list) {
            each.writeToParcel(out, flags);
        }
        // This is the last value in the stream: 0 ends the write, and 1 is followed by the
        // service's own fields.
        ModelPickupService modelPickupService = this.pickupService;
        if (modelPickupService == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        modelPickupService.writeToParcel(out, flags);
    }

    public static final class RequestCreator implements Parcelable.Creator<TempModelPickupRequest> {
        @Override
        public final TempModelPickupRequest createFromParcel(Parcel parcel) {
            Double d;
            Double d2;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            // A 0 flag means null was written and no double follows; any other value means one
            // double follows.
            if (parcel.readInt() == 0) {
                d = null;
            } else {
                d = Double.valueOf(parcel.readDouble());
            }
            if (parcel.readInt() == 0) {
                d2 = null;
            } else {
                d2 = Double.valueOf(parcel.readDouble());
            }
            // The element count; the list is presized to it and filled by reading that many
            // recipients in sequence.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                i++;
                arrayList.add(ModelRecipientInfo.CREATOR.createFromParcel(parcel));
            }
            // The pickup-service flag is read only after all recipients, matching the write order,
            // because Java evaluates this call's arguments left to right.
            return new TempModelPickupRequest(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, d, d2, arrayList, parcel.readInt() == 0 ? null : ModelPickupService.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final TempModelPickupRequest[] newArray(int i) {
            return new TempModelPickupRequest[i];
        }
    }
}
