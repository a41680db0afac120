/*
 * Holds references to the agenda_item_view layout: a ConstraintLayout root that is also exposed as
 * relativeLayout2, a lecture RecyclerView and a year text view. bind takes the root by cast and
 * then finds the two children by id. A missing child throws a NullPointerException that names it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class AgendaItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final RecyclerView rvLecture;

  @NonNull
  public final AppCompatTextView textYear;

  private AgendaItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout2, @NonNull RecyclerView rvLecture,
      @NonNull AppCompatTextView textYear) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.rvLecture = rvLecture;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.agenda_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child is reported; the cast itself can never break the
    // block.
    missingId: {
      // The root view itself serves as relativeLayout2.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      // First of only two lookups; if rv_lecture is absent, the exception names it even when
      // text_year is also absent.
      id = com.dalnobex.ifm2022.R.id.rv_lecture;
      RecyclerView rvLecture = ViewBindings.findChildViewById(rootView, id);
      if (rvLecture == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_year;
      AppCompatTextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // Every argument is non-null here, since both lookups passed and the cast cannot yield null.
      return new AgendaItemViewBinding((ConstraintLayout) rootView, relativeLayout2, rvLecture,
          textYear);
    }
    // id holds either rv_lecture or text_year, whichever lookup broke the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
