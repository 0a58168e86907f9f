/*
 * Binds the fragment_achievements_dialog layout, whose root is a LinearLayout, to five typed view
 * fields: a progress indicator, an app bar, a RecyclerView, a toolbar and a TextView. inflate
 * builds the tree and defers to bind. bind finds each view by ID and returns a complete binding or
 * throws for the first ID it cannot find.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teltevia.newstracker.R;

public final class FragmentAchievementsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator achievementsLinearProgressIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAchievementsCount;

  /**
   * Reached only through bind, after all five lookups succeeded; nothing is validated again here.
   */
  private FragmentAchievementsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator achievementsLinearProgressIndicator,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvResources,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAchievementsCount) {
    this.rootView = rootView;
    this.achievementsLinearProgressIndicator = achievementsLinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.rvResources = rvResources;
    this.toolbar = toolbar;
    this.tvAchievementsCount = tvAchievementsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of the parent,
    // which bind relies on for its cast; attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_achievements_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookup order sets which ID is named: with rv_resources and toolbar both absent, only
    // rv_resources appears in the message.
    missingId: {
      id = R.id.achievementsLinearProgressIndicator;
      LinearProgressIndicator achievementsLinearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (achievementsLinearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_resources;
      RecyclerView rvResources = ViewBindings.findChildViewById(rootView, id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_achievements_count;
      TextView tvAchievementsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementsCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after every
      // lookup has passed.
      return new FragmentAchievementsDialogBinding((LinearLayout) rootView,
          achievementsLinearProgressIndicator, appBarLayout, rvResources, toolbar,
          tvAchievementsCount);
    }
    // The int ID is turned into its resource name so the message reads as package:id/entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
