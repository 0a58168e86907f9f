/*
 * Binds the item_changelist layout, rooted at a MaterialCardView, to typed references for its
 * barrier, a divider view and five MaterialTextViews for content, date, files, timestamp and
 * title. Both inflate overloads end in bind, which checks seven ids one by one and builds the
 * binding only when all are present. Callers get either a complete set of non-null fields or an
 * exception.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevia.newstracker.R;

public final class ItemChangelistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The Barrier is a ConstraintLayout helper rather than visible content, yet bind still requires
   * its id. Removing it from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView changelistContentTextView;

  @NonNull
  public final MaterialTextView changelistDateTextView;

  @NonNull
  public final MaterialTextView changelistFilesTextView;

  @NonNull
  public final MaterialTextView changelistTimestampTextView;

  @NonNull
  public final MaterialTextView changelistTitleTextView;

  @NonNull
  public final View viewDivider;

  private ItemChangelistBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull MaterialTextView changelistContentTextView,
      @NonNull MaterialTextView changelistDateTextView,
      @NonNull MaterialTextView changelistFilesTextView,
      @NonNull MaterialTextView changelistTimestampTextView,
      @NonNull MaterialTextView changelistTitleTextView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.changelistContentTextView = changelistContentTextView;
    this.changelistDateTextView = changelistDateTextView;
    this.changelistFilesTextView = changelistFilesTextView;
    this.changelistTimestampTextView = changelistTimestampTextView;
    this.changelistTitleTextView = changelistTitleTextView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the card gets LayoutParams that fit it, while false stops the
    // inflater from attaching it itself.
    View root = inflater.inflate(R.layout.item_changelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangelistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in field order. A missing barrier stops the search at once, and the later six
      // ids are never checked.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.changelistContentTextView;
      MaterialTextView changelistContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistContentTextView == null) {
        break missingId;
      }

      id = R.id.changelistDateTextView;
      MaterialTextView changelistDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistDateTextView == null) {
        break missingId;
      }

      id = R.id.changelistFilesTextView;
      MaterialTextView changelistFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistFilesTextView == null) {
        break missingId;
      }

      id = R.id.changelistTimestampTextView;
      MaterialTextView changelistTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistTimestampTextView == null) {
        break missingId;
      }

      id = R.id.changelistTitleTextView;
      MaterialTextView changelistTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a MaterialCardView; any other root throws
      // ClassCastException.
      return new ItemChangelistBinding((MaterialCardView) rootView, barrier,
          changelistContentTextView, changelistDateTextView, changelistFilesTextView,
          changelistTimestampTextView, changelistTitleTextView, viewDivider);
    }
    // getResourceName turns the int id left by the break into its readable resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
