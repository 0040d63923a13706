/*
 * Declares the typed handle for the open_share_activity layout: ten public view references,
 * including the RecyclerView gridView1 and the cancel TextView, plus a bindable ShareViewModel.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.open_share_activity. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the located views to the protected
 * constructor and implement setShareViewModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.ShareViewModel;

public abstract class OpenShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView butomCancelButton;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final RecyclerView gridView1;

  @NonNull
  public final LinearLayout llShareGrid;

  @NonNull
  public final LinearLayout llTopButton;

  @NonNull
  public final TextView selAudio;

  @NonNull
  public final TextView selNote;

  @NonNull
  public final TextView selPlaySpeed;

  /**
   * view1 and view2 are typed as plain View, with no narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Current view model; written by subclasses in setShareViewModel and read back through
   * getShareViewModel.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  /**
   * Views arrive in this fixed parameter order, so a subclass must pass its slots to match it
   * rather than layout order.
   */
  protected OpenShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butomCancelButton, ConstraintLayout clList, RecyclerView gridView1,
      LinearLayout llShareGrid, LinearLayout llTopButton, TextView selAudio, TextView selNote,
      TextView selPlaySpeed, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butomCancelButton = butomCancelButton;
    this.clList = clList;
    this.gridView1 = gridView1;
    this.llShareGrid = llShareGrid;
    this.llTopButton = llTopButton;
    this.selAudio = selAudio;
    this.selNote = selNote;
    this.selPlaySpeed = selPlaySpeed;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static OpenShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenShareActivityBinding>inflateInternal(inflater, R.layout.open_share_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenShareActivityBinding>inflateInternal(inflater, R.layout.open_share_activity, null, false, component);
  }

  public static OpenShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the open_share_activity layout to this type.
    return (OpenShareActivityBinding)bind(component, view, R.layout.open_share_activity);
  }
}
