/*
 * Binds the fragment_plant_wiki layout, whose FrameLayout root contains a RecyclerView, a title
 * TextView and a ViewPager, to typed fields. The two inflate overloads share one path: inflate
 * detached, attach on request, then bind. bind resolves rv_list, tv_title and vp_plant_wiki in
 * that order. It raises a NullPointerException carrying the resource name of the first id it
 * cannot find.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.drabedex.master.R;

public final class FragmentPlantWikiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPlantWiki;

  private FragmentPlantWikiBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle, @NonNull ViewPager vpPlantWiki) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vpPlantWiki = vpPlantWiki;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachment is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_plant_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantWikiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // findViewById searches the root and its descendants, so each id may sit at any depth. id is
    // overwritten before every lookup, so a break reports the view that just failed.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_plant_wiki;
      ViewPager vpPlantWiki = rootView.findViewById(id);
      if (vpPlantWiki == null) {
        break missingId;
      }

      // The root cast to FrameLayout assumes that is the layout's top element, otherwise
      // ClassCastException.
      return new FragmentPlantWikiBinding((FrameLayout) rootView, rvList, tvTitle, vpPlantWiki);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
