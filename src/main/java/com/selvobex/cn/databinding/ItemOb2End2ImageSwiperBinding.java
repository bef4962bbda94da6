/*
 * Gives typed access to the item_ob2_end2_image_swiper layout: an indicator, a title image and a
 * pager under an AttributeConstraintLayout root. inflate builds the tree and bind looks up the
 * three children in order. The binding is created only when all three are found. The first one
 * missing stops the search with an exception that names its id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

public final class ItemOb2End2ImageSwiperBinding implements ViewBinding {
    @NonNull
    public final AttributeConstraintLayout rootView;
    @NonNull 
    public final BannerIndicator bannerIndicator;
    @NonNull 
    public final ImageView ivTitleImage;
    @NonNull 
    public final MVPager2 viewPager;

    public ItemOb2End2ImageSwiperBinding(@NonNull AttributeConstraintLayout rootView,
            @NonNull BannerIndicator bannerIndicator, @NonNull ImageView ivTitleImage,
            @NonNull MVPager2 viewPager) {
        this.rootView = rootView;
        this.bannerIndicator = bannerIndicator;
        this.ivTitleImage = ivTitleImage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public AttributeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2End2ImageSwiperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ob2_end2_image_swiper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOb2End2ImageSwiperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is camel case, as is viewPager2 below, while iv_title_image uses snake case.
            // Each lookup must use the id exactly as the layout defines it.
            id = R.id.bannerIndicator;
            BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.iv_title_image;
            ImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleImage == null) {
                break missingId;
            }

            // The field is called viewPager, but the lookup uses R.id.viewPager2.
            id = R.id.viewPager2;
            MVPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to AttributeConstraintLayout, so inflating a layout whose root is a
            // plain ConstraintLayout would fail here.
            return new ItemOb2End2ImageSwiperBinding((AttributeConstraintLayout) rootView,
                    bannerIndicator, ivTitleImage, viewPager);
        }
        // For example, if bannerIndicator is found but iv_title_image is absent, the viewPager2
        // lookup never runs and the message names iv_title_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
