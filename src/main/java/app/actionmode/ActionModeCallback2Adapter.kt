/*
 * Forwards each ActionMode.Callback2 event to an ActionModeCallbackTarget and returns its answers
 * unchanged; the target also supplies the content rectangle that the platform asks for when
 * positioning a floating action mode.
 */
package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallback2Adapter(
    private val callback: ActionModeCallbackTarget,
) : ActionMode.Callback2() {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onActionItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onCreateActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // The ActionMode argument is dropped, so the target learns only that the mode ended.
        callback.onDestroyActionMode()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val rect = callback.getContentRect()
        // Each coordinate is truncated toward zero by toInt(); a null outRect means the rectangle
        // is fetched but nothing is written.
        outRect?.set(rect.i().toInt(), rect.l().toInt(), rect.j().toInt(), rect.e().toInt())
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onPrepareActionMode(mode, menu)
    }
}
