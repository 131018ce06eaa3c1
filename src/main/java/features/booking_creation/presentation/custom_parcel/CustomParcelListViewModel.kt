/*
 * Builds a fixed list of three parcel types with labels from string resources and publishes it as
 * LiveData for the list fragment to observe. Nothing is fetched from elsewhere: each call to
 * loadItems rebuilds the same three entries and posts them. The application context is only used
 * here to look up the label strings.
 */
package features.booking_creation.presentation.custom_parcel

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import app.presentation.BaseViewModel
import kerry.express.th.mobile.tracking.R
import co.th.domain.entities.booking_creation.recipient.CustomParcelTypeModel
import co.th.domain.entities.booking_creation.recipient.Dimension

class CustomParcelListViewModel @ViewModelInject constructor(
    @ApplicationContext private val mContext: Context
) : BaseViewModel() {

    private var _items = MutableLiveData<List<CustomParcelTypeModel>>()
    val items: LiveData<List<CustomParcelTypeModel>> = _items

    fun loadItems() {
        val result = arrayListOf<CustomParcelTypeModel>()
        // Index 0 gives BOX, 1 gives SEALBAG and 2 falls to else, giving ENVELOPE, so the order is
        // fixed. Each entry starts with both boolean flags false and every dimension null. These
        // ids are the ones the adapter matches to pick icons.
        repeat(3) {
            val item = when (it) {
                0 -> {
                    CustomParcelTypeModel(
                        "BOX",
                        mContext.getString(R.string.parcelTypeBox),
                        false,
                        false,
                        Dimension(null, null, null)
                    )
                }
                1 -> {
                    CustomParcelTypeModel(
                        "SEALBAG",
                        mContext.getString(R.string.parcelTypeSealbag),
                        false,
                        false,
                        Dimension(null, null, null)
                    )
                }
                else -> {
                    CustomParcelTypeModel(
                        "ENVELOPE",
                        mContext.getString(R.string.parcelTypeEnvelope),
                        false,
                        false,
                        Dimension(null, null, null)
                    )
                }
            }
            result.add(item)
        }
        // postValue can be called from any thread and delivers on the main thread. If it is posted
        // again before delivery, only the last list arrives.
        _items.postValue(result)
    }

}
