/*
 * Binds the item_news layout, rooted at a MaterialCardView, to typed references for two images,
 * title, date and content text, and a plain view. inflate builds the tree and passes it to bind,
 * which checks six ids in a fixed order and breaks to a single error path at the first one absent.
 * Only when all six are found does it construct the binding.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivReadState;

  @NonNull
  public final MaterialTextView newsContentTextView;

  @NonNull
  public final MaterialTextView newsDateTextView;

  @NonNull
  public final MaterialTextView newsTitleTextView;

  /**
   * This field is typed only as View, so bind accepts any widget carrying R.id.view. Callers must
   * cast it to use more than View methods.
   */
  @NonNull
  public final View view;

  private ItemNewsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivReadState, @NonNull MaterialTextView newsContentTextView,
      @NonNull MaterialTextView newsDateTextView, @NonNull MaterialTextView newsTitleTextView,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivReadState = ivReadState;
    this.newsContentTextView = newsContentTextView;
    this.newsDateTextView = newsDateTextView;
    this.newsTitleTextView = newsTitleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // addView is called only when asked. With attachToParent true, parent must be non-null or this
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_read_state;
      // findChildViewById returns null when no descendant of rootView has the id, which sends
      // control to the error path.
      ImageView ivReadState = ViewBindings.findChildViewById(rootView, id);
      if (ivReadState == null) {
        break missingId;
      }

      id = R.id.newsContentTextView;
      MaterialTextView newsContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsContentTextView == null) {
        break missingId;
      }

      id = R.id.newsDateTextView;
      MaterialTextView newsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsDateTextView == null) {
        break missingId;
      }

      id = R.id.newsTitleTextView;
      MaterialTextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six lookups passed here, so every view handed to the constructor is non-null.
      return new ItemNewsBinding((MaterialCardView) rootView, imageView, ivReadState,
          newsContentTextView, newsDateTextView, newsTitleTextView, view);
    }
    // Worked case: with iv_read_state absent, imageView passes and id becomes R.id.iv_read_state.
    // The break skips the rest, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
