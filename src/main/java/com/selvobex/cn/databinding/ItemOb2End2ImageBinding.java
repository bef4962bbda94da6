/*
 * Gives typed access to the item_ob2_end2_image layout, a ConstraintLayout with one image child.
 * inflate builds it and bind finds the image. bind throws when the image is absent.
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

public final class ItemOb2End2ImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull 
    public final ImageView ivImage;

    public ItemOb2End2ImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2End2ImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching so that it is added at most once, by the addView
        // below. That call requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_ob2_end2_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOb2End2ImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            return new ItemOb2End2ImageBinding((ConstraintLayout) rootView, ivImage);
        }
        // Only a missing iv_image leads here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
