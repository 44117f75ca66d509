/*
 * Concrete binding for the discount-expires dialog layout. mapBindings collects the root and three
 * ids into a four-slot array, and the constructor casts them into the parent's fields. The
 * constructor then marks the binding dirty and requests a rebind. Because no variables or
 * observable fields exist, executeBindings only resets the flag, and the views are never updated
 * from data.
 */
package com.evnelia.dudu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cssq.ad.R;

public class DialogDiscountExpiresBindingImpl extends DialogDiscountExpiresBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray sparseIntArray = new SparseIntArray();

	static {sparseIntArray.put(R.id.iv, 1);
		sparseIntArray.put(R.id.tv_content, 2);
		sparseIntArray.put(com.hkfycallshow.video.R.id.ll_sure, 3);
	}

	@NonNull
	private final com.allen.library.shape.ShapeConstraintLayout rootLayout;

	/**
	 * Set to 1 by invalidateAll during construction and cleared to 0 by executeBindings; any
	 * nonzero value counts as pending.
	 */
	private long dirtyFlags = -1L;

	public DialogDiscountExpiresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: three mapped ids plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
	}

	private DialogDiscountExpiresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent takes image, layout, then text, so the slots are read as 1, 3, 2.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[3]
				, (TextView) bindings[2]
				);
		this.rootLayout = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
		// Removes the runtime's lookup tag from the root before this binding is attached to it by
		// setRootTag.
		this.rootLayout.setTag(null);


		setRootTag(root);
		// Guarantees one pending pass, so hasPendingBindings is true until the first frame
		// executes.
		invalidateAll();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variableVariable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// Always false, because with a local field count of 0 there is no observed field whose
		// change could dirty the binding.
		return false;
	}

	/**
	 * Executes pending bindings and any computed properties.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Resetting under the lock lets a concurrent hasPendingBindings see either the old or
			// the cleared value, never a torn long.
			this.dirtyFlags = 0;
		}
	}
}
