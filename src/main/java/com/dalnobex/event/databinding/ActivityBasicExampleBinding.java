/*
 * Wraps the activity_basic_example layout, whose root is a LinearLayout containing a
 * YouTubePlayerView. Both inflate overloads build the tree and hand its root to bind. bind looks
 * up the player view and either returns the binding or throws with the missing view's resource
 * name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityBasicExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; both are the cast of the view given to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityBasicExampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.root = root;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root is returned; when attachToParent is true, the parent,
    // which must be non-null, receives it afterwards.
    View root = inflater.inflate(R.layout.activity_basic_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills this field directly, so it needs no lookup or null check; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      // Read from com.dalnobex.ifm2022.R rather than the event package's R that supplies the
      // layout.
      id = com.dalnobex.ifm2022.R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      // This is the only required lookup, so a missing player view is the only case that reaches
      // the throw below.
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityBasicExampleBinding((LinearLayout) rootView, root, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
