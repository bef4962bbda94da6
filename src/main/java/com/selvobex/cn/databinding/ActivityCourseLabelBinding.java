/*
 * Gives typed access to the activity_course_label layout through placeholderView, tabLayout,
 * toolbar, viewLine and viewPager fields. inflate builds the tree and passes its root to bind,
 * which resolves each child by id before constructing the instance. A missing child ends binding
 * with an exception that names its id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;
import com.flyco.tablayout.SlidingTabLayout2;

public final class ActivityCourseLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlaceholderView placeholderView;

    @NonNull
    public final SlidingTabLayout2 tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityCourseLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlaceholderView placeholderView, @NonNull SlidingTabLayout2 tabLayout,
            @NonNull Toolbar toolbar, @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent. The root is added after inflation and
        // before bind, and parent only supplies layout params during inflation.
        View root = inflater.inflate(R.layout.activity_course_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseLabelBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run in field order and the first missing id wins. For example, if viewPager is
        // absent, the four earlier lookups succeed, id becomes R.id.viewPager, and the throw below
        // reports it.
        missingId: {
            id = R.id.placeholder_view;
            PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            // These two ids are camelCase (tabLayout, viewPager) while the others use underscores.
            // Renaming them in the layout means the R.id names used here must change in step.
            id = R.id.tabLayout;
            SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
            // ClassCastException follows.
            return new ActivityCourseLabelBinding((ConstraintLayout) rootView, placeholderView,
                    tabLayout, toolbar, viewLine, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
