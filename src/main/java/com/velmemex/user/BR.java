/*
 * Holds a flat table of public static final int ids, one per name, and has no methods; other code
 * refers to a name by reading the matching constant. The values run without gaps from 0 for _all
 * to 155 for wrongOrCollectionQuestionsViewModel, and no two constants share a value, so each id
 * picks out exactly one name. After _all and ACTION, the names appear in ascending case-sensitive
 * order, where an uppercase letter or digit sorts before any lowercase letter, and each value is
 * one more than the one above it.
 */
package com.velmemex.user;

/**
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies its value into any class that reads it when that class is compiled; changing
 * a value here only reaches readers that are recompiled. No instance is needed to read any of the
 * 156 fields.
 */
public class BR {
  /**
   * _all takes 0, the lowest id in the table, and stands first even though '_' comes after the
   * uppercase letters in character order.
   */
  public static final int _all = 0;

  /**
   * ACTION is the only all-uppercase name; it takes 1, and the lowercase names start at 2 with
   * aboutUsViewModel.
   */
  public static final int ACTION = 1;

  public static final int aboutUsViewModel = 2;

  public static final int alertModel = 3;

  public static final int auditionItemViewModel = 4;

  public static final int buyClassModel = 5;

  public static final int calendarVM = 6;

  public static final int catalogViewModel = 7;

  public static final int category = 8;

  public static final int categoryItem = 9;

  public static final int changeIdViewModel = 10;

  public static final int changePasswordViewModel = 11;

  public static final int changePhoneViewModel = 12;

  public static final int chapterPracticeViewModel = 13;

  public static final int childrenModel = 14;

  /**
   * The trailing 2 makes this a separate name from childrenModel, so it gets its own id, 15, one
   * above childrenModel's 14.
   */
  public static final int childrenModel2 = 15;

  public static final int choosePicViewModel = 16;

  public static final int classIntroViewModel = 17;

  public static final int courseChapterNullViewModel = 18;

  public static final int courseChapterPlayNullViewModel = 19;

  public static final int courseChapterViewModel = 20;

  public static final int courseDetailViewModel = 21;

  public static final int courseDownloadViewModel = 22;

  public static final int courseListViewModel = 23;

  public static final int courseNameViewModel = 24;

  public static final int coursePlayChapterItemViewModel = 25;

  public static final int coursePlayLectureItemViewModel = 26;

  public static final int coursePlayPracticeItemViewModel = 27;

  public static final int coursePlaySectionViewModel = 28;

  public static final int coursePlayViewModel = 29;

  public static final int courseSectionViewModel = 30;

  public static final int courseViewModel = 31;

  public static final int dailyPracticeItemViewModel = 32;

  public static final int dailyPracticeViewModel = 33;

  public static final int detailViewModel = 34;

  /**
   * downLoad with an uppercase L sorts ahead of downloadChildrenModel, so the three downLoad names
   * take 35 to 37 and downloadChildrenModel follows at 38.
   */
  public static final int downLoadViewModel = 35;

  public static final int downLoadedItemViewModel = 36;

  public static final int downLoadingItemViewModel = 37;

  public static final int downloadChildrenModel = 38;

  public static final int downloadGroupViewModel = 39;

  public static final int evaluationItemViewModel = 40;

  public static final int evaluationTitleItemViewModel = 41;

  /**
   * A reader must use this exact spelling; it sorts after evaluationTitleItemViewModel because at
   * the sixth character 't' comes after 'a'.
   */
  public static final int evalutationDialogViewModel = 42;

  public static final int examBankViewModel = 43;

  public static final int examH5ViewModel = 44;

  public static final int examinationViewModel = 45;

  public static final int faceNewViewModel = 46;

  public static final int feedbackViewModel = 47;

  public static final int finishedVideoItemViewModel = 48;

  public static final int finishedVideoViewModel = 49;

  public static final int groupViewModel = 50;

  /**
   * Like childrenModel2, the suffix gives a distinct id, 51, one above groupViewModel's 50.
   */
  public static final int groupViewModel2 = 51;

  /**
   * The digit 5 sorts before the letter o, which puts this at 52, ahead of homeViewModel at 53.
   */
  public static final int h5ActivityViewModel = 52;

  public static final int homeViewModel = 53;

  public static final int homeYdyIconViewModel = 54;

  public static final int itemClickListener = 55;

  public static final int itemExchangeRecordViewModel = 56;

  public static final int itemIncomeConsumeViewModel = 57;

  public static final int itemNoteViewModel = 58;

  public static final int itemPointsCourseListViewModel = 59;

  public static final int itemPointsCourseViewModel = 60;

  public static final int itemPointsSignBaseViewModel = 61;

  public static final int itemPointsSignDailyViewModel = 62;

  public static final int itemPointsSignTodayViewModel = 63;

  public static final int itemProvinceCityViewModel = 64;

  public static final int itemReceiveAddressViewModel = 65;

  public static final int itemTeacherDetail = 66;

  public static final int itemVm = 67;

  public static final int label = 68;

  public static final int lectureViewModel = 69;

  public static final int listener = 70;

  public static final int liveAskModel = 71;

  public static final int liveCourseModel = 72;

  public static final int liveListModel = 73;

  public static final int livePPTModel = 74;

  /**
   * The digit 2 sorts before the uppercase C, D, E and V that follow livePlay in the next names,
   * so this takes 75 ahead of them; livePPTModel sits just before at 74 because uppercase P sorts
   * before lowercase l.
   */
  public static final int livePlay2ViewModel = 75;

  public static final int livePlayChatViewModel = 76;

  public static final int livePlayDetailViewModel = 77;

  public static final int livePlayEavViewModel = 78;

  public static final int livePlayViewModel = 79;

  public static final int liveReview = 80;

  public static final int liveViewModel = 81;

  public static final int loginViewModel = 82;

  public static final int mItemLiveClassViewModel = 83;

  public static final int mainViewModel = 84;

  public static final int menuIcon = 85;

  public static final int menuItemViewModel = 86;

  public static final int messageDetailViewModel = 87;

  public static final int messageItemViewModel = 88;

  public static final int messageViewModel = 89;

  public static final int monthViewModel = 90;

  public static final int moreCourseItemViewModel = 91;

  public static final int moreCourseViewModel = 92;

  public static final int myNoteViewModel = 93;

  public static final int myPointsViewModel = 94;

  public static final int onlineExam = 95;

  public static final int pagerItemModel = 96;

  public static final int paperListViewModel = 97;

  public static final int payResultViewModel = 98;

  public static final int payViewModel = 99;

  public static final int playActivityViewModel = 100;

  public static final int playLocalVideoViewModel = 101;

  public static final int playSettingViewModel = 102;

  public static final int pointsAddAddressViewModel = 103;

  public static final int pointsCourseDetailViewModel = 104;

  public static final int pointsCourseListViewModel = 105;

  public static final int pointsExchangeRecordViewModel = 106;

  public static final int pointsGoodItemViewModel = 107;

  public static final int pointsGoodsDetailViewModel = 108;

  public static final int pointsIncomeConsumeViewModel = 109;

  public static final int pointsMallViewModel = 110;

  public static final int pointsOrderConfirmViewModel = 111;

  public static final int pointsOrderDetailViewModel = 112;

  public static final int pointsReceiveGoodsAddressViewModel = 113;

  public static final int pointsRuleViewModel = 114;

  public static final int practiceItemModel = 115;

  public static final int practiceViewModel = 116;

  public static final int recent = 117;

  public static final int recommend = 118;

  public static final int recommendCategoryViewModel = 119;

  public static final int recommendItemViewModel = 120;

  public static final int recommendViewModel = 121;

  public static final int recordViewModel = 122;

  public static final int registerViewModel = 123;

  public static final int resetPwdViewModel = 124;

  public static final int sameAskModel = 125;

  public static final int scheduleVM = 126;

  public static final int searchClassModel = 127;

  public static final int searchViewModel = 128;

  public static final int selected = 129;

  public static final int shareItemViewModel = 130;

  public static final int shareViewModel = 131;

  public static final int statisticsViewModel = 132;

  public static final int studyDetailViewModel = 133;

  public static final int studyStatisticsAdapterViewModel = 134;

  public static final int studyViewModel = 135;

  public static final int submitAskDialogModel = 136;

  public static final int sweepCodeResultVm = 137;

  public static final int systemSettingViewModel = 138;

  public static final int teacherDetailViewModel = 139;

  public static final int teacherListViewModel = 140;

  public static final int teacherViewModel = 141;

  public static final int testCourseNameViewModel = 142;

  public static final int testOrMockItemViewModel = 143;

  public static final int testOrMockViewModel = 144;

  public static final int testRecordItemViewModel = 145;

  public static final int topBarViewModel = 146;

  public static final int unFinishedVideoItemViewModel = 147;

  public static final int unFinishedVideoViewModel = 148;

  public static final int userClassItemViewModel = 149;

  public static final int userClassViewModel = 150;

  public static final int userInfoViewModel = 151;

  public static final int userViewModel = 152;

  public static final int videoListItem = 153;

  /**
   * The bare name viewModel has its own id, 154, distinct from every longer name that ends in
   * ViewModel.
   */
  public static final int viewModel = 154;

  /**
   * Highest id in the table, so the range spans 0 to 155 inclusive, 156 values in all.
   */
  public static final int wrongOrCollectionQuestionsViewModel = 155;
}
