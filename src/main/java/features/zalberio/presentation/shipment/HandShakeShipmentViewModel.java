/*
 * Shares shipment screen state through four observable holders: checked flags per key, the
 * profile, the list items, and amounts per key. setItems uses setValue, so it must run on the main
 * thread. Profile and checked map use postValue, so they may be set from any thread, and observers
 * see the change later. Amounts start as an empty insertion-ordered map, while the other holders
 * start with no value.
 */
package features.zalberio.presentation.shipment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.presentation.BaseViewModel;
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel;

import features.zalberio.presentation.shipment.list.HandShakeShipmentListViewModel.ListItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HandShakeShipmentViewModel extends BaseViewModel {
    private final MutableLiveData<Map<String, Boolean>> checkedMap = new MutableLiveData<>();
    private final MutableLiveData<HandShakeProfileResponseModel> profile = new MutableLiveData<>();
    private final MutableLiveData<List<ListItem>> items = new MutableLiveData<>();
    private final MutableLiveData<Map<String, Double>> itemAmounts = new MutableLiveData<>(new LinkedHashMap<String, Double>());

    /**
     * Returned as mutable, so callers set amounts on it directly; there is no separate setter.
     */
    public final MutableLiveData<Map<String, Double>> getItemAmounts() {
        return itemAmounts;
    }

    public final LiveData<List<ListItem>> getItems() {
        return items;
    }

    public final MutableLiveData<HandShakeProfileResponseModel> getProfile() {
        return profile;
    }

    public final LiveData<Map<String, Boolean>> getCheckedMap() {
        return checkedMap;
    }

    public final void setItems(List<ListItem> items) {
        this.items.setValue(items);
    }

    public final void setProfile(HandShakeProfileResponseModel model) {
        profile.postValue(model);
    }

    public final void setCheckedMap(Map<String, Boolean> map) {
        // If several posts arrive before the main thread runs, observers get only the latest map.
        checkedMap.postValue(map);
    }
}
