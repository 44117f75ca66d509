/*
 * Gives typed, final references to the views of the dialog_create_ring_bell layout so callers
 * never look views up by id. inflate passes the default binding component to inflateWithComponent,
 * which asks the data binding runtime to build the view tree and a concrete subclass. That
 * subclass's constructor hands each mapped view to the constructor here, and the views are stored
 * once and never reassigned.
 */
package com.evnelia.dudu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.hkfycallshow.video.R;

public abstract class DialogCreateRingBellBinding extends ViewDataBinding {

	@NonNull
	public final EditText editText;

	@NonNull
	public final ShapeTextView allowText;

	@NonNull
	public final ImageView notAllowIcon;

	@NonNull
	public final TextView tipText;

	@NonNull
	public final AppCompatTextView titleText;

	/**
	 * Called only from a concrete subclass after it has mapped the layout's views;
	 * _localFieldCount is the number of observable fields that subclass tracks.
	 */
	protected DialogCreateRingBellBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ShapeTextView allowText, ImageView notAllowIcon, TextView tipText, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.editText = editText;
		this.allowText = allowText;
		this.notAllowIcon = notAllowIcon;
		this.tipText = tipText;
		this.titleText = titleText;
	}

	@NonNull
	public static DialogCreateRingBellBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses whatever component DataBindingUtil holds as its process-wide default.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static DialogCreateRingBellBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dmlComponent) {
		// Inflates with a null parent and attachToParent false, so the returned root belongs to no
		// container and its layout params are not resolved against one; the caller must attach it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_ring_bell, null, false, dmlComponent);
	}
}
