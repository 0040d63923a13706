/*
 * Declares the typed binding for the share fragment's layout. It holds the views that have ids as
 * final fields, keeps the bound ShareViewModel, and offers inflate and bind factories that produce
 * a binding for R.layout.fragment_share. setShareViewModel is left abstract for the concrete
 * binding to implement.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.ShareViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridView1;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final RoundTextView speed1;

  @NonNull
  public final RoundTextView speed2;

  @NonNull
  public final RoundTextView speed3;

  @NonNull
  public final RoundTextView speed4;

  @NonNull
  public final RoundTextView speed5;

  /**
   * Returned by getShareViewModel; it stays null until a subclass stores a view model here.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  /**
   * The views arrive in a fixed order, and a subclass must pass its mapped views in that same
   * order.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView1, LinearLayout llAudio, LinearLayout llNote, RoundTextView speed1,
      RoundTextView speed2, RoundTextView speed3, RoundTextView speed4, RoundTextView speed5) {
    // _localFieldCount sizes the base class's listener slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView1 = gridView1;
    this.llAudio = llAudio;
    this.llNote = llNote;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout parameters and left unattached.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_share.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
