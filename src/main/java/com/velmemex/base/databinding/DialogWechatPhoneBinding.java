package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;

/**
 * This class holds all of the {@link View} objects from the dialog_wechat_phone.xml
 * layout file. It is intended to cache the result of {@link View#findViewById View.findViewById()}
 * calls into fields that can be used to manipulate the View during data binding operations.
 */
public abstract class DialogWechatPhoneBinding extends ViewDataBinding {
  /**
   * Generated from dialog_wechat_phone.xml. The three fields cover the only views with ids, and
   * the layout declares no variables.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWechat;

  /**
   * The argument order is cancel, phone, wechat. The Impl passes bindings[3], [2] and [1] to match
   * its id table, so reordering either side swaps the buttons.
   */
  protected DialogWechatPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnPhone, Button btnWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPhone = btnPhone;
    this.btnWechat = btnWechat;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true, root must not be null.
   */
  @NonNull
  public static DialogWechatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_wechat_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWechatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWechatPhoneBinding>inflateInternal(inflater, R.layout.dialog_wechat_phone, root, attachToRoot, component);
  }

  /**
   * The result has no parent. The caller decides where it is attached, for example as a dialog's
   * content view.
   */
  @NonNull
  public static DialogWechatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_wechat_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWechatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWechatPhoneBinding>inflateInternal(inflater, R.layout.dialog_wechat_phone, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_wechat_phone layout. A view from any other layout
   * does not bind to this class.
   */
  public static DialogWechatPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWechatPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWechatPhoneBinding)bind(component, view, R.layout.dialog_wechat_phone);
  }
}
