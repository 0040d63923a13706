/*
 * Holds typed references to the views of the activity_course_play layout (player surface, gesture
 * overlays, seek and progress controls, audio-mode panel, share panel, tab indicator and pager)
 * together with the bound CoursePlayActivityViewModel. Callers obtain an instance either by
 * inflating the layout through one of the static inflate overloads or by attaching to an already
 * inflated view through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the layout id
 * to ViewDataBinding. The view-model variable is exposed through an abstract setter and a plain
 * getter over one protected field.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.course.R;
import com.velmemex.course.view.CustomViewPager;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Abstract, so instances come only from the static factories, which return a concrete subclass
 * chosen by data binding for R.layout.activity_course_play.
 */
public abstract class ActivityCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioModeBackgroundIv;

  @NonNull
  public final ConstraintLayout audioModeView;

  @NonNull
  public final TextView auditionTips;

  @NonNull
  public final LinearLayout cancelShareFragment;

  @NonNull
  public final ImageView changeAudio;

  @NonNull
  public final Button changeVideoPlayModel;

  @NonNull
  public final LinearLayout coverLandScape;

  @NonNull
  public final ImageView coverThumbnail;

  @NonNull
  public final TextView gestureBrightPercentageTv;

  @NonNull
  public final ImageView gesturePlayerBrightIv;

  @NonNull
  public final RelativeLayout gesturePlayerBrightRl;

  @NonNull
  public final ImageView gesturePlayerVolumeIv;

  @NonNull
  public final RelativeLayout gesturePlayerVolumeRl;

  @NonNull
  public final TextView gestureVolumePercentageTv;

  @NonNull
  public final ImageView halfFullScreenImageView;

  @NonNull
  public final ImageView ivFf;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final LinearLayout llShowSeekSecond;

  @NonNull
  public final RelativeLayout playBar;

  @NonNull
  public final TextView playTip;

  @NonNull
  public final LinearLayout shareFragment;

  @NonNull
  public final TextView showSeekSecond;

  @NonNull
  public final TextView showSeekTotalSecond;

  /**
   * Pager that is named test; it is kept as a public field like every other view, so callers reach
   * it directly rather than through findViewById.
   */
  @NonNull
  public final CustomViewPager test;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDoubleSpeedTip;

  @NonNull
  public final TextView tvTempMessage;

  @NonNull
  public final TextView tvTempMessage2;

  @NonNull
  public final RoundImageView videoAudioModeCourseImage;

  @NonNull
  public final TextView videoAudioModelTip;

  @NonNull
  public final ImageView videoBackImage;

  @NonNull
  public final ImageView videoCourseLogo;

  @NonNull
  public final TextView videoCourseYear;

  @NonNull
  public final MagicIndicator videoPlayMagicIndicator;

  @NonNull
  public final ConstraintLayout videoPlayParentView;

  @NonNull
  public final ImageView videoPlayPauseImage;

  /**
   * Tencent player render view; video output for the course is drawn into this view.
   */
  @NonNull
  public final TXCloudVideoView videoPlayView;

  /**
   * Progress bar for playback; its time labels are the separate videoProgressTime and
   * videoTotalTime fields.
   */
  @NonNull
  public final SeekBar videoProgressSeekBar;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final ImageView videoReplayImage;

  @NonNull
  public final ImageView videoShareImage;

  @NonNull
  public final TextView videoSpeedTv;

  @NonNull
  public final TextView videoTotalTime;

  @Bindable
  protected CoursePlayActivityViewModel mPlayActivityViewModel;

  /**
   * Receives every view already looked up from the inflated hierarchy, in the same order as the
   * field declarations, so a change to the layout means changing the parameter list and the
   * assignments together.
   */
  protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioModeBackgroundIv, ConstraintLayout audioModeView, TextView auditionTips,
      LinearLayout cancelShareFragment, ImageView changeAudio, Button changeVideoPlayModel,
      LinearLayout coverLandScape, ImageView coverThumbnail, TextView gestureBrightPercentageTv,
      ImageView gesturePlayerBrightIv, RelativeLayout gesturePlayerBrightRl,
      ImageView gesturePlayerVolumeIv, RelativeLayout gesturePlayerVolumeRl,
      TextView gestureVolumePercentageTv, ImageView halfFullScreenImageView, ImageView ivFf,
      ImageView ivRewind, LinearLayout llShowSeekSecond, RelativeLayout playBar, TextView playTip,
      LinearLayout shareFragment, TextView showSeekSecond, TextView showSeekTotalSecond,
      CustomViewPager test, RelativeLayout topBar, TextView tvDoubleSpeedTip,
      TextView tvTempMessage, TextView tvTempMessage2, RoundImageView videoAudioModeCourseImage,
      TextView videoAudioModelTip, ImageView videoBackImage, ImageView videoCourseLogo,
      TextView videoCourseYear, MagicIndicator videoPlayMagicIndicator,
      ConstraintLayout videoPlayParentView, ImageView videoPlayPauseImage,
      TXCloudVideoView videoPlayView, SeekBar videoProgressSeekBar, TextView videoProgressTime,
      ImageView videoReplayImage, ImageView videoShareImage, TextView videoSpeedTv,
      TextView videoTotalTime) {
    // The base class stores the root view and binding component and uses _localFieldCount to size
    // its tracking of observable local fields; Java requires this call before the field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioModeBackgroundIv = audioModeBackgroundIv;
    this.audioModeView = audioModeView;
    this.auditionTips = auditionTips;
    this.cancelShareFragment = cancelShareFragment;
    this.changeAudio = changeAudio;
    this.changeVideoPlayModel = changeVideoPlayModel;
    this.coverLandScape = coverLandScape;
    this.coverThumbnail = coverThumbnail;
    this.gestureBrightPercentageTv = gestureBrightPercentageTv;
    this.gesturePlayerBrightIv = gesturePlayerBrightIv;
    this.gesturePlayerBrightRl = gesturePlayerBrightRl;
    this.gesturePlayerVolumeIv = gesturePlayerVolumeIv;
    this.gesturePlayerVolumeRl = gesturePlayerVolumeRl;
    this.gestureVolumePercentageTv = gestureVolumePercentageTv;
    this.halfFullScreenImageView = halfFullScreenImageView;
    this.ivFf = ivFf;
    this.ivRewind = ivRewind;
    this.llShowSeekSecond = llShowSeekSecond;
    this.playBar = playBar;
    this.playTip = playTip;
    this.shareFragment = shareFragment;
    this.showSeekSecond = showSeekSecond;
    this.showSeekTotalSecond = showSeekTotalSecond;
    this.test = test;
    this.topBar = topBar;
    this.tvDoubleSpeedTip = tvDoubleSpeedTip;
    this.tvTempMessage = tvTempMessage;
    this.tvTempMessage2 = tvTempMessage2;
    this.videoAudioModeCourseImage = videoAudioModeCourseImage;
    this.videoAudioModelTip = videoAudioModelTip;
    this.videoBackImage = videoBackImage;
    this.videoCourseLogo = videoCourseLogo;
    this.videoCourseYear = videoCourseYear;
    this.videoPlayMagicIndicator = videoPlayMagicIndicator;
    this.videoPlayParentView = videoPlayParentView;
    this.videoPlayPauseImage = videoPlayPauseImage;
    this.videoPlayView = videoPlayView;
    this.videoProgressSeekBar = videoProgressSeekBar;
    this.videoProgressTime = videoProgressTime;
    this.videoReplayImage = videoReplayImage;
    this.videoShareImage = videoShareImage;
    this.videoSpeedTv = videoSpeedTv;
    this.videoTotalTime = videoTotalTime;
  }

  /**
   * Abstract, so the behaviour of binding a new view model, including passing null, is defined by
   * the concrete subclass rather than here.
   */
  public abstract void setPlayActivityViewModel(@Nullable CoursePlayActivityViewModel playActivityViewModel);

  @Nullable
  public CoursePlayActivityViewModel getPlayActivityViewModel() {
    return mPlayActivityViewModel;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for its root view; the type argument fixes the return type.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: it forwards to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the inflated root gets no layout params from a parent, and
    // the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
  }

  public static ActivityCoursePlayBinding bind(@NonNull View view) {
    // Binds to a view that was inflated elsewhere from activity_course_play, using the default
    // component as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for the given layout id and returns it
    // untyped, so the cast narrows it to this class.
    return (ActivityCoursePlayBinding)bind(component, view, R.layout.activity_course_play);
  }
}
