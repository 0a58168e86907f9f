/*
 * Binds the item_timeline layout, rooted at a ConstraintLayout, to typed references for an end
 * guideline, a logo image, a title container, start, duration and title text, and a divider. Both
 * inflate overloads end in bind, which looks up the seven ids in order and throws at the first one
 * absent. A returned binding therefore has every field set.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevia.newstracker.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper, but bind still requires its id like any visible view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ItemTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull ImageView ivLogo,
      @NonNull FrameLayout titleContainer, @NonNull TextView tvDuration, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.ivLogo = ivLogo;
    this.titleContainer = titleContainer;
    this.tvDuration = tvDuration;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams that fit the parent, while the
    // inflater still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title_container;
      // The view under title_container must be a FrameLayout or a subclass. Otherwise the
      // assignment from the generic lookup throws ClassCastException.
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout.
      return new ItemTimelineBinding((ConstraintLayout) rootView, guidelineEnd, ivLogo,
          titleContainer, tvDuration, tvStart, tvTitle, vDivider);
    }
    // id keeps whichever lookup broke out. With tv_start missing, the four earlier ids passed and
    // R.id.tv_start's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
