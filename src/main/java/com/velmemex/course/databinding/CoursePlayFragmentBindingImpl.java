/*
 * Keeps the course-play screen's views in step with a CoursePlayViewModel. It maps the inflated
 * layout into view references, listens to eight observable fields of the view model, and pushes
 * their values into visibility, text, images, click commands and a paged adapter. Each change is
 * recorded as a bit in mDirtyFlags by setCoursePlayViewModel, invalidateAll or the onChange
 * handlers reached through onFieldChange, and requestRebind then schedules executeBindings.
 * executeBindings takes and clears those bits, reads only the view model parts whose bits are set,
 * re-registers listeners on them, and writes only to the views those bits cover. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayBaseViewModel;
import com.velmemex.course.viewModel.CoursePlayViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CoursePlayFragmentBindingImpl extends CoursePlayFragmentBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 38 of the bindings array. Slots 0 to 16 are the views found
     * through their binding tags, which is why the constructor clears those tags. Each slot number
     * here must match the index the constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttom_bar_ll, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.play_with_video, 19);
        sViewsWithIds.put(R.id.gesture_volume_layout, 20);
        sViewsWithIds.put(R.id.gesture_iv_player_volume, 21);
        sViewsWithIds.put(R.id.geture_tv_volume_percentage, 22);
        sViewsWithIds.put(R.id.gesture_bright_layout, 23);
        sViewsWithIds.put(R.id.gesture_iv_player_bright, 24);
        sViewsWithIds.put(R.id.geture_tv_bright_percentage, 25);
        sViewsWithIds.put(R.id.activity_demand_loading_ll, 26);
        sViewsWithIds.put(R.id.replayvideo, 27);
        sViewsWithIds.put(R.id.activity_demand_title_rl, 28);
        sViewsWithIds.put(R.id.video_share, 29);
        sViewsWithIds.put(R.id.audition_tips, 30);
        sViewsWithIds.put(R.id.activity_demand_progress_rl, 31);
        sViewsWithIds.put(R.id.activity_demand_play_small_all_ll, 32);
        sViewsWithIds.put(R.id.activity_demand_play_small_img, 33);
        sViewsWithIds.put(R.id.activity_demand_hasplay_time_tv, 34);
        sViewsWithIds.put(R.id.activity_demand_seekbar, 35);
        sViewsWithIds.put(R.id.activity_demand_full_all_ll, 36);
        sViewsWithIds.put(R.id.activity_demand_all_time_tv, 37);
        sViewsWithIds.put(R.id.activity_demand_full_img, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, shown exactly when the video area is hidden, because it takes the inverse of
     * isViewShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 3, receives the text of viewMiddleTips.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 8, receives courseImgUrl through OtherViewAdapter.setGaosiUrl with the voice
     * placeholder image.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Bit set of pending changes. Bits 0x1 to 0x80 are the eight observed fields in the order of
     * onFieldChange's cases, 0x100 is the view model variable and 0x200 means rebind everything.
     * It starts as -1, all bits set, but the constructor's invalidateAll replaces it with 0x200
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 39-slot array, slots 0 to 38, with the views named by
     * binding tags and by sViewsWithIds.
     */
    public CoursePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CoursePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, one per listener slot 0 to 7 used by
        // updateRegistration. Each mapped view is handed to the base class in the order of its
        // constructor's parameters, so swapping two indices would store the wrong view or throw
        // ClassCastException at the cast.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views; the root gets its own
        // tag from setRootTag below.
        this.activityDemandCourseParticularYear.setTag(null);
        this.activityDemandFullLl.setTag(null);
        this.activityDemandLogo.setTag(null);
        this.activityDemandPlaySmallLl.setTag(null);
        this.activityDemandSpeedTv.setTag(null);
        this.activityDemandVideoview.setTag(null);
        this.activityDemandVideoviewRl.setTag(null);
        this.back.setTag(null);
        this.changeAudio.setTag(null);
        this.changeVideoRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mp3pic.setTag(null);
        this.videoBack.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x200 is part of every mask tested in executeBindings,
                // so any bits already pending are covered anyway.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit 0x200 included, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.coursePlayViewModel is accepted. Any other id returns false, so the caller
        // learns the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.coursePlayViewModel == variableId) {
            setCoursePlayViewModel((CoursePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePlayViewModel(@Nullable CoursePlayViewModel CoursePlayViewModel) {
        // A null view model is allowed. executeBindings then leaves every read at its default, so
        // the commands become null, isViewShow counts as false and both mp3 views are GONE.
        this.mCoursePlayViewModel = CoursePlayViewModel;
        synchronized(this) {
            // 0x100 is in every mask that includes 0x300. The next pass therefore rereads all view
            // model members and re-registers all eight listeners against the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.coursePlayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires. localFieldId is the slot
        // passed to updateRegistration in executeBindings, so the case numbers and the
        // registration ids must stay equal. Returning true makes the base class request a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCoursePlayViewModelIsShowMp3Player((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCoursePlayViewModelIsViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCoursePlayViewModelViewMiddleTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCoursePlayViewModelWaterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCoursePlayViewModelIsShowYear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCoursePlayViewModelCourseImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCoursePlayViewModelItems((androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel>) object, fieldId);
            case 7 :
                return onChangeCoursePlayViewModelIsShowMp3((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own dirty bit, and only when fieldId is BR._all, the id for a
     * change of the whole value. Any other fieldId returns false and leaves the views as they are.
     */
    private boolean onChangeCoursePlayViewModelIsShowMp3Player(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3Player, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the video area and its inverse mboundView1.
     */
    private boolean onChangeCoursePlayViewModelIsViewShow(androidx.databinding.ObservableBoolean CoursePlayViewModelIsViewShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the middle tips text.
     */
    private boolean onChangeCoursePlayViewModelViewMiddleTips(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelViewMiddleTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the logo image.
     */
    private boolean onChangeCoursePlayViewModelWaterUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelWaterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the year view's visibility.
     */
    private boolean onChangeCoursePlayViewModelIsShowYear(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both views that show the course image.
     */
    private boolean onChangeCoursePlayViewModelCourseImgUrl(androidx.databinding.ObservableField<java.lang.String> CoursePlayViewModelCourseImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 resends the list, page binding and titles to the ViewPager.
     */
    private boolean onChangeCoursePlayViewModelItems(androidx.databinding.ObservableList<com.velmemex.course.viewModel.CoursePlayBaseViewModel> CoursePlayViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only changeAudio's visibility.
     */
    private boolean onChangeCoursePlayViewModelIsShowMp3(androidx.databinding.ObservableBoolean CoursePlayViewModelIsShowMp3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A change that arrives while the views
        // are being written sets a fresh bit and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 and keep those values when the view model or one of its
        // fields is null. Each value is written to a view only under the same mask that computed
        // it, so a default from a skipped section never reaches a view.
        BindingCommand coursePlayViewModelOtherBackCommand = null;
        com.velmemex.course.viewModel.CoursePlayViewModel coursePlayViewModel = mCoursePlayViewModel;
        ObservableBoolean coursePlayViewModelIsShowMp3Player = null;
        boolean coursePlayViewModelIsShowMp3PlayerGet = false;
        ObservableBoolean coursePlayViewModelIsViewShow = null;
        boolean coursePlayViewModelIsViewShowGet = false;
        int coursePlayViewModelIsViewShowViewVISIBLEViewINVISIBLE = 0;
        ObservableField<String> coursePlayViewModelViewMiddleTips = null;
        ObservableBoolean coursePlayViewModelIsShowYear = null;
        boolean coursePlayViewModelIsShowYearGet = false;
        ObservableList<CoursePlayBaseViewModel> coursePlayViewModelItems = null;
        int coursePlayViewModelIsShowYearViewVISIBLEViewINVISIBLE = 0;
        BindingCommand coursePlayViewModelShowBarCommand = null;
        BindingCommand<Integer> coursePlayViewModelOnPageSelectedCommand = null;
        ObservableBoolean coursePlayViewModelIsShowMp3 = null;
        boolean coursePlayViewModelIsShowMp3Get = false;
        BindingViewPagerAdapter.PageTitles coursePlayViewModelPageTitles = null;
        int coursePlayViewModelIsShowMp3PlayerViewVISIBLEViewGONE = 0;
        ObservableField<String> coursePlayViewModelWaterUrl = null;
        String coursePlayViewModelWaterUrlGet = null;
        String coursePlayViewModelViewMiddleTipsGet = null;
        ItemBinding coursePlayViewModelPageBinding = null;
        BindingCommand coursePlayViewModelBackCommand = null;
        BindingCommand coursePlayViewModelSpeedCommand = null;
        BindingCommand coursePlayViewModelFullHalfCommand = null;
        BindingCommand coursePlayViewModelPlayPauseCommand = null;
        int coursePlayViewModelIsShowMp3ViewVISIBLEViewGONE = 0;
        int coursePlayViewModelIsViewShowViewINVISIBLEViewVISIBLE = 0;
        ObservableField<String> coursePlayViewModelCourseImgUrl = null;
        String coursePlayViewModelCourseImgUrlGet = null;
        int voiceModelDefault = 0;

        // Placeholder for both course image writes, which use the same 0x320 mask.
        if ((dirtyFlags & 0x320L) != 0) {
            // placeholder image for the course cover
            voiceModelDefault = com.velmemex.res.R.mipmap.voice_model_default;
        }

        // 0x3ff is the union of every dirty bit, so this whole block is skipped only when nothing
        // is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The commands are plain fields, not observables. They are reread only when the view
            // model itself changes or everything is invalidated, and no listener is registered for
            // them.
            if (((dirtyFlags & 0x300L) != 0) && (coursePlayViewModel != null)) {
                // read CoursePlayViewModel.OtherBackCommand
                coursePlayViewModelOtherBackCommand = coursePlayViewModel.OtherBackCommand;
                // read CoursePlayViewModel.BackCommand
                coursePlayViewModelBackCommand = coursePlayViewModel.BackCommand;
                // read CoursePlayViewModel.onPageSelectedCommand
                coursePlayViewModelOnPageSelectedCommand = coursePlayViewModel.onPageSelectedCommand;
                // read CoursePlayViewModel.SpeedCommand
                coursePlayViewModelSpeedCommand = coursePlayViewModel.SpeedCommand;
                // read CoursePlayViewModel.PlayPauseCommand
                coursePlayViewModelPlayPauseCommand = coursePlayViewModel.PlayPauseCommand;
                // read CoursePlayViewModel.fullHalfCommand
                coursePlayViewModelFullHalfCommand = coursePlayViewModel.fullHalfCommand;
                // read CoursePlayViewModel.ShowBarCommand
                coursePlayViewModelShowBarCommand = coursePlayViewModel.ShowBarCommand;
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isShowMp3Player
                        coursePlayViewModelIsShowMp3Player = coursePlayViewModel.isShowMp3Player;
                    }
                    // Moves listener slot 0 onto the current observable and drops the one on any
                    // earlier instance; passing null only unregisters.
                    updateRegistration(0, coursePlayViewModelIsShowMp3Player);


                    if (coursePlayViewModelIsShowMp3Player != null) {
                        // read CoursePlayViewModel.isShowMp3Player.get()
                        coursePlayViewModelIsShowMp3PlayerGet = coursePlayViewModelIsShowMp3Player.get();
                    }
                // Records the chosen branch in the local copy of the flags only, because
                // mDirtyFlags was already cleared above.
                if((dirtyFlags & 0x301L) != 0) {
                    if(coursePlayViewModelIsShowMp3PlayerGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read CoursePlayViewModel.isShowMp3Player.get() ? View.VISIBLE : View.GONE
                    coursePlayViewModelIsShowMp3PlayerViewVISIBLEViewGONE = ((coursePlayViewModelIsShowMp3PlayerGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: if only isViewShow fires, dirtyFlags is 0x2. This block and the write under
            // 0x302 run. A true value makes the video area VISIBLE and mboundView1 INVISIBLE, and
            // false swaps them, so exactly one of the two is visible. Every other section is
            // skipped.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isViewShow
                        coursePlayViewModelIsViewShow = coursePlayViewModel.isViewShow;
                    }
                    updateRegistration(1, coursePlayViewModelIsViewShow);


                    if (coursePlayViewModelIsViewShow != null) {
                        // read CoursePlayViewModel.isViewShow.get()
                        coursePlayViewModelIsViewShowGet = coursePlayViewModelIsViewShow.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(coursePlayViewModelIsViewShowGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read CoursePlayViewModel.isViewShow.get() ? View.VISIBLE : View.INVISIBLE
                    coursePlayViewModelIsViewShowViewVISIBLEViewINVISIBLE = ((coursePlayViewModelIsViewShowGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read CoursePlayViewModel.isViewShow.get() ? View.INVISIBLE : View.VISIBLE
                    coursePlayViewModelIsViewShowViewINVISIBLEViewVISIBLE = ((coursePlayViewModelIsViewShowGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // pageBinding, items and pageTitles are read together. Only items is observed, so a
            // list change (bit 0x40) also resends the other two to the adapter.
            if ((dirtyFlags & 0x340L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.pageBinding
                        coursePlayViewModelPageBinding = coursePlayViewModel.pageBinding;
                        // read CoursePlayViewModel.items
                        coursePlayViewModelItems = coursePlayViewModel.items;
                        // read CoursePlayViewModel.pageTitles
                        coursePlayViewModelPageTitles = coursePlayViewModel.pageTitles;
                    }
                    updateRegistration(6, coursePlayViewModelItems);
            }
            // If the view model, the field or its value is null, the text argument stays null.
            if ((dirtyFlags & 0x304L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.viewMiddleTips
                        coursePlayViewModelViewMiddleTips = coursePlayViewModel.viewMiddleTips;
                    }
                    updateRegistration(2, coursePlayViewModelViewMiddleTips);


                    if (coursePlayViewModelViewMiddleTips != null) {
                        // read CoursePlayViewModel.viewMiddleTips.get()
                        coursePlayViewModelViewMiddleTipsGet = coursePlayViewModelViewMiddleTips.get();
                    }
            }
            // The logo URL stays null if the view model or the field is null.
            if ((dirtyFlags & 0x308L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.waterUrl
                        coursePlayViewModelWaterUrl = coursePlayViewModel.waterUrl;
                    }
                    updateRegistration(3, coursePlayViewModelWaterUrl);


                    if (coursePlayViewModelWaterUrl != null) {
                        // read CoursePlayViewModel.waterUrl.get()
                        coursePlayViewModelWaterUrlGet = coursePlayViewModelWaterUrl.get();
                    }
            }
            // Hiding uses INVISIBLE, not GONE, so the year view keeps its space in the layout when
            // hidden.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isShowYear
                        coursePlayViewModelIsShowYear = coursePlayViewModel.isShowYear;
                    }
                    updateRegistration(4, coursePlayViewModelIsShowYear);


                    if (coursePlayViewModelIsShowYear != null) {
                        // read CoursePlayViewModel.isShowYear.get()
                        coursePlayViewModelIsShowYearGet = coursePlayViewModelIsShowYear.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(coursePlayViewModelIsShowYearGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read CoursePlayViewModel.isShowYear.get() ? View.VISIBLE : View.INVISIBLE
                    coursePlayViewModelIsShowYearViewVISIBLEViewINVISIBLE = ((coursePlayViewModelIsShowYearGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The course image URL feeds two views, mboundView8 and mp3pic.
            if ((dirtyFlags & 0x320L) != 0) {



                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.courseImgUrl
                        coursePlayViewModelCourseImgUrl = coursePlayViewModel.courseImgUrl;
                    }
                    updateRegistration(5, coursePlayViewModelCourseImgUrl);


                    if (coursePlayViewModelCourseImgUrl != null) {
                        // read CoursePlayViewModel.courseImgUrl.get()
                        coursePlayViewModelCourseImgUrlGet = coursePlayViewModelCourseImgUrl.get();
                    }
            }
            // Hiding uses GONE here, so changeAudio gives up its layout space when isShowMp3 is
            // false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (coursePlayViewModel != null) {
                        // read CoursePlayViewModel.isShowMp3
                        coursePlayViewModelIsShowMp3 = coursePlayViewModel.isShowMp3;
                    }
                    updateRegistration(7, coursePlayViewModelIsShowMp3);


                    if (coursePlayViewModelIsShowMp3 != null) {
                        // read CoursePlayViewModel.isShowMp3.get()
                        coursePlayViewModelIsShowMp3Get = coursePlayViewModelIsShowMp3.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(coursePlayViewModelIsShowMp3Get) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read CoursePlayViewModel.isShowMp3.get() ? View.VISIBLE : View.GONE
                    coursePlayViewModelIsShowMp3ViewVISIBLEViewGONE = ((coursePlayViewModelIsShowMp3Get) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: a change only to isShowYear gives dirtyFlags 0x10. 0x310 matches here, but
        // 0x300, 0x308, 0x302 and the other masks do not, so the click commands and the other
        // views are left untouched.
        if ((dirtyFlags & 0x310L) != 0) {

            this.activityDemandCourseParticularYear.setVisibility(coursePlayViewModelIsShowYearViewVISIBLEViewINVISIBLE);
        }
        // All click commands are rebound together, and only when the view model changes or
        // everything is invalidated. A null view model binds null commands.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.activityDemandFullLl, coursePlayViewModelFullHalfCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandPlaySmallLl, coursePlayViewModelPlayPauseCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandSpeedTv, coursePlayViewModelSpeedCommand, false);
            ViewAdapter.onClickCommand(this.activityDemandVideoview, coursePlayViewModelShowBarCommand, false);
            ViewAdapter.onClickCommand(this.back, coursePlayViewModelOtherBackCommand, false);
            ViewAdapter.onClickCommand(this.videoBack, coursePlayViewModelBackCommand, false);
            // Only the page-selected command is passed; the scroll and scroll-state commands are
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, coursePlayViewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The logo gets waterUrl with 0 as its placeholder argument, unlike the course image,
            // which uses voiceModelDefault.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.activityDemandLogo, coursePlayViewModelWaterUrlGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.activityDemandVideoviewRl.setVisibility(coursePlayViewModelIsViewShowViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(coursePlayViewModelIsViewShowViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.changeAudio.setVisibility(coursePlayViewModelIsShowMp3ViewVISIBLEViewGONE);
        }
        // changeVideoRl follows isShowMp3Player, while changeAudio above follows the separate
        // isShowMp3 field.
        if ((dirtyFlags & 0x301L) != 0) {

            this.changeVideoRl.setVisibility(coursePlayViewModelIsShowMp3PlayerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, coursePlayViewModelViewMiddleTipsGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Both views get the same URL and placeholder, each through a different adapter
            // method.
            com.velmemex.base.adapter.OtherViewAdapter.setGaosiUrl(this.mboundView8, coursePlayViewModelCourseImgUrlGet, voiceModelDefault);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mp3pic, coursePlayViewModelCourseImgUrlGet, voiceModelDefault);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // No custom adapter is passed, only the item binding, the list and the page titles.
            BindingCollectionAdapters.setAdapter(this.viewPager, coursePlayViewModelPageBinding, coursePlayViewModelItems, (BindingViewPagerAdapter)null, coursePlayViewModelPageTitles);
        }
    }
}
