package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Connects the live-play layout to a LivePlay2ViewModel. The connection uses a bit set of dirty
 * flags that is guarded by the object's lock. Flag 0x1 means the view model's visibility
 * ObservableBoolean changed, 0x2 means a new view model was set, and 0x4 means everything was
 * invalidated. setLivePlay2ViewModel, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates just what they cover.
 * It re-reads the click commands only for 0x2 or 0x4. It recomputes the visibility of the back
 * image and video bar for any of the three flags. The constructor must finish with invalidateAll
 * so the first pass binds everything.
 */
public class LivePlay2LayoutBindingImpl extends LivePlay2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id fill slots 10 to 29 of the bindings array. Slots 0 to 9 hold
        // the root and the views the constructor reads at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_live_avrootview_rl, 10);
        sViewsWithIds.put(R.id.txcvv, 11);
        sViewsWithIds.put(R.id.activity_live_loading_ll, 12);
        sViewsWithIds.put(R.id.activity_live_no_video_LL, 13);
        sViewsWithIds.put(R.id.activity_live_top_tip_img, 14);
        sViewsWithIds.put(R.id.live_tip_ll, 15);
        sViewsWithIds.put(R.id.activity_live_tip_tv, 16);
        sViewsWithIds.put(R.id.activity_live_time_tip_tv, 17);
        sViewsWithIds.put(R.id.activity_live_title_rl, 18);
        sViewsWithIds.put(R.id.activity_live_share_img, 19);
        sViewsWithIds.put(R.id.live_sign_tips, 20);
        sViewsWithIds.put(R.id.activity_live_msg_ll, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.indicator, 23);
        sViewsWithIds.put(R.id.activity_message_cursor_img, 24);
        sViewsWithIds.put(R.id.split, 25);
        sViewsWithIds.put(R.id.placeholder, 26);
        sViewsWithIds.put(R.id.activity_message_viewpager, 27);
        sViewsWithIds.put(R.id.close_or_open_window, 28);
        sViewsWithIds.put(R.id.common_sign_up, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LivePlay2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the length of the bindings array: the highest slot used, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LivePlay2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field. That field is the visibility
        // ObservableBoolean, registered later under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // These views were located through their tags, which are cleared here once the views are
        // held in fields.
        this.activityAskTableTv.setTag(null);
        this.activityCourseTableTv.setTag(null);
        this.activityLiveBackImg.setTag(null);
        this.activityLiveFullImg.setTag(null);
        this.activityMessageEvaluationTv.setTag(null);
        this.activityMessageTableTv.setTag(null);
        this.btnFunc.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signUp.setTag(null);
        this.videoBar.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings pass reads the view model and sets every
        // listener and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only 0x4. This bit falls under both the
                // 0x6 and 0x7 masks, so the next pass recomputes the commands and the visibility
                // together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value before invalidateAll runs, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the livePlay2ViewModel id is accepted; any other id returns false, and nothing is
        // stored.
        if (BR.livePlay2ViewModel == variableId) {
            setLivePlay2ViewModel((LivePlay2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLivePlay2ViewModel(@Nullable LivePlay2ViewModel LivePlay2ViewModel) {
        this.mLivePlay2ViewModel = LivePlay2ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read every command from the new object and
            // re-register the visibility observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.livePlay2ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only one registered, through updateRegistration(0, ...) in
                // executeBindings. Any other id returns false and causes no rebind.
                return onChangeLivePlay2ViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlay2ViewModelVisibility(androidx.databinding.ObservableBoolean LivePlay2ViewModelVisibility, int fieldId) {
        // ObservableBoolean.set reports field id 0 (BR._all), so a plain set marks flag 0x1. Other
        // field ids are ignored.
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
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits for the next pass instead of being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean livePlay2ViewModelVisibility = null;
        com.velmemex.live.viewmodel.LivePlay2ViewModel livePlay2ViewModel = mLivePlay2ViewModel;
        int livePlay2ViewModelVisibilityViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeAskCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeCourseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand closedTipsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeChatCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand signUp = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeEavCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (livePlay2ViewModel != null) {
                    // read livePlay2ViewModel.visibility
                    livePlay2ViewModelVisibility = livePlay2ViewModel.visibility;
                }
                // Ties the current visibility observable to local id 0, the id onFieldChange
                // switches on. Because this runs on every 0x7 pass, a replaced view model's
                // observable is the one that is followed.
                updateRegistration(0, livePlay2ViewModelVisibility);


                // Commands are re-read only when the view model was set or everything was
                // invalidated (0x2 or 0x4). A visibility-only change (0x1) leaves the current
                // listeners in place.
                if ((dirtyFlags & 0x6L) != 0 && livePlay2ViewModel != null) {
                        // read livePlay2ViewModel.closedTipsCommand
                        closedTipsCommand = livePlay2ViewModel.closedTipsCommand;
                        // read livePlay2ViewModel.changeChatCommand
                        changeChatCommand = livePlay2ViewModel.changeChatCommand;
                        // read livePlay2ViewModel.signUp
                        signUp = livePlay2ViewModel.signUp;
                        // read livePlay2ViewModel.changeAskCommand
                        changeAskCommand = livePlay2ViewModel.changeAskCommand;
                        // read livePlay2ViewModel.changeCourseCommand
                        changeCourseCommand = livePlay2ViewModel.changeCourseCommand;
                        // read livePlay2ViewModel.changeEavCommand
                        changeEavCommand = livePlay2ViewModel.changeEavCommand;
                        // read livePlay2ViewModel.fullScreenCommand
                        fullScreenCommand = livePlay2ViewModel.fullScreenCommand;
                        // read livePlay2ViewModel.backCommand
                        backCommand = livePlay2ViewModel.backCommand;
                }


                // read livePlay2ViewModel.visibility.get()

                boolean livePlay2ViewModelVisibilityJavaLangObjectNull = false;
                boolean livePlay2ViewModelVisibilityGet = false;


                // With no view model or no visibility object, the value stays false, so both views
                // end up GONE.
                livePlay2ViewModelVisibilityJavaLangObjectNull = (livePlay2ViewModelVisibility) != (null);
                if (livePlay2ViewModelVisibilityJavaLangObjectNull) {




                    livePlay2ViewModelVisibilityGet = livePlay2ViewModelVisibility.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(livePlay2ViewModelVisibilityGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
                livePlay2ViewModelVisibilityViewGONEViewVISIBLE = ((livePlay2ViewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the view model is null, every command here is null and is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.activityAskTableTv, changeAskCommand, false);
            ViewAdapter.onClickCommand(this.activityCourseTableTv, changeCourseCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveBackImg, backCommand, false);
            ViewAdapter.onClickCommand(this.activityLiveFullImg, fullScreenCommand, false);
            ViewAdapter.onClickCommand(this.activityMessageEvaluationTv, changeEavCommand, false);
            ViewAdapter.onClickCommand(this.activityMessageTableTv, changeChatCommand, false);
            ViewAdapter.onClickCommand(this.btnFunc, closedTipsCommand, false);
            ViewAdapter.onClickCommand(this.signUp, signUp, false);
        }
        // Example: visibility.set(false) marks 0x1. 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so
        // only these two setVisibility calls run, both with GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.activityLiveBackImg.setVisibility(livePlay2ViewModelVisibilityViewGONEViewVISIBLE);
            this.videoBar.setVisibility(livePlay2ViewModelVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlay2ViewModel.visibility
        flag 1 (0x2L): livePlay2ViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): livePlay2ViewModel.visibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
