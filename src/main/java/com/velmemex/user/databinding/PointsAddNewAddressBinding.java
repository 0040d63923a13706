/*
 * Abstract base binding for the add/edit address form: it keeps final references to the form's
 * three edit fields, the delete TextView, the llPop row and two other TextViews, plus the
 * PointsAddAddressViewModel variable. The protected constructor stores views that a subclass has
 * already located, in argument order; the subclass also implements the setter and drives the
 * checkbox and delete visibility. inflate and bind use the points_add_new_address layout with the
 * default binding component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PointsAddAddressViewModel;

/**
 * Base binding of points_add_new_address: the form's fields, the region row, save and delete.
 */
public abstract class PointsAddNewAddressBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides it according to the model's addressId.
   */
  @NonNull
  public final TextView del;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final TextView localAddress;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final EditText receiverPhone;

  @NonNull
  public final TextView rtvReceiveInfo;

  @Bindable
  protected PointsAddAddressViewModel mPointsAddAddressViewModel;

  /**
   * Each parameter is assigned to the field of the same name, so the subclass must pass the views
   * in this exact order.
   */
  protected PointsAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView del, EditText detailAddress, LinearLayout llPop, TextView localAddress,
      EditText receiver, EditText receiverPhone, TextView rtvReceiveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.detailAddress = detailAddress;
    this.llPop = llPop;
    this.localAddress = localAddress;
    this.receiver = receiver;
    this.receiverPhone = receiverPhone;
    this.rtvReceiveInfo = rtvReceiveInfo;
  }

  /**
   * The getter returns the last model set here, or null before any.
   */
  public abstract void setPointsAddAddressViewModel(@Nullable PointsAddAddressViewModel pointsAddAddressViewModel);

  @Nullable
  public PointsAddAddressViewModel getPointsAddAddressViewModel() {
    return mPointsAddAddressViewModel;
  }

  @NonNull
  public static PointsAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PointsAddNewAddressBinding>inflateInternal(inflater, R.layout.points_add_new_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PointsAddNewAddressBinding bind(@NonNull View view) {
    return (PointsAddNewAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.points_add_new_address);
  }
}
