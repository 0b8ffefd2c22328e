/*
 * Wraps the fragment_coordinator_list layout so callers get its CoordinatorLayout root and four
 * child views as typed final fields instead of repeated findViewById calls. Both inflate overloads
 * lead to bind. The layout is inflated detached, added to the parent only on request, and then
 * bind looks up each required id in a fixed order. The first id that resolves to null ends the
 * lookups and becomes a NullPointerException naming that resource. Because the private constructor
 * is called only from bind, a binding never exists with a field unset.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drabedex.master.R;
import com.drabedex.master.widget.banner.holder.BannerView;

public final class FragmentCoordinatorListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CollapsingToolbarLayout flexibleExampleCollapsing;

  @NonNull
  public final RecyclerView rvList;

  private FragmentCoordinatorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerView bannerView,
      @NonNull CollapsingToolbarLayout flexibleExampleCollapsing,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.flexibleExampleCollapsing = flexibleExampleCollapsing;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoordinatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes this call return the layout root itself,
    // not the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_coordinator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoordinatorListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block lands on the error path with id still holding the failed
    // lookup. For example, a missing rv_list leaves id equal to R.id.rv_list.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.flexible_example_collapsing;
      CollapsingToolbarLayout flexibleExampleCollapsing = rootView.findViewById(id);
      if (flexibleExampleCollapsing == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCoordinatorListBinding((CoordinatorLayout) rootView, appbar, bannerView,
          flexibleExampleCollapsing, rvList);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
