/*
 * Binds the session_item_view layout. Its ConstraintLayout root holds an arrow image, date and
 * time text views, a RecyclerView, a FrameLayout container, an inner ConstraintLayout and two more
 * text views. inflate creates the layout and delegates to bind. bind looks up eight children one
 * by one, takes relativeLayout2 from the root itself, and returns the binding only once every
 * lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class SessionItemViewBinding implements ViewBinding {
  /**
   * Also exposed as relativeLayout2: bind stores the same root object in both fields.
   */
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
  public final RecyclerView rvLecture;

  @NonNull
  public final FrameLayout sessionContainer;

  @NonNull
  public final ConstraintLayout sessionItemView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtLiveStatus;

  private SessionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatTextView infoDate,
      @NonNull AppCompatTextView infoTime, @NonNull ConstraintLayout relativeLayout2,
      @NonNull RecyclerView rvLecture, @NonNull FrameLayout sessionContainer,
      @NonNull ConstraintLayout sessionItemView, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView txtLiveStatus) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.infoDate = infoDate;
    this.infoTime = infoTime;
    this.relativeLayout2 = relativeLayout2;
    this.rvLecture = rvLecture;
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
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.session_item_view, parent, false);
    // Attaching afterwards with addView needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemViewBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves the missing view's ID behind. Example:
    // img_arrow, info_date and info_time are found but rv_lecture is missing, so id is the
    // rv_lecture ID and the message names it.
    int id;
    missingId: {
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

      // The root is cast, not looked up, and only after the first three lookups. A root that is
      // not a ConstraintLayout and is also missing img_arrow therefore reports the missing ID, not
      // a ClassCastException.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.rv_lecture;
      RecyclerView rvLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvLecture == null) {
        break missingId;
      }

      // From here the IDs alternate between com.dalnobex.event.R and com.dalnobex.ifm2022.R. Each must
      // resolve to an ID present in the inflated layout, or the lookup fails.
      id = R.id.session_container;
      FrameLayout sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.session_item_view;
      ConstraintLayout sessionItemView = ViewBindings.findChildViewById(rootView, id);
      if (sessionItemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the seven views already found are dropped when
      // the exception is thrown.
      id = R.id.txt_live_status;
      AppCompatTextView txtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; this cast matches the earlier one, so it
      // cannot fail here.
      return new SessionItemViewBinding((ConstraintLayout) rootView, imgArrow, infoDate, infoTime,
          relativeLayout2, rvLecture, sessionContainer, sessionItemView, textTitle, txtLiveStatus);
    }
    // The name comes from the root's Resources, so an ID unknown there throws
    // Resources.NotFoundException rather than this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
