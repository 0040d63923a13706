/*
 * Connects the course playback screen's layout to a CoursePlayActivityViewModel. It keeps typed
 * references to the layout's views, watches seven observable fields of the view model, and pushes
 * their values into view visibility, text, images and click handlers. setPlayActivityViewModel,
 * invalidateAll and the onChange handlers only record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * inputs changed. The fast-forward and rewind buttons depend on three fields at once, so
 * executeBindings resolves them through a chain of extra local flag bits before it touches any
 * view.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.adapter.OtherViewAdapter;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import java.util.Calendar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Bits 0x1 to 0x40 of mDirtyFlags mark a change in observable slots 0 to 6, in this order: field,
 * halfScreen, currentPlayTime, totalTime, showProgressBar, isCanSeek, controllerBarVisible. Bit
 * 0x80 marks a new view model and 0x100 a full invalidation. Higher bits only ever appear in the
 * local copy inside executeBindings, where they record which branch a boolean took.
 */
public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 19 to 43 hold views that have an id
        // but no bound expression. Slots 0 to 18 are the 19 views whose tags the constructor
        // clears, which are the ones this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_play_parent_view, 19);
        sViewsWithIds.put(R.id.top_bar, 20);
        sViewsWithIds.put(R.id.ll_show_seek_second, 21);
        sViewsWithIds.put(R.id.cover_thumbnail, 22);
        sViewsWithIds.put(R.id.audio_mode_view, 23);
        sViewsWithIds.put(R.id.video_audio_model_tip, 24);
        sViewsWithIds.put(R.id.video_play_pause_image, 25);
        sViewsWithIds.put(R.id.video_speed_tv, 26);
        sViewsWithIds.put(R.id.audition_tips, 27);
        sViewsWithIds.put(R.id.video_replay_image, 28);
        sViewsWithIds.put(R.id.play_tip, 29);
        sViewsWithIds.put(R.id.gesture_player_bright_rl, 30);
        sViewsWithIds.put(R.id.gesture_player_bright_iv, 31);
        sViewsWithIds.put(R.id.gesture_bright_percentage_tv, 32);
        sViewsWithIds.put(R.id.gesture_player_volume_rl, 33);
        sViewsWithIds.put(R.id.gesture_player_volume_iv, 34);
        sViewsWithIds.put(R.id.gesture_volume_percentage_tv, 35);
        sViewsWithIds.put(R.id.cover_landScape, 36);
        sViewsWithIds.put(R.id.cancel_share_fragment, 37);
        sViewsWithIds.put(R.id.share_fragment, 38);
        sViewsWithIds.put(R.id.video_play_magic_indicator, 39);
        sViewsWithIds.put(R.id.test, 40);
        sViewsWithIds.put(R.id.tv_temp_message, 41);
        sViewsWithIds.put(R.id.tv_temp_message2, 42);
        sViewsWithIds.put(R.id.tv_double_speed_tip, 43);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 44-slot array, indices 0 to 43. The
     * count must stay above the highest slot used in sViewsWithIds, which is 43.
     */
    public ActivityCoursePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type of the matching base-class field. The argument order must
     * follow the base constructor's parameter order, or views get wrong types or names.
     */
    private ActivityCoursePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks. It matches cases 0 to 6 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.velmemex.course.view.CustomViewPager) bindings[40]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[39]
            , (ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find the bound views in the layout, so the
        // markers do not stay on the views.
        this.audioModeBackgroundIv.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoPlayModel.setTag(null);
        this.halfFullScreenImageView.setTag(null);
        this.ivFf.setTag(null);
        this.ivRewind.setTag(null);
        // Slot 0 is the root ConstraintLayout, and only this class holds a reference to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBar.setTag(null);
        this.showSeekSecond.setTag(null);
        this.showSeekTotalSecond.setTag(null);
        this.videoAudioModeCourseImage.setTag(null);
        this.videoBackImage.setTag(null);
        this.videoCourseLogo.setTag(null);
        this.videoCourseYear.setTag(null);
        this.videoPlayView.setTag(null);
        this.videoProgressSeekBar.setTag(null);
        this.videoProgressTime.setTag(null);
        this.videoShareImage.setTag(null);
        this.videoTotalTime.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Runs before any view model is set. With a null view model, the first pass shows the
        // watermark and year text, hides the course year, the controller bar views and the seek
        // buttons, and makes the progress bar INVISIBLE.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100. Each top-level mask in executeBindings (0x181, 0x182,
     * 0x180, 0x184, 0x188, 0x190, 0x1f0, 0x1c0, 0x100) contains 0x100, so the next pass recomputes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is waiting. executeBindings zeroes mDirtyFlags when it
     * runs, so this stays true only until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the generic entry point, keyed by BR id. Only playActivityViewModel is accepted. Any
     * other id returns false and leaves the binding unchanged. An object of the wrong type for
     * that id fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playActivityViewModel == variableId) {
            setPlayActivityViewModel((CoursePlayActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; every later read then falls back to null, false or GONE. Bit 0x80 lies
     * inside every top-level mask, so the next pass re-reads and re-registers all seven
     * observables from the new model and rebinds the six click commands.
     */
    @Override
    public void setPlayActivityViewModel(@Nullable CoursePlayActivityViewModel PlayActivityViewModel) {
        this.mPlayActivityViewModel = PlayActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.playActivityViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration. Each cast
     * assumes that slot still holds the observable type registered there. Returning true reports a
     * change worth rebinding, and slots outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayActivityViewModelField((ObservableField<CourseWareBean>) object, fieldId);
            case 1 :
                return onChangePlayActivityViewModelHalfScreen((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayActivityViewModelCurrentPlayTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePlayActivityViewModelTotalTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePlayActivityViewModelShowProgressBar((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayActivityViewModelIsCanSeek((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlayActivityViewModelControllerBarVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which reports that the whole observable value changed;
     * other field ids are ignored. Bit 0x1 refreshes the background image, the audio-mode course
     * image and the course-year visibility.
     */
    private boolean onChangePlayActivityViewModelField(ObservableField<CourseWareBean> PlayActivityViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 affects only the full/half screen icon.
     */
    private boolean onChangePlayActivityViewModelHalfScreen(ObservableBoolean PlayActivityViewModelHalfScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both texts that show the current play time.
     */
    private boolean onChangePlayActivityViewModelCurrentPlayTime(ObservableField<String> PlayActivityViewModelCurrentPlayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the total-time label and the slash-prefixed total shown in the seek
     * overlay.
     */
    private boolean onChangePlayActivityViewModelTotalTime(ObservableField<String> PlayActivityViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in both mask 0x190 (progress bar and total-time visibility) and mask 0x1f0
     * (seek buttons), so one change can update both.
     */
    private boolean onChangePlayActivityViewModelShowProgressBar(ObservableBoolean PlayActivityViewModelShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only in mask 0x1f0, which decides whether the fast-forward and rewind buttons
     * are shown.
     */
    private boolean onChangePlayActivityViewModelIsCanSeek(ObservableBoolean PlayActivityViewModelIsCanSeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls in mask 0x1c0 (four controller-bar views) and in mask 0x1f0, because the seek
     * buttons also follow the controller bar.
     */
    private boolean onChangePlayActivityViewModelControllerBarVisible(ObservableBoolean PlayActivityViewModelControllerBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: it takes a snapshot of the flags, computes values only for the
     * sections whose mask meets a flag, then writes to the views under the same masks. Computing
     * fully before writing lets derived bits set during computation select which views are
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A change that arrives while this
        // method runs therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // null text and URLs, false booleans, and GONE-based visibilities.
        String playActivityViewModelTotalTimeGet = null;
        Boolean playActivityViewModelFieldShowCourseYearGet = null;
        boolean playActivityViewModelFieldShowCourseYearGetSafeUnbox = false;
        int playActivityViewModelFieldShowCourseYearGetViewVISIBLEViewGONE = 0;
        ObservableBoolean playActivityViewModelControllerBarVisible = null;
        boolean playActivityViewModelControllerBarVisibleGet = false;
        int playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE = 0;
        String playActivityViewModelCurrentPlayTimeGet = null;
        ObservableBoolean playActivityViewModelIsCanSeek = null;
        boolean playActivityViewModelIsCanSeekGet = false;
        int playActivityViewModelIsCanSeekGetViewVISIBLEViewGONE = 0;
        ObservableBoolean playActivityViewModelShowProgressBar = null;
        boolean playActivityViewModelShowProgressBarGet = false;
        int playActivityViewModelShowProgressBarGetViewVISIBLEViewINVISIBLE = 0;
        int playActivityViewModelShowProgressBarGetControllerBarVisibleViewGONE = 0;
        ObservableField<String> playActivityViewModelTotalTime = null;
        CoursePlayActivityViewModel playActivityViewModel = mPlayActivityViewModel;
        CourseWareBean playActivityViewModelFieldGet = null;
        String playActivityViewModelFieldGetCourseImgUrl = null;
        String javaLangStringPlayActivityViewModelTotalTimeGet = null;
        BindingCommand playActivityViewModelChangeMP3Mode = null;
        BindingCommand playActivityViewModelBackCommand = null;
        ObservableField<String> playActivityViewModelCurrentPlayTime = null;
        int playActivityViewModelHalfScreenGetComVelmemexResMipmapVideoFullscreenComVelmemexResMipmapVideoHalf = 0;
        BindingCommand playActivityViewModelHalfOrFullScreen = null;
        ObservableBoolean playActivityViewModelHalfScreen = null;
        BindingCommand playActivityViewModelShowBarCommand = null;
        BindingCommand playActivityViewModelChangeVideoMode = null;
        BindingCommand playActivityViewModelShareCommand = null;
        boolean playActivityViewModelHalfScreenGet = false;
        ObservableField<CourseWareBean> playActivityViewModelField = null;

        // Skips all computation when none of the nine source bits 0x1 to 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.field
                        playActivityViewModelField = playActivityViewModel.field;
                    }
                    // Moves the slot 0 listener to the current observable. When the model or its
                    // field is null, no observable is listened to in that slot.
                    updateRegistration(0, playActivityViewModelField);
                    if (playActivityViewModelField != null) {
                        // read playActivityViewModel.field.get()
                        playActivityViewModelFieldGet = playActivityViewModelField.get();
                    }
                    // Without a courseware object, the image URL stays null and the show-year flag
                    // stays null.
                    if (playActivityViewModelFieldGet != null) {
                        // read playActivityViewModel.field.get().getCourseImgUrl()
                        playActivityViewModelFieldGetCourseImgUrl = playActivityViewModelFieldGet.getCourseImgUrl();
                        // read playActivityViewModel.field.get().getShowCourseYear()
                        playActivityViewModelFieldShowCourseYearGet = playActivityViewModelFieldGet.getShowCourseYear();
                    }
                    // A null Boolean unboxes to false, so missing courseware hides the course-year
                    // text.
                    playActivityViewModelFieldShowCourseYearGetSafeUnbox = ViewDataBinding.safeUnbox(playActivityViewModelFieldShowCourseYearGet);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(playActivityViewModelFieldShowCourseYearGetSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read playActivityViewModel.field.get().getShowCourseYear() ? View.VISIBLE : View.GONE
                    playActivityViewModelFieldShowCourseYearGetViewVISIBLEViewGONE = playActivityViewModelFieldShowCourseYearGetSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.halfScreen
                        playActivityViewModelHalfScreen = playActivityViewModel.halfScreen;
                    }
                    updateRegistration(1, playActivityViewModelHalfScreen);
                    if (playActivityViewModelHalfScreen != null) {
                        // read playActivityViewModel.halfScreen.get()
                        playActivityViewModelHalfScreenGet = playActivityViewModelHalfScreen.get();
                    }
                // true selects the video_fullscreen icon and false selects video_half. The chosen
                // resource id is applied at 558.
                if((dirtyFlags & 0x182L) != 0) {
                    if(playActivityViewModelHalfScreenGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read playActivityViewModel.halfScreen.get() ? video_fullscreen : video_half
                playActivityViewModelHalfScreenGetComVelmemexResMipmapVideoFullscreenComVelmemexResMipmapVideoHalf = playActivityViewModelHalfScreenGet ? com.velmemex.res.R.mipmap.video_fullscreen : com.velmemex.res.R.mipmap.video_half;
            }
            // Commands are read only when the model is replaced or everything is invalidated.
            // Changes in the observable fields never rebind click handlers.
            if((dirtyFlags & 0x180L) != 0) {
                if(playActivityViewModel != null) {
                    // read playActivityViewModel.changeMP3Mode
                    playActivityViewModelChangeMP3Mode = playActivityViewModel.changeMP3Mode;
                    // read playActivityViewModel.backCommand
                    playActivityViewModelBackCommand = playActivityViewModel.backCommand;
                    // read playActivityViewModel.halfOrFullScreen
                    playActivityViewModelHalfOrFullScreen = playActivityViewModel.halfOrFullScreen;
                    // read playActivityViewModel.showBarCommand
                    playActivityViewModelShowBarCommand = playActivityViewModel.showBarCommand;
                    // read playActivityViewModel.changeVideoMode
                    playActivityViewModelChangeVideoMode = playActivityViewModel.changeVideoMode;
                    // read playActivityViewModel.shareCommand
                    playActivityViewModelShareCommand = playActivityViewModel.shareCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.currentPlayTime
                        playActivityViewModelCurrentPlayTime = playActivityViewModel.currentPlayTime;
                    }
                    updateRegistration(2, playActivityViewModelCurrentPlayTime);
                    if (playActivityViewModelCurrentPlayTime != null) {
                        // read playActivityViewModel.currentPlayTime.get()
                        playActivityViewModelCurrentPlayTimeGet = playActivityViewModelCurrentPlayTime.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.totalTime
                        playActivityViewModelTotalTime = playActivityViewModel.totalTime;
                    }
                    updateRegistration(3, playActivityViewModelTotalTime);
                    if (playActivityViewModelTotalTime != null) {
                        // read playActivityViewModel.totalTime.get()
                        playActivityViewModelTotalTimeGet = playActivityViewModelTotalTime.get();
                    }

                // read ("/") + (playActivityViewModel.totalTime.get())
                javaLangStringPlayActivityViewModelTotalTimeGet = ("/") + (playActivityViewModelTotalTimeGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.showProgressBar
                        playActivityViewModelShowProgressBar = playActivityViewModel.showProgressBar;
                    }
                    updateRegistration(4, playActivityViewModelShowProgressBar);
                    if (playActivityViewModelShowProgressBar != null) {
                        // read playActivityViewModel.showProgressBar.get()
                        playActivityViewModelShowProgressBarGet = playActivityViewModelShowProgressBar.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(playActivityViewModelShowProgressBarGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(playActivityViewModelShowProgressBarGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read playActivityViewModel.showProgressBar.get() ? View.VISIBLE : View.INVISIBLE
                playActivityViewModelShowProgressBarGetViewVISIBLEViewINVISIBLE = playActivityViewModelShowProgressBarGet ? View.VISIBLE : View.INVISIBLE;
            }
            // The seek-button visibility needs isCanSeek, showProgressBar and
            // controllerBarVisible. Mask 0x1f0 therefore covers all three of their bits plus 0x80
            // and 0x100, and a change in any of them re-reads isCanSeek.
            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.isCanSeek
                        playActivityViewModelIsCanSeek = playActivityViewModel.isCanSeek;
                    }
                    updateRegistration(5, playActivityViewModelIsCanSeek);
                    if (playActivityViewModelIsCanSeek != null) {
                        // read playActivityViewModel.isCanSeek.get()
                        playActivityViewModelIsCanSeekGet = playActivityViewModelIsCanSeek.get();
                    }
                // 0x400 means isCanSeek is true and 0x200 means false. Only 0x400 opens the later
                // sections that read the other two inputs.
                if((dirtyFlags & 0x1f0L) != 0) {
                    if(playActivityViewModelIsCanSeekGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (playActivityViewModel != null) {
                        // read playActivityViewModel.controllerBarVisible
                        playActivityViewModelControllerBarVisible = playActivityViewModel.controllerBarVisible;
                    }
                    updateRegistration(6, playActivityViewModelControllerBarVisible);
                    if (playActivityViewModelControllerBarVisible != null) {
                        // read playActivityViewModel.controllerBarVisible.get()
                        playActivityViewModelControllerBarVisibleGet = playActivityViewModelControllerBarVisible.get();
                    }
                // Mask 0x101c0 also includes 0x10000, so the branch bit is recorded whenever the
                // seek chain needs this value.
                if((dirtyFlags & 0x101c0L) != 0) {
                    if(playActivityViewModelControllerBarVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read playActivityViewModel.controllerBarVisible.get() ? View.VISIBLE : View.GONE
                playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE = playActivityViewModelControllerBarVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // isCanSeek is true: showProgressBar is needed for the seek buttons
        if ((dirtyFlags & 0x400L) != 0) {

                if (playActivityViewModel != null) {
                    // read playActivityViewModel.showProgressBar
                    playActivityViewModelShowProgressBar = playActivityViewModel.showProgressBar;
                }
                // This second read is needed when the 0x190 section did not run. Example: only
                // isCanSeek changed (0x20), so showProgressBar was not read above, yet it is
                // needed once isCanSeek is true.
                updateRegistration(4, playActivityViewModelShowProgressBar);
                if (playActivityViewModelShowProgressBar != null) {
                    // read playActivityViewModel.showProgressBar.get()
                    playActivityViewModelShowProgressBarGet = playActivityViewModelShowProgressBar.get();
                }
            if ((dirtyFlags & 0x190L) != 0) {
                if(playActivityViewModelShowProgressBarGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x10000 is set only when isCanSeek and showProgressBar are both true. It is the one
            // case where controllerBarVisible decides the seek buttons.
            if ((dirtyFlags & 0x400L) != 0) {
                if(playActivityViewModelShowProgressBarGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // isCanSeek and showProgressBar are true: controllerBarVisible decides the seek buttons
        if ((dirtyFlags & 0x10000L) != 0) {

                // Reads the controller bar again because the 0x1c0 section may have been skipped.
                // Example: only showProgressBar changed (0x10), which lies outside 0x1c0, so this
                // read supplies the missing value.
                if (playActivityViewModel != null) {
                    // read playActivityViewModel.controllerBarVisible
                    playActivityViewModelControllerBarVisible = playActivityViewModel.controllerBarVisible;
                }
                updateRegistration(6, playActivityViewModelControllerBarVisible);
                if (playActivityViewModelControllerBarVisible != null) {
                    // read playActivityViewModel.controllerBarVisible.get()
                    playActivityViewModelControllerBarVisibleGet = playActivityViewModelControllerBarVisible.get();
                }
            if((dirtyFlags & 0x101c0L) != 0) {
                if(playActivityViewModelControllerBarVisibleGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read playActivityViewModel.controllerBarVisible.get() ? View.VISIBLE : View.GONE
            playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE = playActivityViewModelControllerBarVisibleGet ? View.VISIBLE : View.GONE;
        }
        // Gives the second level of the seek chain: hidden when the progress bar is off, otherwise
        // it follows the controller bar.
        if ((dirtyFlags & 0x400L) != 0) {
            // read playActivityViewModel.showProgressBar.get() ? controllerBarVisible visibility : View.GONE
            playActivityViewModelShowProgressBarGetControllerBarVisibleViewGONE = playActivityViewModelShowProgressBarGet ? playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE : View.GONE;
        }
        // Gives the final seek-button visibility. If isCanSeek is false the buttons are GONE. If
        // it is true with the progress bar off, or the progress bar on but the controller bar off,
        // they are still GONE. Only true, true, true gives VISIBLE.
        if ((dirtyFlags & 0x1f0L) != 0) {
            // read playActivityViewModel.isCanSeek.get() ? showProgressBar visibility : View.GONE
            playActivityViewModelIsCanSeekGetViewVISIBLEViewGONE = playActivityViewModelIsCanSeekGet ? playActivityViewModelShowProgressBarGetControllerBarVisibleViewGONE : View.GONE;
        }

        if ((dirtyFlags & 0x181L) != 0) {

            // The blurred audio-mode background and the course image both come from the same
            // courseware image URL. The course image passes voice_model_default as its resource
            // argument.
            OtherViewAdapter.setGaosiUrl(this.audioModeBackgroundIv, playActivityViewModelFieldGetCourseImgUrl, 0);
            ViewAdapter.setImageUri(this.videoAudioModeCourseImage, playActivityViewModelFieldGetCourseImgUrl, com.velmemex.res.R.mipmap.voice_model_default);
            this.videoCourseYear.setVisibility(playActivityViewModelFieldShowCourseYearGetViewVISIBLEViewGONE);
        }
        // The four controller-bar views share one visibility value and are shown or hidden
        // together.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.changeAudio.setVisibility(playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE);
            this.playBar.setVisibility(playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE);
            this.videoBackImage.setVisibility(playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE);
            this.videoShareImage.setVisibility(playActivityViewModelControllerBarVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // All six click commands are reattached together on each model change. A null command,
            // from a null model, is passed through as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeAudio, playActivityViewModelChangeMP3Mode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeVideoPlayModel, playActivityViewModelChangeVideoMode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.halfFullScreenImageView, playActivityViewModelHalfOrFullScreen, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoBackImage, playActivityViewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayView, playActivityViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoShareImage, playActivityViewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewAdapter.setImageSrc(this.halfFullScreenImageView, playActivityViewModelHalfScreenGetComVelmemexResMipmapVideoFullscreenComVelmemexResMipmapVideoHalf);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {

            // Fast-forward and rewind always share one visibility value.
            this.ivFf.setVisibility(playActivityViewModelIsCanSeekGetViewVISIBLEViewGONE);
            this.ivRewind.setVisibility(playActivityViewModelIsCanSeekGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The seek overlay and the progress label show the same current-time string.
            TextViewBindingAdapter.setText(this.showSeekSecond, playActivityViewModelCurrentPlayTimeGet);
            TextViewBindingAdapter.setText(this.videoProgressTime, playActivityViewModelCurrentPlayTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.showSeekTotalSecond, javaLangStringPlayActivityViewModelTotalTimeGet);
            TextViewBindingAdapter.setText(this.videoTotalTime, playActivityViewModelTotalTimeGet);
        }
        // Runs only on a full invalidation. The watermark image and the year text are therefore
        // fixed when invalidateAll runs and are not refreshed by later field or model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewAdapter.setImageUri(this.videoCourseLogo, SharedLocalUtils.getWaterMarking(), 0);
            // Builds the text from the current calendar year followed by two fixed suffixes. It is
            // recomputed only when invalidateAll runs again.
            TextViewBindingAdapter.setText(this.videoCourseYear, (((Calendar.getInstance().get(Calendar.YEAR)) + ("年")) + ("课程")));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The seek bar and the total-time label share the showProgressBar visibility (VISIBLE
            // or INVISIBLE).
            this.videoProgressSeekBar.setVisibility(playActivityViewModelShowProgressBarGetViewVISIBLEViewINVISIBLE);
            this.videoTotalTime.setVisibility(playActivityViewModelShowProgressBarGetViewVISIBLEViewINVISIBLE);
        }
    }
}
