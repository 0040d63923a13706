/*
 * Maps this module's six data-bound layouts to their binding classes for the Android data binding
 * library. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id and checks the root
 * view's tag before constructing the matching binding. getLayoutId works in the other direction,
 * turning a root tag string back into a layout resource id, while convertBrIdToString names
 * binding variable ids from a fixed table. Two nested holder classes keep those tables out of the
 * outer class's static state, and collectDependencies returns the base module's mapper.
 */
package com.velmemex.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.databinding.FragmentMyNoteBindingImpl;
import com.velmemex.user.databinding.FragmentUserBindingImpl;
import com.velmemex.user.databinding.ItemNoteBindingImpl;
import com.velmemex.user.databinding.PointsAddNewAddressBindingImpl;
import com.velmemex.user.databinding.PointsGoodsDetailFragmentBindingImpl;
import com.velmemex.user.databinding.PointsOrderDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are unique (gaps are layouts this version lacks) and must stay greater than 0. Zero is what the lookup
   * table returns for a missing key. A new layout needs a new id here, a put in the static block,
   * a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTMYNOTE = 11;

  private static final int LAYOUT_FRAGMENTUSER = 12;

  private static final int LAYOUT_ITEMNOTE = 16;

  private static final int LAYOUT_POINTSADDNEWADDRESS = 27;

  private static final int LAYOUT_POINTSGOODSDETAILFRAGMENT = 31;

  private static final int LAYOUT_POINTSORDERDETAILFRAGMENT = 35;

  /**
   * Sized for the 6 puts below, one per local id, so filling it does not grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Keys are this module's R.layout resource ids and values are the local ids above. A layout
    // missing from this block makes getDataBinder return null for it, even if a switch case for it
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_note, LAYOUT_FRAGMENTMYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_add_new_address, LAYOUT_POINTSADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_goods_detail_fragment, LAYOUT_POINTSGOODSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_order_detail_fragment, LAYOUT_POINTSORDERDETAILFRAGMENT);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local id, tag check,
   * then constructor. The component argument is passed unchanged to whichever binding constructor
   * is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from outside this module yields
    // 0 and returns null without reading the view's tag. For example, R.layout.item_note gives 16,
    // which selects the item_note case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag throws instead of returning null,
      // so a known layout inflated without a tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYNOTE: {
          // Only the exact tag "layout/<name>_0" is accepted for each layout. Any other non-null
          // tag on a known layout throws rather than returning null. The literal must match the
          // layout name character for character.
          if ("layout/fragment_my_note_0".equals(tag)) {
            return new FragmentMyNoteBindingImpl(component, view);
          }
          // Because the tag is an Object, a non-String tag never equals the literal and always
          // lands here; the concatenation renders it through toString.
          throw new IllegalArgumentException("The tag for fragment_my_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSADDNEWADDRESS: {
          if ("layout/points_add_new_address_0".equals(tag)) {
            return new PointsAddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSGOODSDETAILFRAGMENT: {
          if ("layout/points_goods_detail_fragment_0".equals(tag)) {
            return new PointsGoodsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_goods_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSORDERDETAILFRAGMENT: {
          if ("layout/points_order_detail_fragment_0".equals(tag)) {
            return new PointsOrderDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_order_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every known local id either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Overload that receives several root views for one layout as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several views, so for
      // every layout this overload ends in either null or the missing-tag exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is first initialized here, so its 6-entry map is built on the first
    // tag lookup, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id. For example, "layout/fragment_user_0" returns
    // R.layout.fragment_user, which INTERNAL_LAYOUT_ID_LOOKUP turns back into local id 12.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by a direct table lookup, with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 119 gives null
    // rather than throwing. The holder's table is built on the first call.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below. Each call builds new mapper
    // instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only the com.velmemex.base mapper is listed, so it is the one other mapper reachable through
    // this method.
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by their integer ids, 0 through 119 with no gaps. Id 0 is
   * "_all" and is put after id 1, which does no harm because SparseArray keeps its keys sorted
   * regardless of insertion order.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 120 equals the number of puts below, so the backing arrays fill without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(120);

    static {
      sKeys.put(1, "ACTION");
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
   * Tag-to-resource map used only by getLayoutId. Its keys are the same literal strings the switch
   * in getDataBinder compares against, so renaming a layout means changing both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Passing 6 lets the map hold all 6 tags without growing. HashMap rounds 6 up to a capacity
     * of 8, and at the default 0.75 load factor it resizes only past 6 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Values come from the fully qualified R class of this package, the same R the outer static
      // block reads, so a tag maps to a resource id that INTERNAL_LAYOUT_ID_LOOKUP recognizes.
      sKeys.put("layout/fragment_my_note_0", com.velmemex.user.R.layout.fragment_my_note);
      sKeys.put("layout/fragment_user_0", com.velmemex.user.R.layout.fragment_user);
      sKeys.put("layout/item_note_0", com.velmemex.user.R.layout.item_note);
      sKeys.put("layout/points_add_new_address_0", com.velmemex.user.R.layout.points_add_new_address);
      sKeys.put("layout/points_goods_detail_fragment_0", com.velmemex.user.R.layout.points_goods_detail_fragment);
      sKeys.put("layout/points_order_detail_fragment_0", com.velmemex.user.R.layout.points_order_detail_fragment);
    }
  }
}
