/*
 * Connects the note list RecyclerView to a MyNoteViewModel. Setting the model or invalidating sets
 * a dirty bit and requests a rebind; executeBindings then takes and clears the bits under the
 * lock, reads ListClass and itemBinding from the model and hands both to the collection adapter.
 * The model's fields are read directly and no observable is registered, so swapping ListClass or
 * itemBinding inside the same model shows only after the next rebind.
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
 * Binds the note list (ListClass with itemBinding) to the RecyclerView. Dirty bits: 0x1 the view
 * model was replaced, 0x2 a full refresh.
 */
public class FragmentMyNoteBindingImpl extends FragmentMyNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the srl id to slot 2 of the bindings array, which the private constructor casts to
        // SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentMyNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views (root layout, list, refresh layout) into the bindings array before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 0x2, so the list gets an adapter call even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 lies inside the 0x3 mask that every binding
                // step checks, so no pending update is lost.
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
        // Any other variable id returns false so the caller knows this layout does not declare it.
        if (BR.myNoteViewModel == variableId) {
            setMyNoteViewModel((com.velmemex.user.viewmodel.MyNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyNoteViewModel(@Nullable com.velmemex.user.viewmodel.MyNoteViewModel MyNoteViewModel) {
        // Stored before the bit is set, so the pass triggered by the bit always reads the new
        // model.
        this.mMyNoteViewModel = MyNoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myNoteViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged during binding schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.MyNoteViewModel myNoteViewModel = mMyNoteViewModel;
        androidx.databinding.ObservableList<com.velmemex.user.viewmodel.ItemNoteViewModel> myNoteViewModelListClass = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.user.viewmodel.ItemNoteViewModel> myNoteViewModelItemBinding = null;

        // Either bit, model replaced or full refresh, re-reads both fields; with no model both
        // stay null and the adapter call still runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (myNoteViewModel != null) {
                    // read myNoteViewModel.ListClass
                    myNoteViewModelListClass = myNoteViewModel.ListClass;
                    // read myNoteViewModel.itemBinding
                    myNoteViewModelItemBinding = myNoteViewModel.itemBinding;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter watches the ObservableList itself, so added and removed notes show
            // without a rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, myNoteViewModelItemBinding, myNoteViewModelListClass, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.user.viewmodel.ItemNoteViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.velmemex.user.viewmodel.ItemNoteViewModel>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
