/*
 * Abstract binding for common_to_login. It holds the toLogin TextView and the registerViewModel
 * variable, and offers static inflate and bind factories. Each inflate overload ends in
 * inflateInternal with R.layout.common_to_login. Each bind ends in the three-argument bind. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.RegisterOrBuyViewModel;

/**
 * Base binding for the common_to_login layout (the logged-out prompt with its login button).
 */
public abstract class CommonToLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView toLogin;

  @Bindable
  protected RegisterOrBuyViewModel mRegisterViewModel;

  protected CommonToLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view the subclass finds at bindings[1].
    this.toLogin = toLogin;
  }

  public abstract void setRegisterViewModel(@Nullable RegisterOrBuyViewModel registerViewModel);

  @Nullable
  public RegisterOrBuyViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToLoginBinding>inflateInternal(inflater, R.layout.common_to_login, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is inflated detached and without parent layout params.
    return ViewDataBinding.<CommonToLoginBinding>inflateInternal(inflater, R.layout.common_to_login, null, false, component);
  }

  public static CommonToLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_to_login, because the result is cast to this
    // type.
    return (CommonToLoginBinding)bind(component, view, R.layout.common_to_login);
  }
}
