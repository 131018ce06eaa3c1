/*
 * Gson model combining one StaDao under "sta", one ShipmentDao under "shipment" and a list of
 * ShipmentStatusDao entries under "shipment_status".
 */
package kerry.express.th.mobile.tracking.dao.tracking.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackingCallbackDao {

    @Expose
    @SerializedName("sta")
    private StaDao sta;
    @Expose
    @SerializedName("shipment")
    private ShipmentDao shipment;
    /**
     * Starts empty, so a response without "shipment_status" gives zero entries, while sta and
     * shipment stay null when their keys are missing; entries keep the order of the JSON array.
     */
    @Expose
    @SerializedName("shipment_status")
    private List<ShipmentStatusDao> shipmentStatus = new ArrayList<>();

    public StaDao getSta() {
        return sta;
    }

    public void setSta(StaDao sta) {
        this.sta = sta;
    }

    public ShipmentDao getShipment() {
        return shipment;
    }

    public void setShipment(ShipmentDao shipment) {
        this.shipment = shipment;
    }

    public List<ShipmentStatusDao> getShipmentStatus() {
        return shipmentStatus;
    }

    public void setShipmentStatus(List<ShipmentStatusDao> shipmentStatus) {
        this.shipmentStatus = shipmentStatus;
    }

}
