package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with only a root view and no inflate or bind method; the root is set by the constructor.
 */
public final class ActivityCustomLoginChallengeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityCustomLoginChallengeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
