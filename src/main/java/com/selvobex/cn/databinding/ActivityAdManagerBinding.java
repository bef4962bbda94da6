/*
 * Binds the views of the activity_ad_manager layout: two check boxes, a toolbar and four text
 * views under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * finds each child by ID in a fixed order and returns a binding only when all seven are present,
 * otherwise throwing with the missing view's resource name. getRoot returns the stored root.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityAdManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final CheckBox switchRecommend;
  
  @NonNull
  public final CheckBox switchRecommend2;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final TextView tvArithmeticExplain;
  
  @NonNull
  public final TextView tvRecommend;
  
  @NonNull
  public final TextView tvRecommend2;
  
  @NonNull
  public final TextView tvRecommendHint;
  
  public ActivityAdManagerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox switchRecommend, @NonNull CheckBox switchRecommend2, @NonNull Toolbar toolbar, @NonNull TextView tvArithmeticExplain, @NonNull TextView tvRecommend, @NonNull TextView tvRecommend2, @NonNull TextView tvRecommendHint) {
    this.rootView = rootView;
    this.switchRecommend = switchRecommend;
    this.switchRecommend2 = switchRecommend2;
    this.toolbar = toolbar;
    this.tvArithmeticExplain = tvArithmeticExplain;
    this.tvRecommend = tvRecommend;
    this.tvRecommend2 = tvRecommend2;
    this.tvRecommendHint = tvRecommendHint;
  }
  
  @NonNull
  public static ActivityAdManagerBinding bind(@NonNull View rootView) {
    // id starts unset and is filled only on the failing path, either by the else branch matching
    // the lookup that returned null or just before the last lookup, so every path reaching the
    // throw has assigned it.
    int id;
    CheckBox switchRecommend = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.switch_recommend);
    if (switchRecommend != null) {
      CheckBox switchRecommend2 = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.switch_recommend2);
      if (switchRecommend2 != null) {
        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
          TextView tvArithmeticExplain = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_arithmetic_explain);
          if (tvArithmeticExplain != null) {
            TextView tvRecommend = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_recommend);
            if (tvRecommend != null) {
              TextView tvRecommend2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_recommend2);
              if (tvRecommend2 != null) {
                // The last lookup sets id ahead of time because its failure has no else branch of
                // its own.
                id = R.id.tv_recommend_hint;
                TextView tvRecommendHint = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvRecommendHint != null)
                  return new ActivityAdManagerBinding((ConstraintLayout)rootView, switchRecommend, switchRecommend2, toolbar, tvArithmeticExplain, tvRecommend, tvRecommend2, tvRecommendHint); 
              } else {
                id = R.id.tv_recommend2;
              } 
            } else {
              id = R.id.tv_recommend;
            } 
          } else {
            id = R.id.tv_arithmetic_explain;
          } 
        } else {
          // For example, when the toolbar lookup returns null, this branch records R.id.toolbar,
          // the outer else branches are skipped, and the exception names that view.
          id = R.id.toolbar;
        } 
      } else {
        id = R.id.switch_recommend2;
      } 
    } else {
      id = R.id.switch_recommend;
    } 
    // Resolves the failing ID to its resource name for the exception message.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityAdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }
  
  @NonNull
  public static ActivityAdManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    } 
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
