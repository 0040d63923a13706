/*
 * Abstract binding for activity_pay. It holds the payViewModel variable in mPayViewModel, and the
 * Impl subclass decides what setting it triggers. getPayViewModel returns whatever was last
 * stored, which is null until the variable is set.
 */
package com.velmemex.base.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.viewModel.PayActivityViewModel;

/**
 * Binding of activity_pay.xml: no view has an id; its one variable is payViewModel.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @Bindable
  protected PayActivityViewModel mPayViewModel;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayViewModel(@Nullable PayActivityViewModel payViewModel);

  @Nullable
  public PayActivityViewModel getPayViewModel() {
    return mPayViewModel;
  }
}
