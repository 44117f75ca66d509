/*
 * Concrete binding for the ring-bell dialog layout: it maps the inflated views into numbered
 * slots, passes them to DialogCreateRingBellBinding, and tracks one dirty flag. The constructor
 * marks the binding invalid and requests a rebind. When the runtime later calls executeBindings,
 * the flag is only cleared, because the layout has no variables or expressions to evaluate.
 */
package com.evnelia.dudu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.cssq.ad.R;

public class DialogCreateRingBellBindingImpl extends DialogCreateRingBellBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

	@Nullable
	private static final SparseIntArray sparseIntArray = new SparseIntArray();

	static {sparseIntArray.put(R.id.tv_title, 1);
		sparseIntArray.put(com.hkfycallshow.video.R.id.tv_not_allow, 2);
		sparseIntArray.put(com.cssq.base.R.id.et, 3);
		sparseIntArray.put(com.cssq.base.R.id.tv_tip, 4);
		sparseIntArray.put(com.hkfycallshow.video.R.id.tv_allow, 5);
	}

	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * Nonzero means a rebind is pending. The -1 is assigned after the super constructor returns,
	 * and invalidateAll in the constructor body then overwrites it with 1.
	 */
	private long dirtyFlags = -1L;

	public DialogCreateRingBellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 6 is the five mapped ids plus root slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
	}

	private DialogCreateRingBellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are read in the parent's parameter order, not ascending: 3 is the edit field, 5
		// the allow text, 2 the icon, 4 the tip and 1 the title. A mismatched index either fails
		// its cast or wires the wrong view to a field.
		super(bindingComponent, root, 0
				, (EditText) bindings[3]
				, (ShapeTextView) bindings[5]
				, (ImageView) bindings[2]
				, (TextView) bindings[4]
				, (AppCompatTextView) bindings[1]
				);
		this.rootLayout = (FrameLayout) bindings[0];
		// Clears the tag the runtime used to locate the root; setRootTag then records this binding
		// on the root view so it can be found from the view later.
		this.rootLayout.setTag(null);


		setRootTag(root);
		// Leaves one rebind pending, so the first executeBindings pass runs after construction.
		invalidateAll();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Read under the same lock that invalidateAll and executeBindings use when they write
			// the flag.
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
		// Only schedules executePendingBindings; nothing runs on the views synchronously.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variableVariable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// No observable fields are registered (local field count 0), so no change can dirty the
		// binding.
		return false;
	}

	/**
	 * Executes pending bindings and any computed properties.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole pass: nothing is written to the views, and
			// hasPendingBindings returns false afterwards.
			this.dirtyFlags = 0;
		}
	}
}
