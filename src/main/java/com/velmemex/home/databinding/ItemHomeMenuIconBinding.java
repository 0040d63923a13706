/*
 * Abstract base for the menu icon binding. It holds the bindable HomeYdyIconViewModel and creates
 * instances, either by inflating item_home_menu_icon or by binding an existing view, both through
 * the default DataBindingComponent. The concrete subclass supplies setHomeYdyIconViewModel.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewModel.HomeYdyIconViewModel;

/**
 * Typed access to the item_home_menu_icon layout: one menu icon of the home page.
 */
public abstract class ItemHomeMenuIconBinding extends ViewDataBinding {

  @Bindable
  protected HomeYdyIconViewModel mHomeYdyIconViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * ItemHomeMenuIconBindingImpl passes 1.
   */
  protected ItemHomeMenuIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHomeYdyIconViewModel(@Nullable HomeYdyIconViewModel homeYdyIconViewModel);

  @Nullable
  public HomeYdyIconViewModel getHomeYdyIconViewModel() {
    return mHomeYdyIconViewModel;
  }

  @NonNull
  public static ItemHomeMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemHomeMenuIconBinding>inflateInternal(inflater, R.layout.item_home_menu_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeMenuIconBinding bind(@NonNull View view) {
    // Resolves through the data binder mapper, which accepts only the root tag
    // layout/item_home_menu_icon_0 and otherwise throws.
    return (ItemHomeMenuIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_menu_icon);
  }
}
