/*
 * Shows address search results as one ItemSearchAddress row per SearchLocationDetailCallbackDao,
 * filled with its sub-district, district, province and zip code. Results arrive through
 * updateAddress, and the adapter shows nothing before that.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kerry.express.th.mobile.tracking.dao.master_location.search.callback.SearchLocationDetailCallbackDao;
import kerry.express.th.mobile.tracking.view.ItemSearchAddress;

public class SearchAddressAdapter extends BaseAdapter {

    Context context;
    List<SearchLocationDetailCallbackDao> daoList;

    public SearchAddressAdapter(Context context) {
        this.context = context;
    }



    /**
     * Only stores the list reference and does not call notifyDataSetChanged, so the caller must
     * notify the adapter before the view shows the new results.
     */
    public void updateAddress(List<SearchLocationDetailCallbackDao> daoList) {
        this.daoList = daoList;
    }

    @Override
    public int getCount() {
        if(daoList==null || daoList.size()==0){
            return 0;
        }else{
            return daoList.size();
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so result objects cannot be fetched through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemSearchAddress item;
        if (convertView != null) {
            item = (ItemSearchAddress) convertView;
        } else {
            item = new ItemSearchAddress(parent.getContext());
        }

        // All four setters read fields of the same result at this position. A reused row is fully
        // overwritten, so no text from a previous result remains.
        item.setTxtSubDistrict(daoList.get(position).gettName());
        item.setTxtDistrict(daoList.get(position).getaName());
        item.setTxtProvince(daoList.get(position).getpName());
        item.setTxtZipCode(daoList.get(position).getZip());

        return item;
    }
}
