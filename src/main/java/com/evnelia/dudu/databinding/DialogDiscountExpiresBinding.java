/*
 * Holds typed references to the three views of the dialog_discount_expires layout: an image, a
 * linear layout and a content text. inflate supplies the default binding component, and the
 * runtime builds the tree and the concrete subclass that fills these final fields.
 */
package com.evnelia.dudu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hkfycallshow.video.R;

public abstract class DialogDiscountExpiresBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final LinearLayout sureLayout;

	@NonNull
	public final TextView contentText;

	/**
	 * Reached only through a concrete subclass, which passes views already cast from its slot
	 * array.
	 */
	protected DialogDiscountExpiresBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout sureLayout, TextView contentText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.sureLayout = sureLayout;
		this.contentText = contentText;
	}

	@NonNull
	public static DialogDiscountExpiresBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with DataBindingUtil's current default component.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static DialogDiscountExpiresBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object dmlComponent) {
		// Null parent and attachToParent false leave the returned root detached, so the caller
		// must add it to a window or container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_discount_expires, null, false, dmlComponent);
	}
}
