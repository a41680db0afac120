/*
 * Gives typed access to the card_agenda_type_view layout, whose root is a ConstraintLayout holding
 * an icon and a text view. Both inflate overloads end in bind, which looks up those two children
 * and throws a NullPointerException naming the first one it can't find. The root is exposed twice,
 * through getRoot() and as parentLayout, and both refer to the same object.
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

public final class CardAgendaTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Never looked up by id; bind assigns the root itself here, so this field can't be the cause of
   * a missing-view error.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtCardAgendaType;

  private CardAgendaTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView txtCardAgendaType) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.parentLayout = parentLayout;
    this.txtCardAgendaType = txtCardAgendaType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAgendaTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAgendaTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_agenda_type_view, parent, false);
    // attachToParent true requires a non-null parent; the inflater itself is never asked to
    // attach, so root is always the layout's root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAgendaTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout throws ClassCastException here, but only after
      // img_icon has been found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txt_card_agenda_type;
      AppCompatTextView txtCardAgendaType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAgendaType == null) {
        break missingId;
      }

      return new CardAgendaTypeViewBinding((ConstraintLayout) rootView, imgIcon, parentLayout,
          txtCardAgendaType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
