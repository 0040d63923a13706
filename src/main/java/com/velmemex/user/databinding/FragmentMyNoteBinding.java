/*
 * Abstract base for the note page binding: it holds the SmartRefreshLayout found in the layout and
 * the MyNoteViewModel variable, while a subclass implements the setter and the view updates.
 * inflate creates the fragment_my_note view tree and bind attaches to one already inflated; both
 * use the default binding component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.MyNoteViewModel;

/**
 * Base binding of fragment_my_note: the refresh layout and the view model.
 */
public abstract class FragmentMyNoteBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected MyNoteViewModel mMyNoteViewModel;

  protected FragmentMyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srl = srl;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind; the getter below only
   * returns the stored field, which is null before any set.
   */
  public abstract void setMyNoteViewModel(@Nullable MyNoteViewModel myNoteViewModel);

  @Nullable
  public MyNoteViewModel getMyNoteViewModel() {
    return mMyNoteViewModel;
  }

  @NonNull
  public static FragmentMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyNoteBinding>inflateInternal(inflater, R.layout.fragment_my_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyNoteBinding bind(@NonNull View view) {
    return (FragmentMyNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_note);
  }
}
