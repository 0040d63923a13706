/*
 * Connects the home fragment's layout to a HomeViewModel. The bannerImages field feeds the banner,
 * and menuIconList together with menuIconBinding feed the RecyclerView rv. Setting the view model
 * sets a dirty bit and requests a rebind, and so does a change reported by either observed object.
 * executeBindings then takes the bits and clears them under the lock, and it updates only the
 * views whose inputs are dirty.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

/**
 * Binds fragment_home to a HomeViewModel: the banner images and the menu icon list. Dirty bits:
 * menuIconList 0x1, bannerImages 0x2, the view model variable 0x4, a full refresh 0x8.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 (the root, homeBanner
        // and rv) are missing because they are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velmemex.home.R.id.home_smart_refresh_view, 3);
        sViewsWithIds.put(com.velmemex.home.R.id.ll_fz, 4);
        sViewsWithIds.put(com.velmemex.home.R.id.fz_library, 5);
        sViewsWithIds.put(com.velmemex.home.R.id.fz_mock_exam, 6);
        sViewsWithIds.put(com.velmemex.home.R.id.cl_teacher, 7);
        sViewsWithIds.put(com.velmemex.home.R.id.menu_audition, 8);
        sViewsWithIds.put(com.velmemex.home.R.id.menu_exam, 9);
        sViewsWithIds.put(com.velmemex.home.R.id.menu_material, 10);
        sViewsWithIds.put(com.velmemex.home.R.id.menu_msg, 11);
        sViewsWithIds.put(com.velmemex.home.R.id.rv_hi, 12);
        sViewsWithIds.put(com.velmemex.home.R.id.rv_recommend, 13);
        sViewsWithIds.put(com.velmemex.home.R.id.live_course_recycle_view, 14);
        sViewsWithIds.put(com.velmemex.home.R.id.hot_class_recycle_view, 15);
        sViewsWithIds.put(com.velmemex.home.R.id.hdsx_class_recycle_view, 16);
        sViewsWithIds.put(com.velmemex.home.R.id.fz_hot_class_recycle_view, 17);
        sViewsWithIds.put(com.velmemex.home.R.id.iv_customer_service, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for menuIconList and slot 1 for
        // bannerImages, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.youth.banner.Banner) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The tags were needed only to find these views, so they are cleared.
        this.homeBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // The all-ones flags are replaced so that the first pass runs every binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks 0xd and 0xe include it, so a full
                // refresh updates both the list and the banner.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the initial all-ones value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and is left unset.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.velmemex.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.velmemex.home.viewModel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rebinds both the banner and the
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelMenuIconList((androidx.databinding.ObservableList<com.velmemex.home.viewModel.HomeYdyIconViewModel>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelBannerImages((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelMenuIconList(androidx.databinding.ObservableList<com.velmemex.home.viewModel.HomeYdyIconViewModel> HomeViewModelMenuIconList, int fieldId) {
        // Only a change reported as _all marks the list dirty; any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelBannerImages(androidx.databinding.ObservableField<java.util.List<java.lang.String>> HomeViewModelBannerImages, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.home.viewModel.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.databinding.ObservableList<com.velmemex.home.viewModel.HomeYdyIconViewModel> homeViewModelMenuIconList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewModel.HomeYdyIconViewModel> homeViewModelMenuIconBinding = null;
        java.util.List<java.lang.String> homeViewModelBannerImagesGet = null;

        // 0xf covers every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is list 0x1, variable 0x4 and full 0x8 together, so a banner-only change (0x2)
            // does not reread the list.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.menuIconBinding
                        homeViewModelMenuIconBinding = homeViewModel.menuIconBinding;
                        // read homeViewModel.menuIconList
                        homeViewModelMenuIconList = homeViewModel.menuIconList;
                    }
                    // Moves the slot 0 listener onto the current list, or removes it when the view
                    // model or the list is null, so a replaced list stops reporting here.
                    updateRegistration(0, homeViewModelMenuIconList);
            }
            // 0xe is banner 0x2, variable 0x4 and full 0x8 together, so a list-only change (0x1)
            // leaves the banner alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    androidx.databinding.ObservableField<java.util.List<java.lang.String>> homeViewModelBannerImages = null;
                    if (homeViewModel != null) {
                        // read homeViewModel.bannerImages
                        homeViewModelBannerImages = homeViewModel.bannerImages;
                    }
                    // Moves the slot 1 listener onto the current bannerImages field in the same
                    // way.
                    updateRegistration(1, homeViewModelBannerImages);

                    // A null field leaves the image list null.
                    if (homeViewModelBannerImages != null) {
                        // read homeViewModel.bannerImages.get()
                        homeViewModelBannerImagesGet = homeViewModelBannerImages.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null list returns early inside setBannerImages, so the banner keeps showing what
            // it had.
            com.velmemex.home.binding.HomeBindingAdapter.setBannerImages(this.homeBanner, homeViewModelBannerImagesGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Null is passed for the optional adapter, item ids, view holder factory and differ
            // config; a null binding and list here come from a null view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, homeViewModelMenuIconBinding, homeViewModelMenuIconList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.home.viewModel.HomeYdyIconViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.velmemex.home.viewModel.HomeYdyIconViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.velmemex.home.viewModel.HomeYdyIconViewModel>)null);
        }
    }
}
