/*
 * Shows notifications in a list, with each row an ItemNotice filled with the title, message and
 * send date of the NotificationDetailCallbackDao at its position. The list is fixed at
 * construction, and no method replaces it.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kerry.express.th.mobile.tracking.dao.notification.callback.NotificationDetailCallbackDao;
import kerry.express.th.mobile.tracking.view.ItemNotice;

public class NoticeAdapter extends BaseAdapter {

    List<NotificationDetailCallbackDao> notificationDetailCallbackDaos;

    /**
     * Keeps the given list reference; a null list is allowed and shows no rows.
     */
    public NoticeAdapter(List<NotificationDetailCallbackDao> notificationDetailCallbackDaos) {
        this.notificationDetailCallbackDaos = notificationDetailCallbackDaos;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report 0 rows, so getView is never called without
        // data.
        if (notificationDetailCallbackDaos == null || notificationDetailCallbackDaos.size() == 0) {
            return 0;
        } else {
            return notificationDetailCallbackDaos.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return notificationDetailCallbackDaos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot distinguish notifications.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemNotice itemNotice;
        // Reuses a recycled convertView by casting it, which relies on every row this adapter
        // returns being an ItemNotice.
        if (convertView == null) {
            itemNotice = new ItemNotice(parent.getContext());
        } else {
            itemNotice = (ItemNotice) convertView;
        }
        // The title comes from getTitle here, whereas the swipe notification list reads the title
        // from the JSON param.
        itemNotice.setTvTitle(notificationDetailCallbackDaos.get(position).getTitle());
        itemNotice.setTvMessage(notificationDetailCallbackDaos.get(position).getMessage());
        itemNotice.setTvDateTime(notificationDetailCallbackDaos.get(position).getSendDate());
        return itemNotice;
    }
}
