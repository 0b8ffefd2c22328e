/*
 * Wraps the fragment_splash_screen layout. It exposes no child views, so the binding holds only
 * its FrameLayout root. inflate inflates detached, attaches to the parent when asked, and passes
 * the root to bind.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;

public final class FragmentSplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSplashScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check left is on the root itself. A null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentSplashScreenBinding((FrameLayout) rootView);
  }
}
