/*
 * Gives typed access to the item_ob2_end2_head_module layout, an AttributeFrameLayout root that
 * holds one HeadModuleView. inflate creates the tree and bind finds that child. The binding exists
 * only when that child is present.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeFrameLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.ob2.widget.HeadModuleView;

public final class ItemOb2End2HeadModuleBinding implements ViewBinding {
    @NonNull
    public final AttributeFrameLayout rootView;
    @NonNull 
    public final HeadModuleView headModuleView;

    public ItemOb2End2HeadModuleBinding(@NonNull AttributeFrameLayout rootView,
            @NonNull HeadModuleView headModuleView) {
        this.rootView = rootView;
        this.headModuleView = headModuleView;
    }

    @Override
    @NonNull
    public AttributeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2End2HeadModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ob2_end2_head_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOb2End2HeadModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.head_module_view;
            HeadModuleView headModuleView = ViewBindings.findChildViewById(rootView, id);
            if (headModuleView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be an AttributeFrameLayout; any other
            // root throws a ClassCastException here.
            return new ItemOb2End2HeadModuleBinding((AttributeFrameLayout) rootView,
                    headModuleView);
        }
        // This path runs only when head_module_view is missing, and the message gives that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
