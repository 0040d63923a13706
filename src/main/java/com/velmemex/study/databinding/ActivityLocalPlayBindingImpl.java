/*
 * Connects the local video playback screen to a PlayLocalVideoViewModel. The constructor maps the
 * 26 views of the inflated tree into the superclass fields. setVariable or
 * setPlayLocalVideoViewModel stores the model and sets a dirty bit, and onFieldChange sets a bit
 * whenever one of three observed model fields changes. requestRebind schedules executeBindings,
 * which takes and clears the bits, reads only the values those bits cover, and updates the
 * course-year text and visibility, the watermark image and four click handlers. Every change to
 * mDirtyFlags after construction happens while holding this object's lock.
 */
package com.velmemex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.BR;
import com.velmemex.study.R;

public class ActivityLocalPlayBindingImpl extends ActivityLocalPlayBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array (slots
     * 7 to 25); slots 0 to 6 hold the root and the views that do have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.local_video_root_view, 7);
        sViewsWithIds.put(R.id.gesture_volume_layout, 8);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 9);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 10);
        sViewsWithIds.put(R.id.gesture_bright_layout, 11);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 12);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 13);
        sViewsWithIds.put(R.id.play_title_layout, 14);
        sViewsWithIds.put(R.id.video_share, 15);
        sViewsWithIds.put(R.id.play_control_layout, 16);
        sViewsWithIds.put(R.id.play_control_left, 17);
        sViewsWithIds.put(R.id.play_control_left_play_time, 18);
        sViewsWithIds.put(R.id.play_control_seek_bar, 19);
        sViewsWithIds.put(R.id.play_control_right, 20);
        sViewsWithIds.put(R.id.play_control_right_all_time, 21);
        sViewsWithIds.put(R.id.video_replay_image, 22);
        sViewsWithIds.put(R.id.tv_message, 23);
        sViewsWithIds.put(R.id.tv_temp_message, 24);
        sViewsWithIds.put(R.id.tv_temp_message2, 25);
    }

    /**
     * The array size 26 must exceed the highest slot index used, 25; mapBindings walks the view
     * tree and fills each slot.
     */
    public ActivityLocalPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observed local fields (courseYear, waterUrl, isShowYear), matching
     * the registration ids 0 to 2 used by updateRegistration and onFieldChange. The casts must
     * follow the superclass constructor's parameter order.
     */
    private ActivityLocalPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags that were used to find the views with expressions. setRootTag then
        // stores this binding on the root so a later bind on that view finds it.
        this.activityDemandLocalCourseYear.setTag(null);
        this.activityDemandLocalLogo.setTag(null);
        this.backFullscreen.setTag(null);
        this.localVideoLineLayout.setTag(null);
        this.playControlLeftButton.setTag(null);
        this.playControlRightSpeed.setTag(null);
        this.videoPlayView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every view gets its initial value before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces the initial all-ones value. Every mask tested in executeBindings
        // (0x1f, 0x18, 0x19, 0x1a, 0x1c) includes 0x10, so a full invalidate re-evaluates every
        // expression.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work exists exactly when some dirty bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.playLocalVideoViewModel, so callers can tell that other variable
     * ids are not part of this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playLocalVideoViewModel == variableId) {
            setPlayLocalVideoViewModel((com.velmemex.study.viewmodel.PlayLocalVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of the masks 0x18, 0x19, 0x1a and 0x1c. Replacing the model therefore
     * re-reads the commands and all three observables and moves the listener registrations to the
     * new model's fields.
     */
    public void setPlayLocalVideoViewModel(@Nullable com.velmemex.study.viewmodel.PlayLocalVideoViewModel PlayLocalVideoViewModel) {
        this.mPlayLocalVideoViewModel = PlayLocalVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.playLocalVideoViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Returning true tells the base class
     * that something became dirty and a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayLocalVideoViewModelCourseYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlayLocalVideoViewModelWaterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlayLocalVideoViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField sends on a plain set(), marks courseYear dirty; any
     * other property id is ignored.
     */
    private boolean onChangePlayLocalVideoViewModelCourseYear(androidx.databinding.ObservableField<java.lang.String> PlayLocalVideoViewModelCourseYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for courseYear, using bit 0x2 for the watermark URL.
     */
    private boolean onChangePlayLocalVideoViewModelWaterUrl(androidx.databinding.ObservableField<java.lang.String> PlayLocalVideoViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the year-visibility flag.
     */
    private boolean onChangePlayLocalVideoViewModelIsShowYear(androidx.databinding.ObservableBoolean PlayLocalVideoViewModelIsShowYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags in one locked step means a change that arrives during this
     * pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playLocalVideoViewModelCourseYearGet = null;
        java.lang.String playLocalVideoViewModelWaterUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelCourseYear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelFinishCommand = null;
        com.velmemex.study.viewmodel.PlayLocalVideoViewModel playLocalVideoViewModel = mPlayLocalVideoViewModel;
        androidx.databinding.ObservableField<java.lang.String> playLocalVideoViewModelWaterUrl = null;
        boolean playLocalVideoViewModelIsShowYearGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelSpeedCommand = null;
        int playLocalVideoViewModelIsShowYearViewAndroidViewVISIBLEViewAndroidViewINVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelPlayPauseCommand = null;
        androidx.databinding.ObservableBoolean playLocalVideoViewModelIsShowYear = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playLocalVideoViewModelShowBarCommand = null;

        // 0x1f covers bits 0 to 4. When the flags are zero, nothing is read and none of the view
        // updates below match.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The four commands are plain fields of the model. They are re-read only when the
            // model reference changes (0x8) or on a full invalidate (0x10), not when an observable
            // value changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.FinishCommand
                        playLocalVideoViewModelFinishCommand = playLocalVideoViewModel.FinishCommand;
                        // read playLocalVideoViewModel.ShowBarCommand
                        playLocalVideoViewModelShowBarCommand = playLocalVideoViewModel.ShowBarCommand;
                        // read playLocalVideoViewModel.PlayPauseCommand
                        playLocalVideoViewModelPlayPauseCommand = playLocalVideoViewModel.PlayPauseCommand;
                        // read playLocalVideoViewModel.SpeedCommand
                        playLocalVideoViewModelSpeedCommand = playLocalVideoViewModel.SpeedCommand;
                    }
            }
            // 0x19 means courseYear changed, the model changed, or a full invalidate was
            // requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.courseYear
                        playLocalVideoViewModelCourseYear = playLocalVideoViewModel.courseYear;
                    }
                    // Points registration slot 0 at the current courseYear field, or drops it when
                    // the field is null, so later set() calls reach onFieldChange case 0.
                    updateRegistration(0, playLocalVideoViewModelCourseYear);


                    // A null model or null field leaves the text null.
                    if (playLocalVideoViewModelCourseYear != null) {
                        // read playLocalVideoViewModel.courseYear.get()
                        playLocalVideoViewModelCourseYearGet = playLocalVideoViewModelCourseYear.get();
                    }
            }
            // 0x1a covers a waterUrl change, a model change or a full invalidate; registration
            // slot 1 follows the current field.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.waterUrl
                        playLocalVideoViewModelWaterUrl = playLocalVideoViewModel.waterUrl;
                    }
                    updateRegistration(1, playLocalVideoViewModelWaterUrl);


                    if (playLocalVideoViewModelWaterUrl != null) {
                        // read playLocalVideoViewModel.waterUrl.get()
                        playLocalVideoViewModelWaterUrlGet = playLocalVideoViewModelWaterUrl.get();
                    }
            }
            // For example, after isShowYear.set(true) only 0x4 is set: the 0x18, 0x19 and 0x1a
            // branches are skipped, this branch reads true, and only the visibility update below
            // runs, giving VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (playLocalVideoViewModel != null) {
                        // read playLocalVideoViewModel.isShowYear
                        playLocalVideoViewModelIsShowYear = playLocalVideoViewModel.isShowYear;
                    }
                    updateRegistration(2, playLocalVideoViewModelIsShowYear);


                    if (playLocalVideoViewModelIsShowYear != null) {
                        // read playLocalVideoViewModel.isShowYear.get()
                        playLocalVideoViewModelIsShowYearGet = playLocalVideoViewModelIsShowYear.get();
                    }
                // Records in the local copy of the flags which branch of the visibility choice was
                // taken.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(playLocalVideoViewModelIsShowYearGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                    playLocalVideoViewModelIsShowYearViewAndroidViewVISIBLEViewAndroidViewINVISIBLE = ((playLocalVideoViewModelIsShowYearGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Applies the text only when courseYear, the model or a full invalidate is involved.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDemandLocalCourseYear, playLocalVideoViewModelCourseYearGet);
        }
        // A false or missing flag gives INVISIBLE, so the text view keeps its space in the layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.activityDemandLocalCourseYear.setVisibility(playLocalVideoViewModelIsShowYearViewAndroidViewVISIBLEViewAndroidViewINVISIBLE);
        }
        // Loads the watermark URL into the logo image view.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLocalLogo, playLocalVideoViewModelWaterUrlGet, 0);
        }
        // Rebinds the back, play/pause, speed and video-view clicks together. With a null model
        // all four commands are passed as null.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, playLocalVideoViewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playControlLeftButton, playLocalVideoViewModelPlayPauseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playControlRightSpeed, playLocalVideoViewModelSpeedCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayView, playLocalVideoViewModelShowBarCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /* flag mapping
        flag 0 (0x1L): playLocalVideoViewModel.courseYear
        flag 1 (0x2L): playLocalVideoViewModel.waterUrl
        flag 2 (0x4L): playLocalVideoViewModel.isShowYear
        flag 3 (0x8L): playLocalVideoViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): playLocalVideoViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
