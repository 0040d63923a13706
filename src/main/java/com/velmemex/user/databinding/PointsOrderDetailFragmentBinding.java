/*
 * Abstract base binding for the exchange order detail page, holding only the
 * PointsOrderDetailViewModel variable; the subclass keeps its views private and implements the
 * setter. inflate and bind use the points_order_detail_fragment layout with the default binding
 * component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsOrderDetailViewModel;

/**
 * Base binding of points_order_detail_fragment: the view model only (no view has an id).
 */
public abstract class PointsOrderDetailFragmentBinding extends ViewDataBinding {
  @Bindable
  protected PointsOrderDetailViewModel mPointsOrderDetailViewModel;

  /**
   * Only forwards the binding component, the root and the local field count to the base class.
   */
  protected PointsOrderDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter below returns the last model passed to this setter, or null.
   */
  public abstract void setPointsOrderDetailViewModel(@Nullable PointsOrderDetailViewModel pointsOrderDetailViewModel);

  @Nullable
  public PointsOrderDetailViewModel getPointsOrderDetailViewModel() {
    return mPointsOrderDetailViewModel;
  }

  @NonNull
  public static PointsOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PointsOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.points_order_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PointsOrderDetailFragmentBinding bind(@NonNull View view) {
    return (PointsOrderDetailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.points_order_detail_fragment);
  }
}
