/*
 * Binds the fragment_updates layout to typed view references: inflate builds the view tree, bind
 * looks up the progress bar and recycler view under its root, and the private constructor stores
 * them. Every inflate ends in bind, so a layout lacking either id fails when the binding is made,
 * not on later field access.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltevia.newstracker.R;

public final class FragmentUpdatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar updatesFeedProgressBar;

  @NonNull
  public final RecyclerView updatesFeedRecyclerView;

  private FragmentUpdatesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar updatesFeedProgressBar, @NonNull RecyclerView updatesFeedRecyclerView) {
    this.rootView = rootView;
    this.updatesFeedProgressBar = updatesFeedProgressBar;
    this.updatesFeedRecyclerView = updatesFeedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, and attaching is done below. So
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.updatesFeedProgressBar;
      ProgressBar updatesFeedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updatesFeedProgressBar == null) {
        break missingId;
      }

      id = R.id.updatesFeedRecyclerView;
      RecyclerView updatesFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (updatesFeedRecyclerView == null) {
        break missingId;
      }

      return new FragmentUpdatesBinding((FrameLayout) rootView, updatesFeedProgressBar,
          updatesFeedRecyclerView);
    }
    // Reached only by a break, with id still holding the failed lookup. If the recycler view is
    // missing, id is R.id.updatesFeedRecyclerView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
