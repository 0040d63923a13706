/*
 * Binds the share activity screen to a ShareViewModel: gridView1 gets its adapter, list and item
 * binding, and the cancel button gets the view model's cancel command. Three dirty bits record a
 * list change (0x1), a new view model (0x2) and invalidateAll (0x4). Setters and onFieldChange set
 * them and request a rebind, and executeBindings consumes them. The grid reacts to all three bits
 * but the cancel button only to the last two, because the cancel command itself is not observed.
 */
package com.velmemex.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class OpenShareActivityBindingImpl extends OpenShareActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_list, 3);
        sViewsWithIds.put(R.id.ll_top_button, 4);
        sViewsWithIds.put(R.id.sel_play_speed, 5);
        sViewsWithIds.put(R.id.sel_note, 6);
        sViewsWithIds.put(R.id.sel_audio, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.ll_share_grid, 9);
        sViewsWithIds.put(R.id.view2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OpenShareActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the two tagged views and the eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OpenShareActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables. Slots are passed in the superclass parameter
        // order, so, for example, the RecyclerView in slot 1 comes third.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared only on the three views without mapped ids.
        this.butomCancelButton.setTag(null);
        this.gridView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets both the grid and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both the 0x7 and 0x6 masks, so no update is skipped.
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
        // Returns false and leaves the binding as it is for any id other than BR.shareViewModel.
        if (BR.shareViewModel == variableId) {
            setShareViewModel((com.velmemex.course.viewModel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.velmemex.course.viewModel.ShareViewModel ShareViewModel) {
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            // The OR keeps any pending list bit; notifyPropertyChanged then tells observers of
            // this binding that the view model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShareViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ShareViewModelObservableList, int fieldId) {
        // Only whole-list notifications mark flag 0; other field ids report no change.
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
        // Flags are copied and zeroed under the lock so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velmemex.course.viewModel.ShareViewModel shareViewModel = mShareViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand shareViewModelCancelCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> shareViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding shareViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter shareViewModelShareAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves all four locals null, so the grid adapter and the click
                // command are set with nulls.
                if (shareViewModel != null) {
                    // read ShareViewModel.cancelCommand
                    shareViewModelCancelCommand = shareViewModel.cancelCommand;
                    // read ShareViewModel.observableList
                    shareViewModelObservableList = shareViewModel.observableList;
                    // read ShareViewModel.shareAdapter
                    shareViewModelShareAdapter = shareViewModel.shareAdapter;
                    // read ShareViewModel.itemBinding
                    shareViewModelItemBinding = shareViewModel.itemBinding;
                }
                // Keeps local field 0 listening to whichever list the model now holds.
                updateRegistration(0, shareViewModelObservableList);
        }
        // 0x6 excludes the list bit: a list change (0x1) gives 0x1 & 0x6 = 0, so the click binding
        // is left alone while the grid is still refreshed below.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.butomCancelButton, shareViewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Item ids, view-holder factory and differ config are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.gridView1, shareViewModelItemBinding, shareViewModelObservableList, shareViewModelShareAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareViewModel.observableList
        flag 1 (0x2L): shareViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
