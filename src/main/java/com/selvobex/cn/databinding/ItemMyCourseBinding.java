/*
 * Gives typed access to the views of the item_my_course layout. Its flow matches the collect row:
 * inflate creates the tree and hands it to bind, and bind fills the fields. bind checks seven
 * children in order and throws as soon as one is missing, so a binding that was created always has
 * every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemMyCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull 
    public final Group group;
    @NonNull 
    public final ImageView ivCover;
    @NonNull 
    public final TextView tvCalorie;
    @NonNull 
    public final TextView tvDiv;
    @NonNull 
    public final TextView tvMinute;
    @NonNull 
    public final TextView tvNoMore;
    @NonNull 
    public final TextView tvTitle;

    public ItemMyCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull ImageView ivCover, @NonNull TextView tvCalorie, @NonNull TextView tvDiv,
            @NonNull TextView tvMinute, @NonNull TextView tvNoMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.group = group;
        this.ivCover = ivCover;
        this.tvCalorie = tvCalorie;
        this.tvDiv = tvDiv;
        this.tvMinute = tvMinute;
        this.tvNoMore = tvNoMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, with parent used only for layout params. When
        // attachToParent is true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCourseBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block turns each null lookup into a jump to the error path. id keeps the
        // first missing view, since later lookups are skipped.
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_calorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_div;
            TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvDiv == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_no_more;
            TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All seven lookups succeeded at this point. Unlike the collect row, this layout has
            // no icon view, so the constructor takes one argument fewer.
            return new ItemMyCourseBinding((ConstraintLayout) rootView, group, ivCover, tvCalorie,
                    tvDiv, tvMinute, tvNoMore, tvTitle);
        }
        // getResourceName turns the stored id into its full resource name so the message shows
        // which view the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
