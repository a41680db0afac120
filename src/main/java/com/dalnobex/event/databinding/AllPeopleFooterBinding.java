/*
 * Binds the all_people_footer layout, whose ConstraintLayout root holds a load-more button, to
 * typed fields. inflate builds the tree and passes it to bind. bind looks up the button and throws
 * NullPointerException naming its id when it is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class AllPeopleFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoadMore;

  /**
   * The root itself, also returned by getRoot; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  private AllPeopleFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoadMore, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPeopleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPeopleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and addView attaches it only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.all_people_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPeopleFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btn_load_more;
      AppCompatButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      // The root is never found by findChildViewById, which searches only its descendants, so it
      // is cast instead; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      return new AllPeopleFooterBinding((ConstraintLayout) rootView, btnLoadMore, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
