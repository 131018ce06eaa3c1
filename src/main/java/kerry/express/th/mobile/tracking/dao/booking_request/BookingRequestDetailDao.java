/*
 * Holds one entry for the orders array of BookingRequestDao, in s_ and r_ field groups plus
 * favorite, pkg_list and sv_type values. Every field carries both @SerializedName and @Expose, so
 * each one is written even when the Gson instance only takes exposed fields. Accessors are plain
 * get and set pairs with no checks, so any string, including null or empty, passes through
 * unchanged.
 */
package kerry.express.th.mobile.tracking.dao.booking_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingRequestDetailDao {

    /**
     * Both int fields default to 0 and, unlike the strings, are never null, so Gson always writes
     * them. save_to_favorite is held in isFavorite as an int, not a boolean.
     */
    @SerializedName("save_to_favorite")
    @Expose
    private int isFavorite;
    @SerializedName("favorite_id")
    @Expose
    private int favoriteId;
    /**
     * String fields left unset stay null, and Gson's default settings omit null fields from the
     * output.
     */
    @SerializedName("s_name")
    @Expose
    private String sName;
    /**
     * The keys s_mobi and r_mobi differ from s_mobile and r_mobile in
     * BookHistoryDetailCallbackDao, so the two classes do not share one JSON shape.
     */
    @SerializedName("s_mobi")
    @Expose
    private String sMobi;
    @SerializedName("reg_id")
    @Expose
    private String regId;
    @SerializedName("r_name")
    @Expose
    private String rName;
    @SerializedName("r_mobi")
    @Expose
    private String rMobi;
    @SerializedName("r_add")
    @Expose
    private String rAdd;
    @SerializedName("r_zip")
    @Expose
    private String rZip;
    @SerializedName("r_tam")
    @Expose
    private String rTam;
    @SerializedName("r_amp")
    @Expose
    private String rAmp;
    @SerializedName("r_pro")
    @Expose
    private String rPro;
    /**
     * Besides the text address parts, each r_ and s_ group carries a location id and a tam id as
     * separate strings.
     */
    @SerializedName("r_location_id")
    @Expose
    private String rLocationId;
    @SerializedName("r_lat")
    @Expose
    private String rLat;
    /**
     * The key here is r_lng, where BookHistoryDetailCallbackDao reads r_long; s_lng below follows
     * the same pattern.
     */
    @SerializedName("r_lng")
    @Expose
    private String rLng;
    /**
     * pkg_list is typed as a single String, so Gson writes it as a JSON string, not an array.
     */
    @SerializedName("pkg_list")
    @Expose
    private String pkgList;
    @SerializedName("sv_type")
    @Expose
    private String svType;
    @SerializedName("r_tam_id")
    @Expose
    private String rTamId;
    @SerializedName("s_add")
    @Expose
    private String sAdd;
    @SerializedName("s_tam")
    @Expose
    private String sTam;
    @SerializedName("s_amp")
    @Expose
    private String sAmp;
    @SerializedName("s_pro")
    @Expose
    private String sPro;
    @SerializedName("s_lat")
    @Expose
    private String sLat;
    @SerializedName("s_lng")
    @Expose
    private String sLng;
    @SerializedName("s_zip")
    @Expose
    private String sZip;
    @SerializedName("s_location_id")
    @Expose
    private String sLocationId;
    @SerializedName("s_tam_id")
    @Expose
    private String sTamId;

    /**
     * Accessors capitalize the letter after get or set, as in getSName, unlike the getsName style
     * of BookHistoryDetailCallbackDao.
     */
    public int getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Returns the raw int; nothing here limits it to 0 or 1.
     */
    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getSMobi() {
        return sMobi;
    }

    public void setSMobi(String sMobi) {
        this.sMobi = sMobi;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public String getRMobi() {
        return rMobi;
    }

    public void setRMobi(String rMobi) {
        this.rMobi = rMobi;
    }

    public String getRAdd() {
        return rAdd;
    }

    public void setRAdd(String rAdd) {
        this.rAdd = rAdd;
    }

    public String getRZip() {
        return rZip;
    }

    public void setRZip(String rZip) {
        this.rZip = rZip;
    }

    public String getRTam() {
        return rTam;
    }

    public void setRTam(String rTam) {
        this.rTam = rTam;
    }

    public String getRAmp() {
        return rAmp;
    }

    public void setRAmp(String rAmp) {
        this.rAmp = rAmp;
    }

    public String getRPro() {
        return rPro;
    }

    public void setRPro(String rPro) {
        this.rPro = rPro;
    }

    public String getRLocationId() {
        return rLocationId;
    }

    public void setRLocationId(String rLocationId) {
        this.rLocationId = rLocationId;
    }

    public String getRLat() {
        return rLat;
    }

    public void setRLat(String rLat) {
        this.rLat = rLat;
    }

    public String getRLng() {
        return rLng;
    }

    public void setRLng(String rLng) {
        this.rLng = rLng;
    }

    public String getPkgList() {
        return pkgList;
    }

    /**
     * Replaces the whole pkg_list string; nothing merges it with a previous value.
     */
    public void setPkgList(String pkgList) {
        this.pkgList = pkgList;
    }

    public String getSvType() {
        return svType;
    }

    public void setSvType(String svType) {
        this.svType = svType;
    }

    public String getRTamId() {
        return rTamId;
    }

    public void setRTamId(String rTamId) {
        this.rTamId = rTamId;
    }

    public String getSAdd() {
        return sAdd;
    }

    public void setSAdd(String sAdd) {
        this.sAdd = sAdd;
    }

    public String getSTam() {
        return sTam;
    }

    public void setSTam(String sTam) {
        this.sTam = sTam;
    }

    public String getSAmp() {
        return sAmp;
    }

    public void setSAmp(String sAmp) {
        this.sAmp = sAmp;
    }

    public String getSPro() {
        return sPro;
    }

    public void setSPro(String sPro) {
        this.sPro = sPro;
    }

    public String getSLat() {
        return sLat;
    }

    public void setSLat(String sLat) {
        this.sLat = sLat;
    }

    public String getSLng() {
        return sLng;
    }

    public void setSLng(String sLng) {
        this.sLng = sLng;
    }

    public String getSZip() {
        return sZip;
    }

    public void setSZip(String sZip) {
        this.sZip = sZip;
    }

    public String getSLocationId() {
        return sLocationId;
    }

    public void setSLocationId(String sLocationId) {
        this.sLocationId = sLocationId;
    }

    public String getSTamId() {
        return sTamId;
    }

    /**
     * Stores the value as given; like every setter here, it does no trimming or validation.
     */
    public void setSTamId(String sTamId) {
        this.sTamId = sTamId;
    }
}
