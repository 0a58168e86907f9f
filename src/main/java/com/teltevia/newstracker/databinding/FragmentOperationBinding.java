/*
 * Binds the fragment_operation layout, exposing four TextViews, an ImageView, a MaterialButton and
 * an AppCompatImageButton under a ConstraintLayout root. inflate builds the tree and hands the
 * root to bind. bind looks up the seven ids one after another and throws with the name of the
 * first one missing. A returned instance therefore always carries all seven views, and its final
 * fields cannot later be reassigned.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teltevia.newstracker.R;

public final class FragmentOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastOperationContentTextView;

  @NonNull
  public final TextView lastOperationEndDateTextView;

  @NonNull
  public final ImageView lastOperationPictureImageView;

  @NonNull
  public final MaterialButton lastOperationReadMoreMaterialButton;

  @NonNull
  public final TextView lastOperationStartDateTextView;

  @NonNull
  public final TextView lastOperationTitleTextView;

  @NonNull
  public final AppCompatImageButton timelineImageButton;

  /**
   * The constructor is private so that only bind, after every lookup has succeeded, can create an
   * instance.
   */
  private FragmentOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastOperationContentTextView,
      @NonNull TextView lastOperationEndDateTextView,
      @NonNull ImageView lastOperationPictureImageView,
      @NonNull MaterialButton lastOperationReadMoreMaterialButton,
      @NonNull TextView lastOperationStartDateTextView, @NonNull TextView lastOperationTitleTextView,
      @NonNull AppCompatImageButton timelineImageButton) {
    this.rootView = rootView;
    this.lastOperationContentTextView = lastOperationContentTextView;
    this.lastOperationEndDateTextView = lastOperationEndDateTextView;
    this.lastOperationPictureImageView = lastOperationPictureImageView;
    this.lastOperationReadMoreMaterialButton = lastOperationReadMoreMaterialButton;
    this.lastOperationStartDateTextView = lastOperationStartDateTextView;
    this.lastOperationTitleTextView = lastOperationTitleTextView;
    this.timelineImageButton = timelineImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the result, while parent still shapes its layout
    // params. Attaching happens afterwards, only when asked.
    View root = inflater.inflate(R.layout.fragment_operation, parent, false);
    // With attachToParent set to true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. If only timelineImageButton is absent, all six earlier
    // lookups succeed, id ends as R.id.timelineImageButton at the throw, and the views already
    // found are discarded.
    missingId: {
      id = R.id.lastOperationContentTextView;
      TextView lastOperationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationContentTextView == null) {
        break missingId;
      }

      id = R.id.lastOperationEndDateTextView;
      TextView lastOperationEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationEndDateTextView == null) {
        break missingId;
      }

      id = R.id.lastOperationPictureImageView;
      ImageView lastOperationPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationPictureImageView == null) {
        break missingId;
      }

      id = R.id.lastOperationReadMoreMaterialButton;
      MaterialButton lastOperationReadMoreMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationReadMoreMaterialButton == null) {
        break missingId;
      }

      id = R.id.lastOperationStartDateTextView;
      TextView lastOperationStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationStartDateTextView == null) {
        break missingId;
      }

      id = R.id.lastOperationTitleTextView;
      TextView lastOperationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOperationTitleTextView == null) {
        break missingId;
      }

      id = R.id.timelineImageButton;
      // Because findChildViewById's result is cast at this assignment, the view with this id must
      // be an AppCompatImageButton or a subclass; otherwise a ClassCastException is thrown.
      AppCompatImageButton timelineImageButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineImageButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentOperationBinding((ConstraintLayout) rootView,
          lastOperationContentTextView, lastOperationEndDateTextView,
          lastOperationPictureImageView, lastOperationReadMoreMaterialButton,
          lastOperationStartDateTextView, lastOperationTitleTextView, timelineImageButton);
    }
    // The resource name rather than the raw int goes into the message, which identifies the
    // missing view by its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
