/*
 * Exposes typed references to the four views of the dialog_permission_contact_show layout,
 * matching the field set of the other permission dialog bindings. inflate forwards the default
 * binding component to the runtime, which builds the tree and a concrete subclass that fills these
 * fields once.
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

public abstract class DialogPermissionContactShowBinding extends ViewDataBinding {

	@NonNull
	public final ShapeLinearLayout contentLayout;

	@NonNull
	public final LinearLayout phonePermissionLayout;

	@NonNull
	public final AppCompatTextView contentText;

	@NonNull
	public final AppCompatTextView titleText;

	/**
	 * Only a concrete subclass calls this, passing views already cast from its mapped slots.
	 */
	protected DialogPermissionContactShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeLinearLayout contentLayout, LinearLayout phonePermissionLayout, AppCompatTextView contentText, AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.phonePermissionLayout = phonePermissionLayout;
		this.contentText = contentText;
		this.titleText = titleText;
	}

	@NonNull
	public static DialogPermissionContactShowBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with DataBindingUtil's default component.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static DialogPermissionContactShowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dmlComponent) {
		// With a null parent and attachToParent false, the root comes back detached, and its
		// layout params are not resolved against any container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_contact_show, null, false, dmlComponent);
	}
}
