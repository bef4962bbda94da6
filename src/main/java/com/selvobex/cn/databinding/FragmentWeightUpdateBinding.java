/*
 * Wraps the views of the weight-update layout so callers can reach them as typed fields. The
 * layout is inflated through inflate, or an existing view is passed to bind. bind looks up five
 * child views by ID and stops at the first one that is absent. The root must be a
 * ConstraintLayout. Only the title, save and wheel views are kept as fields.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class FragmentWeightUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final WheelView weightWheel;

    /**
     * The subtitle and wrapper views are accepted here but not stored, so bind still requires them
     * to be present.
     */
    public FragmentWeightUpdateBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView saveText,
                                        @NonNull AttributeView weightWrapperView, @NonNull WheelView weightWheel) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.saveText = saveText;
        this.weightWheel = weightWheel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeightUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // parent still supplies layout params; the root is then attached by hand so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_weight_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeightUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID being searched,
        // so the code after the block knows which view was missing.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.save_text;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.weight_wrapper_view;
            AttributeView weightWrapperView = ViewBindings.findChildViewById(rootView, id);
            if (weightWrapperView == null) {
                break missingId;
            }

            id = R.id.weight_wheel;
            WheelView weightWheel = ViewBindings.findChildViewById(rootView, id);
            if (weightWheel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentWeightUpdateBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    saveText, weightWrapperView, weightWheel);
        }
        // The ID is converted to its resource name, such as "package:id/save_text", so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
