package dialogs

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.model.SelectableItem

/**
 * A titled single-choice list of SelectableItems. Picking a row marks it alone as selected and
 * hands the whole list to the listener, which closes the dialog itself.
 */
class SelectionDialog private constructor() {
    interface OnItemSelectedListener {
        fun onItemsSelected(itemList: MutableList<SelectableItem>)
    }

    private var activity: Activity? = null
    private var listener: OnItemSelectedListener? = null

    var dialog: Dialog? = null
        private set

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun setItems(items: List<SelectableItem>, title: String) {
        val list = items.toMutableList()
        dialog = AlertDialog.Builder(activity!!)
            .setTitle(title)
            .setSingleChoiceItems(list.map { it.name }.toTypedArray(), list.indexOfFirst { it.isSelected }) { _, which ->
                list.forEachIndexed { index, item -> item.isSelected = index == which }
                listener?.onItemsSelected(list)
            }
            .create()
    }

    fun setOnSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    companion object {
        fun create() = SelectionDialog()
    }
}
