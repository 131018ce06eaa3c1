/*
 * Holds the five header views as public final fields, each set once in the constructor from the
 * views a subclass resolves; the binding component, root view and count of observed local fields
 * pass on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
	public final AppCompatImageView iconImage;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView detailText;
	public final AppCompatTextView actionText;

	protected HeaderBindingBase(Object bindingComponent, View root,
			int localFieldCount,
			AppCompatImageView iconImage,
			AppCompatTextView titleText,
			AppCompatTextView subtitleText,
			AppCompatTextView detailText,
			AppCompatTextView actionText) {
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.actionText = actionText;
	}
}
