/*
 * Inflates the toolbar layout, whose root is an app bar, and holds that root and four child views
 * in final fields. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and builds the object only when all are present. The first missing child ends the search
 * and is named in a NullPointerException, so a built binding never holds a null view.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.teltevia.newstracker.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton aboutImageButton;

  @NonNull
  public final AppCompatImageButton achievementsImageButton;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TabLayout feedTabLayout;

  private ToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton aboutImageButton,
      @NonNull AppCompatImageButton achievementsImageButton, @NonNull Space endSpace,
      @NonNull TabLayout feedTabLayout) {
    this.rootView = rootView;
    this.aboutImageButton = aboutImageButton;
    this.achievementsImageButton = achievementsImageButton;
    this.endSpace = endSpace;
    this.feedTabLayout = feedTabLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, because inflating with attach
    // would return the parent instead of the app bar that bind must receive.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view, e.g. a layout without
    // endSpace yields a message naming R.id.endSpace.
    missingId: {
      id = R.id.aboutImageButton;
      AppCompatImageButton aboutImageButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutImageButton == null) {
        break missingId;
      }

      id = R.id.achievementsImageButton;
      AppCompatImageButton achievementsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementsImageButton == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.feedTabLayout;
      TabLayout feedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedTabLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views.
      return new ToolbarBinding((AppBarLayout) rootView, aboutImageButton, achievementsImageButton,
          endSpace, feedTabLayout);
    }
    // The full resource name (package:type/entry) is used so the error identifies the missing view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
