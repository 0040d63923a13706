package com.velmemex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.databinding.AboutUsFragmentBindingImpl;
import com.velmemex.user.databinding.ActivityMyPointsBindingImpl;
import com.velmemex.user.databinding.ActivitySweepCodeAlertBindingImpl;
import com.velmemex.user.databinding.ActivitySweepCodeResultBindingImpl;
import com.velmemex.user.databinding.CancelAccountFragmentBindingImpl;
import com.velmemex.user.databinding.ChangeIdFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePasswordFragmentBindingImpl;
import com.velmemex.user.databinding.ChangePhoneFragmentBindingImpl;
import com.velmemex.user.databinding.ChoosePicFragmentBindingImpl;
import com.velmemex.user.databinding.FeedbackFragmentBindingImpl;
import com.velmemex.user.databinding.FragmentMyNoteBindingImpl;
import com.velmemex.user.databinding.FragmentUserBindingImpl;
import com.velmemex.user.databinding.ItemCourseStatisticsBindingImpl;
import com.velmemex.user.databinding.ItemExchangeRecordBindingImpl;
import com.velmemex.user.databinding.ItemIncomeConsumeBindingImpl;
import com.velmemex.user.databinding.ItemNoteBindingImpl;
import com.velmemex.user.databinding.ItemPointsBaseCommissionBindingImpl;
import com.velmemex.user.databinding.ItemPointsClassBindingImpl;
import com.velmemex.user.databinding.ItemPointsCourseBindingImpl;
import com.velmemex.user.databinding.ItemPointsDailyCommissionBindingImpl;
import com.velmemex.user.databinding.ItemPointsGoodsBindingImpl;
import com.velmemex.user.databinding.ItemPointsSignTodayBindingImpl;
import com.velmemex.user.databinding.ItemProvinceCityAreaBindingImpl;
import com.velmemex.user.databinding.ItemReceiveAddressBindingImpl;
import com.velmemex.user.databinding.ItemSectionStatisticsBindingImpl;
import com.velmemex.user.databinding.PlaySettingFragmentBindingImpl;
import com.velmemex.user.databinding.PointsAddNewAddressBindingImpl;
import com.velmemex.user.databinding.PointsCourseDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsCourseListFragmentBindingImpl;
import com.velmemex.user.databinding.PointsExchangeRecordFragmentBindingImpl;
import com.velmemex.user.databinding.PointsGoodsDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsIncomeConsumeFragmentBindingImpl;
import com.velmemex.user.databinding.PointsMallFragmentBindingImpl;
import com.velmemex.user.databinding.PointsOrderConfirmFragmentBindingImpl;
import com.velmemex.user.databinding.PointsOrderDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsReceiveGoodsAddressFargmentBindingImpl;
import com.velmemex.user.databinding.PointsRuleFragmentBindingImpl;
import com.velmemex.user.databinding.StudyDetailActivityBindingImpl;
import com.velmemex.user.databinding.StudyStatisticsFragmentBindingImpl;
import com.velmemex.user.databinding.SystemSettingFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassFragmentBindingImpl;
import com.velmemex.user.databinding.UserClassItemLayoutBindingImpl;
import com.velmemex.user.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their generated binding classes. Layouts
 * from other modules return null or 0 so that the mappers listed in collectDependencies can handle
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 43 with no gaps and must stay greater than 0. Zero is what the lookup
   * table returns for a missing key. A new layout needs a new id here, a put in the static block,
   * a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 2;

  private static final int LAYOUT_ACTIVITYSWEEPCODEALERT = 3;

  private static final int LAYOUT_ACTIVITYSWEEPCODERESULT = 4;

  private static final int LAYOUT_CANCELACCOUNTFRAGMENT = 5;

  private static final int LAYOUT_CHANGEIDFRAGMENT = 6;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 7;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 8;

  private static final int LAYOUT_CHOOSEPICFRAGMENT = 9;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTMYNOTE = 11;

  private static final int LAYOUT_FRAGMENTUSER = 12;

  private static final int LAYOUT_ITEMCOURSESTATISTICS = 13;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 14;

  private static final int LAYOUT_ITEMINCOMECONSUME = 15;

  private static final int LAYOUT_ITEMNOTE = 16;

  private static final int LAYOUT_ITEMPOINTSBASECOMMISSION = 17;

  private static final int LAYOUT_ITEMPOINTSCLASS = 18;

  private static final int LAYOUT_ITEMPOINTSCOURSE = 19;

  private static final int LAYOUT_ITEMPOINTSDAILYCOMMISSION = 20;

  private static final int LAYOUT_ITEMPOINTSGOODS = 21;

  private static final int LAYOUT_ITEMPOINTSSIGNTODAY = 22;

  private static final int LAYOUT_ITEMPROVINCECITYAREA = 23;

  private static final int LAYOUT_ITEMRECEIVEADDRESS = 24;

  private static final int LAYOUT_ITEMSECTIONSTATISTICS = 25;

  private static final int LAYOUT_PLAYSETTINGFRAGMENT = 26;

  private static final int LAYOUT_POINTSADDNEWADDRESS = 27;

  private static final int LAYOUT_POINTSCOURSEDETAILFRAGMENT = 28;

  private static final int LAYOUT_POINTSCOURSELISTFRAGMENT = 29;

  private static final int LAYOUT_POINTSEXCHANGERECORDFRAGMENT = 30;

  private static final int LAYOUT_POINTSGOODSDETAILFRAGMENT = 31;

  private static final int LAYOUT_POINTSINCOMECONSUMEFRAGMENT = 32;

  private static final int LAYOUT_POINTSMALLFRAGMENT = 33;

  private static final int LAYOUT_POINTSORDERCONFIRMFRAGMENT = 34;

  private static final int LAYOUT_POINTSORDERDETAILFRAGMENT = 35;

  private static final int LAYOUT_POINTSRECEIVEGOODSADDRESSFARGMENT = 36;

  private static final int LAYOUT_POINTSRULEFRAGMENT = 37;

  private static final int LAYOUT_STUDYDETAILACTIVITY = 38;

  private static final int LAYOUT_STUDYSTATISTICSFRAGMENT = 39;

  private static final int LAYOUT_SYSTEMSETTINGFRAGMENT = 40;

  private static final int LAYOUT_USERCLASSFRAGMENT = 41;

  private static final int LAYOUT_USERCLASSITEMLAYOUT = 42;

  private static final int LAYOUT_USERINFOFRAGMENT = 43;

  /**
   * Sized for the 43 puts below, one per local id, so filling it does not grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are the module's R.layout resource ids and values are the local ids the switch below
    // uses. Every local id must appear here exactly once, or its case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_points, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_alert, LAYOUT_ACTIVITYSWEEPCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code_result, LAYOUT_ACTIVITYSWEEPCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_account_fragment, LAYOUT_CANCELACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_id_fragment, LAYOUT_CHANGEIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pic_fragment, LAYOUT_CHOOSEPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_note, LAYOUT_FRAGMENTMYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_statistics, LAYOUT_ITEMCOURSESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_consume, LAYOUT_ITEMINCOMECONSUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_base_commission, LAYOUT_ITEMPOINTSBASECOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_class, LAYOUT_ITEMPOINTSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_course, LAYOUT_ITEMPOINTSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_daily_commission, LAYOUT_ITEMPOINTSDAILYCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_goods, LAYOUT_ITEMPOINTSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points_sign_today, LAYOUT_ITEMPOINTSSIGNTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_city_area, LAYOUT_ITEMPROVINCECITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_address, LAYOUT_ITEMRECEIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_statistics, LAYOUT_ITEMSECTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_setting_fragment, LAYOUT_PLAYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_add_new_address, LAYOUT_POINTSADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_course_detail_fragment, LAYOUT_POINTSCOURSEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_course_list_fragment, LAYOUT_POINTSCOURSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_exchange_record_fragment, LAYOUT_POINTSEXCHANGERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_goods_detail_fragment, LAYOUT_POINTSGOODSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_income_consume_fragment, LAYOUT_POINTSINCOMECONSUMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_mall_fragment, LAYOUT_POINTSMALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_order_confirm_fragment, LAYOUT_POINTSORDERCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_order_detail_fragment, LAYOUT_POINTSORDERDETAILFRAGMENT);
    // The resource and constant names here keep the "fargment" spelling. The tag literal in case
    // 36 must use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_receive_goods_address_fargment, LAYOUT_POINTSRECEIVEGOODSADDRESSFARGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_rule_fragment, LAYOUT_POINTSRULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_detail_activity, LAYOUT_STUDYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_statistics_fragment, LAYOUT_STUDYSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_fragment, LAYOUT_SYSTEMSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_fragment, LAYOUT_USERCLASSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_class_item_layout, LAYOUT_USERCLASSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  /**
   * The component is passed on to the binding constructor unchanged, and this method never checks
   * it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module
    // comes back as 0. That is why the local ids start at 1: a result of 0 skips the whole block
    // and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this module get past here. Any other id returns null, which leaves the
    // layout for another mapper to handle.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any layout of this module whose root view has no tag
      // fails here, whichever case it would have matched.
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException, while a wrong tag below uses
      // IllegalArgumentException. Callers that catch one will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A local id that is in the table but has no case here falls out
      // of the switch and returns null without an error.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // Only the exact tag "layout/<name>_0" is accepted for each layout. Any other non-null
          // tag on a known layout throws rather than returning null. The literal must match the
          // layout name character for character, including "fargment" in case 36.
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          // Reaching this line means the layout id is known but its tag is not. The message
          // includes the received tag so a mismatched view can be found.
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINTS: {
          if ("layout/activity_my_points_0".equals(tag)) {
            return new ActivityMyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODEALERT: {
          if ("layout/activity_sweep_code_alert_0".equals(tag)) {
            return new ActivitySweepCodeAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWEEPCODERESULT: {
          if ("layout/activity_sweep_code_result_0".equals(tag)) {
            return new ActivitySweepCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELACCOUNTFRAGMENT: {
          if ("layout/cancel_account_fragment_0".equals(tag)) {
            return new CancelAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEIDFRAGMENT: {
          if ("layout/change_id_fragment_0".equals(tag)) {
            return new ChangeIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if ("layout/change_phone_fragment_0".equals(tag)) {
            return new ChangePhoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPICFRAGMENT: {
          if ("layout/choose_pic_fragment_0".equals(tag)) {
            return new ChoosePicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYNOTE: {
          if ("layout/fragment_my_note_0".equals(tag)) {
            return new FragmentMyNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESTATISTICS: {
          if ("layout/item_course_statistics_0".equals(tag)) {
            return new ItemCourseStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGERECORD: {
          if ("layout/item_exchange_record_0".equals(tag)) {
            return new ItemExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMECONSUME: {
          if ("layout/item_income_consume_0".equals(tag)) {
            return new ItemIncomeConsumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_consume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSBASECOMMISSION: {
          if ("layout/item_points_base_commission_0".equals(tag)) {
            return new ItemPointsBaseCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_base_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSCLASS: {
          if ("layout/item_points_class_0".equals(tag)) {
            return new ItemPointsClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSCOURSE: {
          if ("layout/item_points_course_0".equals(tag)) {
            return new ItemPointsCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSDAILYCOMMISSION: {
          if ("layout/item_points_daily_commission_0".equals(tag)) {
            return new ItemPointsDailyCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_daily_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSGOODS: {
          if ("layout/item_points_goods_0".equals(tag)) {
            return new ItemPointsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSSIGNTODAY: {
          if ("layout/item_points_sign_today_0".equals(tag)) {
            return new ItemPointsSignTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_points_sign_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCECITYAREA: {
          if ("layout/item_province_city_area_0".equals(tag)) {
            return new ItemProvinceCityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province_city_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEADDRESS: {
          if ("layout/item_receive_address_0".equals(tag)) {
            return new ItemReceiveAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONSTATISTICS: {
          if ("layout/item_section_statistics_0".equals(tag)) {
            return new ItemSectionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSETTINGFRAGMENT: {
          if ("layout/play_setting_fragment_0".equals(tag)) {
            return new PlaySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSADDNEWADDRESS: {
          if ("layout/points_add_new_address_0".equals(tag)) {
            return new PointsAddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSCOURSEDETAILFRAGMENT: {
          if ("layout/points_course_detail_fragment_0".equals(tag)) {
            return new PointsCourseDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_course_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSCOURSELISTFRAGMENT: {
          if ("layout/points_course_list_fragment_0".equals(tag)) {
            return new PointsCourseListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_course_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSEXCHANGERECORDFRAGMENT: {
          if ("layout/points_exchange_record_fragment_0".equals(tag)) {
            return new PointsExchangeRecordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_exchange_record_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSGOODSDETAILFRAGMENT: {
          if ("layout/points_goods_detail_fragment_0".equals(tag)) {
            return new PointsGoodsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_goods_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSINCOMECONSUMEFRAGMENT: {
          if ("layout/points_income_consume_fragment_0".equals(tag)) {
            return new PointsIncomeConsumeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_income_consume_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSMALLFRAGMENT: {
          if ("layout/points_mall_fragment_0".equals(tag)) {
            return new PointsMallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_mall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSORDERCONFIRMFRAGMENT: {
          if ("layout/points_order_confirm_fragment_0".equals(tag)) {
            return new PointsOrderConfirmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_order_confirm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSORDERDETAILFRAGMENT: {
          if ("layout/points_order_detail_fragment_0".equals(tag)) {
            return new PointsOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_order_detail_fragment is invalid. Received: " + tag);
        }
        // The tag literal and the binding class both use "fargment", matching the layout name.
        case  LAYOUT_POINTSRECEIVEGOODSADDRESSFARGMENT: {
          if ("layout/points_receive_goods_address_fargment_0".equals(tag)) {
            return new PointsReceiveGoodsAddressFargmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_receive_goods_address_fargment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSRULEFRAGMENT: {
          if ("layout/points_rule_fragment_0".equals(tag)) {
            return new PointsRuleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_rule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDETAILACTIVITY: {
          if ("layout/study_detail_activity_0".equals(tag)) {
            return new StudyDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYSTATISTICSFRAGMENT: {
          if ("layout/study_statistics_fragment_0".equals(tag)) {
            return new StudyStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMSETTINGFRAGMENT: {
          if ("layout/system_setting_fragment_0".equals(tag)) {
            return new SystemSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSFRAGMENT: {
          if ("layout/user_class_fragment_0".equals(tag)) {
            return new UserClassFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCLASSITEMLAYOUT: {
          if ("layout/user_class_item_layout_0".equals(tag)) {
            return new UserClassItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_class_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not map. Every known layout either returns a
    // binding or throws.
    return null;
  }

  /**
   * Unlike the single-view form, an empty or null array returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, the first view must still carry a tag or this throws. Otherwise
    // this overload returns null for every layout, this module's included, so callers never get a
    // binding from the array form.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is first initialized here, so its 43-entry map is built on the first
    // tag lookup, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same value as a null tag. Callers cannot tell an unknown tag
    // from a missing one, and 0 is never a local id or one of the mapped resource ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 119 gives
    // null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each call builds new mapper
    // instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.main.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder is initialized on first use under the JVM's class-init lock. Its table is
   * therefore built once and completely before any read. The shown code only reads it afterwards.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 120 matches ids 0 through 119, one string per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(120);

    static {
      // SparseArray keeps its keys sorted whatever the order of the puts, so putting id 1 before
      // id 0 has no effect on lookups.
      sKeys.put(1, "ACTION");
      // Id 0 maps to "_all". Every other id from 1 to 119 has its own name, with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "auditionItemViewModel");
      sKeys.put(5, "buyClassModel");
      sKeys.put(6, "catalogViewModel");
      sKeys.put(7, "changeIdViewModel");
      sKeys.put(8, "changePasswordViewModel");
      sKeys.put(9, "changePhoneViewModel");
      sKeys.put(10, "choosePicViewModel");
      sKeys.put(11, "classIntroViewModel");
      sKeys.put(12, "courseChapterNullViewModel");
      sKeys.put(13, "courseChapterPlayNullViewModel");
      sKeys.put(14, "courseChapterViewModel");
      sKeys.put(15, "courseDetailViewModel");
      sKeys.put(16, "courseDownloadViewModel");
      sKeys.put(17, "courseListViewModel");
      sKeys.put(18, "courseNameViewModel");
      sKeys.put(19, "coursePlayChapterItemViewModel");
      sKeys.put(20, "coursePlayLectureItemViewModel");
      sKeys.put(21, "coursePlayPracticeItemViewModel");
      sKeys.put(22, "coursePlaySectionViewModel");
      sKeys.put(23, "coursePlayViewModel");
      sKeys.put(24, "courseSectionViewModel");
      sKeys.put(25, "courseViewModel");
      sKeys.put(26, "detailViewModel");
      sKeys.put(27, "downLoadViewModel");
      sKeys.put(28, "downLoadedItemViewModel");
      sKeys.put(29, "downLoadingItemViewModel");
      sKeys.put(30, "downloadChildrenModel");
      sKeys.put(31, "downloadGroupViewModel");
      sKeys.put(32, "evaluationItemViewModel");
      sKeys.put(33, "evaluationTitleItemViewModel");
      sKeys.put(34, "evalutationDialogViewModel");
      sKeys.put(35, "examH5ViewModel");
      sKeys.put(36, "faceNewViewModel");
      sKeys.put(37, "feedbackViewModel");
      sKeys.put(38, "finishedVideoItemViewModel");
      sKeys.put(39, "finishedVideoViewModel");
      sKeys.put(40, "h5ActivityViewModel");
      sKeys.put(41, "itemExchangeRecordViewModel");
      sKeys.put(42, "itemIncomeConsumeViewModel");
      sKeys.put(43, "itemNoteViewModel");
      sKeys.put(44, "itemPointsCourseListViewModel");
      sKeys.put(45, "itemPointsCourseViewModel");
      sKeys.put(46, "itemPointsSignBaseViewModel");
      sKeys.put(47, "itemPointsSignDailyViewModel");
      sKeys.put(48, "itemPointsSignTodayViewModel");
      sKeys.put(49, "itemProvinceCityViewModel");
      sKeys.put(50, "itemReceiveAddressViewModel");
      sKeys.put(51, "lectureViewModel");
      sKeys.put(52, "listener");
      sKeys.put(53, "liveAskModel");
      sKeys.put(54, "liveCourseModel");
      sKeys.put(55, "liveListModel");
      sKeys.put(56, "livePPTModel");
      sKeys.put(57, "livePlay2ViewModel");
      sKeys.put(58, "livePlayChatViewModel");
      sKeys.put(59, "livePlayDetailViewModel");
      sKeys.put(60, "livePlayEavViewModel");
      sKeys.put(61, "livePlayViewModel");
      sKeys.put(62, "liveReview");
      sKeys.put(63, "liveViewModel");
      sKeys.put(64, "loginViewModel");
      sKeys.put(65, "mItemLiveClassViewModel");
      sKeys.put(66, "mainViewModel");
      sKeys.put(67, "menuIcon");
      sKeys.put(68, "messageDetailViewModel");
      sKeys.put(69, "messageItemViewModel");
      sKeys.put(70, "messageViewModel");
      sKeys.put(71, "monthViewModel");
      sKeys.put(72, "moreCourseItemViewModel");
      sKeys.put(73, "moreCourseViewModel");
      sKeys.put(74, "myNoteViewModel");
      sKeys.put(75, "myPointsViewModel");
      sKeys.put(76, "payResultViewModel");
      sKeys.put(77, "payViewModel");
      sKeys.put(78, "playActivityViewModel");
      sKeys.put(79, "playLocalVideoViewModel");
      sKeys.put(80, "playSettingViewModel");
      sKeys.put(81, "pointsAddAddressViewModel");
      sKeys.put(82, "pointsCourseDetailViewModel");
      sKeys.put(83, "pointsCourseListViewModel");
      sKeys.put(84, "pointsExchangeRecordViewModel");
      sKeys.put(85, "pointsGoodItemViewModel");
      sKeys.put(86, "pointsGoodsDetailViewModel");
      sKeys.put(87, "pointsIncomeConsumeViewModel");
      sKeys.put(88, "pointsMallViewModel");
      sKeys.put(89, "pointsOrderConfirmViewModel");
      sKeys.put(90, "pointsOrderDetailViewModel");
      sKeys.put(91, "pointsReceiveGoodsAddressViewModel");
      sKeys.put(92, "pointsRuleViewModel");
      sKeys.put(93, "practiceViewModel");
      sKeys.put(94, "recent");
      sKeys.put(95, "recordViewModel");
      sKeys.put(96, "registerViewModel");
      sKeys.put(97, "resetPwdViewModel");
      sKeys.put(98, "sameAskModel");
      sKeys.put(99, "scheduleVM");
      sKeys.put(100, "searchClassModel");
      sKeys.put(101, "searchViewModel");
      sKeys.put(102, "shareItemViewModel");
      sKeys.put(103, "shareViewModel");
      sKeys.put(104, "statisticsViewModel");
      sKeys.put(105, "studyDetailViewModel");
      sKeys.put(106, "studyStatisticsAdapterViewModel");
      sKeys.put(107, "studyViewModel");
      sKeys.put(108, "submitAskDialogModel");
      sKeys.put(109, "sweepCodeResultVm");
      sKeys.put(110, "systemSettingViewModel");
      sKeys.put(111, "topBarViewModel");
      sKeys.put(112, "unFinishedVideoItemViewModel");
      sKeys.put(113, "unFinishedVideoViewModel");
      sKeys.put(114, "userClassItemViewModel");
      sKeys.put(115, "userClassViewModel");
      sKeys.put(116, "userInfoViewModel");
      sKeys.put(117, "userViewModel");
      sKeys.put(118, "videoListItem");
      sKeys.put(119, "viewModel");
    }
  }

  /**
   * This holder works the same way as InnerBrLookup. Its map is filled once during class
   * initialization and only read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Passing 43 lets the map hold all 43 tags without growing. HashMap rounds 43 up to a capacity
     * of 64, and at the default 0.75 load factor it resizes only past 48 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the tag string the switch in getDataBinder tests for that layout. The two
      // places must use the same spelling, or a tag found here will be rejected there.
      sKeys.put("layout/about_us_fragment_0", com.velmemex.user.R.layout.about_us_fragment);
      sKeys.put("layout/activity_my_points_0", com.velmemex.user.R.layout.activity_my_points);
      sKeys.put("layout/activity_sweep_code_alert_0", com.velmemex.user.R.layout.activity_sweep_code_alert);
      sKeys.put("layout/activity_sweep_code_result_0", com.velmemex.user.R.layout.activity_sweep_code_result);
      sKeys.put("layout/cancel_account_fragment_0", com.velmemex.user.R.layout.cancel_account_fragment);
      sKeys.put("layout/change_id_fragment_0", com.velmemex.user.R.layout.change_id_fragment);
      sKeys.put("layout/change_password_fragment_0", com.velmemex.user.R.layout.change_password_fragment);
      sKeys.put("layout/change_phone_fragment_0", com.velmemex.user.R.layout.change_phone_fragment);
      sKeys.put("layout/choose_pic_fragment_0", com.velmemex.user.R.layout.choose_pic_fragment);
      sKeys.put("layout/feedback_fragment_0", com.velmemex.user.R.layout.feedback_fragment);
      sKeys.put("layout/fragment_my_note_0", com.velmemex.user.R.layout.fragment_my_note);
      sKeys.put("layout/fragment_user_0", com.velmemex.user.R.layout.fragment_user);
      sKeys.put("layout/item_course_statistics_0", com.velmemex.user.R.layout.item_course_statistics);
      sKeys.put("layout/item_exchange_record_0", com.velmemex.user.R.layout.item_exchange_record);
      sKeys.put("layout/item_income_consume_0", com.velmemex.user.R.layout.item_income_consume);
      sKeys.put("layout/item_note_0", com.velmemex.user.R.layout.item_note);
      sKeys.put("layout/item_points_base_commission_0", com.velmemex.user.R.layout.item_points_base_commission);
      sKeys.put("layout/item_points_class_0", com.velmemex.user.R.layout.item_points_class);
      sKeys.put("layout/item_points_course_0", com.velmemex.user.R.layout.item_points_course);
      sKeys.put("layout/item_points_daily_commission_0", com.velmemex.user.R.layout.item_points_daily_commission);
      sKeys.put("layout/item_points_goods_0", com.velmemex.user.R.layout.item_points_goods);
      sKeys.put("layout/item_points_sign_today_0", com.velmemex.user.R.layout.item_points_sign_today);
      sKeys.put("layout/item_province_city_area_0", com.velmemex.user.R.layout.item_province_city_area);
      sKeys.put("layout/item_receive_address_0", com.velmemex.user.R.layout.item_receive_address);
      sKeys.put("layout/item_section_statistics_0", com.velmemex.user.R.layout.item_section_statistics);
      sKeys.put("layout/play_setting_fragment_0", com.velmemex.user.R.layout.play_setting_fragment);
      sKeys.put("layout/points_add_new_address_0", com.velmemex.user.R.layout.points_add_new_address);
      sKeys.put("layout/points_course_detail_fragment_0", com.velmemex.user.R.layout.points_course_detail_fragment);
      sKeys.put("layout/points_course_list_fragment_0", com.velmemex.user.R.layout.points_course_list_fragment);
      sKeys.put("layout/points_exchange_record_fragment_0", com.velmemex.user.R.layout.points_exchange_record_fragment);
      sKeys.put("layout/points_goods_detail_fragment_0", com.velmemex.user.R.layout.points_goods_detail_fragment);
      sKeys.put("layout/points_income_consume_fragment_0", com.velmemex.user.R.layout.points_income_consume_fragment);
      sKeys.put("layout/points_mall_fragment_0", com.velmemex.user.R.layout.points_mall_fragment);
      sKeys.put("layout/points_order_confirm_fragment_0", com.velmemex.user.R.layout.points_order_confirm_fragment);
      sKeys.put("layout/points_order_detail_fragment_0", com.velmemex.user.R.layout.points_order_detail_fragment);
      sKeys.put("layout/points_receive_goods_address_fargment_0", com.velmemex.user.R.layout.points_receive_goods_address_fargment);
      sKeys.put("layout/points_rule_fragment_0", com.velmemex.user.R.layout.points_rule_fragment);
      sKeys.put("layout/study_detail_activity_0", com.velmemex.user.R.layout.study_detail_activity);
      sKeys.put("layout/study_statistics_fragment_0", com.velmemex.user.R.layout.study_statistics_fragment);
      sKeys.put("layout/system_setting_fragment_0", com.velmemex.user.R.layout.system_setting_fragment);
      sKeys.put("layout/user_class_fragment_0", com.velmemex.user.R.layout.user_class_fragment);
      sKeys.put("layout/user_class_item_layout_0", com.velmemex.user.R.layout.user_class_item_layout);
      sKeys.put("layout/user_info_fragment_0", com.velmemex.user.R.layout.user_info_fragment);
    }
  }
}
