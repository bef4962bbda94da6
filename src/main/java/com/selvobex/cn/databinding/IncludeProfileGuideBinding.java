/*
 * Binds the profile guide overlay: a ConstraintLayout root holding two ImageViews and a
 * HoleOverlayView. bind finds the three children by id in order, casts the root and constructs the
 * holder. If any child is absent, it throws an exception naming that id.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.HoleOverlayView;

public final class IncludeProfileGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * From R.id.iv_challenge, the same app-wide id the challenge block uses. bind only searches
   * under the rootView it is given, so it picks up the view inside that tree.
   */
  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final ImageView challengeImage2;

  @NonNull
  public final HoleOverlayView overlayView;

  public IncludeProfileGuideBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView challengeImage, @NonNull ImageView challengeImage2,
      @NonNull HoleOverlayView overlayView) {
    this.root = root;
    this.challengeImage = challengeImage;
    this.challengeImage2 = challengeImage2;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With R.id.iv_challenge2 missing, the first lookup succeeds and the second breaks out, so
   * overlayView is never searched.
   */
  @NonNull
  public static IncludeProfileGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_challenge;
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.iv_challenge2;
      ImageView challengeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage2 == null) {
        break missingId;
      }

      id = R.id.overlayView;
      HoleOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new IncludeProfileGuideBinding((ConstraintLayout) rootView, challengeImage,
          challengeImage2, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
