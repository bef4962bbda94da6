/*
 * Binds the profile challenge block: the root constraint layout and seventeen child views,
 * including a ChallengeResourceBanner, four nested AttributeConstraintLayouts, nine images and
 * three AttributeTextViews. bind searches for each id under the root in id-name order and gives up
 * at the first one absent, so a returned binding has every field set from the layout. In several
 * places the field names differ from their ids (titleLogo from iv_title, txtState from tv_state,
 * challengeBanner from banner_challenge), which matters when renaming either side.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.ChallengeResourceBanner;

public final class IncludeProfileChallengeBinding implements ViewBinding {
  /**
   * The bind argument itself, cast after the seventeen lookups succeed; getRoot returns this
   * object.
   */
  @NonNull
  public final AttributeConstraintLayout root;

  @NonNull
  public final ChallengeResourceBanner challengeBanner;

  /**
   * From R.id.cl_challenge. The All, Left and Right variants below come from cl_challenge_all,
   * cl_challenge_left and cl_challenge_right. Each is looked up on its own under the root, so bind
   * requires no particular nesting between them.
   */
  @NonNull
  public final AttributeConstraintLayout challengeLayout;

  @NonNull
  public final AttributeConstraintLayout challengeLayoutAll;

  @NonNull
  public final AttributeConstraintLayout challengeLayoutLeft;

  @NonNull
  public final AttributeConstraintLayout challengeLayoutRight;

  /**
   * From R.id.iv_bg, while bgImageRight is the separate R.id.iv_bg_right view; bind requires both.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgImageRight;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final ImageView challengeLeftImage;

  @NonNull
  public final ImageView challengeMedalImage;

  @NonNull
  public final ImageView challengeRightImage;

  @NonNull
  public final ImageView goChallengeImage;

  /**
   * titleLogo maps to R.id.iv_title, and titleLogoRight maps to R.id.iv_title_right.
   */
  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final ImageView titleLogoRight;

  @NonNull
  public final AttributeTextView txtChallengeLeft;

  @NonNull
  public final AttributeTextView txtState;

  @NonNull
  public final AttributeTextView txtStateRight;

  /**
   * Parameters follow the field order. Because runs of ImageViews and layouts share a type,
   * swapping two of them still compiles.
   */
  public IncludeProfileChallengeBinding(@NonNull AttributeConstraintLayout root,
      @NonNull ChallengeResourceBanner challengeBanner,
      @NonNull AttributeConstraintLayout challengeLayout,
      @NonNull AttributeConstraintLayout challengeLayoutAll,
      @NonNull AttributeConstraintLayout challengeLayoutLeft,
      @NonNull AttributeConstraintLayout challengeLayoutRight, @NonNull ImageView bgImage,
      @NonNull ImageView bgImageRight, @NonNull ImageView challengeImage,
      @NonNull ImageView challengeLeftImage, @NonNull ImageView challengeMedalImage,
      @NonNull ImageView challengeRightImage, @NonNull ImageView goChallengeImage,
      @NonNull ImageView titleLogo, @NonNull ImageView titleLogoRight,
      @NonNull AttributeTextView txtChallengeLeft, @NonNull AttributeTextView txtState,
      @NonNull AttributeTextView txtStateRight) {
    this.root = root;
    this.challengeBanner = challengeBanner;
    this.challengeLayout = challengeLayout;
    this.challengeLayoutAll = challengeLayoutAll;
    this.challengeLayoutLeft = challengeLayoutLeft;
    this.challengeLayoutRight = challengeLayoutRight;
    this.bgImage = bgImage;
    this.bgImageRight = bgImageRight;
    this.challengeImage = challengeImage;
    this.challengeLeftImage = challengeLeftImage;
    this.challengeMedalImage = challengeMedalImage;
    this.challengeRightImage = challengeRightImage;
    this.goChallengeImage = goChallengeImage;
    this.titleLogo = titleLogo;
    this.titleLogoRight = titleLogoRight;
    this.txtChallengeLeft = txtChallengeLeft;
    this.txtState = txtState;
    this.txtStateRight = txtStateRight;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return root;
  }

  /**
   * Example: with R.id.iv_challenge_medal absent, the nine lookups before it succeed and id holds
   * R.id.iv_challenge_medal at the break. The exception message ends in id/iv_challenge_medal, and
   * the seven later ids are never searched.
   */
  @NonNull
  public static IncludeProfileChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // As with every lookup here, a view of the wrong class under this id throws
      // ClassCastException at the assignment instead of taking the missing-view path.
      id = R.id.banner_challenge;
      ChallengeResourceBanner challengeBanner = ViewBindings.findChildViewById(rootView, id);
      if (challengeBanner == null) {
        break missingId;
      }

      id = R.id.cl_challenge;
      AttributeConstraintLayout challengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeLayout == null) {
        break missingId;
      }

      id = R.id.cl_challenge_all;
      AttributeConstraintLayout challengeLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (challengeLayoutAll == null) {
        break missingId;
      }

      id = R.id.cl_challenge_left;
      AttributeConstraintLayout challengeLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (challengeLayoutLeft == null) {
        break missingId;
      }

      id = R.id.cl_challenge_right;
      AttributeConstraintLayout challengeLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (challengeLayoutRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView bgImageRight = ViewBindings.findChildViewById(rootView, id);
      if (bgImageRight == null) {
        break missingId;
      }

      id = R.id.iv_challenge;
      ImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.iv_challenge_left;
      ImageView challengeLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_challenge_medal;
      ImageView challengeMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeMedalImage == null) {
        break missingId;
      }

      id = R.id.iv_challenge_right;
      ImageView challengeRightImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeRightImage == null) {
        break missingId;
      }

      id = R.id.iv_go_challenge;
      ImageView goChallengeImage = ViewBindings.findChildViewById(rootView, id);
      if (goChallengeImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView titleLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (titleLogoRight == null) {
        break missingId;
      }

      id = R.id.tv_challenge_left;
      AttributeTextView txtChallengeLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeLeft == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AttributeTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.tv_state_right;
      AttributeTextView txtStateRight = ViewBindings.findChildViewById(rootView, id);
      if (txtStateRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The root cast can still throw
      // ClassCastException if the top element of the layout is another class.
      return new IncludeProfileChallengeBinding((AttributeConstraintLayout) rootView,
          challengeBanner, challengeLayout, challengeLayoutAll, challengeLayoutLeft,
          challengeLayoutRight, bgImage, bgImageRight, challengeImage, challengeLeftImage,
          challengeMedalImage, challengeRightImage, goChallengeImage, titleLogo, titleLogoRight,
          txtChallengeLeft, txtState, txtStateRight);
    }
    // Runs only after a break, so id is a valid resource id found in R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
