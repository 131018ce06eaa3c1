/*
 * Keeps one process-wide mutable list of RecipientInfo: callers append blank entries, set names by
 * index, read the size, clear it, or log every name.
 */
package kerry.express.th.mobile.tracking.model

import android.util.Log

object FastlaneDao {
    var fastLaneList = mutableListOf<RecipientInfo>()

    fun addFastLaneItem() {
        fastLaneList.add(getFastLaneObject())
    }

    fun clearFastLane() {
        fastLaneList.removeAll(fastLaneList)
    }

    fun getFastLaneObject() = RecipientInfo()

    fun getSize() = fastLaneList.size

    /**
     * The index must be within 0 until getSize(), or the list throws.
     */
    fun setName(index: Int, str: String) {
        fastLaneList[index].name = str
    }

    fun showRecInfo() {
        var count = fastLaneList.size - 1
        if (count >= 0) {
            for (i in 0..count) {
                Log.e("Rec", "(" + i + ")  " + fastLaneList[i].name)
            }
        }
    }
}
