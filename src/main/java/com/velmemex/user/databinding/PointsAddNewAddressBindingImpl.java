/*
 * Keeps the address form's checkbox and delete button in step with a PointsAddAddressViewModel.
 * executeBindings registers the model's isDefault and addressId observables as local fields 0 and
 * 1, so a set() on either reaches onFieldChange, which sets that field's bit and requests a
 * rebind. The checkbox listener in the constructor writes the user's toggles back into isDefault,
 * and executeBindings calls setChecked only when the value differs, so the two directions do not
 * keep triggering each other. The edit fields and the other id-mapped views are not bound here;
 * callers reach them through the base class fields.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;

/**
 * Binds the default-address box both ways to isDefault and shows the delete button only for an
 * existing address (addressId != 0). Local fields: 0 isDefault, 1 addressId. Dirty bits: 0x1 and
 * 0x2 those fields, 0x4 the view model was replaced, 0x8 a full refresh.
 */
public class PointsAddNewAddressBindingImpl extends PointsAddNewAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six ids map to slots 3-8, which the private constructor hands to the base class;
        // the other three slots are found through binding tags.
        sViewsWithIds.put(R.id.receiver, 3);
        sViewsWithIds.put(R.id.receiver_phone, 4);
        sViewsWithIds.put(R.id.ll_pop, 5);
        sViewsWithIds.put(R.id.local_address, 6);
        sViewsWithIds.put(R.id.detail_address, 7);
        sViewsWithIds.put(R.id.rtv_receive_info, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public PointsAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root layout, 1 the checkbox, 2 the delete view, 3-8 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, isDefault and addressId, can be observed.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.del.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        // The view-to-model half of the two-way binding of isDefault.
        this.mboundView1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            com.velmemex.user.viewmodel.PointsAddAddressViewModel viewModel = mPointsAddAddressViewModel;
            // Toggles made while no model is set are not stored anywhere.
            if (viewModel != null) {
                // set() fires a change on isDefault, which reaches onFieldChange and schedules a
                // rebind; executeBindings then finds the box already matching and skips
                // setChecked.
                viewModel.isDefault.set(isChecked);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so a full refresh rewrites both the checkbox and
                // the delete visibility.
                mDirtyFlags = 0x8L;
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
        if (BR.pointsAddAddressViewModel == variableId) {
            setPointsAddAddressViewModel((com.velmemex.user.viewmodel.PointsAddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointsAddAddressViewModel(@Nullable com.velmemex.user.viewmodel.PointsAddAddressViewModel PointsAddAddressViewModel) {
        this.mPointsAddAddressViewModel = PointsAddAddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointsAddAddressViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Only whole-value changes count; for any other property id control falls through
                // to return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Shifting by the slot gives 0x1 for isDefault and 0x2 for addressId,
                            // matching the bit layout.
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.PointsAddAddressViewModel viewModel = mPointsAddAddressViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDefault = null;
        androidx.databinding.ObservableInt viewModelAddressId = null;
        boolean viewModelIsDefaultGet = false;
        int viewModelAddressIdGet = 0;
        int viewModelAddressIdInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.isDefault;
                    // read viewModel.addressId
                    viewModelAddressId = viewModel.addressId;
                }
                // Registering even a null observable drops the listener on the previous model's
                // field, so an old model's changes stop reaching this binding.
                updateRegistration(0, viewModelIsDefault);
                updateRegistration(1, viewModelAddressId);
                if (viewModelIsDefault != null) {
                    viewModelIsDefaultGet = viewModelIsDefault.get();
                }
                // With no model or no addressId the value stays 0, which hides the delete button;
                // for example, addressId 12 makes it VISIBLE.
                if (viewModelAddressId != null) {
                    viewModelAddressIdGet = viewModelAddressId.get();
                }
                // read viewModel.addressId != 0 ? View.VISIBLE : View.GONE
                viewModelAddressIdInt0ViewVISIBLEViewGONE = viewModelAddressIdGet != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Skipping setChecked when the box already matches avoids firing the checked-change
            // listener, which would write the same value back into isDefault.
            if (this.mboundView1.isChecked() != viewModelIsDefaultGet) {
                this.mboundView1.setChecked(viewModelIsDefaultGet);
            }
            // GONE rather than INVISIBLE, so the hidden delete button takes no layout space.
            this.del.setVisibility(viewModelAddressIdInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
