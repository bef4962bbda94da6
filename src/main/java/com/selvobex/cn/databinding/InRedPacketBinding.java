/*
 * Binds the in_red_packet layout: a ConstraintLayout root holding four numbered red packet images
 * and one master image. inflate builds the tree from that layout and hands it to bind, which
 * resolves the five image views in order from 1 to 4 and then the master. A missing image stops
 * bind with a NullPointerException naming its id, so a returned binding always has all five
 * images.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class InRedPacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPacket1;

  @NonNull
  public final ImageView ivRedPacket2;

  @NonNull
  public final ImageView ivRedPacket3;

  @NonNull
  public final ImageView ivRedPacket4;

  /**
   * Bound separately from the four numbered images; bind looks it up last, after all four of those
   * have been found.
   */
  @NonNull
  public final ImageView ivRedPacketMaster;

  public InRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedPacket1,
      @NonNull ImageView ivRedPacket2, @NonNull ImageView ivRedPacket3,
      @NonNull ImageView ivRedPacket4, @NonNull ImageView ivRedPacketMaster) {
    this.rootView = rootView;
    this.ivRedPacket1 = ivRedPacket1;
    this.ivRedPacket2 = ivRedPacket2;
    this.ivRedPacket3 = ivRedPacket3;
    this.ivRedPacket4 = ivRedPacket4;
    this.ivRedPacketMaster = ivRedPacketMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.in_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so on a break the exception names the exact image that is absent
    // rather than the last one tried.
    missingId: {
      // The numbered ids end in _1 to _4 while the fields end in 1 to 4; the field names are
      // derived from the ids, so renaming an id also renames its field.
      id = R.id.iv_red_packet_1;
      ImageView ivRedPacket1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket1 == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_2;
      ImageView ivRedPacket2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket2 == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_3;
      ImageView ivRedPacket3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket3 == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_4;
      ImageView ivRedPacket4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket4 == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_master;
      ImageView ivRedPacketMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketMaster == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new InRedPacketBinding((ConstraintLayout) rootView, ivRedPacket1, ivRedPacket2,
          ivRedPacket3, ivRedPacket4, ivRedPacketMaster);
    }
    // For example, if iv_red_packet_3 is absent, the first two lookups pass, id is left at
    // iv_red_packet_3, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
