/*
 * Gives typed access to the views of the item_notice_center layout. inflate builds the row and
 * calls bind, which looks up five children in order. It creates the binding only when all five are
 * found and otherwise throws with the missing id's name.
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

import com.selvobex.cn.R;

public final class ItemNoticeCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull 
    public final ImageView ivImg;
    @NonNull 
    public final TextView tvDate;
    @NonNull 
    public final TextView tvDescribe;
    @NonNull 
    public final TextView tvTitle;
    /**
     * viewLeft is looked up as a plain View, so any view type with the id view_left satisfies
     * bind.
     */
    @NonNull 
    public final View viewLeft;

    public ItemNoticeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvDate, @NonNull TextView tvDescribe, @NonNull TextView tvTitle,
            @NonNull View viewLeft) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDate = tvDate;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
        this.viewLeft = viewLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, using parent only for layout params. It is attached below
        // only if requested, and a null parent with attachToParent true would fail at addView.
        View root = inflater.inflate(R.layout.item_notice_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeCenterBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps past the return to the error path, with id naming the view
        // that was just searched for.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_left;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            return new ItemNoticeCenterBinding((ConstraintLayout) rootView, ivImg, tvDate, tvDescribe,
                    tvTitle, viewLeft);
        }
        // If, say, only tv_describe is absent, the lookups for tv_title and view_left never run,
        // and the message names tv_describe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
