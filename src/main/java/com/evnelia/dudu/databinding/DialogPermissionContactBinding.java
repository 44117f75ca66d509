/*
 * Exposes typed references to the four views of the dialog_permission_contact layout, with the
 * same field names and types as the call-show permission binding. inflate forwards the default
 * binding component, and the runtime creates the tree and a concrete subclass that fills these
 * final fields once.
 */
package com.evnelia.dudu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.hkfycallshow.video.R;

public abstract class DialogPermissionContactBinding extends ViewDataBinding {

	@NonNull
	public final ShapeLinearLayout contentLayout;

	@NonNull
	public final LinearLayout phonePermissionLayout;

	@NonNull
	public final AppCompatTextView contentText;

	@NonNull
	public final AppCompatTextView titleText;

	/**
	 * Reached only from a concrete subclass that passes views already cast from its slot array.
	 */
	protected DialogPermissionContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeLinearLayout contentLayout, LinearLayout phonePermissionLayout, AppCompatTextView contentText, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.phonePermissionLayout = phonePermissionLayout;
		this.contentText = contentText;
		this.titleText = titleText;
	}

	@NonNull
	public static DialogPermissionContactBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the process-wide default component from DataBindingUtil.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static DialogPermissionContactBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dmlComponent) {
		// Inflates detached: null parent, attachToParent false, so the caller is responsible for
		// adding the root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_contact, null, false, dmlComponent);
	}
}
