/*
 * Holds typed references to a ConstraintLayout root and the chart, image, text and attribute views
 * passed to its constructor, and exposes the root through getRoot. It builds nothing itself; every
 * reference comes from the caller.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.widget.WidgetChartView;

public final class LayoutWeightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WidgetChartView chartView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final AttributeTextView valueView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AttributeTextView targetValueView;

    @NonNull
    public final AttributeView recordView;

    /**
     * Of twelve parameters, only nine are stored. separatorText, weightView and targetWrapperView
     * are discarded.
     */
    public LayoutWeightBinding(@NonNull ConstraintLayout rootView,
                                @NonNull WidgetChartView chartView, @NonNull ImageView iconImage,
                                @NonNull ImageView arrowImage, @NonNull TextView unitText, @NonNull TextView separatorText,
                                @NonNull AttributeTextView labelView,
                                @NonNull TextView labelText, @NonNull AttributeView weightView,
                                @NonNull AttributeTextView targetLabelText, @NonNull AttributeView targetWeightView,
                                @NonNull AttributeView targetWrapperView) {
        this.rootView = rootView;
        this.chartView = chartView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.unitText = unitText;
        // Fields are filled by argument position, not by matching names. valueView takes
        // labelView, targetValueView takes targetLabelText and recordView takes targetWeightView,
        // so callers must pass each view in the slot that feeds the field they read.
        this.valueView = labelView;
        this.labelText = labelText;
        this.targetValueView = targetLabelText;
        this.recordView = targetWeightView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
