/*
 * Gives typed, non-null access to the thirteen child views of the fragment_about_dialog layout
 * plus its CoordinatorLayout root. Either inflate overload inflates the layout and passes the root
 * to bind, which looks each ID up in a fixed order and builds the binding only when all are
 * present. When any lookup fails, bind throws a NullPointerException naming that ID, so a partly
 * filled binding can never be obtained. Fields are final and set once, so a binding keeps pointing
 * at the views of the one inflated tree.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.teltevia.newstracker.R;

public final class FragmentAboutDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton changelistMaterialButton;

  @NonNull
  public final MaterialButton dropResetMaterialButton;

  @NonNull
  public final MaterialButton linksMaterialButton;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final MaterialButton snoozeMaterialButton;

  @NonNull
  public final MaterialButton statsMaterialButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton trackingMaterialButton;

  @NonNull
  public final TextView tvDropResetCounter;

  @NonNull
  public final TextView tvDropResetLabel;

  @NonNull
  public final TextView tvPushLabel;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private and called only from bind, so every argument here has already been checked to be
   * non-null; the constructor stores them without further checks.
   */
  private FragmentAboutDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton changelistMaterialButton,
      @NonNull MaterialButton dropResetMaterialButton, @NonNull MaterialButton linksMaterialButton,
      @NonNull TextView privacyPolicyTextView, @NonNull MaterialButton snoozeMaterialButton,
      @NonNull MaterialButton statsMaterialButton, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton trackingMaterialButton, @NonNull TextView tvDropResetCounter,
      @NonNull TextView tvDropResetLabel, @NonNull TextView tvPushLabel,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changelistMaterialButton = changelistMaterialButton;
    this.dropResetMaterialButton = dropResetMaterialButton;
    this.linksMaterialButton = linksMaterialButton;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.snoozeMaterialButton = snoozeMaterialButton;
    this.statsMaterialButton = statsMaterialButton;
    this.toolbar = toolbar;
    this.trackingMaterialButton = trackingMaterialButton;
    this.tvDropResetCounter = tvDropResetCounter;
    this.tvDropResetLabel = tvDropResetLabel;
    this.tvPushLabel = tvPushLabel;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built detached and without parent
    // layout params, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false rather than attachToParent, so it returns the layout's own
    // root view rather than the parent, and bind can cast it. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_about_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // IDs are checked in this order, so only the first gap is reported: if both
    // snoozeMaterialButton and toolbar were absent, the message would name snoozeMaterialButton
    // and toolbar would never be looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.changelistMaterialButton;
      MaterialButton changelistMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (changelistMaterialButton == null) {
        break missingId;
      }

      id = R.id.dropResetMaterialButton;
      MaterialButton dropResetMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (dropResetMaterialButton == null) {
        break missingId;
      }

      id = R.id.linksMaterialButton;
      MaterialButton linksMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (linksMaterialButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.snoozeMaterialButton;
      MaterialButton snoozeMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeMaterialButton == null) {
        break missingId;
      }

      id = R.id.statsMaterialButton;
      MaterialButton statsMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (statsMaterialButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackingMaterialButton;
      MaterialButton trackingMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingMaterialButton == null) {
        break missingId;
      }

      id = R.id.tv_drop_reset_counter;
      TextView tvDropResetCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDropResetCounter == null) {
        break missingId;
      }

      id = R.id.tv_drop_reset_label;
      TextView tvDropResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDropResetLabel == null) {
        break missingId;
      }

      id = R.id.tv_push_label;
      TextView tvPushLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushLabel == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here even when all thirteen views were found.
      return new FragmentAboutDialogBinding((CoordinatorLayout) rootView, appBarLayout,
          changelistMaterialButton, dropResetMaterialButton, linksMaterialButton,
          privacyPolicyTextView, snoozeMaterialButton, statsMaterialButton, toolbar,
          trackingMaterialButton, tvDropResetCounter, tvDropResetLabel, tvPushLabel,
          versionTextView);
    }
    // getResourceName needs the ID to exist in the app's resources; it yields a name such as
    // package:id/versionTextView, which the message appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
