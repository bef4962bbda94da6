/*
 * Gives typed access to the views of the item_normal_plan_head layout, a header that mixes plain
 * text and image views with the widgets imported above. inflate builds the tree and calls bind.
 * bind resolves ten children in a fixed order and only then calls the constructor. If one child is
 * absent, the search stops and an exception names the first missing id, so no partly filled
 * binding is ever returned. Some fields are named differently from the ids they are looked up by.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.ChallengeResourceBanner;
import com.selvobex.cn.widget.PlanProgressView;

public final class ItemNormalPlanHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull 
    public final ChallengeResourceBanner challengeBanner;
    @NonNull 
    public final ImageView ivCover;
    @NonNull 
    public final PlanProgressView progressView;
    @NonNull 
    public final AttributeTextView tvHeadPlay;
    @NonNull 
    public final TextView tvPlanInfo;
    @NonNull 
    public final TextView tvPlanTitle;
    @NonNull 
    public final TextView tvSessionList;
    @NonNull 
    public final AttributeView tvSessionTag;
    @NonNull 
    public final TextView tvSubTitle;
    @NonNull 
    public final AttributeView viewBg;

    public ItemNormalPlanHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChallengeResourceBanner challengeBanner, @NonNull ImageView ivCover,
            @NonNull PlanProgressView progressView, @NonNull AttributeTextView tvHeadPlay,
            @NonNull TextView tvPlanInfo, @NonNull TextView tvPlanTitle,
            @NonNull TextView tvSessionList, @NonNull AttributeView tvSessionTag,
            @NonNull TextView tvSubTitle, @NonNull AttributeView viewBg) {
        this.rootView = rootView;
        this.challengeBanner = challengeBanner;
        this.ivCover = ivCover;
        this.progressView = progressView;
        this.tvHeadPlay = tvHeadPlay;
        this.tvPlanInfo = tvPlanInfo;
        this.tvPlanTitle = tvPlanTitle;
        this.tvSessionList = tvSessionList;
        this.tvSessionTag = tvSessionTag;
        this.tvSubTitle = tvSubTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormalPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added with addView below
        // instead. The result is the same root either way, and bind always receives the inflated
        // row itself.
        View root = inflater.inflate(R.layout.item_normal_plan_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalPlanHeadBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to look up. A null result breaks here, leaving id
        // set to the first view that was not found.
        missingId: {
            // The field is named challengeBanner, but its id is banner_challenge. Renaming either
            // one means changing this lookup to match.
            id = R.id.banner_challenge;
            ChallengeResourceBanner challengeBanner = ViewBindings.findChildViewById(rootView, id);
            if (challengeBanner == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The id planProgressView is in camel case, unlike the other ids here, while the field
            // is named progressView.
            id = R.id.planProgressView;
            PlanProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.tv_head_play;
            AttributeTextView tvHeadPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadPlay == null) {
                break missingId;
            }

            id = R.id.tv_plan_info;
            TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanInfo == null) {
                break missingId;
            }

            id = R.id.tv_plan_title;
            TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_session_list;
            TextView tvSessionList = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionList == null) {
                break missingId;
            }

            id = R.id.tv_session_tag;
            AttributeView tvSessionTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionTag == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Execution reaches this call only if all ten lookups returned non-null. The arguments
            // follow the constructor's parameter order, which matches the field order.
            return new ItemNormalPlanHeadBinding((ConstraintLayout) rootView, challengeBanner,
                    ivCover, progressView, tvHeadPlay, tvPlanInfo, tvPlanTitle, tvSessionList,
                    tvSessionTag, tvSubTitle, viewBg);
        }
        // The exception names the first missing id in lookup order. For example, with
        // banner_challenge and iv_cover present but planProgressView absent, the message ends with
        // the resource name of planProgressView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
