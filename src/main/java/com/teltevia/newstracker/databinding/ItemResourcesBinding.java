/*
 * Binds the item_resources card layout, rooted at a CardView, to a shaped picture plus content and
 * title text views. It shares these three ids with the matching fields of ItemAchievementsBinding,
 * but bind here checks only those three. So a layout without an achievement image or timestamp
 * still binds.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltevia.newstracker.R;

public final class ItemResourcesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivResourcePicture;

  @NonNull
  public final TextView tvResourceContent;

  @NonNull
  public final TextView tvResourceTitle;

  private ItemResourcesBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivResourcePicture, @NonNull TextView tvResourceContent,
      @NonNull TextView tvResourceTitle) {
    this.rootView = rootView;
    this.ivResourcePicture = ivResourcePicture;
    this.tvResourceContent = tvResourceContent;
    this.tvResourceTitle = tvResourceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the card detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_resource_picture;
      // The picture is checked first. If it is missing, the content and title ids are not looked
      // up at all.
      ShapeableImageView ivResourcePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivResourcePicture == null) {
        break missingId;
      }

      id = R.id.tv_resource_content;
      TextView tvResourceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceContent == null) {
        break missingId;
      }

      id = R.id.tv_resource_title;
      TextView tvResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root, otherwise it throws ClassCastException.
      return new ItemResourcesBinding((CardView) rootView, ivResourcePicture, tvResourceContent,
          tvResourceTitle);
    }
    // With tv_resource_title missing, the two earlier lookups pass and id holds
    // R.id.tv_resource_title. Its resource name then ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
