/*
 * Binds a share fragment layout to a ShareViewModel, driving one RecyclerView from the view
 * model's item binding, observable list and adapter. Changes are tracked as bits in mDirtyFlags.
 * setShareViewModel, list notifications routed through onFieldChange, and invalidateAll each set a
 * bit and request a rebind. executeBindings later reads and clears those bits and reapplies the
 * adapter. The public constructor must run mapBindings first so the view slots exist before the
 * superclass stores them.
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

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_note, 2);
        sViewsWithIds.put(R.id.ll_audio, 3);
        sViewsWithIds.put(R.id.speed1, 4);
        sViewsWithIds.put(R.id.speed2, 5);
        sViewsWithIds.put(R.id.speed3, 6);
        sViewsWithIds.put(R.id.speed4, 7);
        sViewsWithIds.put(R.id.speed5, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root layout, the RecyclerView, and the seven id-mapped views at indices
        // 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the view model's observableList is watched,
        // as local field 0. Views go to the superclass in its own parameter order, so slot 3 is
        // passed before slot 2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            );
        // Clears the tags on the views that were located without a mapped id.
        this.gridView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first executeBindings attaches the adapter even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 2 alone rather than OR-ing, since 0x4 falls inside
                // the 0x7 mask that triggers a full re-read.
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
        // Returns true only for BR.shareViewModel; any other id leaves the binding unchanged and
        // reports false.
        boolean variableSet = true;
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
            // Flag 1 records a new view model; the OR keeps bits already pending from list
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable list registered in executeBindings; any other
                // index is not watched and yields false.
                return onChangeShareViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> ShareViewModelObservableList, int fieldId) {
        // Only a whole-list notification (BR._all) marks flag 0; other field ids are ignored and
        // report no change.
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
        // Copies and clears the flags under the lock, so bits set by another thread during the
        // rebind are kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velmemex.course.viewModel.ShareViewModel shareViewModel = mShareViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> shareViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding shareViewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter shareViewModelShareAdapter = null;

        // Any of the three bits (0x1 list, 0x2 view model, 0x4 invalidate) forces a re-read of all
        // three view-model fields; e.g. setShareViewModel gives 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the three locals stay null and are passed as null to the
                // adapter setter.
                if (shareViewModel != null) {
                    // read ShareViewModel.observableList
                    shareViewModelObservableList = shareViewModel.observableList;
                    // read ShareViewModel.shareAdapter
                    shareViewModelShareAdapter = shareViewModel.shareAdapter;
                    // read ShareViewModel.itemBinding
                    shareViewModelItemBinding = shareViewModel.itemBinding;
                }
                // Points the listener for local field 0 at the current list, so later list
                // notifications reach onFieldChange.
                updateRegistration(0, shareViewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Installs the item binding, list and adapter on gridView1; item ids, view-holder
            // factory and differ config are passed as null.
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
