/*
 * Binds the fragment_changelist layout to seven typed fields under a ConstraintLayout root: three
 * MaterialTextViews, a ProgressBar, a RecyclerView, a MaterialCardView and a plain View. The
 * inflate overloads produce the view tree and pass its root to bind, which resolves each ID in
 * turn and constructs the binding only once all seven are found. A missing ID ends bind with a
 * NullPointerException that carries the resource name rather than the raw integer.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevia.newstracker.R;

public final class FragmentChangelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView changelistFilesTextView;

  @NonNull
  public final ProgressBar changelistProgressBar;

  @NonNull
  public final RecyclerView changelistRecyclerView;

  @NonNull
  public final MaterialTextView changelistUpdateTextView;

  @NonNull
  public final MaterialTextView changelistVersionTextView;

  @NonNull
  public final MaterialCardView topCardView;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup; no subtype is
   * required.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, with bind as its one caller, so the non-null annotations hold by the time the fields
   * are stored.
   */
  private FragmentChangelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView changelistFilesTextView,
      @NonNull ProgressBar changelistProgressBar, @NonNull RecyclerView changelistRecyclerView,
      @NonNull MaterialTextView changelistUpdateTextView,
      @NonNull MaterialTextView changelistVersionTextView, @NonNull MaterialCardView topCardView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.changelistFilesTextView = changelistFilesTextView;
    this.changelistProgressBar = changelistProgressBar;
    this.changelistRecyclerView = changelistRecyclerView;
    this.changelistUpdateTextView = changelistUpdateTextView;
    this.changelistVersionTextView = changelistVersionTextView;
    this.topCardView = topCardView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root carries no parent-derived layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach false, the inflater uses parent only for layout params and
    // returns the layout's own root, so bind receives the ConstraintLayout; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_changelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangelistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Checks run top to bottom and stop at the first null: if changelistProgressBar is missing,
    // changelistRecyclerView and the rest are never searched and the message names
    // changelistProgressBar.
    missingId: {
      id = R.id.changelistFilesTextView;
      MaterialTextView changelistFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistFilesTextView == null) {
        break missingId;
      }

      id = R.id.changelistProgressBar;
      ProgressBar changelistProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changelistProgressBar == null) {
        break missingId;
      }

      id = R.id.changelistRecyclerView;
      RecyclerView changelistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changelistRecyclerView == null) {
        break missingId;
      }

      id = R.id.changelistUpdateTextView;
      MaterialTextView changelistUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistUpdateTextView == null) {
        break missingId;
      }

      id = R.id.changelistVersionTextView;
      MaterialTextView changelistVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (changelistVersionTextView == null) {
        break missingId;
      }

      id = R.id.topCardView;
      MaterialCardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentChangelistBinding((ConstraintLayout) rootView, changelistFilesTextView,
          changelistProgressBar, changelistRecyclerView, changelistUpdateTextView,
          changelistVersionTextView, topCardView, viewDivider);
    }
    // Resolves the failing int ID to its name, producing text such as Missing required view with
    // ID: package:id/topCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
