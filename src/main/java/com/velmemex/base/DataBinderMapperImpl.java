package com.velmemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.ActivityPayBindingImpl;
import com.velmemex.base.databinding.CommonToLoginBindingImpl;
import com.velmemex.base.databinding.DialogWechatPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids of this module to generated binding classes, and translates between
 * binding tag strings, layout ids and BR ids. The three lookup tables and the switch must list the
 * same set of layouts, or a layout is found by one path and missing from another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be unique and greater than zero, because a zero from the lookup below means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_COMMONTOLOGIN = 11;

  private static final int LAYOUT_DIALOGWECHATPHONE = 13;

  /**
   * SparseIntArray.get returns 0 for a missing key. Any resource id not put here therefore yields
   * 0 and ends in a null binding rather than an exception. The initial capacity of 3 matches the
   * three entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_login, LAYOUT_COMMONTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_phone, LAYOUT_DIALOGWECHATPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the global resource id into the local ids 6, 11 and 13 so the switch can branch on
    // small constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip all checks and fall through to return null, so another mapper can claim
    // them.
    if(localizedLayoutId > 0) {
      // A layout handled here whose root view has no tag is treated as an error, not as "not
      // mine".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout. A view inflated from
      // another layout but passed with this layout id fails with IllegalArgumentException instead
      // of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOLOGIN: {
          if ("layout/common_to_login_0".equals(tag)) {
            return new CommonToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATPHONE: {
          if ("layout/dialog_wechat_phone_0".equals(tag)) {
            return new DialogWechatPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout in this module is handled by the multi-view path. Even a known layout only gets
    // its first view's tag checked, and then the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero stands for "no such layout", both for a null tag and for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Keys are the same "layout/<name>_0" strings that getDataBinder compares against. Adding a
    // layout to one place without the other breaks the round trip from tag to id to binding.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers get null for BR ids this
    // module does not define.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No module this one depends on has a layout in the build, so the list stays empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must equal the generated BR constants of this module. The capacity of 17 covers ids 0
     * through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Insertion order does not matter to SparseArray, which keeps its keys sorted. That is why 1
      // can come before 0.
      sKeys.put(1, "ACTION");
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "classIntroViewModel");
      sKeys.put(4, "examH5ViewModel");
      sKeys.put(5, "faceNewViewModel");
      sKeys.put(6, "h5ActivityViewModel");
      sKeys.put(7, "payResultViewModel");
      sKeys.put(8, "payViewModel");
      sKeys.put(9, "recordViewModel");
      sKeys.put(10, "registerViewModel");
      sKeys.put(11, "searchClassModel");
      sKeys.put(12, "searchViewModel");
      sKeys.put(13, "shareItemViewModel");
      sKeys.put(14, "shareViewModel");
      sKeys.put(15, "topBarViewModel");
      sKeys.put(16, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder. It maps each expected tag string
     * back to its layout resource id, with one entry per layout and a capacity of 3.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/common_to_login_0", R.layout.common_to_login);
      sKeys.put("layout/dialog_wechat_phone_0", R.layout.dialog_wechat_phone);
    }
  }
}
