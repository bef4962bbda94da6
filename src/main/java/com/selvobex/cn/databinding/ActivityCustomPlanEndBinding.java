/*
 * Binds the activity_custom_plan_end layout, which exposes only its root. bind checks for null and
 * casts the root to ConstraintLayout with no child lookups, and inflate feeds it the freshly
 * inflated tree.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvobex.cn.R;

public final class ActivityCustomPlanEndBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityCustomPlanEndBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomPlanEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomPlanEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_custom_plan_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomPlanEndBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast without error and yield a binding
        // whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivityCustomPlanEndBinding((ConstraintLayout) rootView);
    }
}
