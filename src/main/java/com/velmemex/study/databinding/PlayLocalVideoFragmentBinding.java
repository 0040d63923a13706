/*
 * Exposes the five views of the local video player layout that carry an id as public final fields,
 * and holds the one bound view model. The constructor fills the fields once from views found in
 * the inflated tree. The concrete binding supplies the setter that stores the model and schedules
 * a rebind.
 */
package com.velmemex.study.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.study.view.CustomVideoView;
import com.velmemex.study.viewmodel.PlayLocalVideoViewModel;

/**
 * The views of play_local_video_fragment.xml that have an id, and its one variable,
 * playLocalVideoViewModel.
 */
public abstract class PlayLocalVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityDemandLocalLogo;

  @NonNull
  public final CustomVideoView activityDemandLocalOriginVideoview;

  @NonNull
  public final TextView localVideoBack;

  @NonNull
  public final TextView localVideoCourseYear;

  @NonNull
  public final TextView localVideoShare;

  @Bindable
  protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

  /**
   * Called only by a subclass after it has located each view; the int gives how many observable
   * fields the base class tracks for this binding.
   */
  protected PlayLocalVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityDemandLocalLogo, CustomVideoView activityDemandLocalOriginVideoview,
      TextView localVideoBack, TextView localVideoCourseYear, TextView localVideoShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandLocalLogo = activityDemandLocalLogo;
    this.activityDemandLocalOriginVideoview = activityDemandLocalOriginVideoview;
    this.localVideoBack = localVideoBack;
    this.localVideoCourseYear = localVideoCourseYear;
    this.localVideoShare = localVideoShare;
  }

  public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel playLocalVideoViewModel);

  /**
   * Returns whatever the setter last stored, or null before any model has been set.
   */
  @Nullable
  public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
    return mPlayLocalVideoViewModel;
  }
}
