/*
 * Gives typed access to the views of one all_people_item_view card. inflate creates the card and
 * passes it to bind, which resolves ten child views in a fixed order. Among them are two
 * ConstraintLayout Barrier helpers, a FlexboxLayout and a CircularImageView. bind either returns a
 * binding holding all of them or throws NullPointerException naming the first id it could not
 * find. The CardView root is stored separately and returned by getRoot.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class AllPeopleItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself, yet it is bound like any
   * other child, and its absence fails bind in the same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final FlexboxLayout flexMatchInterest;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final AppCompatImageView imgSelected;

  /**
   * A ConstraintLayout inside the card, not the card itself; the CardView is held in rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final AppCompatTextView txtPersonType;

  private AllPeopleItemViewBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTitle, @NonNull FlexboxLayout flexMatchInterest,
      @NonNull CircularImageView imgPerson, @NonNull AppCompatImageView imgSelected,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView txtMatchPercent,
      @NonNull AppCompatTextView txtPersonType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTitle = barrierTitle;
    this.flexMatchInterest = flexMatchInterest;
    this.imgPerson = imgPerson;
    this.imgSelected = imgSelected;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
    this.txtMatchPercent = txtMatchPercent;
    this.txtPersonType = txtPersonType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPeopleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPeopleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using parent for layout params; addView
    // attaches only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.all_people_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPeopleItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing.
    // Checks run from barrier through txt_person_type, and when several views are absent the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTitle;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = ViewBindings.findChildViewById(rootView, id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgPerson;
      CircularImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_selected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_person_type;
      AppCompatTextView txtPersonType = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonType == null) {
        break missingId;
      }

      // The cast to CardView happens only after all ten lookups succeed. A root that is another
      // ViewGroup type with every child present therefore fails here with ClassCastException. A
      // missing child is reported first by the NullPointerException path.
      return new AllPeopleItemViewBinding((CardView) rootView, barrier, barrierTitle,
          flexMatchInterest, imgPerson, imgSelected, itemView, textName, textTitle, txtMatchPercent,
          txtPersonType);
    }
    // Resolves the stored id to its package:type/entry name for the message; an id without a
    // resource name makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
