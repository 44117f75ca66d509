/*
 * Exposes typed references to the four views of the dialog_permission_call_show layout: a
 * ShapeLinearLayout content block, a LinearLayout, and title and content texts. inflate picks the
 * default binding component, and the runtime builds the tree and a concrete subclass whose
 * constructor fills these final fields once.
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

public abstract class DialogPermissionCallShowBinding extends ViewDataBinding {

	@NonNull
	public final ShapeLinearLayout contentLayout;

	@NonNull
	public final LinearLayout phonePermissionLayout;

	@NonNull
	public final AppCompatTextView contentText;

	@NonNull
	public final AppCompatTextView titleText;

	/**
	 * Used only by a concrete subclass, which has already cast the mapped views to these types.
	 */
	protected DialogPermissionCallShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeLinearLayout contentLayout, LinearLayout phonePermissionLayout, AppCompatTextView contentText, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.phonePermissionLayout = phonePermissionLayout;
		this.contentText = contentText;
		this.titleText = titleText;
	}

	@NonNull
	public static DialogPermissionCallShowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static DialogPermissionCallShowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dmlComponent) {
		// A null parent and attachToParent false mean the root is returned unattached, with layout
		// params not resolved against any container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_call_show, null, false, dmlComponent);
	}
}
