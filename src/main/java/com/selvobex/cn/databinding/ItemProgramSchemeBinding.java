/*
 * Holds typed references to the views of the item_program_scheme layout, so callers reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes them all to the
 * constructor. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding returned by bind has every looked-up view present.
 * The root appears twice, as rootView and as clTop, and the include_target subtree is exposed as
 * its own nested binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.main.newbietask.NewbieTaskCardView;
import com.selvobex.cn.ui.main.widget.NewNewbieTaskView;
import com.selvobex.cn.ui.main.widget.ObProgramProgressView;
import com.selvobex.cn.ui.main.widget.WeekAddValueView;

import org.libpag.PAGView;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the views
 * that were found when the binding was made.
 */
public final class ItemProgramSchemeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores this same object in
   * clTop as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself against the views it references and
   * draws nothing of its own.
   */
  @NonNull
  public final Barrier barrierNewbie;

  @NonNull
  public final Barrier barrierViewBg;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clEmptyTaskMask;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopTitleBg;

  @NonNull
  public final FrameLayout flBackToday;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flImage2;

  @NonNull
  public final FrameLayout flWeek;

  /**
   * Holds the binding of the included layout rather than a plain view, so the views inside
   * include_target are reached through its own fields.
   */
  @NonNull
  public final IncludePracticeTargetBinding includeTarget;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivEmptyTaskMask;

  @NonNull
  public final ImageView ivResetProgram;

  @NonNull
  public final NewNewbieTaskView newNewbieTaskView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final PAGView pagView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final AttributeTextView tvBackToday;

  @NonNull
  public final AttributeTextView tvEmptyTask;

  @NonNull
  public final TextView tvProgramUp;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStageTitle;

  @NonNull
  public final WeekAddValueView viewAddValue;

  @NonNull
  public final View viewBg;

  @NonNull
  public final AttributeView viewBg2;

  @NonNull
  public final NewbieTaskCardView viewNewbieTask;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ObProgramProgressView viewProgress;

  @NonNull
  public final AttributeView viewTopTitleBg;

  @NonNull
  public final View viewWeek;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View newbieDivider;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ConstraintLayout programCard;

  @NonNull
  public final ConstraintLayout programLayout;

  @NonNull
  public final ConstraintLayout stageLayout;

  @NonNull
  public final View taskLockLayout;

  @NonNull
  public final TextView tvPlan;

  /**
   * Stores each argument as given and does no null checks; bind is the path that ensures every
   * view was found first. The parameter order must match the argument order in bind, because many
   * parameters share a type and a swapped pair would still compile.
   */
  public ItemProgramSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierNewbie, @NonNull Barrier barrierViewBg,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clEmptyTaskMask,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTopTitleBg, @NonNull FrameLayout flBackToday,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flImage2, @NonNull FrameLayout flWeek,
      @NonNull IncludePracticeTargetBinding includeTarget, @NonNull ImageView ivCover,
      @NonNull ImageView ivCover2, @NonNull ImageView ivEmptyTaskMask,
      @NonNull ImageView ivResetProgram, @NonNull NewNewbieTaskView newNewbieTaskView,
      @NonNull PAGView pagView, @NonNull PAGView pagView2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvWeek, @NonNull AttributeTextView tvBackToday,
      @NonNull AttributeTextView tvEmptyTask, @NonNull TextView tvProgramUp,
      @NonNull TextView tvStage, @NonNull TextView tvStageTitle,
      @NonNull WeekAddValueView viewAddValue, @NonNull View viewBg, @NonNull AttributeView viewBg2,
      @NonNull NewbieTaskCardView viewNewbieTask, @NonNull ViewPager2 viewPager,
      @NonNull ObProgramProgressView viewProgress, @NonNull AttributeView viewTopTitleBg,
      @NonNull View viewWeek, @NonNull ConstraintLayout bottomLayout,
      @NonNull FrameLayout coverLayout, @NonNull ImageView ivTriangle, @NonNull View newbieDivider,
      @NonNull View placeholderView, @NonNull ConstraintLayout programCard,
      @NonNull ConstraintLayout programLayout, @NonNull ConstraintLayout stageLayout,
      @NonNull View taskLockLayout, @NonNull TextView tvPlan) {
    this.rootView = rootView;
    this.barrierNewbie = barrierNewbie;
    this.barrierViewBg = barrierViewBg;
    this.clCourse = clCourse;
    this.clEmptyTaskMask = clEmptyTaskMask;
    this.clHeader = clHeader;
    this.clTop = clTop;
    this.clTopTitleBg = clTopTitleBg;
    this.flBackToday = flBackToday;
    this.flImage = flImage;
    this.flImage2 = flImage2;
    this.flWeek = flWeek;
    this.includeTarget = includeTarget;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.ivEmptyTaskMask = ivEmptyTaskMask;
    this.ivResetProgram = ivResetProgram;
    this.newNewbieTaskView = newNewbieTaskView;
    this.pagView = pagView;
    this.pagView2 = pagView2;
    this.recyclerView = recyclerView;
    this.rvWeek = rvWeek;
    this.tvBackToday = tvBackToday;
    this.tvEmptyTask = tvEmptyTask;
    this.tvProgramUp = tvProgramUp;
    this.tvStage = tvStage;
    this.tvStageTitle = tvStageTitle;
    this.viewAddValue = viewAddValue;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewNewbieTask = viewNewbieTask;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
    this.viewTopTitleBg = viewTopTitleBg;
    this.viewWeek = viewWeek;
    this.bottomLayout = bottomLayout;
    this.coverLayout = coverLayout;
    this.ivTriangle = ivTriangle;
    this.newbieDivider = newbieDivider;
    this.placeholderView = placeholderView;
    this.programCard = programCard;
    this.programLayout = programLayout;
    this.stageLayout = stageLayout;
    this.taskLockLayout = taskLockLayout;
    this.tvPlan = tvPlan;
  }

  /**
   * Meets the ViewBinding contract and returns the concrete ConstraintLayout type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a fresh view tree from item_program_scheme and binds it in one call. parent is used
   * for layout params and is only added to when attachToParent is true, so a null parent works
   * only with false.
   */
  @NonNull
  public static ItemProgramSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_program_scheme, parent, false);
    // Adding the view by hand keeps the returned root pointing at the layout root while still
    // honouring the attach request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order below, so when several are absent the exception names the
   * earliest one. For example, if both iv_cover and tv_plan are missing, id stops at R.id.iv_cover
   * and the message ends with its full resource name, such as com.selvobex.cn:id/iv_cover.
   * rootView must be a ConstraintLayout, because it is cast for both rootView and clTop.
   */
  @NonNull
  public static ItemProgramSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block can report it; swapping the
      // two steps would report the view tried before instead.
      id = R.id.barrier_newbie;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent rather than throwing, which is what the null check relies on.
      Barrier barrierNewbie = ViewBindings.findChildViewById(rootView, id);
      if (barrierNewbie == null) {
        break missingId;
      }

      id = R.id.barrier_view_bg;
      Barrier barrierViewBg = ViewBindings.findChildViewById(rootView, id);
      if (barrierViewBg == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_empty_task_mask;
      ConstraintLayout clEmptyTaskMask = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyTaskMask == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Taken from the root directly: findChildViewById looks only below rootView, so it could not
      // return the root, and the cast needs no null check.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.cl_top_title_bg;
      ConstraintLayout clTopTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitleBg == null) {
        break missingId;
      }

      id = R.id.fl_back_today;
      FrameLayout flBackToday = ViewBindings.findChildViewById(rootView, id);
      if (flBackToday == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_image2;
      FrameLayout flImage2 = ViewBindings.findChildViewById(rootView, id);
      if (flImage2 == null) {
        break missingId;
      }

      id = R.id.fl_week;
      FrameLayout flWeek = ViewBindings.findChildViewById(rootView, id);
      if (flWeek == null) {
        break missingId;
      }

      // The include is found first as a plain View, because its root type is set by the included
      // layout.
      id = R.id.include_target;
      View includeTarget = ViewBindings.findChildViewById(rootView, id);
      if (includeTarget == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding before the remaining lookups run;
      // any exception this call raises propagates as is, without the missing-id message below.
      IncludePracticeTargetBinding binding_includeTarget = IncludePracticeTargetBinding.bind(includeTarget);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_empty_task_mask;
      ImageView ivEmptyTaskMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTaskMask == null) {
        break missingId;
      }

      id = R.id.iv_reset_program;
      ImageView ivResetProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivResetProgram == null) {
        break missingId;
      }

      id = R.id.new_newbie_task_view;
      NewNewbieTaskView newNewbieTaskView = ViewBindings.findChildViewById(rootView, id);
      if (newNewbieTaskView == null) {
        break missingId;
      }

      // Two separate PAGView instances are bound, each under its own id, so they can be driven
      // independently.
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pagView2;
      PAGView pagView2 = ViewBindings.findChildViewById(rootView, id);
      if (pagView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      AttributeTextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_empty_task;
      AttributeTextView tvEmptyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTask == null) {
        break missingId;
      }

      id = R.id.tv_program_up;
      TextView tvProgramUp = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramUp == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_stage_title;
      TextView tvStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTitle == null) {
        break missingId;
      }

      id = R.id.view_add_value;
      WeekAddValueView viewAddValue = ViewBindings.findChildViewById(rootView, id);
      if (viewAddValue == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      AttributeView viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_newbie_task;
      NewbieTaskCardView viewNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (viewNewbieTask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ObProgramProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_top_title_bg;
      AttributeView viewTopTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTitleBg == null) {
        break missingId;
      }

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.newbie_divider;
      View newbieDivider = ViewBindings.findChildViewById(rootView, id);
      if (newbieDivider == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.program_card;
      ConstraintLayout programCard = ViewBindings.findChildViewById(rootView, id);
      if (programCard == null) {
        break missingId;
      }

      id = R.id.program_layout;
      ConstraintLayout programLayout = ViewBindings.findChildViewById(rootView, id);
      if (programLayout == null) {
        break missingId;
      }

      id = R.id.stage_layout;
      ConstraintLayout stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }

      id = R.id.task_lock_layout;
      View taskLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLockLayout == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the root field,
      // which is why it matches the clTop value passed a few arguments later.
      return new ItemProgramSchemeBinding((ConstraintLayout) rootView, barrierNewbie, barrierViewBg,
          clCourse, clEmptyTaskMask, clHeader, clTop, clTopTitleBg, flBackToday, flImage, flImage2,
          flWeek, binding_includeTarget, ivCover, ivCover2, ivEmptyTaskMask, ivResetProgram,
          newNewbieTaskView, pagView, pagView2, recyclerView, rvWeek, tvBackToday, tvEmptyTask,
          tvProgramUp, tvStage, tvStageTitle, viewAddValue, viewBg, viewBg2, viewNewbieTask,
          viewPager, viewProgress, viewTopTitleBg, viewWeek, bottomLayout, coverLayout, ivTriangle,
          newbieDivider, placeholderView, programCard, programLayout, stageLayout, taskLockLayout,
          tvPlan);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
