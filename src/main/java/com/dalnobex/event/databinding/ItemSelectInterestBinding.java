/*
 * Wraps the views of the item_select_interest layout so callers reach its card, nested list, icon
 * and title through typed final fields instead of repeated id lookups. Callers either call
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * have. bind resolves each required child by id in a fixed order and throws on the first one that
 * is absent, so a returned binding holds only non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ItemSelectInterestBinding implements ViewBinding {
  /**
   * Held apart from cardView, though bind passes the same object for both; getRoot returns this
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView lblTitle;

  private ItemSelectInterestBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView childRecyclerView, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView lblTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.childRecyclerView = childRecyclerView;
    this.imgIcon = imgIcon;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and attaching is done by hand below; attachToParent true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_select_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInterestBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than with the missing-id error.
    CardView cardView = (CardView) rootView;

    // id keeps the last id tried, so when a lookup breaks out of the labeled block the exception
    // below names the view that was absent.
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemSelectInterestBinding((CardView) rootView, cardView, childRecyclerView,
          imgIcon, lblTitle);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
