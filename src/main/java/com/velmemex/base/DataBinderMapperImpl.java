package com.velmemex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.databinding.ActivityClassIntroWithPlayerBindingImpl;
import com.velmemex.base.databinding.ActivityExamH5BindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecognitionBindingImpl;
import com.velmemex.base.databinding.ActivityFaceRecordBindingImpl;
import com.velmemex.base.databinding.ActivityH5BindingImpl;
import com.velmemex.base.databinding.ActivityPayBindingImpl;
import com.velmemex.base.databinding.ActivityPayResultBindingImpl;
import com.velmemex.base.databinding.ActivitySearchBindingImpl;
import com.velmemex.base.databinding.CommonLiveRegisterBindingImpl;
import com.velmemex.base.databinding.CommonStudyRegisterBindingImpl;
import com.velmemex.base.databinding.CommonToLoginBindingImpl;
import com.velmemex.base.databinding.CommonToSignUpBindingImpl;
import com.velmemex.base.databinding.DialogWechatPhoneBindingImpl;
import com.velmemex.base.databinding.FragmentFaceRecognitionTipsBindingImpl;
import com.velmemex.base.databinding.ItemBuyClassListBindingImpl;
import com.velmemex.base.databinding.ItemSearchClassListBindingImpl;
import com.velmemex.base.databinding.ItemShareOpenBindingImpl;
import com.velmemex.base.databinding.OpenShareWindowBindingImpl;
import com.velmemex.base.databinding.PhotoLabelBindingImpl;
import com.velmemex.base.databinding.TopBarViewBindingImpl;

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
  private static final int LAYOUT_ACTIVITYCLASSINTROWITHPLAYER = 1;

  private static final int LAYOUT_ACTIVITYEXAMH5 = 2;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 3;

  private static final int LAYOUT_ACTIVITYFACERECORD = 4;

  private static final int LAYOUT_ACTIVITYH5 = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_COMMONLIVEREGISTER = 9;

  private static final int LAYOUT_COMMONSTUDYREGISTER = 10;

  private static final int LAYOUT_COMMONTOLOGIN = 11;

  private static final int LAYOUT_COMMONTOSIGNUP = 12;

  private static final int LAYOUT_DIALOGWECHATPHONE = 13;

  private static final int LAYOUT_FRAGMENTFACERECOGNITIONTIPS = 14;

  private static final int LAYOUT_ITEMBUYCLASSLIST = 15;

  private static final int LAYOUT_ITEMSEARCHCLASSLIST = 16;

  private static final int LAYOUT_ITEMSHAREOPEN = 17;

  private static final int LAYOUT_OPENSHAREWINDOW = 18;

  private static final int LAYOUT_PHOTOLABEL = 19;

  private static final int LAYOUT_TOPBARVIEW = 20;

  /**
   * SparseIntArray.get returns 0 for a missing key. Any resource id not put here therefore yields
   * 0 and ends in a null binding rather than an exception. The initial capacity of 20 matches the
   * twenty entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_intro_with_player, LAYOUT_ACTIVITYCLASSINTROWITHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_h5, LAYOUT_ACTIVITYEXAMH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_record, LAYOUT_ACTIVITYFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_live_register, LAYOUT_COMMONLIVEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_study_register, LAYOUT_COMMONSTUDYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_login, LAYOUT_COMMONTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_to_sign_up, LAYOUT_COMMONTOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_phone, LAYOUT_DIALOGWECHATPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_recognition_tips, LAYOUT_FRAGMENTFACERECOGNITIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_class_list, LAYOUT_ITEMBUYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_class_list, LAYOUT_ITEMSEARCHCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_open, LAYOUT_ITEMSHAREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_share_window, LAYOUT_OPENSHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_label, LAYOUT_PHOTOLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_view, LAYOUT_TOPBARVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the global resource id into the dense local id 1..20 so the switch can branch on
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
        case  LAYOUT_ACTIVITYCLASSINTROWITHPLAYER: {
          if ("layout/activity_class_intro_with_player_0".equals(tag)) {
            return new ActivityClassIntroWithPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_intro_with_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMH5: {
          if ("layout/activity_exam_h5_0".equals(tag)) {
            return new ActivityExamH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECORD: {
          if ("layout/activity_face_record_0".equals(tag)) {
            return new ActivityFaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIVEREGISTER: {
          if ("layout/common_live_register_0".equals(tag)) {
            return new CommonLiveRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_live_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSTUDYREGISTER: {
          if ("layout/common_study_register_0".equals(tag)) {
            return new CommonStudyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_study_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOLOGIN: {
          if ("layout/common_to_login_0".equals(tag)) {
            return new CommonToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOSIGNUP: {
          if ("layout/common_to_sign_up_0".equals(tag)) {
            return new CommonToSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_to_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATPHONE: {
          if ("layout/dialog_wechat_phone_0".equals(tag)) {
            return new DialogWechatPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACERECOGNITIONTIPS: {
          if ("layout/fragment_face_recognition_tips_0".equals(tag)) {
            return new FragmentFaceRecognitionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCLASSLIST: {
          if ("layout/item_buy_class_list_0".equals(tag)) {
            return new ItemBuyClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCLASSLIST: {
          if ("layout/item_search_class_list_0".equals(tag)) {
            return new ItemSearchClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREOPEN: {
          if ("layout/item_share_open_0".equals(tag)) {
            return new ItemShareOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_open is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREWINDOW: {
          if ("layout/open_share_window_0".equals(tag)) {
            return new OpenShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLABEL: {
          if ("layout/photo_label_0".equals(tag)) {
            return new PhotoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARVIEW: {
          if ("layout/top_bar_view_0".equals(tag)) {
            return new TopBarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_view is invalid. Received: " + tag);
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
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of this list is the order in which the dependencies are returned. Each entry
    // covers layouts and BR ids from its own module, not from this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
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
     * back to its layout resource id, with one entry per layout and a capacity of 20.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_class_intro_with_player_0", R.layout.activity_class_intro_with_player);
      sKeys.put("layout/activity_exam_h5_0", R.layout.activity_exam_h5);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_record_0", R.layout.activity_face_record);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/common_live_register_0", R.layout.common_live_register);
      sKeys.put("layout/common_study_register_0", R.layout.common_study_register);
      sKeys.put("layout/common_to_login_0", R.layout.common_to_login);
      sKeys.put("layout/common_to_sign_up_0", R.layout.common_to_sign_up);
      sKeys.put("layout/dialog_wechat_phone_0", R.layout.dialog_wechat_phone);
      sKeys.put("layout/fragment_face_recognition_tips_0", R.layout.fragment_face_recognition_tips);
      sKeys.put("layout/item_buy_class_list_0", R.layout.item_buy_class_list);
      sKeys.put("layout/item_search_class_list_0", R.layout.item_search_class_list);
      sKeys.put("layout/item_share_open_0", R.layout.item_share_open);
      sKeys.put("layout/open_share_window_0", R.layout.open_share_window);
      sKeys.put("layout/photo_label_0", R.layout.photo_label);
      sKeys.put("layout/top_bar_view_0", R.layout.top_bar_view);
    }
  }
}
