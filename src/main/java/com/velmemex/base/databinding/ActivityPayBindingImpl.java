/*
 * Binds activity_pay. Its only tracked view is the root LinearLayout. Pending work is kept in
 * mDirtyFlags: invalidateAll sets it to 0x2, hasPendingBindings reports any nonzero value, and
 * executeBindings zeroes it. setPayViewModel sets no bit and requests no rebind, so each pass
 * clears the flags without touching a view.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array to one slot, which holds the root; the private
        // constructor reads it as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are watched, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.payViewModel == variableId) {
            setPayViewModel((com.velmemex.base.viewModel.PayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayViewModel(@Nullable com.velmemex.base.viewModel.PayActivityViewModel PayViewModel) {
        // The layout reads nothing from the view model, so setting it schedules no rebind.
        this.mPayViewModel = PayViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here; no layout expression reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
