package com.velmemex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.databinding.ActivityCoursePlayBindingImpl;
import com.velmemex.course.databinding.CourseCapterPlayNullItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterItemBindingImpl;
import com.velmemex.course.databinding.CourseChapterNullItemBindingImpl;
import com.velmemex.course.databinding.CourseDetailFragmentBindingImpl;
import com.velmemex.course.databinding.CourseDownloadActivityBindingImpl;
import com.velmemex.course.databinding.CourseNameItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayChapterItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayFragmentBindingImpl;
import com.velmemex.course.databinding.CoursePlayLectureItemBindingImpl;
import com.velmemex.course.databinding.CoursePlayPracticeItemBindingImpl;
import com.velmemex.course.databinding.CoursePlaySectionViewBindingImpl;
import com.velmemex.course.databinding.CourseSectionItemBindingImpl;
import com.velmemex.course.databinding.FragmentCourseBindingImpl;
import com.velmemex.course.databinding.FragmentCourseCatalogBindingImpl;
import com.velmemex.course.databinding.FragmentCourseLectureBindingImpl;
import com.velmemex.course.databinding.FragmentCoursePracticeBindingImpl;
import com.velmemex.course.databinding.FragmentShareBindingImpl;
import com.velmemex.course.databinding.ItemChildForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.ItemGroupForChapterDownloadBindingImpl;
import com.velmemex.course.databinding.ItemShareWindowBindingImpl;
import com.velmemex.course.databinding.MoreCourseFragmentBindingImpl;
import com.velmemex.course.databinding.MoreCourseItemLayoutBindingImpl;
import com.velmemex.course.databinding.OpenShareActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and tag strings to binding classes. It also lists the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are 1 to 24. They must stay positive and unique because 0 is the "not found" value
   * of the lookup below. Adding a layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP
   * entry, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 1;

  private static final int LAYOUT_COURSECAPTERPLAYNULLITEM = 2;

  private static final int LAYOUT_COURSECHAPTERITEM = 3;

  private static final int LAYOUT_COURSECHAPTERNULLITEM = 4;

  private static final int LAYOUT_COURSEDETAILFRAGMENT = 5;

  private static final int LAYOUT_COURSEDOWNLOADACTIVITY = 6;

  private static final int LAYOUT_COURSENAMEITEM = 7;

  private static final int LAYOUT_COURSEPLAYCHAPTERITEM = 8;

  private static final int LAYOUT_COURSEPLAYFRAGMENT = 9;

  private static final int LAYOUT_COURSEPLAYLECTUREITEM = 10;

  private static final int LAYOUT_COURSEPLAYPRACTICEITEM = 11;

  private static final int LAYOUT_COURSEPLAYSECTIONVIEW = 12;

  private static final int LAYOUT_COURSESECTIONITEM = 13;

  private static final int LAYOUT_FRAGMENTCOURSE = 14;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 15;

  private static final int LAYOUT_FRAGMENTCOURSELECTURE = 16;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICE = 17;

  private static final int LAYOUT_FRAGMENTSHARE = 18;

  private static final int LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD = 19;

  private static final int LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD = 20;

  private static final int LAYOUT_ITEMSHAREWINDOW = 21;

  private static final int LAYOUT_MORECOURSEFRAGMENT = 22;

  private static final int LAYOUT_MORECOURSEITEMLAYOUT = 23;

  private static final int LAYOUT_OPENSHAREACTIVITY = 24;

  /**
   * The capacity of 24 equals the number of layouts put below, so the array does not grow during
   * static initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_capter_play_null_item, LAYOUT_COURSECAPTERPLAYNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_item, LAYOUT_COURSECHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chapter_null_item, LAYOUT_COURSECHAPTERNULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_detail_fragment, LAYOUT_COURSEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_download_activity, LAYOUT_COURSEDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_name_item, LAYOUT_COURSENAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_chapter_item, LAYOUT_COURSEPLAYCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_fragment, LAYOUT_COURSEPLAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_lecture_item, LAYOUT_COURSEPLAYLECTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_practice_item, LAYOUT_COURSEPLAYPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_play_section_view, LAYOUT_COURSEPLAYSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_section_item, LAYOUT_COURSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalog, LAYOUT_FRAGMENTCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lecture, LAYOUT_FRAGMENTCOURSELECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_practice, LAYOUT_FRAGMENTCOURSEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_for_chapter_download, LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_for_chapter_download, LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_window, LAYOUT_ITEMSHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_fragment, LAYOUT_MORECOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_course_item_layout, LAYOUT_MORECOURSEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_share_activity, LAYOUT_OPENSHAREACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id, whose value depends on the build, into the fixed local id used
    // by the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the local ids start at 1, so 0
    // means the layout is not one of this module's and the method falls through to null. For
    // example, R.layout.fragment_share gives 18, while a layout id from another module gives 0.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a view whose layout is known is an error, not a "no binding" result, so
      // it throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEPLAY: {
          // The tag must equal this exact string, including the "_0" suffix. Any other non-null
          // tag throws instead of returning null, so a wrong tag on a known layout fails loudly.
          if ("layout/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECAPTERPLAYNULLITEM: {
          if ("layout/course_capter_play_null_item_0".equals(tag)) {
            return new CourseCapterPlayNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_capter_play_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERITEM: {
          if ("layout/course_chapter_item_0".equals(tag)) {
            return new CourseChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPTERNULLITEM: {
          if ("layout/course_chapter_null_item_0".equals(tag)) {
            return new CourseChapterNullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chapter_null_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAILFRAGMENT: {
          if ("layout/course_detail_fragment_0".equals(tag)) {
            return new CourseDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDOWNLOADACTIVITY: {
          if ("layout/course_download_activity_0".equals(tag)) {
            return new CourseDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSENAMEITEM: {
          if ("layout/course_name_item_0".equals(tag)) {
            return new CourseNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYCHAPTERITEM: {
          if ("layout/course_play_chapter_item_0".equals(tag)) {
            return new CoursePlayChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_chapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYFRAGMENT: {
          if ("layout/course_play_fragment_0".equals(tag)) {
            return new CoursePlayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYLECTUREITEM: {
          if ("layout/course_play_lecture_item_0".equals(tag)) {
            return new CoursePlayLectureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_lecture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYPRACTICEITEM: {
          if ("layout/course_play_practice_item_0".equals(tag)) {
            return new CoursePlayPracticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_practice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPLAYSECTIONVIEW: {
          if ("layout/course_play_section_view_0".equals(tag)) {
            return new CoursePlaySectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_play_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESECTIONITEM: {
          if ("layout/course_section_item_0".equals(tag)) {
            return new CourseSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECATALOG: {
          if ("layout/fragment_course_catalog_0".equals(tag)) {
            return new FragmentCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELECTURE: {
          if ("layout/fragment_course_lecture_0".equals(tag)) {
            return new FragmentCourseLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICE: {
          if ("layout/fragment_course_practice_0".equals(tag)) {
            return new FragmentCoursePracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFORCHAPTERDOWNLOAD: {
          if ("layout/item_child_for_chapter_download_0".equals(tag)) {
            return new ItemChildForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFORCHAPTERDOWNLOAD: {
          if ("layout/item_group_for_chapter_download_0".equals(tag)) {
            return new ItemGroupForChapterDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_for_chapter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREWINDOW: {
          if ("layout/item_share_window_0".equals(tag)) {
            return new ItemShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEFRAGMENT: {
          if ("layout/more_course_fragment_0".equals(tag)) {
            return new MoreCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOURSEITEMLAYOUT: {
          if ("layout/more_course_item_layout_0".equals(tag)) {
            return new MoreCourseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_course_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREACTIVITY: {
          if ("layout/open_share_activity_0".equals(tag)) {
            return new OpenShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A known layout
    // always returns a binding or throws, because every case in the switch ends in a return or a
    // throw.
    return null;
  }

  /**
   * This overload never returns a binding. Every path that does not throw ends in null, whatever
   * views holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An untagged first view still throws for a known
      // layout, even though null follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag yield 0. The explicit null check on tmpVal keeps the
    // unboxing in the return from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so callers get null for any id
    // outside 0 to 37.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and new mapper instances are built on every call. The list holds four entries, so
   * the capacity of 4 needs no growth.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    result.add(new com.velmemex.res.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first use of convertBrIdToString, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 covers ids 0 through 37.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(1, "ACTION");
      // Id 0 is "_all". It is put after id 1, but SparseArray keeps keys sorted, so insertion
      // order does not matter.
      sKeys.put(0, "_all");
      sKeys.put(2, "buyClassModel");
      sKeys.put(3, "catalogViewModel");
      sKeys.put(4, "classIntroViewModel");
      sKeys.put(5, "courseChapterNullViewModel");
      sKeys.put(6, "courseChapterPlayNullViewModel");
      sKeys.put(7, "courseChapterViewModel");
      sKeys.put(8, "courseDetailViewModel");
      sKeys.put(9, "courseDownloadViewModel");
      sKeys.put(10, "courseNameViewModel");
      sKeys.put(11, "coursePlayChapterItemViewModel");
      sKeys.put(12, "coursePlayLectureItemViewModel");
      sKeys.put(13, "coursePlayPracticeItemViewModel");
      sKeys.put(14, "coursePlaySectionViewModel");
      sKeys.put(15, "coursePlayViewModel");
      sKeys.put(16, "courseSectionViewModel");
      sKeys.put(17, "courseViewModel");
      sKeys.put(18, "downloadChildrenModel");
      sKeys.put(19, "downloadGroupViewModel");
      sKeys.put(20, "examH5ViewModel");
      sKeys.put(21, "faceNewViewModel");
      sKeys.put(22, "h5ActivityViewModel");
      sKeys.put(23, "lectureViewModel");
      sKeys.put(24, "moreCourseItemViewModel");
      sKeys.put(25, "moreCourseViewModel");
      sKeys.put(26, "payResultViewModel");
      sKeys.put(27, "payViewModel");
      sKeys.put(28, "playActivityViewModel");
      sKeys.put(29, "practiceViewModel");
      sKeys.put(30, "recordViewModel");
      sKeys.put(31, "registerViewModel");
      sKeys.put(32, "searchClassModel");
      sKeys.put(33, "searchViewModel");
      sKeys.put(34, "shareItemViewModel");
      sKeys.put(35, "shareViewModel");
      sKeys.put(36, "topBarViewModel");
      sKeys.put(37, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: it maps a tag string back to its R.layout id.
   * Being nested, it is built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 24 matches the entry count. With HashMap's default load factor, the
     * table may still resize once while being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must match, character for character, the tag string compared in the matching
      // switch case of getDataBinder. Otherwise a tag resolves here but fails there, or the
      // reverse.
      sKeys.put("layout/activity_course_play_0", com.velmemex.course.R.layout.activity_course_play);
      sKeys.put("layout/course_capter_play_null_item_0", com.velmemex.course.R.layout.course_capter_play_null_item);
      sKeys.put("layout/course_chapter_item_0", com.velmemex.course.R.layout.course_chapter_item);
      sKeys.put("layout/course_chapter_null_item_0", com.velmemex.course.R.layout.course_chapter_null_item);
      sKeys.put("layout/course_detail_fragment_0", com.velmemex.course.R.layout.course_detail_fragment);
      sKeys.put("layout/course_download_activity_0", com.velmemex.course.R.layout.course_download_activity);
      sKeys.put("layout/course_name_item_0", com.velmemex.course.R.layout.course_name_item);
      sKeys.put("layout/course_play_chapter_item_0", com.velmemex.course.R.layout.course_play_chapter_item);
      sKeys.put("layout/course_play_fragment_0", com.velmemex.course.R.layout.course_play_fragment);
      sKeys.put("layout/course_play_lecture_item_0", com.velmemex.course.R.layout.course_play_lecture_item);
      sKeys.put("layout/course_play_practice_item_0", com.velmemex.course.R.layout.course_play_practice_item);
      sKeys.put("layout/course_play_section_view_0", com.velmemex.course.R.layout.course_play_section_view);
      sKeys.put("layout/course_section_item_0", com.velmemex.course.R.layout.course_section_item);
      sKeys.put("layout/fragment_course_0", com.velmemex.course.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_catalog_0", com.velmemex.course.R.layout.fragment_course_catalog);
      sKeys.put("layout/fragment_course_lecture_0", com.velmemex.course.R.layout.fragment_course_lecture);
      sKeys.put("layout/fragment_course_practice_0", com.velmemex.course.R.layout.fragment_course_practice);
      sKeys.put("layout/fragment_share_0", com.velmemex.course.R.layout.fragment_share);
      sKeys.put("layout/item_child_for_chapter_download_0", com.velmemex.course.R.layout.item_child_for_chapter_download);
      sKeys.put("layout/item_group_for_chapter_download_0", com.velmemex.course.R.layout.item_group_for_chapter_download);
      sKeys.put("layout/item_share_window_0", com.velmemex.course.R.layout.item_share_window);
      sKeys.put("layout/more_course_fragment_0", com.velmemex.course.R.layout.more_course_fragment);
      sKeys.put("layout/more_course_item_layout_0", com.velmemex.course.R.layout.more_course_item_layout);
      sKeys.put("layout/open_share_activity_0", com.velmemex.course.R.layout.open_share_activity);
    }
  }
}
