/*
 * Declares the typed binding for the points_goods_detail_fragment layout: two public view fields,
 * one bindable view model, and static factories that either inflate the layout or bind an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * passes the default component when the caller gives none.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsGoodsDetailViewModel;

public abstract class PointsGoodsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsIntroduce;

  @NonNull
  public final TextView tvGoods;

  @Bindable
  protected PointsGoodsDetailViewModel mPointsGoodsDetailViewModel;

  /**
   * Receives views that the subclass has already located; the local field count tells the base
   * class how many observables the subclass tracks.
   */
  protected PointsGoodsDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout goodsIntroduce, TextView tvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIntroduce = goodsIntroduce;
    this.tvGoods = tvGoods;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setPointsGoodsDetailViewModel(PointsGoodsDetailViewModel pointsGoodsDetailViewModel);

  /**
   * Returns only the stored field, so this is null until a model has been set.
   */
  public PointsGoodsDetailViewModel getPointsGoodsDetailViewModel() {
    return mPointsGoodsDetailViewModel;
  }

  @NonNull
  public static PointsGoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsGoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match the one used by bind; with attachToRoot true the inflated root is
    // added to root.
    return ViewDataBinding.<PointsGoodsDetailFragmentBinding>inflateInternal(inflater, R.layout.points_goods_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsGoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsGoodsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PointsGoodsDetailFragmentBinding>inflateInternal(inflater, R.layout.points_goods_detail_fragment, null, false, component);
  }

  public static PointsGoodsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsGoodsDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from points_goods_detail_fragment.
    return (PointsGoodsDetailFragmentBinding)bind(component, view, R.layout.points_goods_detail_fragment);
  }
}
