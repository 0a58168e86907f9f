/*
 * Holds typed references to the views of the activity_main layout so callers skip repeated
 * lookups. The inflate overloads inflate the layout and hand the root to bind. bind finds each
 * required child by ID, wraps the app_bar view in its own ToolbarBinding, and either builds the
 * binding or throws naming the first missing ID. The root is exposed through getRoot with its
 * SnowflakesCoordinator type.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.teltevia.newstracker.R;
import com.teltevia.newstracker.utils.SnowflakesCoordinator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final SnowflakesCoordinator rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ExtendedFloatingActionButton cs2ExtendedFab;

  @NonNull
  public final ViewPager2 feedViewPager;

  @NonNull
  public final ExtendedFloatingActionButton operationExtendedFab;

  @NonNull
  public final TextView tvDebug;

  private ActivityMainBinding(@NonNull SnowflakesCoordinator rootView, @NonNull ToolbarBinding appBar,
      @NonNull ExtendedFloatingActionButton cs2ExtendedFab, @NonNull ViewPager2 feedViewPager,
      @NonNull ExtendedFloatingActionButton operationExtendedFab, @NonNull TextView tvDebug) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cs2ExtendedFab = cs2ExtendedFab;
    this.feedViewPager = feedViewPager;
    this.operationExtendedFab = operationExtendedFab;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public SnowflakesCoordinator getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.cs_2_extended_fab;
      ExtendedFloatingActionButton cs2ExtendedFab = ViewBindings.findChildViewById(rootView, id);
      if (cs2ExtendedFab == null) {
        break missingId;
      }

      id = R.id.feedViewPager;
      ViewPager2 feedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedViewPager == null) {
        break missingId;
      }

      id = R.id.operation_extended_fab;
      ExtendedFloatingActionButton operationExtendedFab = ViewBindings.findChildViewById(rootView, id);
      if (operationExtendedFab == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SnowflakesCoordinator; another root type fails
      // here with ClassCastException.
      return new ActivityMainBinding((SnowflakesCoordinator) rootView, binding_appBar,
          cs2ExtendedFab, feedViewPager, operationExtendedFab, tvDebug);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry; for
    // example, with tv_debug absent the message ends in ":id/tv_debug".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
