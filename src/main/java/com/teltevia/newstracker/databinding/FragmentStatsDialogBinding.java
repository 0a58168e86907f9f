/*
 * Binds the fragment_stats_dialog layout: a FrameLayout root with a MaterialButton, four
 * TextViews, a LinearLayout and a ProgressBar. inflate creates the tree and passes its root to
 * bind. bind requires all seven ids and throws with the resource name of the first one missing. An
 * instance therefore exists only when every view was found.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.teltevia.newstracker.R;

public final class FragmentStatsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton dismissMaterialButton;

  @NonNull
  public final TextView peakTextView;

  @NonNull
  public final TextView perDayTextView;

  @NonNull
  public final TextView perHourTextView;

  @NonNull
  public final TextView perMonthTextView;

  @NonNull
  public final LinearLayout statsLinearLayout;

  @NonNull
  public final ProgressBar statsProgressBar;

  /**
   * Private, so the only route to an instance is bind after all seven lookups have succeeded.
   */
  private FragmentStatsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton dismissMaterialButton, @NonNull TextView peakTextView,
      @NonNull TextView perDayTextView, @NonNull TextView perHourTextView,
      @NonNull TextView perMonthTextView, @NonNull LinearLayout statsLinearLayout,
      @NonNull ProgressBar statsProgressBar) {
    this.rootView = rootView;
    this.dismissMaterialButton = dismissMaterialButton;
    this.peakTextView = peakTextView;
    this.perDayTextView = perDayTextView;
    this.perHourTextView = perHourTextView;
    this.perMonthTextView = perMonthTextView;
    this.statsLinearLayout = statsLinearLayout;
    this.statsProgressBar = statsProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root to bind, while parent is still used to create
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_stats_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is dismiss button, then peak, per day, per hour and per month text, then the
    // linear layout and the progress bar. With the first three present and perHourTextView
    // missing, id is R.id.perHourTextView at the throw.
    missingId: {
      id = R.id.dismissMaterialButton;
      MaterialButton dismissMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissMaterialButton == null) {
        break missingId;
      }

      id = R.id.peakTextView;
      TextView peakTextView = ViewBindings.findChildViewById(rootView, id);
      if (peakTextView == null) {
        break missingId;
      }

      id = R.id.perDayTextView;
      TextView perDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (perDayTextView == null) {
        break missingId;
      }

      id = R.id.perHourTextView;
      TextView perHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (perHourTextView == null) {
        break missingId;
      }

      id = R.id.perMonthTextView;
      TextView perMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (perMonthTextView == null) {
        break missingId;
      }

      id = R.id.statsLinearLayout;
      LinearLayout statsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLinearLayout == null) {
        break missingId;
      }

      id = R.id.statsProgressBar;
      ProgressBar statsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentStatsDialogBinding((FrameLayout) rootView, dismissMaterialButton,
          peakTextView, perDayTextView, perHourTextView, perMonthTextView, statsLinearLayout,
          statsProgressBar);
    }
    // getResourceName gives the id as package:type/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
