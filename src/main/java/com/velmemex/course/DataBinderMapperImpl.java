/*
 * Maps this module's layout resource ids and view tags to generated binding classes for Android
 * data binding, and maps binding variable ids to their names. A layout resource id is first turned
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks
 * the root view's tag and builds the matching binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * InnerBrLookup. Both static lookups are filled once in static blocks and are only read afterward,
 * and collectDependencies returns a mapper from the base package.
 */
package com.velmemex.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.databinding.ActivityCoursePlayBindingImpl;
import com.velmemex.course.databinding.FragmentShareBindingImpl;
import com.velmemex.course.databinding.ItemShareWindowBindingImpl;
import com.velmemex.course.databinding.OpenShareActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are 1, 18, 21 and 24 (gaps are layouts this version lacks). They must stay positive and unique because 0 is the "not found" value
   * of the lookup below. Adding a layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP
   * entry, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 1;

  private static final int LAYOUT_FRAGMENTSHARE = 18;

  private static final int LAYOUT_ITEMSHAREWINDOW = 21;

  private static final int LAYOUT_OPENSHAREACTIVITY = 24;

  /**
   * The capacity of 4 equals the number of layouts put below, so the array does not grow during
   * static initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Keys are generated resource ids and values are the local ids above, so any resource id not
    // put here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_window, LAYOUT_ITEMSHAREWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_share_activity, LAYOUT_OPENSHAREACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout not listed here fails the > 0
    // test and the method returns null. For example, R.layout.fragment_share gives 18, which
    // selects the LAYOUT_FRAGMENTSHARE case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the root view came from, so a view without a tag cannot be
      // matched and is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEPLAY: {
          // With the literal on the left, a tag that is not a String simply fails equals. A known
          // layout with a mismatched tag throws instead of returning null.
          if ("layout/activity_course_play_0".equals(tag)) {
            return new ActivityCoursePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREWINDOW: {
          if ("layout/item_share_window_0".equals(tag)) {
            return new ItemShareWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_window is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENSHAREACTIVITY: {
          if ("layout/open_share_activity_0".equals(tag)) {
            return new OpenShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_share_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every local id in the lookup has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts found in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that INTERNAL_LAYOUT_ID_LOOKUP
    // reads back as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 37 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and new mapper instances are built on every call. The list holds one entry, so
   * the capacity of 1 needs no growth.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.velmemex.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 37 are each filled exactly once, which is 38 entries and matches the capacity. Id 0
     * is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(1, "ACTION");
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

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 4 matches the entry count. With HashMap's default load factor, the
     * table may still resize once while being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each key must equal, character for character, the tag string tested in the matching
      // getDataBinder case; otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_course_play_0", com.velmemex.course.R.layout.activity_course_play);
      sKeys.put("layout/fragment_share_0", com.velmemex.course.R.layout.fragment_share);
      sKeys.put("layout/item_share_window_0", com.velmemex.course.R.layout.item_share_window);
      sKeys.put("layout/open_share_activity_0", com.velmemex.course.R.layout.open_share_activity);
    }
  }
}
