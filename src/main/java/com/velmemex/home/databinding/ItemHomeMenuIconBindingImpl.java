/*
 * Keeps one TextView, the layout's root, in step with a HomeYdyIconViewModel. The view's text is
 * the icon name read from the field observable, and its click runs toInsidePageClick. A new view
 * model marks 0x2 and a change on field marks 0x1. executeBindings updates the click only for 0x2
 * or 0x4, but updates the text for any dirty bit.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

/**
 * Binds item_home_menu_icon to a HomeYdyIconViewModel: the icon name and its click. Dirty bits:
 * field 0x1, the view model variable 0x2, a full refresh 0x4.
 */
public class ItemHomeMenuIconBindingImpl extends ItemHomeMenuIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id lookup table, because the root TextView is the only bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeMenuIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size, with just the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which watches field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both 0x6 and 0x7, so a full refresh rebinds the click and the
                // text.
                mDirtyFlags = 0x4L;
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
        if (BR.homeYdyIconViewModel == variableId) {
            setHomeYdyIconViewModel((com.velmemex.home.viewModel.HomeYdyIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeYdyIconViewModel(@Nullable com.velmemex.home.viewModel.HomeYdyIconViewModel HomeYdyIconViewModel) {
        this.mHomeYdyIconViewModel = HomeYdyIconViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model rebinds both the click and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeYdyIconViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeYdyIconViewModelField((androidx.databinding.ObservableField<com.velmemex.study.entity.HomeMenuIcons>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeYdyIconViewModelField(androidx.databinding.ObservableField<com.velmemex.study.entity.HomeMenuIcons> HomeYdyIconViewModelField, int fieldId) {
        // Only _all marks the field dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a change arriving during binding sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeYdyIconViewModel homeYdyIconViewModel = mHomeYdyIconViewModel;
        java.lang.String homeYdyIconViewModelFieldIconName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeYdyIconViewModelToInsidePageClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 excludes 0x1, so a change of field alone does not reread the click command.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (homeYdyIconViewModel != null) {
                        // read homeYdyIconViewModel.toInsidePageClick
                        homeYdyIconViewModelToInsidePageClick = homeYdyIconViewModel.toInsidePageClick;
                    }
            }

                // This read runs on every dirty pass, because 0x7 covers all three bits.
                androidx.databinding.ObservableField<com.velmemex.study.entity.HomeMenuIcons> homeYdyIconViewModelField = null;
                if (homeYdyIconViewModel != null) {
                    // read homeYdyIconViewModel.field
                    homeYdyIconViewModelField = homeYdyIconViewModel.field;
                }
                // Moves the slot 0 listener onto the current field, or drops it when there is
                // none.
                updateRegistration(0, homeYdyIconViewModelField);

                com.velmemex.study.entity.HomeMenuIcons homeYdyIconViewModelFieldGet = null;
                if (homeYdyIconViewModelField != null) {
                    // read homeYdyIconViewModel.field.get()
                    homeYdyIconViewModelFieldGet = homeYdyIconViewModelField.get();
                }
                // A null anywhere along view model, field and field value leaves the name null,
                // and setText then receives null.
                if (homeYdyIconViewModelFieldGet != null) {
                    // read homeYdyIconViewModel.field.get().iconName
                    homeYdyIconViewModelFieldIconName = homeYdyIconViewModelFieldGet.getIconName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null command from a null view model is passed on unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, homeYdyIconViewModelToInsidePageClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, homeYdyIconViewModelFieldIconName);
        }
    }
}
