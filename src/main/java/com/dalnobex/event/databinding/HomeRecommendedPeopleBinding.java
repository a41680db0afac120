/*
 * Gives typed access to the views of R.layout.home_recommended_people: a barrier, a
 * StatefulRecyclerView, a title and a view-all text. bind looks each up by ID, treats the root
 * itself as recommendedPeopleHomeParent, and passes everything to the private constructor. Because
 * of that, recommendedPeopleHomeParent and getRoot return the same object. The first lookup to
 * fail stops bind with a NullPointerException naming the absent ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class HomeRecommendedPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHomeRvPeople;

  @NonNull
  public final StatefulRecyclerView homeRecyclerviewRecommendedPeople;

  @NonNull
  public final ConstraintLayout recommendedPeopleHomeParent;

  @NonNull
  public final AppCompatTextView textViewAllRecommendedPeople;

  @NonNull
  public final AppCompatTextView txtRecommendedPeople;

  /**
   * recommendedPeopleHomeParent receives the same object as rootView, since bind casts the bound
   * view for both.
   */
  private HomeRecommendedPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHomeRvPeople,
      @NonNull StatefulRecyclerView homeRecyclerviewRecommendedPeople,
      @NonNull ConstraintLayout recommendedPeopleHomeParent,
      @NonNull AppCompatTextView textViewAllRecommendedPeople,
      @NonNull AppCompatTextView txtRecommendedPeople) {
    this.rootView = rootView;
    this.barrierHomeRvPeople = barrierHomeRvPeople;
    this.homeRecyclerviewRecommendedPeople = homeRecyclerviewRecommendedPeople;
    this.recommendedPeopleHomeParent = recommendedPeopleHomeParent;
    this.textViewAllRecommendedPeople = textViewAllRecommendedPeople;
    this.txtRecommendedPeople = txtRecommendedPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; the parent, if any, only shapes the
    // layout params until addView below runs.
    View root = inflater.inflate(R.layout.home_recommended_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendedPeopleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.barrierHomeRvPeople;
      // Checked first, so when several children are absent the barrier's ID is the one reported.
      Barrier barrierHomeRvPeople = ViewBindings.findChildViewById(rootView, id);
      if (barrierHomeRvPeople == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.home_recyclerview_recommended_people;
      StatefulRecyclerView homeRecyclerviewRecommendedPeople =
          ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerviewRecommendedPeople == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing barrier or recycler view is reported before a
      // wrong root type causes ClassCastException.
      ConstraintLayout recommendedPeopleHomeParent = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_view_all_recommended_people;
      AppCompatTextView textViewAllRecommendedPeople = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllRecommendedPeople == null) {
        break missingId;
      }

      id = R.id.txt_recommended_people;
      AppCompatTextView txtRecommendedPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendedPeople == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same view.
      return new HomeRecommendedPeopleBinding((ConstraintLayout) rootView, barrierHomeRvPeople,
          homeRecyclerviewRecommendedPeople, recommendedPeopleHomeParent,
          textViewAllRecommendedPeople, txtRecommendedPeople);
    }
    // id is left at the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
