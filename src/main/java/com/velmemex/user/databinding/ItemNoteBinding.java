/*
 * Abstract base binding for one note row: it exposes the delete TextView and the ItemNoteViewModel
 * variable and leaves the setter and the view updates to a subclass. inflate and bind both target
 * the item_note layout with the default binding component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ItemNoteViewModel;

/**
 * Base binding of item_note: one note row and its delete button.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
  /**
   * Public so the row's owner can reach it; the subclass also binds its click to the model's
   * deleteCommand.
   */
  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected ItemNoteViewModel mItemNoteViewModel;

  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }

  /**
   * Null is accepted; the getter returns whatever was last set, or null.
   */
  public abstract void setItemNoteViewModel(@Nullable ItemNoteViewModel itemNoteViewModel);

  @Nullable
  public ItemNoteViewModel getItemNoteViewModel() {
    return mItemNoteViewModel;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return (ItemNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_note);
  }
}
