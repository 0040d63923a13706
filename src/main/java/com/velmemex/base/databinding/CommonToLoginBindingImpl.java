/*
 * Takes the root LinearLayout and toLogin from a two-slot mapBindings array and tracks pending
 * work in mDirtyFlags. Setting the view model ORs in its bit, notifies listeners and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock. If either bit was set, it
 * reads toLoginCommand from the current view model and hands it to the toLogin click binding.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.BR;

/**
 * Binds common_to_login to a RegisterOrBuyViewModel: the login button runs toLoginCommand.
 * Dirty bits: the view model variable 0x1, a full refresh 0x2.
 */
public class CommonToLoginBindingImpl extends CommonToLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonToLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slot 1 holds toLogin, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonToLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the refresh bit. executeBindings treats that
                // bit the same as a view model change, because both lie in mask 0x3.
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
        if (BR.registerViewModel == variableId) {
            setRegisterViewModel((com.velmemex.base.viewModel.RegisterOrBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable com.velmemex.base.viewModel.RegisterOrBuyViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // This ORs rather than assigns, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that registerViewModel changed. The rebind is only requested, so the
        // views update on the next pass.
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a set that happens during the pass leaves
            // fresh bits and triggers another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.base.viewModel.RegisterOrBuyViewModel registerViewModel = mRegisterViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand registerViewModelToLoginCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the command null. For example,
                // setRegisterViewModel(null) sets 0x1, and the next pass hands null to the click
                // binding.
                if (registerViewModel != null) {
                    // read registerViewModel.toLoginCommand
                    registerViewModelToLoginCommand = registerViewModel.toLoginCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass (0x2) and after each view model set (0x1), so the button
            // carries the command of the latest view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toLogin, registerViewModelToLoginCommand, false);
        }
    }
}
