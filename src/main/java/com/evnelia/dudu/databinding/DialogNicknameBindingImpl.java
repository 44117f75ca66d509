/*
 * Concrete binding for the nickname dialog layout with five id'd views under a
 * ShapeConstraintLayout root. It maps the views into a six-slot array, passes them to
 * DialogNicknameBinding, then tags the root with this binding and marks it dirty. Because there
 * are no variables or observables, a rebind pass only resets the dirty flag.
 */
package com.evnelia.dudu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkfycallshow.video.R;

public class DialogNicknameBindingImpl extends DialogNicknameBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray sparseIntArray = new SparseIntArray();

	static {sparseIntArray.put(R.id.ivClose, 1);
		sparseIntArray.put(com.cssq.base.R.id.tvTitle, 2);
		sparseIntArray.put(R.id.flNickName, 3);
		sparseIntArray.put(R.id.etNickName, 4);
		sparseIntArray.put(R.id.btCommit, 5);
	}

	@NonNull
	private final com.allen.library.shape.ShapeConstraintLayout rootLayout;

	/**
	 * Any nonzero value means a pass is pending; invalidateAll replaces the initial -1 with 1
	 * during construction.
	 */
	private long dirtyFlags = -1L;

	public DialogNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: five ids plus root slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
	}

	private DialogNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the parent's parameter order (5, 4, 3, 1, 2), not in ascending order.
		super(bindingComponent, root, 0
				, (com.allen.library.shape.ShapeButton) bindings[5]
				, (androidx.appcompat.widget.AppCompatEditText) bindings[4]
				, (com.allen.library.shape.ShapeFrameLayout) bindings[3]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				);
		// Slot 0 must be the layout's ShapeConstraintLayout root, or this cast fails.
		this.rootLayout = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
		// Clears the runtime's lookup tag; setRootTag below then attaches this binding to the
		// root.
		this.rootLayout.setTag(null);


		setRootTag(root);
		// Leaves exactly one pass pending after construction.
		invalidateAll();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads the flag under the lock that invalidateAll and executeBindings also take.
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
		// Schedules executePendingBindings instead of running it inline.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variableVariable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// With a local field count of 0 there are no observed fields, so the result is always
		// false.
		return false;
	}

	/**
	 * Executes pending bindings and any computed properties.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Reset under the lock; nothing else happens in the pass.
			this.dirtyFlags = 0;
		}
	}
}
