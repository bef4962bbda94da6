/*
 * Holds typed references to the root and ten child views of the item_ob2_end2_value_enhance
 * layout. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or by calling bind on a root that was inflated elsewhere. bind looks up each child by id
 * in a fixed order and builds the object only when every one is found; otherwise it throws, naming
 * the first id it could not find. The fields are final and set once by the constructor, so an
 * instance always points at the same views of one inflated tree.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemOb2End2ValueEnhanceBinding implements ViewBinding {

    /**
     * Top-level view of the layout, the same object bind received; bind's cast only succeeds when
     * the layout's root element is an AttributeConstraintLayout.
     */
    @NonNull
    public final AttributeConstraintLayout rootView;

    @NonNull
    public final AttributeConstraintLayout clDanceLevel;

    @NonNull
    public final AttributeConstraintLayout clDanceTarget;

    @NonNull
    public final TextView tvContentLevel;

    @NonNull
    public final TextView tvContentTarget;

    @NonNull
    public final TextView tvTagTitle;

    @NonNull
    public final TextView tvTitleLevel;

    @NonNull
    public final TextView tvTitleTarget;

    /**
     * Declared as AttributeView, not TextView; each field type must match the layout element's
     * class, because bind assigns the lookup result to this type and a mismatch throws
     * ClassCastException there.
     */
    @NonNull
    public final AttributeView viewLineBottomLevel;

    @NonNull
    public final AttributeView viewLineBottomLevelTarget;

    @NonNull
    public final AttributeView viewTag;

    public ItemOb2End2ValueEnhanceBinding(@NonNull AttributeConstraintLayout rootView,
                                          @NonNull AttributeConstraintLayout clDanceLevel,
                                          @NonNull AttributeConstraintLayout clDanceTarget,
                                          @NonNull TextView tvContentLevel,
                                          @NonNull TextView tvContentTarget,
                                          @NonNull TextView tvTagTitle,
                                          @NonNull TextView tvTitleLevel,
                                          @NonNull TextView tvTitleTarget,
                                          @NonNull AttributeView viewLineBottomLevel,
                                          @NonNull AttributeView viewLineBottomLevelTarget,
                                          @NonNull AttributeView viewTag) {
        this.rootView = rootView;
        this.clDanceLevel = clDanceLevel;
        this.clDanceTarget = clDanceTarget;
        this.tvContentLevel = tvContentLevel;
        this.tvContentTarget = tvContentTarget;
        this.tvTagTitle = tvTagTitle;
        this.tvTitleLevel = tvTitleLevel;
        this.tvTitleTarget = tvTitleTarget;
        this.viewLineBottomLevel = viewLineBottomLevel;
        this.viewLineBottomLevelTarget = viewLineBottomLevelTarget;
        this.viewTag = viewTag;
    }

    /**
     * Narrows ViewBinding's View return type so callers can use the root as an
     * AttributeConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public AttributeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2End2ValueEnhanceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path after it;
        // the only way out on success is the return at its end.
        missingId: {
            id = R.id.cl_dance_level;
            // findChildViewById searches rootView's descendants for the id; it returns null when
            // none matches, which is the only case handled here.
            AttributeConstraintLayout clDanceLevel = ViewBindings.findChildViewById(rootView, id);
            if (clDanceLevel == null) {
                break missingId;
            }

            id = R.id.cl_dance_target;
            AttributeConstraintLayout clDanceTarget = ViewBindings.findChildViewById(rootView, id);
            if (clDanceTarget == null) {
                break missingId;
            }

            id = R.id.tv_content_level;
            TextView tvContentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLevel == null) {
                break missingId;
            }

            // Example: if tv_content_target is absent, id is left holding R.id.tv_content_target,
            // the five lookups after it never run, and the exception names that id.
            id = R.id.tv_content_target;
            TextView tvContentTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTarget == null) {
                break missingId;
            }

            id = R.id.tv_tag_title;
            TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_level;
            TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLevel == null) {
                break missingId;
            }

            id = R.id.tv_title_target;
            TextView tvTitleTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTarget == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_level;
            AttributeView viewLineBottomLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomLevel == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_level_target;
            AttributeView viewLineBottomLevelTarget = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomLevelTarget == null) {
                break missingId;
            }

            id = R.id.view_tag;
            AttributeView viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            // The cast assumes the root element's class; a root of any other View type throws
            // ClassCastException here, after all children were found.
            return new ItemOb2End2ValueEnhanceBinding((AttributeConstraintLayout) rootView, clDanceLevel,
                    clDanceTarget, tvContentLevel, tvContentTarget, tvTagTitle, tvTitleLevel, tvTitleTarget,
                    viewLineBottomLevel, viewLineBottomLevelTarget, viewTag);
        }
        // getResourceName turns the numeric id back into its full resource name, one ending in id/
        // plus the entry name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOb2End2ValueEnhanceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // parameters to the root while still returning the inflated root itself, not the parent.
        View root = inflater.inflate(R.layout.item_ob2_end2_value_enhance, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate goes through bind, so a layout missing any required child
        // fails here rather than later.
        return bind(root);
    }
}
