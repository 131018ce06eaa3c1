/*
 * Holds one shared recipient list: add appends a blank entry, name edits one by index, and the
 * rest clear, log or count it.
 */
package kerry.express.th.mobile.tracking.model

import android.util.Log

object RecipientDAO {

    var recipientList: MutableList<RecipientInfo> = mutableListOf()


    fun add() {

        recipientList.add(RecipientInfo())
    }

    /**
     * Index must come from an earlier add; otherwise the list lookup throws.
     */
    fun name(index: Int, str:String){
        recipientList[index].name = str
    }

    fun removeAll(){
        recipientList.removeAll(recipientList)
    }

    fun showRecInfo () {
        for (i in 0..recipientList.size - 1) {
            Log.e("Rec", "($i) " + " ${recipientList[i].name}")
        }
    }


    /**
     * Nested type, separate from the package-level RecipientInfo despite matching fields.
     */
    data class RecipientInfo(
            var name: String? = "",
            var tel: String? = "",
            var address: String? = "",
            var postalCode: String? = "",
            var isOpen: Boolean = false)

    fun size():Int{

        if (recipientList.isEmpty()) {
            return 0
        }
        else {
            return recipientList.size ?: 0
        }


    }
}
