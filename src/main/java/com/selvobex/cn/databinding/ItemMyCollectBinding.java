/*
 * Gives typed access to the views of the item_my_collect layout. inflate builds the view tree and
 * passes it to bind; bind can also take a tree inflated elsewhere. bind looks up eight child views
 * in a fixed order and calls the constructor only after all eight are found. The first view it
 * cannot find ends the search with an exception that names that view's resource. The fields are
 * final, so each binding stays tied to the one view tree it was built from.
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

public final class ItemMyCollectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull 
    public final Group group;
    @NonNull 
    public final ImageView ivCover;
    @NonNull 
    public final ImageView ivIcon;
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

    public ItemMyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull ImageView ivCover, @NonNull ImageView ivIcon, @NonNull TextView tvCalorie,
            @NonNull TextView tvDiv, @NonNull TextView tvMinute, @NonNull TextView tvNoMore,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.group = group;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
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
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. The false keeps the row
        // detached so the caller decides about attaching below. parent may be null only when
        // attachToParent is false, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup. When a lookup returns null and breaks out of the
        // labeled block, id still holds the view that was missing.
        int id;
        missingId: {
            id = R.id.group;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when none has this id.
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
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

            return new ItemMyCollectBinding((ConstraintLayout) rootView, group, ivCover, ivIcon,
                    tvCalorie, tvDiv, tvMinute, tvNoMore, tvTitle);
        }
        // This line is reached only through a break. For example, if group is found but iv_cover
        // is absent, id equals R.id.iv_cover and the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
