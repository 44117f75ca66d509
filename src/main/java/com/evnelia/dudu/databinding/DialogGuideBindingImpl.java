/*
 * Concrete binding for the guide dialog layout, which has eleven id'd views under a LinearLayout
 * root. mapBindings places the root in slot 0 and the views in slots 1 to 11 by the table below.
 * The constructor casts each slot to its widget type for the DialogGuideBinding constructor,
 * clears the root's tag, registers the binding on the root and marks everything dirty. The layout
 * declares no variables, so the runtime's later executeBindings call only resets the flag.
 */
package com.evnelia.dudu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cssq.base.R;

public class DialogGuideBindingImpl extends DialogGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(R.id.iv_close, 1);
        sparseIntArray.put(com.hkfycallshow.video.R.id.cl_bg, 2);
        sparseIntArray.put(com.cssq.ad.R.id.iv, 3);
        sparseIntArray.put(com.cssq.ad.R.id.tv_name, 4);
        sparseIntArray.put(com.hkfycallshow.video.R.id.tv_singer, 5);
        sparseIntArray.put(R.id.tv_duration, 6);
        sparseIntArray.put(com.hkfycallshow.video.R.id.tv_listener, 7);
        sparseIntArray.put(com.hkfycallshow.video.R.id.tv_welcome_app_name, 8);
        sparseIntArray.put(com.hkfycallshow.video.R.id.bt_commit, 9);
        sparseIntArray.put(com.hkfycallshow.video.R.id.iv_ad, 10);
        sparseIntArray.put(com.hkfycallshow.video.R.id.fl_ad, 11);
    }

    /**
     * Root LinearLayout from slot 0, held only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Pending-work flag; nonzero means executeBindings has not yet run since the last
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public DialogGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the 11 mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseIntArray));
    }

    private DialogGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, which jumps around the slot numbers:
        // 9, 2, 11, 3, 10, 1, 6, 7, 4, 5, 8. Each cast has to match that view's type in the
        // layout, otherwise construction throws ClassCastException; for example, slot 3 must be an
        // ImageFilterView.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
                , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tag the runtime used on the root.
        this.mboundView0.setTag(null);


        // Stores this binding on the root view, so the binding can be recovered from the view
        // after inflation.
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so the binding reports pending work until the
        // next frame.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that guards every write to dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling a frame never holds the binding's
        // lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableVariable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    /**
     * Executes pending bindings and any computed properties.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only effect of a binding pass is to mark it complete; the views keep whatever
            // the layout XML set.
            this.dirtyFlags = 0;
        }
    }
}
