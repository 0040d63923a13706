/*
 * Data binding comes here to find the binding for an inflated view. The framework layout id is
 * first turned into a local index, and the view's root tag then selects the binding class.
 * getLayoutId works the other way, from a tag string to a layout id. convertBrIdToString turns a
 * BR id into its variable name. collectDependencies hands over the base module's mapper, so the
 * framework can try lookups there that this one cannot answer.
 */
package com.velmemex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.databinding.FragmentHomeBindingImpl;
import com.velmemex.home.databinding.ItemHomeMenuIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts, fragment_home and item_home_menu_icon, to their binding
 * classes, and translates between their tag strings, layout ids and BR ids. Other modules' layouts
 * give null or 0 here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTHOME = 1;

  private static final int LAYOUT_ITEMHOMEMENUICON = 2;

  /**
   * The initial capacity of 2 matches the two layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velmemex.home.R.layout.item_home_menu_icon, LAYOUT_ITEMHOMEMENUICON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent and reads as 0, so the method skips to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag set on a data-binding layout's root is what tells one layout variant from another.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a root tag the variant cannot be checked, so this throws rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOME: {
          // Only the exact tag layout/fragment_home_0 is accepted; any other tag throws
          // IllegalArgumentException rather than producing a mismatched binding.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENUICON: {
          if ("layout/item_home_menu_icon_0".equals(tag)) {
            return new ItemHomeMenuIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_icon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This module's layouts have no case in this array form, so every path ends in null; a local
    // layout id whose first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The match is by exact string, e.g. "layout/item_home_menu_icon_0" gives
    // R.layout.item_home_menu_icon, while any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 155 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base module's mapper is the only dependency listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so its 156 entries are built only the first time
   * convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    /**
     * One name per id of com.velmemex.home.BR, ids 0 through 155.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(156);

    static {
      // Id 0, _all, is the field id both binding classes of this module check in their change
      // handlers before marking anything dirty.
      sKeys.put(0, "_all");
      sKeys.put(1, "ACTION");
      sKeys.put(2, "aboutUsViewModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "auditionItemViewModel");
      sKeys.put(5, "buyClassModel");
      sKeys.put(6, "calendarVM");
      sKeys.put(7, "catalogViewModel");
      sKeys.put(8, "category");
      sKeys.put(9, "categoryItem");
      sKeys.put(10, "changeIdViewModel");
      sKeys.put(11, "changePasswordViewModel");
      sKeys.put(12, "changePhoneViewModel");
      sKeys.put(13, "chapterPracticeViewModel");
      sKeys.put(14, "childrenModel");
      sKeys.put(15, "childrenModel2");
      sKeys.put(16, "choosePicViewModel");
      sKeys.put(17, "classIntroViewModel");
      sKeys.put(18, "courseChapterNullViewModel");
      sKeys.put(19, "courseChapterPlayNullViewModel");
      sKeys.put(20, "courseChapterViewModel");
      sKeys.put(21, "courseDetailViewModel");
      sKeys.put(22, "courseDownloadViewModel");
      sKeys.put(23, "courseListViewModel");
      sKeys.put(24, "courseNameViewModel");
      sKeys.put(25, "coursePlayChapterItemViewModel");
      sKeys.put(26, "coursePlayLectureItemViewModel");
      sKeys.put(27, "coursePlayPracticeItemViewModel");
      sKeys.put(28, "coursePlaySectionViewModel");
      sKeys.put(29, "coursePlayViewModel");
      sKeys.put(30, "courseSectionViewModel");
      sKeys.put(31, "courseViewModel");
      sKeys.put(32, "dailyPracticeItemViewModel");
      sKeys.put(33, "dailyPracticeViewModel");
      sKeys.put(34, "detailViewModel");
      sKeys.put(35, "downLoadViewModel");
      sKeys.put(36, "downLoadedItemViewModel");
      sKeys.put(37, "downLoadingItemViewModel");
      sKeys.put(38, "downloadChildrenModel");
      sKeys.put(39, "downloadGroupViewModel");
      sKeys.put(40, "evaluationItemViewModel");
      sKeys.put(41, "evaluationTitleItemViewModel");
      sKeys.put(42, "evalutationDialogViewModel");
      sKeys.put(43, "examBankViewModel");
      sKeys.put(44, "examH5ViewModel");
      sKeys.put(45, "examinationViewModel");
      sKeys.put(46, "faceNewViewModel");
      sKeys.put(47, "feedbackViewModel");
      sKeys.put(48, "finishedVideoItemViewModel");
      sKeys.put(49, "finishedVideoViewModel");
      sKeys.put(50, "groupViewModel");
      sKeys.put(51, "groupViewModel2");
      sKeys.put(52, "h5ActivityViewModel");
      sKeys.put(53, "homeViewModel");
      sKeys.put(54, "homeYdyIconViewModel");
      sKeys.put(55, "itemClickListener");
      sKeys.put(56, "itemExchangeRecordViewModel");
      sKeys.put(57, "itemIncomeConsumeViewModel");
      sKeys.put(58, "itemNoteViewModel");
      sKeys.put(59, "itemPointsCourseListViewModel");
      sKeys.put(60, "itemPointsCourseViewModel");
      sKeys.put(61, "itemPointsSignBaseViewModel");
      sKeys.put(62, "itemPointsSignDailyViewModel");
      sKeys.put(63, "itemPointsSignTodayViewModel");
      sKeys.put(64, "itemProvinceCityViewModel");
      sKeys.put(65, "itemReceiveAddressViewModel");
      sKeys.put(66, "itemTeacherDetail");
      sKeys.put(67, "itemVm");
      sKeys.put(68, "label");
      sKeys.put(69, "lectureViewModel");
      sKeys.put(70, "listener");
      sKeys.put(71, "liveAskModel");
      sKeys.put(72, "liveCourseModel");
      sKeys.put(73, "liveListModel");
      sKeys.put(74, "livePPTModel");
      sKeys.put(75, "livePlay2ViewModel");
      sKeys.put(76, "livePlayChatViewModel");
      sKeys.put(77, "livePlayDetailViewModel");
      sKeys.put(78, "livePlayEavViewModel");
      sKeys.put(79, "livePlayViewModel");
      sKeys.put(80, "liveReview");
      sKeys.put(81, "liveViewModel");
      sKeys.put(82, "loginViewModel");
      sKeys.put(83, "mItemLiveClassViewModel");
      sKeys.put(84, "mainViewModel");
      sKeys.put(85, "menuIcon");
      sKeys.put(86, "menuItemViewModel");
      sKeys.put(87, "messageDetailViewModel");
      sKeys.put(88, "messageItemViewModel");
      sKeys.put(89, "messageViewModel");
      sKeys.put(90, "monthViewModel");
      sKeys.put(91, "moreCourseItemViewModel");
      sKeys.put(92, "moreCourseViewModel");
      sKeys.put(93, "myNoteViewModel");
      sKeys.put(94, "myPointsViewModel");
      sKeys.put(95, "onlineExam");
      sKeys.put(96, "pagerItemModel");
      sKeys.put(97, "paperListViewModel");
      sKeys.put(98, "payResultViewModel");
      sKeys.put(99, "payViewModel");
      sKeys.put(100, "playActivityViewModel");
      sKeys.put(101, "playLocalVideoViewModel");
      sKeys.put(102, "playSettingViewModel");
      sKeys.put(103, "pointsAddAddressViewModel");
      sKeys.put(104, "pointsCourseDetailViewModel");
      sKeys.put(105, "pointsCourseListViewModel");
      sKeys.put(106, "pointsExchangeRecordViewModel");
      sKeys.put(107, "pointsGoodItemViewModel");
      sKeys.put(108, "pointsGoodsDetailViewModel");
      sKeys.put(109, "pointsIncomeConsumeViewModel");
      sKeys.put(110, "pointsMallViewModel");
      sKeys.put(111, "pointsOrderConfirmViewModel");
      sKeys.put(112, "pointsOrderDetailViewModel");
      sKeys.put(113, "pointsReceiveGoodsAddressViewModel");
      sKeys.put(114, "pointsRuleViewModel");
      sKeys.put(115, "practiceItemModel");
      sKeys.put(116, "practiceViewModel");
      sKeys.put(117, "recent");
      sKeys.put(118, "recommend");
      sKeys.put(119, "recommendCategoryViewModel");
      sKeys.put(120, "recommendItemViewModel");
      sKeys.put(121, "recommendViewModel");
      sKeys.put(122, "recordViewModel");
      sKeys.put(123, "registerViewModel");
      sKeys.put(124, "resetPwdViewModel");
      sKeys.put(125, "sameAskModel");
      sKeys.put(126, "scheduleVM");
      sKeys.put(127, "searchClassModel");
      sKeys.put(128, "searchViewModel");
      sKeys.put(129, "selected");
      sKeys.put(130, "shareItemViewModel");
      sKeys.put(131, "shareViewModel");
      sKeys.put(132, "statisticsViewModel");
      sKeys.put(133, "studyDetailViewModel");
      sKeys.put(134, "studyStatisticsAdapterViewModel");
      sKeys.put(135, "studyViewModel");
      sKeys.put(136, "submitAskDialogModel");
      sKeys.put(137, "sweepCodeResultVm");
      sKeys.put(138, "systemSettingViewModel");
      sKeys.put(139, "teacherDetailViewModel");
      sKeys.put(140, "teacherListViewModel");
      sKeys.put(141, "teacherViewModel");
      sKeys.put(142, "testCourseNameViewModel");
      sKeys.put(143, "testOrMockItemViewModel");
      sKeys.put(144, "testOrMockViewModel");
      sKeys.put(145, "testRecordItemViewModel");
      sKeys.put(146, "topBarViewModel");
      sKeys.put(147, "unFinishedVideoItemViewModel");
      sKeys.put(148, "unFinishedVideoViewModel");
      sKeys.put(149, "userClassItemViewModel");
      sKeys.put(150, "userClassViewModel");
      sKeys.put(151, "userInfoViewModel");
      sKeys.put(152, "userViewModel");
      sKeys.put(153, "videoListItem");
      sKeys.put(154, "viewModel");
      sKeys.put(155, "wrongOrCollectionQuestionsViewModel");
    }
  }

  /**
   * This table is also built lazily, and getLayoutId is its only reader.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys must match the tag strings that getDataBinder checks, or the two directions of
      // lookup disagree.
      sKeys.put("layout/fragment_home_0", com.velmemex.home.R.layout.fragment_home);
      sKeys.put("layout/item_home_menu_icon_0", com.velmemex.home.R.layout.item_home_menu_icon);
    }
  }
}
