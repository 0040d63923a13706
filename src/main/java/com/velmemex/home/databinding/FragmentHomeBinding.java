/*
 * Gives typed access to the views of the fragment_home layout and to its single homeViewModel
 * variable. The static inflate and bind methods create or attach an instance, and the constructor
 * stores each view one-to-one in a final field. Subclasses supply setHomeViewModel. HomeFragment
 * reads fields such as homeBanner, rv and ivCustomerService to set up its widgets.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeViewModel;
import com.youth.banner.Banner;

/**
 * Abstract because setHomeViewModel has no body here. Instances come only from the inflate and
 * bind factories, which go through ViewDataBinding for R.layout.fragment_home and so return a
 * concrete subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView clTeacher;

  @NonNull
  public final RecyclerView fzHotClassRecycleView;

  @NonNull
  public final TextView fzLibrary;

  @NonNull
  public final TextView fzMockExam;

  @NonNull
  public final RecyclerView hdsxClassRecycleView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshView;

  @NonNull
  public final RecyclerView hotClassRecycleView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RecyclerView liveCourseRecycleView;

  @NonNull
  public final LinearLayout llFz;

  @NonNull
  public final TextView menuAudition;

  @NonNull
  public final TextView menuExam;

  @NonNull
  public final TextView menuMaterial;

  @NonNull
  public final TextView menuMsg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHi;

  @NonNull
  public final RecyclerView rvRecommend;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive in the same
   * alphabetical order as the fields and are stored one-to-one, so a new view must be added to
   * both lists at the same position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clTeacher, RecyclerView fzHotClassRecycleView, TextView fzLibrary,
      TextView fzMockExam, RecyclerView hdsxClassRecycleView, Banner homeBanner,
      SmartRefreshLayout homeSmartRefreshView, RecyclerView hotClassRecycleView,
      ImageView ivCustomerService, RecyclerView liveCourseRecycleView, LinearLayout llFz,
      TextView menuAudition, TextView menuExam, TextView menuMaterial, TextView menuMsg,
      RecyclerView rv, RecyclerView rvHi, RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeacher = clTeacher;
    this.fzHotClassRecycleView = fzHotClassRecycleView;
    this.fzLibrary = fzLibrary;
    this.fzMockExam = fzMockExam;
    this.hdsxClassRecycleView = hdsxClassRecycleView;
    this.homeBanner = homeBanner;
    this.homeSmartRefreshView = homeSmartRefreshView;
    this.hotClassRecycleView = hotClassRecycleView;
    this.ivCustomerService = ivCustomerService;
    this.liveCourseRecycleView = liveCourseRecycleView;
    this.llFz = llFz;
    this.menuAudition = menuAudition;
    this.menuExam = menuExam;
    this.menuMaterial = menuMaterial;
    this.menuMsg = menuMsg;
    this.rv = rv;
    this.rvHi = rvHi;
    this.rvRecommend = rvRecommend;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the inflated tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root gets no layout parameters
    // derived from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast relies on that view coming from
    // R.layout.fragment_home, the layout id passed to bind.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
