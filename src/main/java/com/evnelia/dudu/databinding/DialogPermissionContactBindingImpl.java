/*
 * Concrete binding for the contact permission dialog layout, a FrameLayout root with four id'd
 * views. The views are mapped into five slots, cast into DialogPermissionContactBinding's fields,
 * and the root is untagged and then tagged with this binding. The binding starts dirty; since it
 * has no variables, executeBindings only clears the flag.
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

public class DialogPermissionContactBindingImpl extends DialogPermissionContactBinding  {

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
	 * Set to 1 by invalidateAll in the constructor, and reset to 0 when a pass runs.
	 */
	private long dirtyFlags = -1L;

	public DialogPermissionContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four mapped ids plus the root make five slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
	}

	private DialogPermissionContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 fills contentText and slot 3 fills titleText; both casts succeed either way, so
		// only this index order keeps the fields pointing at the right views.
		super(bindingComponent, root, 0
				, (ShapeLinearLayout) bindings[1]
				, (LinearLayout) bindings[2]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[3]
				);
		this.rootLayout = (FrameLayout) bindings[0];
		// Clears the runtime's lookup tag before setRootTag records this binding on the root.
		this.rootLayout.setTag(null);


		setRootTag(root);
		// Marks the binding dirty and schedules its first pass.
		invalidateAll();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Checked under the same lock used by invalidateAll and executeBindings.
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
		// Schedules the pass rather than running it synchronously.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variableVariable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// Nothing is observed (local field count 0), so the result is always false.
		return false;
	}

	/**
	 * Executes pending bindings and any computed properties.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag completes the pass; no view is changed.
			this.dirtyFlags = 0;
		}
	}
}
