/*
 * Wraps the chat_progress_item_view layout, whose root is a ConstraintLayout holding one required
 * ProgressBar. inflate builds the view tree and hands it to bind. bind finds the bar, throws a
 * NullPointerException naming the id if it is absent, and otherwise stores both views in final
 * fields.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ChatProgressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  private ChatProgressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatProgressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_progress_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatProgressItemViewBinding bind(@NonNull View rootView) {
    // The root is cast only after this lookup succeeds, so a missing bar is reported before a
    // wrong root type would be.
    ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, com.dalnobex.ifm2022.R.id.progressBar1);
    if (progressBar1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.dalnobex.ifm2022.R.id.progressBar1)));
    }
    return new ChatProgressItemViewBinding((ConstraintLayout) rootView, progressBar1);
  }
}
