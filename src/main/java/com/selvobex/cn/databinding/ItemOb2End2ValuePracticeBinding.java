/*
 * Holds typed references to the root and twenty-two child views of the
 * item_ob2_end2_value_practice layout. inflate inflates the layout and passes its root to bind;
 * bind can also be called directly on a root inflated elsewhere. bind fetches each child by id in
 * a fixed order, stopping at the first one that is absent and throwing with that id's resource
 * name; only when all are present does it call the constructor. The fields never change after
 * construction, so a holder that keeps an instance always reaches the same view objects.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemOb2End2ValuePracticeBinding implements ViewBinding {

    /**
     * The layout's root view, typed as AttributeConstraintLayout; bind casts its argument to this
     * type, so the layout's root element must be of this class.
     */
    @NonNull
    public final AttributeConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTargetType;

    /**
     * A ConstraintLayout Group is a helper that carries no drawing of its own; setting its
     * visibility changes the visibility of the views it references in the layout.
     */
    @NonNull
    public final Group gpOne;

    /**
     * The numbered ImageView, LinearLayout and TextView fields are separate members, not an array,
     * so code that treats all five alike must name each one.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    /**
     * Distinct from iv1 by id; bind looks it up under iv_one, not iv_1.
     */
    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTargetDes;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final TextView tv1Des;

    @NonNull
    public final TextView tv2Des;

    @NonNull
    public final TextView tv3Des;

    @NonNull
    public final TextView tv4Des;

    @NonNull
    public final TextView tv5Des;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTagTitle;

    @NonNull
    public final AttributeView viewTag;

    /**
     * Assigns every reference as given, with no null or type checks; bind is the path that makes
     * sure none is null.
     */
    public ItemOb2End2ValuePracticeBinding(@NonNull AttributeConstraintLayout rootView,
                                           @NonNull ConstraintLayout clTargetType, @NonNull Group gpOne,
                                           @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
                                           @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView ivOne,
                                           @NonNull ImageView ivTargetDes, @NonNull LinearLayout ll1,
                                           @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
                                           @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
                                           @NonNull TextView tv1Des, @NonNull TextView tv2Des,
                                           @NonNull TextView tv3Des, @NonNull TextView tv4Des,
                                           @NonNull TextView tv5Des, @NonNull TextView tvDes,
                                           @NonNull TextView tvTagTitle, @NonNull AttributeView viewTag) {
        this.rootView = rootView;
        this.clTargetType = clTargetType;
        this.gpOne = gpOne;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivOne = ivOne;
        this.ivTargetDes = ivTargetDes;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.tv1Des = tv1Des;
        this.tv2Des = tv2Des;
        this.tv3Des = tv3Des;
        this.tv4Des = tv4Des;
        this.tv5Des = tv5Des;
        this.tvDes = tvDes;
        this.tvTagTitle = tvTagTitle;
        this.viewTag = viewTag;
    }

    /**
     * Returns the same AttributeConstraintLayout held in rootView, narrowed from ViewBinding's
     * View return type.
     */
    @Override
    @NonNull
    public AttributeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOb2End2ValuePracticeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name
        int id;
        // Each failed lookup jumps past the return to the lines after this block, with id still
        // set to the view that was missing.
        missingId: {
            id = R.id.cl_target_type;
            // Plain ConstraintLayout, unlike the root; the assignment fails with
            // ClassCastException if the layout declares this id on a different class.
            ConstraintLayout clTargetType = ViewBindings.findChildViewById(rootView, id);
            if (clTargetType == null) {
                break missingId;
            }

            id = R.id.gp_one;
            // Group is found like any other child view, so a missing or renamed Group aborts bind
            // as a missing view would.
            Group gpOne = ViewBindings.findChildViewById(rootView, id);
            if (gpOne == null) {
                break missingId;
            }

            // The lookups run in the field order, so if several views are missing only the first,
            // such as iv_1 before ll_1, is reported.
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_target_des;
            ImageView ivTargetDes = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetDes == null) {
                break missingId;
            }

            // Example: if ll_3 is the only absent view, the lookups for ll_1 and ll_2 succeed, id
            // becomes R.id.ll_3, the remaining ten lookups are skipped, and the exception names
            // ll_3.
            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll_5;
            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) {
                break missingId;
            }

            // tv_1_des through tv_5_des are looked up one by one, each with its own null check,
            // just as the numbered image and linear layout views are.
            id = R.id.tv_1_des;
            TextView tv1Des = ViewBindings.findChildViewById(rootView, id);
            if (tv1Des == null) {
                break missingId;
            }

            id = R.id.tv_2_des;
            TextView tv2Des = ViewBindings.findChildViewById(rootView, id);
            if (tv2Des == null) {
                break missingId;
            }

            id = R.id.tv_3_des;
            TextView tv3Des = ViewBindings.findChildViewById(rootView, id);
            if (tv3Des == null) {
                break missingId;
            }

            id = R.id.tv_4_des;
            TextView tv4Des = ViewBindings.findChildViewById(rootView, id);
            if (tv4Des == null) {
                break missingId;
            }

            id = R.id.tv_5_des;
            TextView tv5Des = ViewBindings.findChildViewById(rootView, id);
            if (tv5Des == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // tv_tag_title and view_tag are also looked up by ItemOb2End2ValueEnhanceBinding; each
            // search is scoped to the given rootView, so the shared ids resolve to this layout's
            // own views.
            id = R.id.tv_tag_title;
            TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTitle == null) {
                break missingId;
            }

            id = R.id.view_tag;
            AttributeView viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null; the root cast can still
            // throw if the root element is not an AttributeConstraintLayout.
            return new ItemOb2End2ValuePracticeBinding((AttributeConstraintLayout) rootView, clTargetType,
                    gpOne, iv1, iv2, iv3, iv4, iv5, ivOne, ivTargetDes, ll1, ll2, ll3, ll4, ll5, tv1Des,
                    tv2Des, tv3Des, tv4Des, tv5Des, tvDes, tvTagTitle, viewTag);
        }
        // Converts the id of the first missing view into its full resource name for the message;
        // id always holds a value here, because every break happens after an assignment.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view; callers that want to recover must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOb2End2ValuePracticeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout parameters but not for attaching, so root is the
        // inflated layout's own top-level view.
        View root = inflater.inflate(R.layout.item_ob2_end2_value_practice, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true and parent null,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind validates the new tree and builds the instance, so inflate and a direct bind give
        // the same result for the same layout.
        return bind(root);
    }
}
