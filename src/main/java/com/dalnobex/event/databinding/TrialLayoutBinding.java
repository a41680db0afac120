/*
 * Holds typed references to the views of the trial_layout layout, so callers reach them as fields
 * instead of looking each one up. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the sixteen required children in a fixed order and builds the instance. A
 * missing child stops the lookups and raises an exception naming that id. Every field is final and
 * set once in the private constructor, so an instance only exists when all views were found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class TrialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView btnIvClose;

  @NonNull
  public final View centerLeft;

  @NonNull
  public final View centerRight;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as a CardView, so the view with id imageView5 must be a CardView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CardView imageView5;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * not null.
   */
  private TrialLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageView btnIvClose, @NonNull View centerLeft,
      @NonNull View centerRight, @NonNull View centerView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull CardView imageView5,
      @NonNull AppCompatImageView imgQrCode, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnIvClose = btnIvClose;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.centerView = centerView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgQrCode = imgQrCode;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, and the root is added to the parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.trial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after any break this still holds the id
    // of the view that was not found.
    int id;
    // Labeled block used as an early exit: a break jumps to the exception after the block, while
    // the success path returns from inside it.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // matches; the result is cast to the variable's type on assignment.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnIvClose;
      AppCompatImageView btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.center_left;
      View centerLeft = ViewBindings.findChildViewById(rootView, id);
      if (centerLeft == null) {
        break missingId;
      }

      id = R.id.center_right;
      View centerRight = ViewBindings.findChildViewById(rootView, id);
      if (centerRight == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      CardView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // This id is read from com.dalnobex.ifm2022.R, not the package R, so the layout must carry the
      // id declared there.
      id = com.dalnobex.ifm2022.R.id.img_qr_code;
      AppCompatImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind must be given a root of that type or it throws
      // ClassCastException.
      return new TrialLayoutBinding((ConstraintLayout) rootView, bottomView, btnIvClose,
          centerLeft, centerRight, centerView, imageView3, imageView4, imageView5, imgQrCode,
          textView, textView5, textView6, textView7, textView8, textView9, topView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, that is, when a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
