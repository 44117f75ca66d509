/*
 * Binds the permission dialog's layout to fields and has no variables. The constructor maps the
 * root and four child views into a five-slot array, passes four of them to the superclass, and
 * marks the binding dirty. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the object's lock.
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
public class DialogPermissionContactShowBindingImpl extends DialogPermissionContactShowBinding  {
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
	 * Starts with every bit set, so a new binding reports pending bindings until executeBindings
	 * runs.
	 */
	private long dirtyFlags = -1L;
	public DialogPermissionContactShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
	}
	private DialogPermissionContactShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ShapeLinearLayout) bindings[1]
				, (LinearLayout) bindings[2]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[3]
				);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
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
		return false;
	}
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
