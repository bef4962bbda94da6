/*
 * Gives typed access to the item_ob2_emotion_content layout, whose only required child is a cover
 * image. inflate builds the view tree and bind checks for that single child. bind throws if the
 * child is missing or the root is not a ConstraintLayout.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemOb2EmotionContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull 
    public final ImageView ivCover;

    public ItemOb2EmotionContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2EmotionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. Attaching happens below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ob2_emotion_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOb2EmotionContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            return new ItemOb2EmotionContentBinding((ConstraintLayout) rootView, ivCover);
        }
        // This line is reached only when iv_cover is absent, so the message always names that one
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
