/*
 * Gives the news fragment its FrameLayout root together with a ProgressBar and a RecyclerView,
 * each resolved once by id. inflate builds the fragment_news tree and calls bind. bind checks both
 * ids in order and throws for the first one absent, so a returned instance never holds a null
 * view.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar newsFeedProgressBar;

  @NonNull
  public final RecyclerView newsFeedRecyclerView;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar newsFeedProgressBar, @NonNull RecyclerView newsFeedRecyclerView) {
    this.rootView = rootView;
    this.newsFeedProgressBar = newsFeedProgressBar;
    this.newsFeedRecyclerView = newsFeedRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, the root is added
    // afterwards, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so breaking out reports the view that failed. For
    // example, a layout with the progress bar but no newsFeedRecyclerView reports
    // R.id.newsFeedRecyclerView.
    missingId: {
      id = R.id.newsFeedProgressBar;
      ProgressBar newsFeedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedProgressBar == null) {
        break missingId;
      }

      id = R.id.newsFeedRecyclerView;
      RecyclerView newsFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRecyclerView == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a FrameLayout.
      return new FragmentNewsBinding((FrameLayout) rootView, newsFeedProgressBar,
          newsFeedRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
