/*
 * Gson model pairing one TagQRCodeInfoDetailDao under "info" with a list of
 * TagQRCodeOrderDetailDao under "order"; each part is read and set separately.
 */
package kerry.express.th.mobile.tracking.dao.qrcode_tag;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagQRCodeDao {

    @SerializedName("info")
    TagQRCodeInfoDetailDao infoDetailDao;

    /**
     * Starts as an empty list, so an absent "order" key gives zero orders rather than null, while
     * an absent "info" leaves infoDetailDao null.
     */
    @SerializedName("order")
    List<TagQRCodeOrderDetailDao> orderDetailDaos = new ArrayList<>();


    public TagQRCodeInfoDetailDao getInfoDetailDao() {
        return infoDetailDao;
    }

    public void setInfoDetailDao(TagQRCodeInfoDetailDao infoDetailDao) {
        this.infoDetailDao = infoDetailDao;
    }

    public List<TagQRCodeOrderDetailDao> getOrderDetailDaos() {
        return orderDetailDaos;
    }

    public void setOrderDetailDaos(List<TagQRCodeOrderDetailDao> orderDetailDaos) {
        this.orderDetailDaos = orderDetailDaos;
    }

}
