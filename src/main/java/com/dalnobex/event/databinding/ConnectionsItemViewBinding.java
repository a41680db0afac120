/*
 * Binds connections_item_view, a CardView root around an item layout with a content container, an
 * arrow image and two text views. bind looks up the five children in field order and records each
 * id before its lookup. On the first miss it breaks out of the labelled block and throws a
 * NullPointerException naming that id. With all five present it casts the root and returns the
 * holder.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ConnectionsItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * itemView is a child ConstraintLayout, distinct from the CardView returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  private ConnectionsItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull ConstraintLayout itemView,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned root is the CardView itself. Attaching with a
    // null parent is not possible, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.connections_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionsItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With img_arrow and text_title both
      // absent, the message names img_arrow.
      id = com.dalnobex.ifm2022.R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // layout_content is the only id here taken from com.dalnobex.event.R. The rest come from
      // com.dalnobex.ifm2022.R.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // The CardView cast comes last, so a wrong root type surfaces only after all five children
      // resolve.
      return new ConnectionsItemViewBinding((CardView) rootView, imgArrow, itemView, layoutContent,
          textName, textTitle);
    }
    // Reached only by a break from the block above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
