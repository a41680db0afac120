/*
 * Binds the vimeo_webview_layout layout, giving typed access to its VimeoPlayerView from the
 * androidvimeoplayer library under a ConstraintLayout root. The inflate overloads create the tree
 * and call bind, which requires the player view to be present.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;

public final class VimeoWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed VimeoPlayerView despite the field name, so the view found by this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VimeoPlayerView webView;

  private VimeoWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VimeoPlayerView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VimeoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VimeoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attachment is left to the
    // check below.
    View root = inflater.inflate(R.layout.vimeo_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VimeoWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is read from com.dalnobex.ifm2022.R, so the layout must use that id. If the view is
      // absent, bind throws and names it.
      id = com.dalnobex.ifm2022.R.id.webView;
      VimeoPlayerView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VimeoWebviewLayoutBinding((ConstraintLayout) rootView, webView);
    }
    // Converts the missing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
