/*
 * Wraps the fragment_notification_error_dialog layout: a ConstraintLayout root with two
 * MaterialButtons, two TextViews, a ShapeableImageView and a FrameLayout. inflate creates the tree
 * and passes its root to bind. bind looks up the six ids in a fixed order, stops at the first one
 * missing and throws with that id's resource name. Only a complete lookup reaches the private
 * constructor, so every public field of a returned instance refers to a view that was found.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltevia.newstracker.R;

public final class FragmentNotificationErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmMaterialButton;

  @NonNull
  public final TextView customNotificationContentTextView;

  @NonNull
  public final ShapeableImageView customNotificationPictureImageView;

  @NonNull
  public final TextView customNotificationTitleTextView;

  @NonNull
  public final MaterialButton dismissMaterialButton;

  @NonNull
  public final FrameLayout progressBarFrameLayout;

  /**
   * Stores the views exactly as bind found them. Because it is private, it cannot be reached with
   * a partly resolved set.
   */
  private FragmentNotificationErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmMaterialButton,
      @NonNull TextView customNotificationContentTextView,
      @NonNull ShapeableImageView customNotificationPictureImageView,
      @NonNull TextView customNotificationTitleTextView,
      @NonNull MaterialButton dismissMaterialButton, @NonNull FrameLayout progressBarFrameLayout) {
    this.rootView = rootView;
    this.confirmMaterialButton = confirmMaterialButton;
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
  public static FragmentNotificationErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of parent, which is what
    // bind expects. Parent is still used to create layout params.
    View root = inflater.inflate(R.layout.fragment_notification_error_dialog, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The confirm button is checked first. So a layout lacking both confirmMaterialButton and
    // dismissMaterialButton reports only confirmMaterialButton, and the second absence shows up
    // only after the first view is added.
    missingId: {
      id = R.id.confirmMaterialButton;
      MaterialButton confirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmMaterialButton == null) {
        break missingId;
      }

      id = R.id.customNotificationContentTextView;
      TextView customNotificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationContentTextView == null) {
        break missingId;
      }

      id = R.id.customNotificationPictureImageView;
      // findChildViewById is generic, and the assignment casts its result. The view with this id
      // must therefore be a ShapeableImageView or a subclass; a plain ImageView would throw
      // ClassCastException here rather than reaching the break.
      ShapeableImageView customNotificationPictureImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentNotificationErrorDialogBinding((ConstraintLayout) rootView,
          confirmMaterialButton, customNotificationContentTextView, customNotificationPictureImageView,
          customNotificationTitleTextView, dismissMaterialButton, progressBarFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
