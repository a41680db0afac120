/*
 * Gives typed access to the views of R.layout.home_session_item_view: an arrow icon, date, time,
 * title and live-status texts, a FrameLayout container and an inner ConstraintLayout. bind
 * resolves seven children by ID, treats the root as relativeLayout2, and passes all eight to the
 * private constructor; relativeLayout2 and getRoot return the same object while sessionItemView is
 * a separate child. The first failed lookup ends bind with a NullPointerException naming that ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class HomeSessionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView infoDate;

  @NonNull
  public final AppCompatTextView infoTime;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final FrameLayout sessionContainer;

  /**
   * Found by ID below the root, so unlike relativeLayout2 it is a descendant, not the root.
   */
  @NonNull
  public final ConstraintLayout sessionItemView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  private HomeSessionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoDate,
      @NonNull AppCompatTextView infoTime, @NonNull ConstraintLayout relativeLayout2,
      @NonNull FrameLayout sessionContainer, @NonNull ConstraintLayout sessionItemView,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView txtLiveStatus) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.infoDate = infoDate;
    this.infoTime = infoTime;
    this.relativeLayout2 = relativeLayout2;
    this.sessionContainer = sessionContainer;
    this.sessionItemView = sessionItemView;
    this.textTitle = textTitle;
    this.txtLiveStatus = txtLiveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view; when attachToParent is true,
    // addView below does it and a null parent throws.
    View root = inflater.inflate(R.layout.home_session_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSessionItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookup order here is img_arrow, info_date, info_time, then the root cast, then the
      // remaining four IDs; the first failure decides what is reported.
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_date;
      AppCompatTextView infoDate = ViewBindings.findChildViewById(rootView, id);
      if (infoDate == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.info_time;
      AppCompatTextView infoTime = ViewBindings.findChildViewById(rootView, id);
      if (infoTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once the
      // first three lookups have succeeded.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.session_container;
      FrameLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.session_item_view;
      // findChildViewById returns its match as the declared type, so a view with this ID of
      // another type fails with ClassCastException at this assignment instead of yielding null.
      ConstraintLayout sessionItemView = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      return new HomeSessionItemViewBinding((ConstraintLayout) rootView, imgArrow, infoDate,
          infoTime, relativeLayout2, sessionContainer, sessionItemView, textTitle, txtLiveStatus);
    }
    // id holds the ID that returned null; an absent txt_live_status, for example, gives a message
    // with that entry name after the six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
