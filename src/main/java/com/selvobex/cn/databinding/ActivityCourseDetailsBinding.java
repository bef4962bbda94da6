/*
 * Connects the inflated activity_course_details layout to typed, final references, so callers
 * reach each view through a field instead of looking it up by ID. Control runs one way. Either
 * inflate overload inflates R.layout.activity_course_details, may add the root to a parent, and
 * hands the root to bind. bind finds every required child by ID and throws at the first one that
 * is absent; otherwise it passes all views to the constructor, which only stores them. No state
 * changes after construction, because every field is final and set once. bind needs the whole
 * hierarchy as inflated from this layout, with a ConstraintLayout as its root.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.ErrorMonitorView;
import com.selvobex.cn.widget.ChallengeResourceBanner;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Each instance covers one inflated copy of the layout; inflating again builds a new view tree and
 * a new binding, so two bindings never share views. A binding holds strong references to all its
 * views, so one that outlives its screen keeps that screen's views reachable.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind receives and casts. getRoot returns this exact object,
   * and every other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChallengeResourceBanner bannerChallenge;

  @NonNull
  public final TextView bodyPartText;

  /**
   * Barrier and Group are ConstraintLayout helpers that draw nothing, yet bind requires them like
   * any visible view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBody;

  @NonNull
  public final AttributeView bgView;

  /**
   * Declared as plain View, unlike the AttributeView fields around it, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View bg3View;

  @NonNull
  public final AttributeView bottomView;

  @NonNull
  public final RecyclerView bodyRecycler;

  @NonNull
  public final RecyclerView body2Recycler;

  @NonNull
  public final TextView calNumText;

  @NonNull
  public final AttributeView caloriesView;

  @NonNull
  public final TextView calTitleText;

  @NonNull
  public final TextView calUntilText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clDescribe;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSessionBody;

  @NonNull
  public final AttributeConstraintLayout clSessionCalorie;

  @NonNull
  public final AttributeConstraintLayout clSessionDuration;

  @NonNull
  public final AttributeConstraintLayout clSessionLevel;

  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final TextView collapseText;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * The type is HorizontalScrollView although the ID is nestedScrollView; the layout's
   * NestedScrollView is the separate scrollViewRoot field.
   */
  @NonNull
  public final HorizontalScrollView nestedScrollView;

  /**
   * Setting a Group's visibility applies that visibility to every view the group references, so
   * toggling this field shows or hides a set of views together.
   */
  @NonNull
  public final Group gpPracticeBody;

  @NonNull
  public final Group gpPracticeBody2;

  @NonNull
  public final Group gpSuggest;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final Group groupRecommend2;

  @NonNull
  public final TextView copyRightText;

  @NonNull
  public final ImageView courseDurImage;

  @NonNull
  public final TextView courseDesLevelText;

  @NonNull
  public final TextView courseDurNumText;

  @NonNull
  public final AttributeView courseDurView;

  @NonNull
  public final TextView courseDurTitleText;

  @NonNull
  public final TextView courseDurUntilText;

  @NonNull
  public final TextView courseTitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final AttributeView divView;

  @NonNull
  public final ErrorMonitorView errorView;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final AttributeView expandView;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final AttributeView headTitleView;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RecyclerView recommend2Recycler;

  @NonNull
  public final NestedScrollView scrollViewRoot;

  @NonNull
  public final AttributeTextView playText;

  @NonNull
  public final AttributeTextView playCourseText;

  @NonNull
  public final TextView practiceTitleText;

  @NonNull
  public final TextView sessionCalorieText;

  @NonNull
  public final TextView sessionCalorieContentText;

  @NonNull
  public final TextView sessionCalorieUnitText;

  @NonNull
  public final ImageView sessionCalorieImage;

  @NonNull
  public final TextView sessionDescribeText;

  @NonNull
  public final TextView sessionDescribeTitleText;

  @NonNull
  public final TextView sessionDurationText;

  @NonNull
  public final TextView sessionDurationContentText;

  @NonNull
  public final TextView sessionDurationUnitText;

  @NonNull
  public final ImageView sessionDurationImage;

  @NonNull
  public final TextView sessionLevelText;

  @NonNull
  public final ImageView sessionLevelImage;

  @NonNull
  public final TextView sessionLevelContentText;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final AttributeView suggestView;

  @NonNull
  public final ImageView suggestImage;

  @NonNull
  public final TextView suggestTitleText;

  /**
   * Holds the ViewStub itself, not what it inflates. Once inflated, a stub is replaced in its
   * parent by the new view, so this field then points at a detached stub. A later bind on the same
   * tree would not find this ID unless the inflated view carries it.
   */
  @NonNull
  public final ViewStub tencentPlayerStub;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherDescribeText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final AttributeTextView teacherSkillText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final AttributeView topBgView;

  public ActivityCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChallengeResourceBanner bannerChallenge, @NonNull Barrier barrierBody,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clDescribe,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSessionBody,
      @NonNull AttributeConstraintLayout clSessionCalorie,
      @NonNull AttributeConstraintLayout clSessionDuration,
      @NonNull AttributeConstraintLayout clSessionLevel, @NonNull ConstraintLayout clTeacher,
      @NonNull FlexboxLayout flexboxLayout, @NonNull Group gpPracticeBody,
      @NonNull Group gpPracticeBody2, @NonNull Group gpSuggest, @NonNull Group groupRecommend,
      @NonNull Group groupRecommend2, @NonNull ImageView changeImage,
      @NonNull ImageView collectImage, @NonNull ImageView courseDurImage,
      @NonNull ImageView sessionCalorieImage, @NonNull ImageView sessionDurationImage,
      @NonNull ImageView sessionLevelImage, @NonNull ImageView suggestImage,
      @NonNull ImageView teacherImage, @NonNull ImageView topImage,
      @NonNull HorizontalScrollView nestedScrollView, @NonNull PlaceholderView placeholderView,
      @NonNull RecyclerView bodyRecycler, @NonNull RecyclerView body2Recycler,
      @NonNull RecyclerView recommendRecycler, @NonNull RecyclerView recommend2Recycler,
      @NonNull NestedScrollView scrollViewRoot, @NonNull ViewStub tencentPlayerStub,
      @NonNull Toolbar toolbar, @NonNull TextView bodyPartText, @NonNull TextView calNumText,
      @NonNull TextView calTitleText, @NonNull TextView calUntilText, @NonNull TextView changeText,
      @NonNull TextView collapseText, @NonNull TextView copyRightText,
      @NonNull TextView courseDesLevelText, @NonNull TextView courseDurNumText,
      @NonNull TextView courseDurTitleText, @NonNull TextView courseDurUntilText,
      @NonNull TextView courseTitleText, @NonNull TextView descText, @NonNull TextView expandText,
      @NonNull TextView headTitleText, @NonNull AttributeTextView playText,
      @NonNull AttributeTextView playCourseText, @NonNull TextView practiceTitleText,
      @NonNull TextView sessionCalorieText, @NonNull TextView sessionCalorieContentText,
      @NonNull TextView sessionCalorieUnitText, @NonNull TextView sessionDescribeText,
      @NonNull TextView sessionDescribeTitleText, @NonNull TextView sessionDurationText,
      @NonNull TextView sessionDurationContentText, @NonNull TextView sessionDurationUnitText,
      @NonNull TextView sessionLevelText, @NonNull TextView sessionLevelContentText,
      @NonNull TextView suggestText, @NonNull TextView suggestTitleText,
      @NonNull TextView teacherDescribeText, @NonNull TextView teacherNameText,
      @NonNull AttributeTextView teacherSkillText, @NonNull AttributeView bgView,
      @NonNull View bg3View, @NonNull AttributeView bottomView,
      @NonNull AttributeView caloriesView, @NonNull AttributeView courseDurView,
      @NonNull AttributeView divView, @NonNull ErrorMonitorView errorView,
      @NonNull AttributeView expandView, @NonNull AttributeView headTitleView,
      @NonNull AttributeView suggestView, @NonNull AttributeView topBgView) {
    // Assignments follow the field order, not the parameter order. Every field is final, so this
    // is the only place each one is set.
    this.rootView = rootView;
    this.bannerChallenge = bannerChallenge;
    this.bodyPartText = bodyPartText;
    this.barrierBody = barrierBody;
    this.bgView = bgView;
    this.bg3View = bg3View;
    this.bottomView = bottomView;
    this.bodyRecycler = bodyRecycler;
    this.body2Recycler = body2Recycler;
    this.calNumText = calNumText;
    this.caloriesView = caloriesView;
    this.calTitleText = calTitleText;
    this.calUntilText = calUntilText;
    this.changeText = changeText;
    this.changeImage = changeImage;
    this.clCourse = clCourse;
    this.clDescribe = clDescribe;
    this.clMain = clMain;
    this.clSessionBody = clSessionBody;
    this.clSessionCalorie = clSessionCalorie;
    this.clSessionDuration = clSessionDuration;
    this.clSessionLevel = clSessionLevel;
    this.clTeacher = clTeacher;
    this.collapseText = collapseText;
    this.collectImage = collectImage;
    this.flexboxLayout = flexboxLayout;
    this.nestedScrollView = nestedScrollView;
    this.gpPracticeBody = gpPracticeBody;
    this.gpPracticeBody2 = gpPracticeBody2;
    this.gpSuggest = gpSuggest;
    this.groupRecommend = groupRecommend;
    this.groupRecommend2 = groupRecommend2;
    this.copyRightText = copyRightText;
    this.courseDurImage = courseDurImage;
    this.courseDesLevelText = courseDesLevelText;
    this.courseDurNumText = courseDurNumText;
    this.courseDurView = courseDurView;
    this.courseDurTitleText = courseDurTitleText;
    this.courseDurUntilText = courseDurUntilText;
    this.courseTitleText = courseTitleText;
    this.descText = descText;
    this.placeholderView = placeholderView;
    this.divView = divView;
    this.errorView = errorView;
    this.expandText = expandText;
    this.expandView = expandView;
    this.headTitleText = headTitleText;
    this.headTitleView = headTitleView;
    this.recommendRecycler = recommendRecycler;
    this.recommend2Recycler = recommend2Recycler;
    this.scrollViewRoot = scrollViewRoot;
    this.playText = playText;
    this.playCourseText = playCourseText;
    this.practiceTitleText = practiceTitleText;
    this.sessionCalorieText = sessionCalorieText;
    this.sessionCalorieContentText = sessionCalorieContentText;
    this.sessionCalorieUnitText = sessionCalorieUnitText;
    this.sessionCalorieImage = sessionCalorieImage;
    this.sessionDescribeText = sessionDescribeText;
    this.sessionDescribeTitleText = sessionDescribeTitleText;
    this.sessionDurationText = sessionDurationText;
    this.sessionDurationContentText = sessionDurationContentText;
    this.sessionDurationUnitText = sessionDurationUnitText;
    this.sessionDurationImage = sessionDurationImage;
    this.sessionLevelText = sessionLevelText;
    this.sessionLevelImage = sessionLevelImage;
    this.sessionLevelContentText = sessionLevelContentText;
    this.suggestText = suggestText;
    this.suggestView = suggestView;
    this.suggestImage = suggestImage;
    this.suggestTitleText = suggestTitleText;
    this.tencentPlayerStub = tencentPlayerStub;
    this.teacherImage = teacherImage;
    this.teacherDescribeText = teacherDescribeText;
    this.teacherNameText = teacherNameText;
    this.teacherSkillText = teacherSkillText;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.topBgView = topBgView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No copy and no lookup: every call returns the same root that bind was given.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere. The caller must place it, for
   * example by handing getRoot() to an activity as its content view.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_width and layout_height are not turned into
    // LayoutParams here; the root gets parameters only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With true and a null
   * parent, addView below throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's
    // LayoutParams for parent's type while keeping the add step here. Passing attachToParent
    // straight through would make inflate return parent instead of the layout root, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // The root joins the parent before bind runs, so if bind then throws, the parent already
      // holds the new views even though no binding is returned.
      parent.addView(root);
    }
    // Both inflate overloads end here, so any mismatch between layout and binding surfaces from
    // bind, however the views were created.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate. A root obtained elsewhere, for example through
   * setContentView and findViewById, can be bound as long as its descendants carry every required
   * ID with a compatible type. The lookups run one by one in a fixed order, and the first absent
   * ID ends the method with an exception; nothing after it is checked.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A labeled block, not a loop. break missingId jumps straight past the closing brace, skipping
    // every remaining lookup and the constructor call, so a binding with a null field is never
    // built.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the ID that
      // failed. Trace: if banner_challenge and cl_main were both absent, this first check breaks
      // with id equal to R.id.banner_challenge and cl_main is never looked up. Only the first miss
      // in this order is reported.
      id = R.id.banner_challenge;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its result is cast to the declared type at this assignment, so
      // a view of an incompatible class under this ID throws ClassCastException here instead of
      // taking the missing-view path.
      ChallengeResourceBanner bannerChallenge = ViewBindings.findChildViewById(rootView, id);
      if (bannerChallenge == null) {
        break missingId;
      }

      id = R.id.barrier_body;
      Barrier barrierBody = ViewBindings.findChildViewById(rootView, id);
      if (barrierBody == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_describe;
      ConstraintLayout clDescribe = ViewBindings.findChildViewById(rootView, id);
      if (clDescribe == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_session_body;
      ConstraintLayout clSessionBody = ViewBindings.findChildViewById(rootView, id);
      if (clSessionBody == null) {
        break missingId;
      }

      id = R.id.cl_session_calorie;
      AttributeConstraintLayout clSessionCalorie = ViewBindings.findChildViewById(rootView, id);
      if (clSessionCalorie == null) {
        break missingId;
      }

      id = R.id.cl_session_duration;
      AttributeConstraintLayout clSessionDuration = ViewBindings.findChildViewById(rootView, id);
      if (clSessionDuration == null) {
        break missingId;
      }

      id = R.id.cl_session_level;
      AttributeConstraintLayout clSessionLevel = ViewBindings.findChildViewById(rootView, id);
      if (clSessionLevel == null) {
        break missingId;
      }

      id = R.id.cl_teacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // gp_practice_body and gp_practice_body2 are separate IDs with separate checks, so the
      // layout must contain both groups for bind to succeed.
      id = R.id.gp_practice_body;
      Group gpPracticeBody = ViewBindings.findChildViewById(rootView, id);
      if (gpPracticeBody == null) {
        break missingId;
      }

      id = R.id.gp_practice_body2;
      Group gpPracticeBody2 = ViewBindings.findChildViewById(rootView, id);
      if (gpPracticeBody2 == null) {
        break missingId;
      }

      id = R.id.gp_suggest;
      Group gpSuggest = ViewBindings.findChildViewById(rootView, id);
      if (gpSuggest == null) {
        break missingId;
      }

      id = R.id.group_recommend;
      Group groupRecommend = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.group_recommend2;
      Group groupRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (groupRecommend2 == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.iv_course_dur;
      ImageView courseDurImage = ViewBindings.findChildViewById(rootView, id);
      if (courseDurImage == null) {
        break missingId;
      }

      id = R.id.iv_session_calorie;
      ImageView sessionCalorieImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionCalorieImage == null) {
        break missingId;
      }

      id = R.id.iv_session_duration;
      ImageView sessionDurationImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionDurationImage == null) {
        break missingId;
      }

      id = R.id.iv_session_level;
      ImageView sessionLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (sessionLevelImage == null) {
        break missingId;
      }

      id = R.id.iv_suggest;
      ImageView suggestImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestImage == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      ImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      HorizontalScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView bodyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecycler == null) {
        break missingId;
      }

      id = R.id.rv_body2;
      RecyclerView body2Recycler = ViewBindings.findChildViewById(rootView, id);
      if (body2Recycler == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.rv_recommend2;
      RecyclerView recommend2Recycler = ViewBindings.findChildViewById(rootView, id);
      if (recommend2Recycler == null) {
        break missingId;
      }

      // Depth does not matter to these lookups: views nested inside this scroll container are
      // found from rootView just like its direct children.
      id = R.id.scrollView_root;
      NestedScrollView scrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRoot == null) {
        break missingId;
      }

      // Looked up as a ViewStub, so this check passes only while the stub is still in the tree,
      // which means before it has been inflated.
      id = R.id.tencent_player_stub;
      ViewStub tencentPlayerStub = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayerStub == null) {
        break missingId;
      }

      // Toolbar here is the com.selvobex.cn.widget class imported above, not the platform or
      // AndroidX Toolbar; a different Toolbar class under this ID fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_body_part;
      TextView bodyPartText = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartText == null) {
        break missingId;
      }

      id = R.id.tv_cal_num;
      TextView calNumText = ViewBindings.findChildViewById(rootView, id);
      if (calNumText == null) {
        break missingId;
      }

      id = R.id.tv_cal_title;
      TextView calTitleText = ViewBindings.findChildViewById(rootView, id);
      if (calTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cal_until;
      TextView calUntilText = ViewBindings.findChildViewById(rootView, id);
      if (calUntilText == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView collapseText = ViewBindings.findChildViewById(rootView, id);
      if (collapseText == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      TextView copyRightText = ViewBindings.findChildViewById(rootView, id);
      if (copyRightText == null) {
        break missingId;
      }

      id = R.id.tv_course_des_level;
      TextView courseDesLevelText = ViewBindings.findChildViewById(rootView, id);
      if (courseDesLevelText == null) {
        break missingId;
      }

      id = R.id.tv_course_dur_num;
      TextView courseDurNumText = ViewBindings.findChildViewById(rootView, id);
      if (courseDurNumText == null) {
        break missingId;
      }

      id = R.id.tv_course_dur_title;
      TextView courseDurTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseDurTitleText == null) {
        break missingId;
      }

      id = R.id.tv_course_dur_until;
      TextView courseDurUntilText = ViewBindings.findChildViewById(rootView, id);
      if (courseDurUntilText == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView courseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView headTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headTitleText == null) {
        break missingId;
      }

      // tv_play, tv_play_course and tv_teacher_skill are declared as AttributeTextView, so a view
      // of another class under one of these IDs fails the cast at its assignment, not the null
      // check.
      id = R.id.tv_play;
      AttributeTextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.tv_play_course;
      AttributeTextView playCourseText = ViewBindings.findChildViewById(rootView, id);
      if (playCourseText == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView practiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (practiceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_session_calorie;
      TextView sessionCalorieText = ViewBindings.findChildViewById(rootView, id);
      if (sessionCalorieText == null) {
        break missingId;
      }

      id = R.id.tv_session_calorie_content;
      TextView sessionCalorieContentText = ViewBindings.findChildViewById(rootView, id);
      if (sessionCalorieContentText == null) {
        break missingId;
      }

      id = R.id.tv_session_calorie_unit;
      TextView sessionCalorieUnitText = ViewBindings.findChildViewById(rootView, id);
      if (sessionCalorieUnitText == null) {
        break missingId;
      }

      id = R.id.tv_session_describe;
      TextView sessionDescribeText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescribeText == null) {
        break missingId;
      }

      id = R.id.tv_session_describe_title;
      TextView sessionDescribeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescribeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_session_duration;
      TextView sessionDurationText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDurationText == null) {
        break missingId;
      }

      id = R.id.tv_session_duration_content;
      TextView sessionDurationContentText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDurationContentText == null) {
        break missingId;
      }

      id = R.id.tv_session_duration_unit;
      TextView sessionDurationUnitText = ViewBindings.findChildViewById(rootView, id);
      if (sessionDurationUnitText == null) {
        break missingId;
      }

      id = R.id.tv_session_level;
      TextView sessionLevelText = ViewBindings.findChildViewById(rootView, id);
      if (sessionLevelText == null) {
        break missingId;
      }

      id = R.id.tv_session_level_content;
      TextView sessionLevelContentText = ViewBindings.findChildViewById(rootView, id);
      if (sessionLevelContentText == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.tv_suggest_title;
      TextView suggestTitleText = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitleText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_describe;
      TextView teacherDescribeText = ViewBindings.findChildViewById(rootView, id);
      if (teacherDescribeText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_skill;
      AttributeTextView teacherSkillText = ViewBindings.findChildViewById(rootView, id);
      if (teacherSkillText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so any view class is accepted; this check can fail
      // only when the ID is absent.
      id = R.id.view_bg3;
      View bg3View = ViewBindings.findChildViewById(rootView, id);
      if (bg3View == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      AttributeView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_calories;
      AttributeView caloriesView = ViewBindings.findChildViewById(rootView, id);
      if (caloriesView == null) {
        break missingId;
      }

      id = R.id.view_course_dur;
      AttributeView courseDurView = ViewBindings.findChildViewById(rootView, id);
      if (courseDurView == null) {
        break missingId;
      }

      id = R.id.view_div;
      AttributeView divView = ViewBindings.findChildViewById(rootView, id);
      if (divView == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorMonitorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.view_expand;
      AttributeView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.view_head_title;
      AttributeView headTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headTitleView == null) {
        break missingId;
      }

      id = R.id.view_suggest;
      AttributeView suggestView = ViewBindings.findChildViewById(rootView, id);
      if (suggestView == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required ID was found with a
      // compatible type.
      id = R.id.view_top_bg;
      AttributeView topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // The only successful exit. rootView is cast only here, after all lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException, and only when every child was found.
      // Arguments follow the constructor's type-grouped order, not the lookup order.
      return new ActivityCourseDetailsBinding((ConstraintLayout) rootView, bannerChallenge,
          barrierBody, clCourse, clDescribe, clMain, clSessionBody, clSessionCalorie,
          clSessionDuration, clSessionLevel, clTeacher, flexboxLayout, gpPracticeBody,
          gpPracticeBody2, gpSuggest, groupRecommend, groupRecommend2, changeImage, collectImage,
          courseDurImage, sessionCalorieImage, sessionDurationImage, sessionLevelImage,
          suggestImage, teacherImage, topImage, nestedScrollView, placeholderView, bodyRecycler,
          body2Recycler, recommendRecycler, recommend2Recycler, scrollViewRoot, tencentPlayerStub,
          toolbar, bodyPartText, calNumText, calTitleText, calUntilText, changeText, collapseText,
          copyRightText, courseDesLevelText, courseDurNumText, courseDurTitleText,
          courseDurUntilText, courseTitleText, descText, expandText, headTitleText, playText,
          playCourseText, practiceTitleText, sessionCalorieText, sessionCalorieContentText,
          sessionCalorieUnitText, sessionDescribeText, sessionDescribeTitleText,
          sessionDurationText, sessionDurationContentText, sessionDurationUnitText,
          sessionLevelText, sessionLevelContentText, suggestText, suggestTitleText,
          teacherDescribeText, teacherNameText, teacherSkillText, bgView, bg3View, bottomView,
          caloriesView, courseDurView, divView, errorView, expandView, headTitleView, suggestView,
          topBgView);
    }
    // getResourceName gives the full "package:type/entry" form. A missing cl_main, for example, is
    // reported as "com.selvobex.cn:id/cl_main".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException rather than returning null, so a
    // caller gets either a fully populated binding or an exception whose message ends with the
    // resource name computed just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
