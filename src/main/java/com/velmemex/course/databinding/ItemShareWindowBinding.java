/*
 * Declares the typed handle for the item_share_window layout: three public view references, a
 * bindable ShareItemViewModel field and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_share_window. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(), and the root-less form inflates detached.
 * Concrete subclasses fill the views through the protected constructor and implement
 * setShareItemViewModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.ShareItemViewModel;

public abstract class ItemShareWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openLable;

  @NonNull
  public final RelativeLayout relShareTop;

  @Bindable
  protected ShareItemViewModel mShareItemViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   */
  protected ItemShareWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView openImg, TextView openLable, RelativeLayout relShareTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openImg = openImg;
    this.openLable = openLable;
    this.relShareTop = relShareTop;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setShareItemViewModel(@Nullable ShareItemViewModel shareItemViewModel);

  @Nullable
  public ShareItemViewModel getShareItemViewModel() {
    return mShareItemViewModel;
  }

  @NonNull
  public static ItemShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareWindowBinding>inflateInternal(inflater, R.layout.item_share_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the view is inflated without being
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareWindowBinding>inflateInternal(inflater, R.layout.item_share_window, null, false, component);
  }

  public static ItemShareWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the view's binding for item_share_window and casts it to this type.
    return (ItemShareWindowBinding)bind(component, view, R.layout.item_share_window);
  }
}
