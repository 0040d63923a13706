/*
 * Keeps the local video player screen in step with its view model: back and share clicks run the
 * model's commands, the share button and the year label follow two observable booleans, and the
 * year label shows the current calendar year. Each change only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits in one locked step and
 * writes only the views whose masks include a set bit.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;

public class PlayLocalVideoFragmentBindingImpl extends PlayLocalVideoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the views tagged binding_1..3; the two views with an id but no
        // expression take slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_demand_local_origin_videoview, 4);
        sViewsWithIds.put(R.id.activity_demand_local_logo, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Finds six views in the inflated tree, with slot 0 the root RelativeLayout and the others as
     * mapped above, then hands the array to the private constructor.
     */
    public PlayLocalVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayLocalVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 isShowShare, 1 isShowYear.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.velmemex.study.view.CustomVideoView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tags were only needed to find the views, so they are cleared once the views
        // are held.
        this.mboundView0.setTag(null);
        this.localVideoBack.setTag(null);
        this.localVideoCourseYear.setTag(null);
        this.localVideoShare.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including the year text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings includes 0x8, so
                // all views are rewritten.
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
        // An unknown id returns false, so a caller can tell that this layout has no such variable.
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((com.velmemex.study.viewmodel.PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayLocalVideoViewModel(@Nullable com.velmemex.study.viewmodel.PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model refreshes both commands and
            // both visibilities but not the year text, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls in executeBindings: 0 for
        // isShowShare and 1 for isShowYear. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelIsShowShare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowShare(androidx.databinding.ObservableBoolean PlayLocalVideoViewModelIsShowShare, int fieldId) {
        // Only a whole-object change marks the bit, and returning true tells the base class to
        // schedule a rebind. For example, setting isShowShare marks 0x1, which only mask 0xd
        // contains, so only the share button's visibility is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayLocalVideoViewModelIsShowYear(androidx.databinding.ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
        // Marks 0x2, which only mask 0xe contains, so a change here rewrites the year label's
        // visibility and nothing else.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.study.viewmodel.PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelShareCommand = null;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowShare = null;
        boolean playLocalVideoViewModelIsShowShareGet = false;
        int playLocalVideoViewModelIsShowShareViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowYear = null;
        boolean playLocalVideoViewModelIsShowYearGet = false;
        int playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = 0;

        // 0xf covers all four bits; the reads below run only when some view needs a value.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model both commands stay null, and they are still passed to the
                    // click adapter below.
                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.FinishCommand
                        playLocalVideoViewModelFinishCommand = playLocalVideoViewModel.FinishCommand;
                        // read playLocalVideoViewModel.ShareCommand
                        playLocalVideoViewModelShareCommand = playLocalVideoViewModel.ShareCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.isShowShare
                        playLocalVideoViewModelIsShowShare = playLocalVideoViewModel.isShowShare;
                    }
                    // Moves the change listener of slot 0 to the current observable, so a replaced
                    // model no longer drives this binding.
                    updateRegistration(0, playLocalVideoViewModelIsShowShare);


                    // A null model or observable leaves the value false, so the share button
                    // becomes GONE and frees its space.
                    if (playLocalVideoViewModelIsShowShare != null) {
                        // read playLocalVideoViewModel.isShowShare.get()
                        playLocalVideoViewModelIsShowShareGet = playLocalVideoViewModelIsShowShare.get();
                    }
                    // read playLocalVideoViewModel.isShowShare.get() ? View.VISIBLE : View.GONE
                    playLocalVideoViewModelIsShowShareViewVISIBLEViewGONE = ((playLocalVideoViewModelIsShowShareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.isShowYear
                        playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                    }
                    updateRegistration(1, playLocalVideoViewModelIsShowYear);


                    // Unlike the share button, a hidden year label is INVISIBLE and keeps its
                    // place in the layout.
                    if (playLocalVideoViewModelIsShowYear != null) {
                        // read playLocalVideoViewModel.isShowYear.get()
                        playLocalVideoViewModelIsShowYearGet = playLocalVideoViewModelIsShowYear.get();
                    }
                    // read playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                    playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE = ((playLocalVideoViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.localVideoBack, playLocalVideoViewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.localVideoShare, playLocalVideoViewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The year is read from the device clock only when bit 0x8 is set, which only
            // invalidateAll sets, so model changes never refresh this text. The four-digit year is
            // followed by a fixed suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localVideoCourseYear, ((java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)) + ("年课程")));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.localVideoShare.setVisibility(playLocalVideoViewModelIsShowShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.localVideoCourseYear.setVisibility(playLocalVideoViewModelIsShowYearViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.isShowShare
        flag 1 (0x2L): playLocalVideoViewModel.isShowYear
        flag 2 (0x4L): playLocalVideoViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
