/*
 * Binds item_enhance_temperament. inflate builds the hierarchy, and bind finds two required
 * children, a player view and the tvPredict TextView, storing them in final fields next to the
 * ConstraintLayout root. The lookups stop at the first missing id, which is turned into its
 * resource name in the thrown NullPointerException. bind only locates the player view; nothing
 * here configures or releases it.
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

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.selvobex.cn.R;

public final class ItemEnhanceTemperamentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TencentPlayerView tencentPlayer;

  @NonNull
  public final TextView tvPredict;

  /**
   * Stores the three references unchecked; bind is the route that verifies them.
   */
  public ItemEnhanceTemperamentBinding(@NonNull ConstraintLayout rootView, @NonNull TencentPlayerView tencentPlayer, @NonNull TextView tvPredict) {
    this.rootView = rootView;
    this.tencentPlayer = tencentPlayer;
    this.tvPredict = tvPredict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnhanceTemperamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnhanceTemperamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root; addView then attaches
    // it only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.item_enhance_temperament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnhanceTemperamentBinding bind(@NonNull View rootView) {
    int id;
    // The player view is looked up first, so if both children are missing, the exception names
    // tencent_player.
    missingId: {
      id = R.id.tencent_player;
      TencentPlayerView tencentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayer == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemEnhanceTemperamentBinding((ConstraintLayout) rootView, tencentPlayer, tvPredict);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
