/*
 * Binds the activity_customer_center layout to typed fields: two RecyclerViews, a placeholder, a
 * toolbar and two AttributeView bottom views. inflate inflates the layout and optionally attaches
 * it, then bind looks up the six children by id in field order. If any is missing it throws a
 * NullPointerException naming the first id not found. Otherwise it casts the root to
 * ConstraintLayout and builds the instance with every field non-null.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityCustomerCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlaceholderView placeholderView;

    /**
     * recyclerview and rvCategory share the RecyclerView type, so ids swapped in the layout would
     * still bind without error. The field names are the only thing telling the two lists apart.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final Toolbar toolbar;

    /**
     * viewBottom and viewBottom2 both must be AttributeView instances. A plain View carrying
     * either id fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final AttributeView viewBottom;

    @NonNull
    public final AttributeView viewBottom2;

    public ActivityCustomerCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerview,
            @NonNull RecyclerView rvCategory, @NonNull Toolbar toolbar,
            @NonNull AttributeView viewBottom, @NonNull AttributeView viewBottom2) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.recyclerview = recyclerview;
        this.rvCategory = rvCategory;
        this.toolbar = toolbar;
        this.viewBottom = viewBottom;
        this.viewBottom2 = viewBottom2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. Attaching is done separately and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_customer_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerCenterBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // If rv_category is absent, id is left at R.id.rv_category when the break runs. The
        // message then names that id even if toolbar or the bottom views are also missing, since
        // they are never looked up.
        missingId: {
            id = R.id.placeholder_view;
            PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            AttributeView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_bottom2;
            AttributeView viewBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom2 == null) {
                break missingId;
            }

            return new ActivityCustomerCenterBinding((ConstraintLayout) rootView, placeholderView,
                    recyclerview, rvCategory, toolbar, viewBottom, viewBottom2);
        }
        // getResourceName resolves the id to its full resource name for the message. The lookup
        // order above decides which single id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
