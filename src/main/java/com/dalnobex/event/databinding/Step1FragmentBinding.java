/*
 * Gives typed access to the proceed button and the RecyclerView of an inflated step1_fragment
 * layout, plus its ConstraintLayout root under two names. inflate builds the tree detached,
 * attaches it only when asked and passes the root to bind. bind looks up the button first and the
 * list second, and throws on the first one absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class Step1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final RecyclerView matchMakingRecyclerView;

  /**
   * The root itself, not a child; bind casts its argument and stores the same object here and in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  private Step1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull RecyclerView matchMakingRecyclerView,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.matchMakingRecyclerView = matchMakingRecyclerView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Step1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Step1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.step1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Step1FragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.matchMakingRecyclerView;
      RecyclerView matchMakingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchMakingRecyclerView == null) {
        break missingId;
      }

      // Cast only after both lookups pass, so a root of another type throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new Step1FragmentBinding((ConstraintLayout) rootView, btnProceed,
          matchMakingRecyclerView, parent);
    }
    // If btnProceed is found but matchMakingRecyclerView is not, id still holds the list's id and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
