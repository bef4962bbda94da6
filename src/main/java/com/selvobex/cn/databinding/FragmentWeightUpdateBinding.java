package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.rendalor.ui.widget.AttributeView;

public final class FragmentWeightUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final WheelView weightWheel;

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

}
