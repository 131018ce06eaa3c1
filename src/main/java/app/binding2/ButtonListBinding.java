/*
 * Gives typed access to four views of a list screen: a button, a RecyclerView, a text view and a
 * plain view. A subclass finds these views and passes them to the constructor, which stores each
 * one in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final View overlay;

    /**
     * localFieldCount goes unchanged to ViewDataBinding and sets how many observable fields it
     * tracks. ButtonListConstraintBinding passes 0 because it observes nothing.
     */
    protected ButtonListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton submitButton, RecyclerView itemList, AppCompatTextView emptyText, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.overlay = overlay;
    }
}
