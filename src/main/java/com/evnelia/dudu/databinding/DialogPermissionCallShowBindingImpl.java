/*
 * Concrete binding for the call-show permission dialog layout, a FrameLayout root holding four
 * id'd views. mapBindings fills a five-slot array, and the constructor casts slots 1 to 4 into the
 * parent's fields and keeps slot 0 as the root. It then registers the binding on the root and
 * marks it dirty. No variables exist, so executeBindings only resets the flag.
 */
package com.evnelia.dudu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.hkfycallshow.video.R;

public class DialogPermissionCallShowBindingImpl extends DialogPermissionCallShowBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray sparseIntArray = new SparseIntArray();

	static {sparseIntArray.put(R.id.ll_content, 1);
		sparseIntArray.put(R.id.ll_phone_permission, 2);
		sparseIntArray.put(com.cssq.ad.R.id.tv_title, 3);
		sparseIntArray.put(com.cssq.ad.R.id.tv_content, 4);
	}

	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * Nonzero while a binding pass is pending; invalidateAll sets it to 1 in the constructor.
	 */
	private long dirtyFlags = -1L;

	public DialogPermissionCallShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: four ids plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
	}

	private DialogPermissionCallShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent takes content text before title, so slots 4 and 3 are read in that order;
		// both are AppCompatTextView, so a swap would compile and run but bind the wrong views.
		super(bindingComponent, root, 0
				, (ShapeLinearLayout) bindings[1]
				, (LinearLayout) bindings[2]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[3]
				);
		this.rootLayout = (FrameLayout) bindings[0];
		// Removes the runtime's lookup tag from the root before setRootTag attaches this binding.
		this.rootLayout.setTag(null);


		setRootTag(root);
		// Ensures one pass is pending right after construction.
		invalidateAll();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads the flag under the lock that guards all writes to it.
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
		// Asks the runtime to run executePendingBindings on a later frame.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variableVariable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// No observables are registered, so a field change never triggers a rebind.
		return false;
	}

	/**
	 * Executes pending bindings and any computed properties.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// The pass consists only of this reset; the views keep their layout values.
			this.dirtyFlags = 0;
		}
	}
}
