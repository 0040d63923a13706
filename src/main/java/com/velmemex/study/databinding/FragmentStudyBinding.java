/*
 * Declares the binding type for the study fragment layout. It holds a nested binding for an
 * included layout, a refresh layout, a RecyclerView, and a bindable StudyViewModel slot whose
 * setter a subclass must supply. The inflate and bind overloads without a component pass the
 * default component, then build or look up the binding for R.layout.fragment_study.
 */
package com.velmemex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.databinding.CommonStudyRegisterBinding;
import com.velmemex.study.R;
import com.velmemex.study.viewmodel.StudyViewModel;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final CommonStudyRegisterBinding commonRegister;

  @NonNull
  public final SmartRefreshLayout fragmentHomeRefreshLayout;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected StudyViewModel mStudyViewModel;

  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonStudyRegisterBinding commonRegister, SmartRefreshLayout fragmentHomeRefreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRegister = commonRegister;
    // Links the included layout's binding to this one, so its rebinds are handled together with
    // this binding's own.
    setContainedBinding(this.commonRegister);
    this.fragmentHomeRefreshLayout = fragmentHomeRefreshLayout;
    this.rv = rv;
  }

  public abstract void setStudyViewModel(@Nullable StudyViewModel studyViewModel);

  @Nullable
  public StudyViewModel getStudyViewModel() {
    return mStudyViewModel;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_study.
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
