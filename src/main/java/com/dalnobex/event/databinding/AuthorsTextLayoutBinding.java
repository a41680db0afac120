/*
 * Wraps the authors_text_layout card and exposes its labels, button, containers, helper and
 * divider views as typed fields. bind checks ten children by id in declaration order and treats
 * the card root itself as cardLayout, so getRoot() and cardLayout refer to the same view. The
 * first child that cannot be found aborts binding with a NullPointerException naming it, and no
 * child after it is searched. Callers therefore get either a binding with every field non-null or
 * no binding at all.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ButtonRichDrawable;

public final class AuthorsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView authorsLabel;

  @NonNull
  public final AppCompatTextView authorsOnlineLabel;

  /**
   * A ConstraintLayout Barrier helper that is located like any other child, so the layout must
   * give it the barrier id for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonRichDrawable btnGoToMeeting;

  /**
   * The same object as rootView, taken by cast in bind without a lookup, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final AppCompatImageView clickIndicator;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerInner;

  @NonNull
  public final View viewOnlineStatus;

  private AuthorsTextLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView authorsLabel, @NonNull AppCompatTextView authorsOnlineLabel,
      @NonNull Barrier barrier, @NonNull ButtonRichDrawable btnGoToMeeting,
      @NonNull CardView cardLayout, @NonNull AppCompatImageView clickIndicator,
      @NonNull RelativeLayout clickLayout, @NonNull ConstraintLayout frameLayout,
      @NonNull View viewDivider, @NonNull View viewDividerInner, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.authorsLabel = authorsLabel;
    this.authorsOnlineLabel = authorsOnlineLabel;
    this.barrier = barrier;
    this.btnGoToMeeting = btnGoToMeeting;
    this.cardLayout = cardLayout;
    this.clickIndicator = clickIndicator;
    this.clickLayout = clickLayout;
    this.frameLayout = frameLayout;
    this.viewDivider = viewDivider;
    this.viewDividerInner = viewDividerInner;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads converge here. The one-argument form passes a null parent, which
    // gives a detached view with no parent-derived layout params.
    View root = inflater.inflate(R.layout.authors_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorsTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authors_label;
      AppCompatTextView authorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorsLabel == null) {
        break missingId;
      }

      id = R.id.authors_online_label;
      AppCompatTextView authorsOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorsOnlineLabel == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_go_to_meeting;
      ButtonRichDrawable btnGoToMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      // cardLayout needs no id check because it is the root. With the cast placed mid-sequence, a
      // non-CardView root fails only after the first four lookups succeed.
      CardView cardLayout = (CardView) rootView;

      id = R.id.click_indicator;
      AppCompatImageView clickIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clickIndicator == null) {
        break missingId;
      }

      id = R.id.click_layout;
      RelativeLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_inner;
      View viewDividerInner = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerInner == null) {
        break missingId;
      }

      // This is the last of the ten lookups, so reaching the constructor below means every
      // required child was found.
      id = com.dalnobex.ifm2022.R.id.view_online_status;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new AuthorsTextLayoutBinding((CardView) rootView, authorsLabel, authorsOnlineLabel,
          barrier, btnGoToMeeting, cardLayout, clickIndicator, clickLayout, frameLayout, viewDivider,
          viewDividerInner, viewOnlineStatus);
    }
    // Worked case: if click_layout is absent, id still holds R.id.click_layout from the assignment
    // just before its lookup. The message then ends with that id's full package:id/click_layout
    // name, and frame_layout onward are never checked.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
