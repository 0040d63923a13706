/*
 * Keeps a note row's four text views and its delete click in step with an ItemNoteViewModel. The
 * model arrives through setItemNoteViewModel or setVariable; its entity ObservableField is
 * registered as local field 0, so a set() on it reaches onFieldChange, which flags bit 0x1 and
 * returns true so the base class schedules a rebind. executeBindings takes the flags under the
 * lock, reads course, section, note text and creation time from entity.get(), and rebinds the
 * delete command only when the model itself changed or on a full refresh.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;

/**
 * Fills a note row from itemNoteViewModel.entity. Dirty bits: 0x1 entity changed, 0x2 the item
 * view model was replaced, 0x4 a full refresh.
 */
public class ItemNoteBindingImpl extends ItemNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six views are found through binding tags, so no id map is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the row layout, 1-4 the text views, 5 the delete view passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the entity, can be registered for change notifications.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4 so the row is bound even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and the 0x6 masks, so a full refresh rewrites the texts
                // and the delete click.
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
        if (BR.itemNoteViewModel == variableId) {
            setItemNoteViewModel((com.velmemex.user.viewmodel.ItemNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemNoteViewModel(@Nullable com.velmemex.user.viewmodel.ItemNoteViewModel ItemNoteViewModel) {
        // A new model can carry a different entity field; the next executeBindings moves the
        // registration over to it.
        this.mItemNoteViewModel = ItemNoteViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs both the text step and the delete-command step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemNoteViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity field registered in executeBindings; any other slot returns
                // false.
                return onChangeItemNoteViewModelEntity((androidx.databinding.ObservableField<com.velmemex.user.bean.MyNoteListBean.NoteList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNoteViewModelEntity(androidx.databinding.ObservableField<com.velmemex.user.bean.MyNoteListBean.NoteList> ItemNoteViewModelEntity, int fieldId) {
        // Only a whole-value change counts; any other property id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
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
        com.velmemex.user.viewmodel.ItemNoteViewModel itemNoteViewModel = mItemNoteViewModel;
        androidx.databinding.ObservableField<com.velmemex.user.bean.MyNoteListBean.NoteList> itemNoteViewModelEntity = null;
        com.velmemex.user.bean.MyNoteListBean.NoteList itemNoteViewModelEntityGet = null;
        java.lang.String itemNoteViewModelEntityCourseName = null;
        java.lang.String itemNoteViewModelEntitySectionName = null;
        java.lang.String itemNoteViewModelEntityNote = null;
        java.lang.String itemNoteViewModelEntityCreateTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemNoteViewModelDeleteCommand = null;

        // Any of the three bits re-reads the entity; with only 0x1 set the inner command step is
        // skipped, so the click binding is kept.
        if ((dirtyFlags & 0x7L) != 0) {
                if (itemNoteViewModel != null) {
                    // read itemNoteViewModel.entity
                    itemNoteViewModelEntity = itemNoteViewModel.entity;
                }
                // Called even with null, which drops the listener on any entity field registered
                // earlier.
                updateRegistration(0, itemNoteViewModelEntity);
                if (itemNoteViewModelEntity != null) {
                    // read itemNoteViewModel.entity.get()
                    itemNoteViewModelEntityGet = itemNoteViewModelEntity.get();
                }
                // If the entity holds null, all four texts stay null and the views are cleared.
                if (itemNoteViewModelEntityGet != null) {
                    itemNoteViewModelEntityCourseName = itemNoteViewModelEntityGet.getCourseName();
                    itemNoteViewModelEntitySectionName = itemNoteViewModelEntityGet.getSectionName();
                    itemNoteViewModelEntityNote = itemNoteViewModelEntityGet.getNote();
                    itemNoteViewModelEntityCreateTime = itemNoteViewModelEntityGet.getCreateTime();
                }
            // Skipped on entity changes alone (flags 0x1), so the click listener is not rebuilt
            // for each new entity value.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (itemNoteViewModel != null) {
                        // read itemNoteViewModel.deleteCommand
                        itemNoteViewModelDeleteCommand = itemNoteViewModel.deleteCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with flags 0x1 only these four calls run and the delete click below is left
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNoteViewModelEntityCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNoteViewModelEntitySectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNoteViewModelEntityNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNoteViewModelEntityCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null command is passed when no model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelete, itemNoteViewModelDeleteCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
