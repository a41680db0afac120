/*
 * Wraps the layout item_filter_view, whose root ConstraintLayout doubles as itemView. It holds a
 * checkbox and two text views found by id. inflate always finishes in bind. bind throws at the
 * first view it cannot find, so a returned binding has every field set.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class ItemFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelect;

  /**
   * Same object as rootView, since bind casts the root once and passes it twice.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView txtItemName;

  @NonNull
  public final AppCompatTextView txtItemResultCount;

  private ItemFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxSelect, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView txtItemName, @NonNull AppCompatTextView txtItemResultCount) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.itemView = itemView;
    this.txtItemName = txtItemName;
    this.txtItemResultCount = txtItemResultCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, and parent serves only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids come from com.dalnobex.ifm2022.R. A view lacking that id value is treated as missing.
      id = com.dalnobex.ifm2022.R.id.checkbox_select;
      AppCompatCheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      // This cast comes after the checkbox lookup. A root that is not a ConstraintLayout but also
      // lacks checkbox_select therefore reports the missing id, not a ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.txt_item_name;
      AppCompatTextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_item_result_count;
      AppCompatTextView txtItemResultCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemResultCount == null) {
        break missingId;
      }

      // Reached only when the checkbox and both text views were found.
      return new ItemFilterViewBinding((ConstraintLayout) rootView, checkboxSelect, itemView,
          txtItemName, txtItemResultCount);
    }
    // getResourceName yields package:type/name for the message. With txt_item_name and
    // txt_item_result_count both missing, only txt_item_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
