package com.selvobex.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvobex.cn.R;
import com.selvobex.cn.databinding.ViewPlaceholderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Covers a screen while its data loads, after a load fails (with a retry button) or when there
 * is nothing to show.
 */
public class PlaceholderView extends FrameLayout {
    private final ViewPlaceholderBinding binding;
    @Nullable
    private Function0<Unit> onErrorAction;

    public PlaceholderView(@NonNull Context context) {
        this(context, null);
    }

    public PlaceholderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPlaceholderBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderView);
        boolean toolbarEnable = array.getBoolean(R.styleable.PlaceholderView_toolbarEnable, false);
        array.recycle();
        binding.phBar.setVisibility(toolbarEnable ? VISIBLE : GONE);
        binding.btnError.setOnClickListener(v -> {
            if (onErrorAction != null) {
                onErrorAction.invoke();
            }
        });
    }

    @Nullable
    public Function0<Unit> getOnErrorAction() {
        return onErrorAction;
    }

    /**
     * The action the retry button runs.
     */
    public void setOnErrorAction(@Nullable Function0<Unit> onErrorAction) {
        this.onErrorAction = onErrorAction;
    }

    public void showLoading() {
        show(true, false, false);
    }

    public void showError() {
        show(false, true, false);
    }

    public void showEmpty() {
        show(false, false, true);
    }

    public void showEmpty(@DrawableRes int iconRes, @NonNull String text) {
        binding.ivEmpty.setImageResource(iconRes);
        binding.tvEmpty.setText(text);
        showEmpty();
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void show(boolean loading, boolean error, boolean empty) {
        setVisibility(VISIBLE);
        int l = loading ? VISIBLE : GONE;
        int e = error ? VISIBLE : GONE;
        int m = empty ? VISIBLE : GONE;
        binding.groupLoading.setVisibility(l);
        binding.pbLoading.setVisibility(l);
        binding.tvLoading.setVisibility(l);
        binding.groupError.setVisibility(e);
        binding.ivError.setVisibility(e);
        binding.tvError.setVisibility(e);
        binding.btnError.setVisibility(e);
        binding.groupEmpty.setVisibility(m);
        binding.ivEmpty.setVisibility(m);
        binding.tvEmpty.setVisibility(m);
    }
}
