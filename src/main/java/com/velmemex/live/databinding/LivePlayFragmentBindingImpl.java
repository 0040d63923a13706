/*
 * Binds a LivePlayViewModel to the live-play fragment layout. The constructor finds the views, and
 * later changes set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits and reruns only the view updates whose masks match them. The view model's
 * items list and isLowPay boolean are watched as local observable fields 0 and 1, so changes
 * inside them trigger rebinding, not just a new view model. Click commands go to four views, a
 * pager adapter goes to the view pager, and a visibility goes to llMainview.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayFragmentBindingImpl extends LivePlayFragmentBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only needs this class's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to their slots 7 through 16 in the
     * bindings array. Slots 0 to 6 are the expression views, which mapBindings places by tag;
     * together they make the 17 slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_live_play_tab_layout, 7);
        sViewsWithIds.put(R.id.fragment_live_tab_item_live_list, 8);
        sViewsWithIds.put(R.id.fragment_live_tab_item_live_broadcast, 9);
        sViewsWithIds.put(R.id.control_bar_top, 10);
        sViewsWithIds.put(R.id.share_url, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.unstart, 13);
        sViewsWithIds.put(R.id.unstart_tip, 14);
        sViewsWithIds.put(R.id.message_status, 15);
        sViewsWithIds.put(R.id.control_bar_bottom, 16);
    }

    public LivePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LivePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange. The casts must follow the parent constructor's
        // parameter order, and a slot holding a view of another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.velmemex.live.view.TRTCVideoViewLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.alllayout.setTag(null);
        this.backFullscreen.setTag(null);
        this.changeview.setTag(null);
        this.controlBar.setTag(null);
        this.fragmentLiveViewPager.setTag(null);
        this.fullscreen.setTag(null);
        this.llMainview.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.livePlayViewModel == variableId) {
            setLivePlayViewModel((com.velmemex.live.viewmodel.LivePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlayViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayViewModel LivePlayViewModel) {
        this.mLivePlayViewModel = LivePlayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.livePlayViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. A true result
        // makes the binding request a rebind; an unknown index returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLivePlayViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel>) object, fieldId);
            case 1 :
                return onChangeLivePlayViewModelIsLowPay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLivePlayViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel> LivePlayViewModelItems, int fieldId) {
        // Only a whole-object notification counts; any other property id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivePlayViewModelIsLowPay(androidx.databinding.ObservableBoolean LivePlayViewModelIsLowPay, int fieldId) {
        // Sets 0x2, which only the 0xe mask includes, so toggling the boolean reruns the
        // visibility update alone and leaves click handlers and the pager untouched.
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
        // Copying and zeroing the flags under the lock means a change arriving while the views
        // update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean livePlayViewModelIsLowPayGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding livePlayViewModelItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.BaseViewModel> livePlayViewModelItems = null;
        com.velmemex.live.viewmodel.LivePlayViewModel livePlayViewModel = mLivePlayViewModel;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles livePlayViewModelPageTitles = null;
        int livePlayViewModelIsLowPayViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean livePlayViewModelIsLowPay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelFullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelQuitfullScreenCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelChangViewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand livePlayViewModelShowBarCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins the items, view-model and invalidate-all bits, so a content change in the
            // list (0x1) rereads the list, titles and item binding but not the commands. With a
            // null view model all three stay null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (livePlayViewModel != null) {
                        // read livePlayViewModel.items
                        livePlayViewModelItems = livePlayViewModel.items;
                        // read livePlayViewModel.pageTitles
                        livePlayViewModelPageTitles = livePlayViewModel.pageTitles;
                        // read livePlayViewModel.itemBinding
                        livePlayViewModelItemBinding = livePlayViewModel.itemBinding;
                    }
                    // Moves the listener from any previously watched list to the current one, or
                    // drops it when the list is null, so later list changes reach onFieldChange
                    // with id 0.
                    updateRegistration(0, livePlayViewModelItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (livePlayViewModel != null) {
                        // read livePlayViewModel.fullScreenCommand
                        livePlayViewModelFullScreenCommand = livePlayViewModel.fullScreenCommand;
                        // read livePlayViewModel.quitfullScreenCommand
                        livePlayViewModelQuitfullScreenCommand = livePlayViewModel.quitfullScreenCommand;
                        // read livePlayViewModel.changViewCommand
                        livePlayViewModelChangViewCommand = livePlayViewModel.changViewCommand;
                        // read livePlayViewModel.showBarCommand
                        livePlayViewModelShowBarCommand = livePlayViewModel.showBarCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                        if (livePlayViewModel != null) {
                            // read livePlayViewModel.isLowPay
                            livePlayViewModelIsLowPay = livePlayViewModel.isLowPay;
                        }
                        // Registered before the value is read, so a later set on this
                        // ObservableBoolean reaches onChangeLivePlayViewModelIsLowPay.
                        updateRegistration(1, livePlayViewModelIsLowPay);


                        // With no view model or no boolean the value stays false, which gives
                        // VISIBLE below. For example, isLowPay true gives GONE and hides
                        // llMainview.
                        if (livePlayViewModelIsLowPay != null) {
                            // read livePlayViewModel.isLowPay.get()
                            livePlayViewModelIsLowPayGet = livePlayViewModelIsLowPay.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(livePlayViewModelIsLowPayGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read livePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
                        livePlayViewModelIsLowPayViewGONEViewVISIBLE = ((livePlayViewModelIsLowPayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backFullscreen, livePlayViewModelQuitfullScreenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeview, livePlayViewModelChangViewCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.controlBar, livePlayViewModelShowBarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fullscreen, livePlayViewModelFullScreenCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passing a null adapter leaves the choice of pager adapter to
            // BindingCollectionAdapters, which gets the item binding, list and page titles read
            // above.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.fragmentLiveViewPager, livePlayViewModelItemBinding, livePlayViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter)null, livePlayViewModelPageTitles);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.llMainview.setVisibility(livePlayViewModelIsLowPayViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livePlayViewModel.items
        flag 1 (0x2L): livePlayViewModel.isLowPay
        flag 2 (0x4L): livePlayViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): livePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): livePlayViewModel.isLowPay.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
