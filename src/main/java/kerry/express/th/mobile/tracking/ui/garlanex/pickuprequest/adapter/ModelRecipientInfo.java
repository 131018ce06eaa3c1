/*
 * Carries recipient details as a Parcelable value object: name, phone, address parts, an optional
 * nested Package and optional integer amounts. The main constructor requires the seven string
 * fields to be non-null, and hashCode relies on that. The nested Package class holds size, type,
 * dimension and amount fields, all of them optional. Both classes write fields to a Parcel in
 * declaration order, putting a 0/1 presence int before each nullable object or Integer, and their
 * Creators read them back in the same order.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModelRecipientInfo implements Parcelable {

    private String fullName;
    private String phone;
    private String address1;
    private String postalCode;
    private String subdistrict;
    private String district;
    private String province;
    /**
     * This is the member class declared below, not java.lang.Package, because a member type
     * shadows the implicitly imported java.lang name inside this file.
     */
    private Package packageInfo;
    /**
     * Integer wrappers let an absent amount stay distinct from 0 when parceled; the same holds for
     * freightCharge and remoteArea.
     */
    private Integer totalPrice;
    private Integer freightCharge;
    private Integer remoteArea;

    /**
     * Mask 2047 is 0x7FF, all eleven bits. The seven strings therefore become "" while packageInfo
     * and the three amounts become null, which passes the non-null checks.
     */
    public ModelRecipientInfo() {
        this(null, null, null, null, null,
                null, null, null, null,
                null, null, 2047, null);
    }

    public ModelRecipientInfo(String fullName, String phone, String address1,
                              String postalCode, String subdistrict, String district,
                              String province, Package packageInfo, Integer totalPrice,
                              Integer freightCharge, Integer remoteArea) {
        // Each check throws if its argument is null, so any constructed instance has non-null
        // fullName through province. The four fields after province are not checked.
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(subdistrict, "subdistrict");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(province, "province");

        this.fullName = fullName;
        this.phone = phone;
        this.address1 = address1;
        this.postalCode = postalCode;
        this.subdistrict = subdistrict;
        this.district = district;
        this.province = province;
        this.packageInfo = packageInfo;
        this.totalPrice = totalPrice;
        this.freightCharge = freightCharge;
        this.remoteArea = remoteArea;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ModelRecipientInfo(String fullName, String phone, String address1,
                              String postalCode, String subdistrict, String district,
                              String province, Package packageInfo, Integer totalPrice,
                              Integer freightCharge, Integer remoteArea, int mask,
                              DefaultConstructorMarker marker) {
        // For example, mask 0x300 (0x100 | 0x200) nulls totalPrice and freightCharge and keeps
        // every other argument.
        this((mask & 1) != 0 ? "" : fullName, (mask & 2) != 0 ? "" : phone,
                (mask & 4) != 0 ? "" : address1, (mask & 8) != 0 ? "" : postalCode,
                (mask & 0x10) != 0 ? "" : subdistrict, (mask & 0x20) != 0 ? "" : district,
                (mask & 0x40) != 0 ? "" : province, (mask & 0x80) != 0 ? null : packageInfo,
                (mask & 0x100) != 0 ? null : totalPrice, (mask & 0x200) != 0 ? null : freightCharge,
                (mask & 0x400) != 0 ? null : remoteArea);
    }

    public static final Parcelable.Creator<ModelRecipientInfo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ModelRecipientInfo> {
        @Override
        public final ModelRecipientInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them. A null string in any of the first seven positions makes
            // the constructor throw.
            return new ModelRecipientInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Package.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())
            );
        }

        @Override
        public final ModelRecipientInfo[] newArray(int size) {
            return new ModelRecipientInfo[size];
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
        if (!(o instanceof ModelRecipientInfo)) {
            return false;
        }
        ModelRecipientInfo info = (ModelRecipientInfo) o;
        // Two nulls count as equal, and packageInfo is compared through Package.equals, field by
        // field.
        return Intrinsics.areEqual(fullName, info.fullName)
                && Intrinsics.areEqual(phone, info.phone)
                && Intrinsics.areEqual(address1, info.address1)
                && Intrinsics.areEqual(postalCode, info.postalCode)
                && Intrinsics.areEqual(subdistrict, info.subdistrict)
                && Intrinsics.areEqual(district, info.district)
                && Intrinsics.areEqual(province, info.province)
                && Intrinsics.areEqual(packageInfo, info.packageInfo)
                && Intrinsics.areEqual(totalPrice, info.totalPrice)
                && Intrinsics.areEqual(freightCharge, info.freightCharge)
                && Intrinsics.areEqual(remoteArea, info.remoteArea);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the seven strings directly, relying on the constructor's non-null
        // checks; only the last four fields need a null guard. An all-default instance hashes to
        // 0, since "" hashes to 0 and so does each null.
        int result = fullName.hashCode();
        result = result * 31 + phone.hashCode();
        result = result * 31 + address1.hashCode();
        result = result * 31 + postalCode.hashCode();
        result = result * 31 + subdistrict.hashCode();
        result = result * 31 + district.hashCode();
        result = result * 31 + province.hashCode();
        result = result * 31 + (packageInfo == null ? 0 : packageInfo.hashCode());
        result = result * 31 + (totalPrice == null ? 0 : totalPrice.hashCode());
        result = result * 31 + (freightCharge == null ? 0 : freightCharge.hashCode());
        result = result * 31 + (remoteArea == null ? 0 : remoteArea.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ModelRecipientInfo(fullName=" + fullName + ", phone=" + phone + ", address1=" + address1
                + ", postalCode=" + postalCode + ", subdistrict=" + subdistrict + ", district=" + district
                + ", province=" + province + ", packageInfo=" + packageInfo + ", totalPrice=" + totalPrice
                + ", freightCharge=" + freightCharge + ", remoteArea=" + remoteArea + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(fullName);
        out.writeString(phone);
        out.writeString(address1);
        out.writeString(postalCode);
        out.writeString(subdistrict);
        out.writeString(district);
        out.writeString(province);
        // A present package writes 1 followed by its own fields inline. A null package writes only
        // 0, which matches the reader's check.
        if (packageInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            packageInfo.writeToParcel(out, flags);
        }
        // Each Integer takes two ints when present (1, then the value) and one int when absent
        // (0). A totalPrice of 150 writes 1 then 150.
        if (totalPrice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(totalPrice);
        }
        if (freightCharge == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(freightCharge);
        }
        if (remoteArea == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(remoteArea);
        }
    }

    /**
     * Stores its size, type, name and dimension fields as unparsed strings, and only packageAmount
     * is numeric. Unlike the outer class it has no defaults constructor.
     */
    public static final class Package implements Parcelable {
        private String packageSize;
        private String packageType;
        private String packageName;
        private String packageDisplayName;
        private String weightPackage;
        private String widthPackage;
        private String heightPackage;
        private String lengthPackage;
        private String packageItemType;
        private Integer packageAmount;

        /**
         * There are no null checks here, unlike the outer class, so any field may be null.
         */
        public Package(String packageSize, String packageType, String packageName,
                       String packageDisplayName, String weightPackage,
                       String widthPackage, String heightPackage, String lengthPackage,
                       String packageItemType, Integer packageAmount) {
            this.packageSize = packageSize;
            this.packageType = packageType;
            this.packageName = packageName;
            this.packageDisplayName = packageDisplayName;
            this.weightPackage = weightPackage;
            this.widthPackage = widthPackage;
            this.heightPackage = heightPackage;
            this.lengthPackage = lengthPackage;
            this.packageItemType = packageItemType;
            this.packageAmount = packageAmount;
        }

        public static final Parcelable.Creator<Package> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Package> {
            @Override
            public final Package createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads nine strings in declaration order, then a presence int and, when that is
                // nonzero, the amount.
                return new Package(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(),
                        in.readInt() == 0 ? null : Integer.valueOf(in.readInt()));
            }

            @Override
            public final Package[] newArray(int size) {
                return new Package[size];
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
            if (!(o instanceof Package)) {
                return false;
            }
            Package other = (Package) o;
            // Compares all ten fields, with null equal to null.
            return Intrinsics.areEqual(packageSize, other.packageSize)
                    && Intrinsics.areEqual(packageType, other.packageType)
                    && Intrinsics.areEqual(packageName, other.packageName)
                    && Intrinsics.areEqual(packageDisplayName, other.packageDisplayName)
                    && Intrinsics.areEqual(weightPackage, other.weightPackage)
                    && Intrinsics.areEqual(widthPackage, other.widthPackage)
                    && Intrinsics.areEqual(heightPackage, other.heightPackage)
                    && Intrinsics.areEqual(lengthPackage, other.lengthPackage)
                    && Intrinsics.areEqual(packageItemType, other.packageItemType)
                    && Intrinsics.areEqual(packageAmount, other.packageAmount);
        }

        @Override
        public int hashCode() {
            // Uses the same multiplier-31 fold as the outer class, with a null guard on every
            // field since none is required.
            int result = packageSize == null ? 0 : packageSize.hashCode();
            result = result * 31 + (packageType == null ? 0 : packageType.hashCode());
            result = result * 31 + (packageName == null ? 0 : packageName.hashCode());
            result = result * 31 + (packageDisplayName == null ? 0 : packageDisplayName.hashCode());
            result = result * 31 + (weightPackage == null ? 0 : weightPackage.hashCode());
            result = result * 31 + (widthPackage == null ? 0 : widthPackage.hashCode());
            result = result * 31 + (heightPackage == null ? 0 : heightPackage.hashCode());
            result = result * 31 + (lengthPackage == null ? 0 : lengthPackage.hashCode());
            result = result * 31 + (packageItemType == null ? 0 : packageItemType.hashCode());
            result = result * 31 + (packageAmount == null ? 0 : packageAmount.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Package(packageSize=" + packageSize + ", packageType=" + packageType + ", packageName="
                    + packageName + ", packageDisplayName=" + packageDisplayName + ", weightPackage="
                    + weightPackage + ", widthPackage=" + widthPackage + ", heightPackage=" + heightPackage
                    + ", lengthPackage=" + lengthPackage + ", packageItemType=" + packageItemType
                    + ", packageAmount=" + packageAmount + ")";
        }

        /**
         * Mirrors createFromParcel: nine strings, then 0 for a null packageAmount or 1 followed by
         * its value. The outer writer embeds this layout inline, so changing it shifts every field
         * the outer reader reads after packageInfo.
         */
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(packageSize);
            out.writeString(packageType);
            out.writeString(packageName);
            out.writeString(packageDisplayName);
            out.writeString(weightPackage);
            out.writeString(widthPackage);
            out.writeString(heightPackage);
            out.writeString(lengthPackage);
            out.writeString(packageItemType);
            if (packageAmount == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(packageAmount);
            }
        }
    }
}
