/*
 * Holds typed references to the views of the activity_course_complete_like layout, so callers
 * reach them through fields instead of repeated id lookups. The inflate overloads build the view
 * tree from the layout and hand its root to bind. bind finds each required child by id, wraps the
 * included evaluate section in its own IncludeEvaluateBinding, and passes everything to the
 * constructor. All fields are final and set once, so a binding reflects only the tree it was bound
 * to, and binding another tree needs a new instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.ChallengeResourceBanner;
import com.selvobex.cn.widget.Toolbar;

/**
 * Every view field is required: bind throws rather than leaving a field null, so code holding an
 * instance built by bind need not null-check any view.
 */
public final class ActivityCourseCompleteLikeBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given root to FrameLayout, so the layout's top
     * element must be a FrameLayout or binding fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ChallengeResourceBanner bannerChallenge;

    @NonNull
    public final AttributeConstraintLayout clCalorie;

    @NonNull
    public final AttributeConstraintLayout clComplete;

    @NonNull
    public final AttributeConstraintLayout clContent;

    @NonNull
    public final AttributeConstraintLayout clEvaluate;

    @NonNull
    public final AttributeConstraintLayout clMinute;

    @NonNull
    public final ConstraintLayout clRecommend;

    @NonNull
    public final AttributeConstraintLayout clSaveVideo;

    /**
     * A nested binding for the included evaluate section rather than a View. Its views are reached
     * through this object, and its root is the view found under include_evaluate.
     */
    @NonNull
    public final IncludeEvaluateBinding includeEvaluate;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivFire;

    @NonNull
    public final ImageView ivFireCalorie;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivPoseSave;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvCalorieUnit;

    @NonNull
    public final TextView tvCompleteFirstPractice;

    @NonNull
    public final TextView tvCongratulation;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final AttributeView tvHeadTitleLine;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvMinuteUnit;

    @NonNull
    public final TextView tvPoseSave;

    @NonNull
    public final TextView tvPoseTitle;

    @NonNull
    public final AttributeTextView tvReward;

    @NonNull
    public final AttributeView viewBg;

    @NonNull
    public final AttributeView viewBg2;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewPadding;

    /**
     * Stores each reference as given with no checks. bind is the path that guarantees none is
     * null, so direct callers must supply real views themselves.
     */
    public ActivityCourseCompleteLikeBinding(@NonNull FrameLayout rootView,
            @NonNull ChallengeResourceBanner bannerChallenge,
            @NonNull AttributeConstraintLayout clCalorie,
            @NonNull AttributeConstraintLayout clComplete,
            @NonNull AttributeConstraintLayout clContent,
            @NonNull AttributeConstraintLayout clEvaluate,
            @NonNull AttributeConstraintLayout clMinute,
            @NonNull ConstraintLayout clRecommend,
            @NonNull AttributeConstraintLayout clSaveVideo,
            @NonNull IncludeEvaluateBinding includeEvaluate, @NonNull ImageView ivCollect,
            @NonNull ImageView ivFire, @NonNull ImageView ivFireCalorie,
            @NonNull ImageView ivLike, @NonNull ImageView ivPoseSave, @NonNull ImageView ivShare,
            @NonNull ImageView ivTime, @NonNull RecyclerView rvRecommend, @NonNull Toolbar toolbar,
            @NonNull TextView tvCalorie, @NonNull TextView tvCalorieUnit,
            @NonNull TextView tvCompleteFirstPractice, @NonNull TextView tvCongratulation,
            @NonNull TextView tvHeadTitle, @NonNull AttributeView tvHeadTitleLine,
            @NonNull TextView tvMinute, @NonNull TextView tvMinuteUnit,
            @NonNull TextView tvPoseSave, @NonNull TextView tvPoseTitle,
            @NonNull AttributeTextView tvReward, @NonNull AttributeView viewBg,
            @NonNull AttributeView viewBg2, @NonNull View viewLine, @NonNull View viewPadding) {
        this.rootView = rootView;
        this.bannerChallenge = bannerChallenge;
        this.clCalorie = clCalorie;
        this.clComplete = clComplete;
        this.clContent = clContent;
        this.clEvaluate = clEvaluate;
        this.clMinute = clMinute;
        this.clRecommend = clRecommend;
        this.clSaveVideo = clSaveVideo;
        this.includeEvaluate = includeEvaluate;
        this.ivCollect = ivCollect;
        this.ivFire = ivFire;
        this.ivFireCalorie = ivFireCalorie;
        this.ivLike = ivLike;
        this.ivPoseSave = ivPoseSave;
        this.ivShare = ivShare;
        this.ivTime = ivTime;
        this.rvRecommend = rvRecommend;
        this.toolbar = toolbar;
        this.tvCalorie = tvCalorie;
        this.tvCalorieUnit = tvCalorieUnit;
        this.tvCompleteFirstPractice = tvCompleteFirstPractice;
        this.tvCongratulation = tvCongratulation;
        this.tvHeadTitle = tvHeadTitle;
        this.tvHeadTitleLine = tvHeadTitleLine;
        this.tvMinute = tvMinute;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvPoseSave = tvPoseSave;
        this.tvPoseTitle = tvPoseTitle;
        this.tvReward = tvReward;
        this.viewBg = viewBg;
        this.viewBg2 = viewBg2;
        this.viewLine = viewLine;
        this.viewPadding = viewPadding;
    }

    /**
     * Declared as FrameLayout rather than plain View, which the ViewBinding contract allows
     * through a covariant return, so callers can use FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the root have no container to produce
     * params. Use the three-argument form when the root will go into a known ViewGroup.
     */
    @NonNull
    public static ActivityCourseCompleteLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseCompleteLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while the attach decision is left to the lines below.
        View root = inflater.inflate(R.layout.activity_course_complete_like, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is attached before bind runs, so if bind throws, the view has already
        // been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child by id in a fixed order and stops at the first one not found, so only
     * that id is reported even if several are missing. The labeled block lets every failure jump
     * to the single throw after it.
     */
    @NonNull
    public static ActivityCourseCompleteLikeBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Each break leaves this block with id still holding the id of the failed lookup; only the
        // return at its end skips the throw below. For example, if cl_minute is absent, the
        // lookups from banner_challenge through cl_evaluate succeed, id is set to R.id.cl_minute,
        // and the break reaches the throw with that id.
        missingId: {
            id = R.id.banner_challenge;
            // findChildViewById returns null rather than throwing when no view under rootView has
            // the id. Its generic return is assigned straight to the field type, so a view with
            // this id but a different class fails here with a ClassCastException instead of being
            // reported as missing.
            ChallengeResourceBanner bannerChallenge = ViewBindings.findChildViewById(rootView, id);
            if (bannerChallenge == null) {
                break missingId;
            }

            id = R.id.cl_calorie;
            AttributeConstraintLayout clCalorie = ViewBindings.findChildViewById(rootView, id);
            if (clCalorie == null) {
                break missingId;
            }

            id = R.id.cl_complete;
            AttributeConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
            if (clComplete == null) {
                break missingId;
            }

            id = R.id.cl_content;
            AttributeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_evaluate;
            AttributeConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (clEvaluate == null) {
                break missingId;
            }

            id = R.id.cl_minute;
            AttributeConstraintLayout clMinute = ViewBindings.findChildViewById(rootView, id);
            if (clMinute == null) {
                break missingId;
            }

            id = R.id.cl_recommend;
            ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
            if (clRecommend == null) {
                break missingId;
            }

            id = R.id.cl_save_video;
            AttributeConstraintLayout clSaveVideo = ViewBindings.findChildViewById(rootView, id);
            if (clSaveVideo == null) {
                break missingId;
            }

            id = R.id.include_evaluate;
            // The included layout's root is first found as a plain View and then handed to
            // IncludeEvaluateBinding.bind. That call happens before the remaining lookups, so
            // anything it throws comes ahead of any later missing id.
            View includeEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (includeEvaluate == null) {
                break missingId;
            }
            // The nested binding, not the raw View, is what goes into the includeEvaluate field.
            IncludeEvaluateBinding binding_includeEvaluate = IncludeEvaluateBinding.bind(includeEvaluate);

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_fire;
            ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
            if (ivFire == null) {
                break missingId;
            }

            id = R.id.iv_fire_calorie;
            ImageView ivFireCalorie = ViewBindings.findChildViewById(rootView, id);
            if (ivFireCalorie == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_pose_save;
            ImageView ivPoseSave = ViewBindings.findChildViewById(rootView, id);
            if (ivPoseSave == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            // The variable type is the app's own com.selvobex.cn.widget.Toolbar, so the view with
            // this id must be an instance of that class.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_calorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_calorie_unit;
            TextView tvCalorieUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorieUnit == null) {
                break missingId;
            }

            id = R.id.tv_complete_first_practice;
            TextView tvCompleteFirstPractice = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteFirstPractice == null) {
                break missingId;
            }

            id = R.id.tv_congratulation;
            TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
            if (tvCongratulation == null) {
                break missingId;
            }

            id = R.id.tv_head_title;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tv_head_title_line;
            AttributeView tvHeadTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitleLine == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_minute_unit;
            TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMinuteUnit == null) {
                break missingId;
            }

            id = R.id.tv_pose_save;
            TextView tvPoseSave = ViewBindings.findChildViewById(rootView, id);
            if (tvPoseSave == null) {
                break missingId;
            }

            id = R.id.tv_pose_title;
            TextView tvPoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPoseTitle == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            AttributeTextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.view_bg;
            AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg2;
            AttributeView viewBg2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBg2 == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_padding;
            View viewPadding = ViewBindings.findChildViewById(rootView, id);
            if (viewPadding == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The arguments follow the constructor's
            // parameter order, which here is alphabetical by field name, so a new view must be
            // inserted at the matching position in both places.
            return new ActivityCourseCompleteLikeBinding((FrameLayout) rootView, bannerChallenge,
                    clCalorie, clComplete, clContent, clEvaluate, clMinute, clRecommend,
                    clSaveVideo, binding_includeEvaluate, ivCollect, ivFire, ivFireCalorie, ivLike,
                    ivPoseSave, ivShare, ivTime, rvRecommend, toolbar, tvCalorie, tvCalorieUnit,
                    tvCompleteFirstPractice, tvCongratulation, tvHeadTitle, tvHeadTitleLine,
                    tvMinute, tvMinuteUnit, tvPoseSave, tvPoseTitle, tvReward, viewBg, viewBg2,
                    viewLine, viewPadding);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/cl_minute, so the message names the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so code
        // that wants to handle a failed binding has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
