/*
 * Binds the item_achievements card layout, whose root is a CardView, to typed references for an
 * achievement image, a shaped picture, and content, title and timestamp text. Both inflate
 * overloads end in bind, which checks the five ids in field order and only then builds the
 * binding. So every public field is non-null once an instance exists.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltevia.newstracker.R;

public final class ItemAchievementsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAchievement;

  @NonNull
  public final ShapeableImageView ivResourcePicture;

  @NonNull
  public final TextView tvResourceContent;

  @NonNull
  public final TextView tvResourceTitle;

  @NonNull
  public final TextView tvTimestamp;

  private ItemAchievementsBinding(@NonNull CardView rootView, @NonNull ImageView ivAchievement,
      @NonNull ShapeableImageView ivResourcePicture, @NonNull TextView tvResourceContent,
      @NonNull TextView tvResourceTitle, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.ivResourcePicture = ivResourcePicture;
    this.tvResourceContent = tvResourceContent;
    this.tvResourceTitle = tvResourceTitle;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams, and the card stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_achievements, parent, false);
    // Attaching here instead of through the inflater keeps the inflater's return value equal to
    // the card itself. That way bind receives the card rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_achievement;
      ImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.iv_resource_picture;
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

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView. Any other root type throws
      // ClassCastException, even after all five lookups succeeded.
      return new ItemAchievementsBinding((CardView) rootView, ivAchievement, ivResourcePicture,
          tvResourceContent, tvResourceTitle, tvTimestamp);
    }
    // Only the first missing id is reported. If both tv_resource_title and tv_timestamp are
    // absent, the break at tv_resource_title leaves id there, and tv_timestamp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
