/*
 * Binds one share-window item to a ShareItemViewModel: an icon from its iconRes, a label from its
 * resName and a click command on the row root. Two observable fields are watched as local fields 0
 * and 1, and each change sets its own dirty bit. A new view model (0x4) or invalidateAll (0x8)
 * sets a bit that touches everything. executeBindings takes a snapshot of the bits and updates
 * only the views whose mask matches, so an icon change does not reset the label.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;

public class ItemShareWindowBindingImpl extends ItemShareWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemShareWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout root, 1 the icon, 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: iconRes as local field 0 and resName as local field 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.openImg.setTag(null);
        this.openLable.setTag(null);
        this.relShareTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone lies inside all three update masks (0xd, 0xc, 0xe), so every view
                // is refreshed on the next pass.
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
        // Only BR.shareItemViewModel is accepted; other ids return false with no change.
        if (BR.shareItemViewModel == variableId) {
            setShareItemViewModel((com.velmemex.course.viewModel.ShareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItemViewModel(@Nullable com.velmemex.course.viewModel.ShareItemViewModel ShareItemViewModel) {
        this.mShareItemViewModel = ShareItemViewModel;
        synchronized(this) {
            // Flag 2 means a new model, so every field must be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications by local field index: 0 carries the ObservableInt icon, 1 the
        // ObservableField label; unknown indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShareItemViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShareItemViewModelResName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareItemViewModelIconRes(androidx.databinding.ObservableInt ShareItemViewModelIconRes, int fieldId) {
        // Only BR._all counts as a change to the icon value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareItemViewModelResName(androidx.databinding.ObservableField<java.lang.String> ShareItemViewModelResName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps out the flags under the lock so concurrent changes land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int shareItemViewModelIconResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> shareItemViewModelResName = null;
        androidx.databinding.ObservableInt shareItemViewModelIconRes = null;
        java.lang.String shareItemViewModelResNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareItemViewModelItemClickCommand = null;
        com.velmemex.course.viewModel.ShareItemViewModel shareItemViewModel = mShareItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 and 3; a resName change alone (0x2) skips this block and leaves
            // the icon untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (shareItemViewModel != null) {
                    // read ShareItemViewModel.iconRes
                    shareItemViewModelIconRes = shareItemViewModel.iconRes;
                }
                // Listens on the current iconRes; if the model is null, the registration for field
                // 0 is given null.
                updateRegistration(0, shareItemViewModelIconRes);

                // The icon stays 0 when the model or its iconRes is missing.
                if (shareItemViewModelIconRes != null) {
                    // read ShareItemViewModel.iconRes.get()
                    shareItemViewModelIconResGet = shareItemViewModelIconRes.get();
                }
            }
            // 0xc is flags 2 and 3: the click command is not observable, so only a new model or
            // invalidateAll reapplies it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (shareItemViewModel != null) {
                    // read ShareItemViewModel.itemClickCommand
                    shareItemViewModelItemClickCommand = shareItemViewModel.itemClickCommand;
                }
            }
            // 0xe is flags 1, 2 and 3; e.g. a resName notification gives 0x2, and 0x2 & 0xe is
            // non-zero while 0x2 & 0xd is zero.
            if ((dirtyFlags & 0xeL) != 0) {

                if (shareItemViewModel != null) {
                    // read ShareItemViewModel.resName
                    shareItemViewModelResName = shareItemViewModel.resName;
                }
                updateRegistration(1, shareItemViewModelResName);

                // The label text stays null when the model or its resName is missing.
                if (shareItemViewModelResName != null) {
                    // read ShareItemViewModel.resName.get()
                    shareItemViewModelResNameGet = shareItemViewModelResName.get();
                }
            }
        }
        // Each view is set under the same mask that computed its value, so a local is never
        // applied while still at its default.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openLable, shareItemViewModelResNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageSrc(this.openImg, shareItemViewModelIconResGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relShareTop, shareItemViewModelItemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItemViewModel.iconRes
        flag 1 (0x2L): shareItemViewModel.resName
        flag 2 (0x4L): shareItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
