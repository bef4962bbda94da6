/*
 * Holds typed references to the root and twenty child views of the
 * item_ob2_end2_video_basic_practice layout, among them three Guidelines, several text views and a
 * video player view. inflate inflates the layout and passes its root to bind; bind also accepts a
 * root inflated elsewhere. bind looks up each child by id in a fixed order, and the first lookup
 * that returns null sends control to a shared path that throws with the id's resource name. Only
 * when every lookup succeeds does bind call the constructor, which stores each reference once in a
 * final field.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ItemOb2End2VideoBasicPracticeBinding implements ViewBinding {

    /**
     * Top-level view of the layout; bind's cast requires the root element to be an
     * AttributeConstraintLayout, and getRoot returns this same object.
     */
    @NonNull
    public final AttributeConstraintLayout rootView;

    /**
     * Typed as AttributeConstraintLayout while clVideoContainer and clVideoRoot are plain
     * ConstraintLayouts; each type must match its layout element or bind throws
     * ClassCastException.
     */
    @NonNull
    public final AttributeConstraintLayout clBodyType;

    @NonNull
    public final ConstraintLayout clVideoContainer;

    @NonNull
    public final ConstraintLayout clVideoRoot;

    /**
     * A ConstraintLayout Guideline is an invisible anchor; moving it at runtime shifts any views
     * constrained to it in the layout.
     */
    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineFirstWeek;

    @NonNull
    public final Guideline guideLineToday;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llEndDateWeight;

    @NonNull
    public final TextView tvAnimTitle;

    @NonNull
    public final TextView tvBaseHabit;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEndDate;

    /**
     * The only AttributeTextView here; the other text fields are plain TextView, so code that
     * needs this subclass's methods must use this field.
     */
    @NonNull
    public final AttributeTextView tvEndDateWeight;

    @NonNull
    public final TextView tvFirstWeek;

    @NonNull
    public final TextView tvFirstWeekWeight;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvTodayWeight;

    /**
     * The player view inside the item; bind requires it to exist like the other children, so the
     * layout cannot drop it without bind throwing.
     */
    @NonNull
    public final TencentPlayerView videoView;

    /**
     * Keeps all twenty-one references as passed, without checks; bind is the caller that makes
     * sure none is null.
     */
    public ItemOb2End2VideoBasicPracticeBinding(@NonNull AttributeConstraintLayout rootView,
                                                @NonNull AttributeConstraintLayout clBodyType,
                                                @NonNull ConstraintLayout clVideoContainer,
                                                @NonNull ConstraintLayout clVideoRoot,
                                                @NonNull Guideline guideLineEnd,
                                                @NonNull Guideline guideLineFirstWeek,
                                                @NonNull Guideline guideLineToday, @NonNull ImageView ivLeft,
                                                @NonNull ImageView ivPraise, @NonNull ImageView ivRight,
                                                @NonNull LinearLayout llEndDateWeight,
                                                @NonNull TextView tvAnimTitle, @NonNull TextView tvBaseHabit,
                                                @NonNull TextView tvDesc, @NonNull TextView tvEndDate,
                                                @NonNull AttributeTextView tvEndDateWeight,
                                                @NonNull TextView tvFirstWeek,
                                                @NonNull TextView tvFirstWeekWeight, @NonNull TextView tvToday,
                                                @NonNull TextView tvTodayWeight,
                                                @NonNull TencentPlayerView videoView) {
        this.rootView = rootView;
        this.clBodyType = clBodyType;
        this.clVideoContainer = clVideoContainer;
        this.clVideoRoot = clVideoRoot;
        this.guideLineEnd = guideLineEnd;
        this.guideLineFirstWeek = guideLineFirstWeek;
        this.guideLineToday = guideLineToday;
        this.ivLeft = ivLeft;
        this.ivPraise = ivPraise;
        this.ivRight = ivRight;
        this.llEndDateWeight = llEndDateWeight;
        this.tvAnimTitle = tvAnimTitle;
        this.tvBaseHabit = tvBaseHabit;
        this.tvDesc = tvDesc;
        this.tvEndDate = tvEndDate;
        this.tvEndDateWeight = tvEndDateWeight;
        this.tvFirstWeek = tvFirstWeek;
        this.tvFirstWeekWeight = tvFirstWeekWeight;
        this.tvToday = tvToday;
        this.tvTodayWeight = tvTodayWeight;
        this.videoView = videoView;
    }

    /**
     * Narrows the return type from View so callers can use the root's own methods without casting.
     */
    @Override
    @NonNull
    public AttributeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2End2VideoBasicPracticeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name
        int id;
        // A failed lookup leaves this block at once, skipping every later lookup and the return,
        // and continues at the error path below.
        missingId: {
            id = R.id.cl_body_type;
            // Each lookup searches rootView's descendants for one id and stores the result under
            // the field's declared type.
            AttributeConstraintLayout clBodyType = ViewBindings.findChildViewById(rootView, id);
            if (clBodyType == null) {
                break missingId;
            }

            id = R.id.cl_video_container;
            ConstraintLayout clVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clVideoContainer == null) {
                break missingId;
            }

            id = R.id.cl_video_root;
            ConstraintLayout clVideoRoot = ViewBindings.findChildViewById(rootView, id);
            if (clVideoRoot == null) {
                break missingId;
            }

            id = R.id.guide_line_end;
            // Guidelines are views in the tree, so they are found and checked like visible
            // children; a layout without guide_line_end fails bind.
            Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guide_line_first_week;
            Guideline guideLineFirstWeek = ViewBindings.findChildViewById(rootView, id);
            if (guideLineFirstWeek == null) {
                break missingId;
            }

            id = R.id.guide_line_today;
            Guideline guideLineToday = ViewBindings.findChildViewById(rootView, id);
            if (guideLineToday == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_end_date_weight;
            // Example: if ll_end_date_weight is missing but all earlier ids are present, ten
            // lookups succeed, id becomes R.id.ll_end_date_weight, and the exception names that
            // id.
            LinearLayout llEndDateWeight = ViewBindings.findChildViewById(rootView, id);
            if (llEndDateWeight == null) {
                break missingId;
            }

            id = R.id.tv_anim_title;
            TextView tvAnimTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimTitle == null) {
                break missingId;
            }

            id = R.id.tv_base_habit;
            TextView tvBaseHabit = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseHabit == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_end_date_weight;
            // Assigned to AttributeTextView; if the layout declares a plain TextView under
            // tv_end_date_weight, this assignment throws ClassCastException rather than the
            // missing-view error.
            AttributeTextView tvEndDateWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDateWeight == null) {
                break missingId;
            }

            id = R.id.tv_first_week;
            TextView tvFirstWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstWeek == null) {
                break missingId;
            }

            id = R.id.tv_first_week_weight;
            TextView tvFirstWeekWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstWeekWeight == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tv_today_weight;
            TextView tvTodayWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayWeight == null) {
                break missingId;
            }

            id = R.id.video_view;
            // Last lookup; reaching the return means all twenty children were found.
            TencentPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a wrong root class
            // surfaces as ClassCastException, not as a missing-view error.
            return new ItemOb2End2VideoBasicPracticeBinding((AttributeConstraintLayout) rootView, clBodyType,
                    clVideoContainer, clVideoRoot, guideLineEnd, guideLineFirstWeek, guideLineToday, ivLeft,
                    ivPraise, ivRight, llEndDateWeight, tvAnimTitle, tvBaseHabit, tvDesc, tvEndDate,
                    tvEndDateWeight, tvFirstWeek, tvFirstWeekWeight, tvToday, tvTodayWeight, videoView);
        }
        // Runs only after a break, so id names the first view that was not found, and
        // getResourceName gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name; callers see a
        // NullPointerException, not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOb2End2VideoBasicPracticeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when parent is
        // given, while still using parent for layout parameters.
        View root = inflater.inflate(R.layout.item_ob2_end2_video_basic_practice, parent, false);
        // Requires parent to be non-null when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the freshly inflated root to bind, so inflate fails the same way as bind when a
        // required child is missing.
        return bind(root);
    }
}
