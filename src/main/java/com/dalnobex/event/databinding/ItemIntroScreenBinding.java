/*
 * Wraps the layout item_intro_screen, a ConstraintLayout root with an image and two text views.
 * inflate builds the tree and always passes it to bind. bind looks the views up in order and
 * throws on the first absent one, so a returned binding has all three fields set.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ItemIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pagerImage;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtLabel;

  private ItemIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pagerImage, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtLabel) {
    this.rootView = rootView;
    this.pagerImage = pagerImage;
    this.txtDescription = txtDescription;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned. The parent influences only its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids come from com.dalnobex.event.R, the same class that supplies the layout. Each id is
      // set before its lookup so a break leaves it naming the missing view.
      id = R.id.pagerImage;
      // A view with this id but a type other than AppCompatImageView fails with ClassCastException
      // on assignment rather than returning null.
      AppCompatImageView pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      AppCompatTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root fails
      // here.
      return new ItemIntroScreenBinding((ConstraintLayout) rootView, pagerImage, txtDescription,
          txtLabel);
    }
    // If pagerImage and txtLabel are both absent, the message names pagerImage, because the block
    // exits at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
