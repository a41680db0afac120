/*
 * Wraps the card_lecture_agenda_view layout so callers reach its views through typed final fields
 * instead of repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind can also be called alone on a view inflated elsewhere. It casts the root, finds each
 * required child by id in a fixed order, and passes them all to the private constructor. If a
 * child is absent, no binding is returned and a NullPointerException names the first missing id.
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

/**
 * Instances come only from bind, so every public field is set once and holds a view from the same
 * tree.
 */
public final class CardLectureAgendaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView txtAddToMyAgenda;

  private CardLectureAgendaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgRightIcon,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView txtAddToMyAgenda) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.textView3 = textView3;
    this.txtAddToMyAgenda = txtAddToMyAgenda;
  }

  /**
   * Returns the outermost view of the tree, the one a caller adds to a container when inflating
   * without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLectureAgendaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLectureAgendaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while the parent, if given, still
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_lecture_agenda_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLectureAgendaViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A root of any other class fails here with ClassCastException, before any child is
      // searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // This id comes from com.dalnobex.ifm2022.R, not the imported R, and must match the id set in
      // this layout.
      id = com.dalnobex.ifm2022.R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtAddToMyAgenda;
      AppCompatTextView txtAddToMyAgenda = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToMyAgenda == null) {
        break missingId;
      }

      return new CardLectureAgendaViewBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, imgIcon, imgRightIcon, text1, text2, textView3, txtAddToMyAgenda);
    }
    // Reached only through a break, so id holds the id of the failed lookup. If text1 and text2
    // are both absent, the text1 lookup breaks first and only text1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
