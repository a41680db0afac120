/*
 * Binds the activity_chat layout: a ConstraintLayout root with an AppCompatEditText, an
 * EmptyStateLayout, a FloatingActionButton, a second ConstraintLayout and a RecyclerView. Either
 * inflate overload creates the tree and passes its root to bind. bind resolves the five views in
 * order and builds the binding, or stops at the first missing one and throws with its resource
 * name. Every field is final, so a binding always reflects the tree it was made from.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

/**
 * Its public fields are set only by bind, so code holding a binding can use them without null
 * checks.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final EmptyStateLayout emptyLayout;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView rvChat;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editMessage, @NonNull EmptyStateLayout emptyLayout,
      @NonNull FloatingActionButton fabSend, @NonNull ConstraintLayout layoutFooter,
      @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.emptyLayout = emptyLayout;
    this.fabSend = fabSend;
    this.layoutFooter = layoutFooter;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root, not the parent, is returned and bound; a true
    // attachToParent needs a non-null parent, which receives the root afterwards.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five IDs here are read from com.dalnobex.ifm2022.R; the imported event R supplies only
      // the layout.
      id = com.dalnobex.ifm2022.R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant of the root carries this ID; the break leaves id set so the error
      // can name it.
      if (editMessage == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.empty_layout;
      EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.fab_send;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every lookup succeeds.
      return new ActivityChatBinding((ConstraintLayout) rootView, editMessage, emptyLayout, fabSend,
          layoutFooter, rvChat);
    }
    // Example: with edit_message and empty_layout found but fab_send absent, id holds the fab_send
    // ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
