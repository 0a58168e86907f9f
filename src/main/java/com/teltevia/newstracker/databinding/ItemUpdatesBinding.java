/*
 * Inflates the item_updates card layout and holds its root and five child views in final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which looks
 * up each required child by ID in a fixed order and builds the object only when all of them are
 * found. The first child that is missing stops the search and is reported by resource name in a
 * NullPointerException, so a built binding never holds a null view.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevia.newstracker.R;

public final class ItemUpdatesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivReadState;

  @NonNull
  public final MaterialTextView updatesContentTextView;

  @NonNull
  public final MaterialTextView updatesDateTextView;

  @NonNull
  public final MaterialTextView updatesTitleTextView;

  @NonNull
  public final View view;

  private ItemUpdatesBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivReadState,
      @NonNull MaterialTextView updatesContentTextView,
      @NonNull MaterialTextView updatesDateTextView,
      @NonNull MaterialTextView updatesTitleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.ivReadState = ivReadState;
    this.updatesContentTextView = updatesContentTextView;
    this.updatesDateTextView = updatesDateTextView;
    this.updatesTitleTextView = updatesTitleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated card is returned detached and its root
    // layout parameters are resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because attaching
    // during inflation would return the parent, not the card, and bind needs the card itself.
    // Passing the parent still lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.item_updates, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdatesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that
    // failed, so if updatesDateTextView is absent, the message below names that ID rather than a
    // later one.
    missingId: {
      id = R.id.iv_read_state;
      ImageView ivReadState = ViewBindings.findChildViewById(rootView, id);
      if (ivReadState == null) {
        break missingId;
      }

      id = R.id.updatesContentTextView;
      MaterialTextView updatesContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatesContentTextView == null) {
        break missingId;
      }

      id = R.id.updatesDateTextView;
      MaterialTextView updatesDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatesDateTextView == null) {
        break missingId;
      }

      id = R.id.updatesTitleTextView;
      MaterialTextView updatesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatesTitleTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed.
      return new ItemUpdatesBinding((MaterialCardView) rootView, ivReadState,
          updatesContentTextView, updatesDateTextView, updatesTitleTextView, view);
    }
    // getResourceName returns the full package:type/entry form, which tells the reader exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
