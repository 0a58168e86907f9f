/*
 * Holds direct references to the five child views of the fragment_custom_notification_dialog
 * layout and to its ConstraintLayout root, so callers reach them without repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each child id and
 * either returns a fully populated instance or throws an exception naming the first id it could
 * not find. All fields are final and set only by the private constructor, so bind is the only way
 * to obtain an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teltevia.newstracker.R;

public final class FragmentCustomNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customNotificationContentTextView;

  @NonNull
  public final ImageView customNotificationPictureImageView;

  @NonNull
  public final TextView customNotificationTitleTextView;

  @NonNull
  public final MaterialButton dismissMaterialButton;

  @NonNull
  public final FrameLayout progressBarFrameLayout;

  /**
   * This constructor is private, so only bind calls it, and only after every lookup has returned a
   * non-null view.
   */
  private FragmentCustomNotificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customNotificationContentTextView,
      @NonNull ImageView customNotificationPictureImageView,
      @NonNull TextView customNotificationTitleTextView,
      @NonNull MaterialButton dismissMaterialButton, @NonNull FrameLayout progressBarFrameLayout) {
    this.rootView = rootView;
    this.customNotificationContentTextView = customNotificationContentTextView;
    this.customNotificationPictureImageView = customNotificationPictureImageView;
    this.customNotificationTitleTextView = customNotificationTitleTextView;
    this.dismissMaterialButton = dismissMaterialButton;
    this.progressBarFrameLayout = progressBarFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and still
    // return the layout's own root. With true, the inflater would return parent instead, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_custom_notification_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, if content and picture resolve but the title is absent, id is
    // R.id.customNotificationTitleTextView when control reaches the throw.
    missingId: {
      id = R.id.customNotificationContentTextView;
      TextView customNotificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationContentTextView == null) {
        break missingId;
      }

      id = R.id.customNotificationPictureImageView;
      ImageView customNotificationPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationPictureImageView == null) {
        break missingId;
      }

      id = R.id.customNotificationTitleTextView;
      TextView customNotificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.dismissMaterialButton;
      MaterialButton dismissMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissMaterialButton == null) {
        break missingId;
      }

      id = R.id.progressBarFrameLayout;
      FrameLayout progressBarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentCustomNotificationDialogBinding((ConstraintLayout) rootView,
          customNotificationContentTextView, customNotificationPictureImageView,
          customNotificationTitleTextView, dismissMaterialButton, progressBarFrameLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
