/*
 * Gives typed access to the item_card_page_view_type2 layout, whose root is a FrameLayout holding
 * an image and a description text. The inflate calls create the view and pass it to bind, which
 * looks up each required child by id and fails with the resource name of the first one it cannot
 * find.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

/**
 * getRoot returns rootView_, and the public rootView field refers to the same FrameLayout object.
 */
public final class ItemCardPageViewType2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private ItemCardPageViewType2Binding(@NonNull FrameLayout rootView_, @NonNull ImageView ivShow,
      @NonNull FrameLayout rootView, @NonNull TextView tvDesc) {
    this.rootView_ = rootView_;
    this.ivShow = ivShow;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCardPageViewType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPageViewType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attachToParent is true, parent must be
    // non-null, because it is added by hand.
    View root = inflater.inflate(R.layout.item_card_page_view_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPageViewType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id that was missing, and that value
    // is then named in the exception.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // This cast fails if the layout's root is not a FrameLayout.
      final FrameLayout rootView_1 = (FrameLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemCardPageViewType2Binding((FrameLayout) rootView, ivShow, rootView_1, tvDesc);
    }
    // getResourceName turns the id into a readable name, such as package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
