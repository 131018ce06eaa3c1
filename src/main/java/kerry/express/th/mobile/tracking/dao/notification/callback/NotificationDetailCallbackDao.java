/*
 * Holds one reply item that Gson fills from JSON, setting each field from the key named in its
 * SerializedName annotation; the getters and setters only read and write those fields. A key
 * absent from the JSON leaves its field null, so callers must expect null from any getter.
 */
package kerry.express.th.mobile.tracking.dao.notification.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class NotificationDetailCallbackDao {

    @SerializedName("message")
    String message;

    /**
     * Filled from the snake_case key send_date and kept as the raw string, with no date parsing
     * done here.
     */
    @SerializedName("send_date")
    String sendDate;

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    @SerializedName("param")
    String param;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
