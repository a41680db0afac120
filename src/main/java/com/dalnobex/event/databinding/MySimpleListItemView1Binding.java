/*
 * Binds the layout my_simple_list_item_view_1, a RelativeLayout with two optional text views. The
 * inflate overloads build the tree and pass it to bind, which never throws for an absent child:
 * each field is simply null when no child carries its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class MySimpleListItemView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the platform id android.R.id.text1; null if the layout does not use that id.
   */
  @Nullable
  public final TextView text1;

  /**
   * Found through this package's own text1 id, which is a separate constant from the platform one,
   * so both fields can be set at once; null when absent.
   */
  @Nullable
  public final TextView text11;

  private MySimpleListItemView1Binding(@NonNull RelativeLayout rootView, @Nullable TextView text1,
      @Nullable TextView text11) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text11 = text11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySimpleListItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySimpleListItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_simple_list_item_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySimpleListItemView1Binding bind(@NonNull View rootView) {
    TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
    TextView text11 = ViewBindings.findChildViewById(rootView, R.id.text1);
    // Callers must null-check text1 and text11 before using them. The cast throws
    // ClassCastException if the root is not a RelativeLayout.
    return new MySimpleListItemView1Binding((RelativeLayout) rootView, text1, text11);
  }
}
