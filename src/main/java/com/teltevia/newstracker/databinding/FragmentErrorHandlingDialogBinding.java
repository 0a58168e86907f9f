/*
 * Binds the fragment_error_handling_dialog layout, whose LinearLayout root must contain one
 * LottieAnimationView with the id animation_view. The inflate overloads build the tree and defer
 * to bind, which either wraps both views or throws an exception naming the missing id.
 */
package com.teltevia.newstracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltevia.newstracker.R;

public final class FragmentErrorHandlingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private FragmentErrorHandlingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorHandlingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorHandlingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflated root as the return value while still using parent
    // for layout params. Attaching is done separately through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_error_handling_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorHandlingDialogBinding bind(@NonNull View rootView) {
    int id = R.id.animation_view;
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
    // Only one view is required, so a single null check takes the place of a labeled block. The
    // message gives the resource name of animation_view.
    if (animationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new FragmentErrorHandlingDialogBinding((LinearLayout) rootView, animationView);
  }
}
