/*
 * Concrete binding for the dialog_wechat_phone layout. Static ids map the three buttons to binding
 * slots 1–3, and slot 0 holds the root LinearLayout. The constructor hands the buttons to the base
 * class. The binding keeps no variables or observed fields, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;

public class DialogWechatPhoneBindingImpl extends DialogWechatPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the count of 4 passed to mapBindings: the root at 0 plus three
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_wechat, 1);
        sViewsWithIds.put(R.id.btn_phone, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogWechatPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWechatPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The buttons go in slot order 3, 2, 1 to match the
        // constructor's cancel, phone, wechat parameters.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Returns true for any id without storing anything.
         boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
