package com.selvobex.cn.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ring around the skip button of the open-screen ad; it fills as the ad's countdown runs.
 */
public class AdRingProgressBar extends RingProgressBar {

    public AdRingProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public AdRingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
