/*
 * Exposes the fragment_mine layout's LinearLayout root and six settings rows as typed fields: five
 * SettingBar entries and a plain LinearLayout for logout. Inflation detaches first, attaches to
 * the given parent only when asked, and hands the root to bind. bind checks the six ids one at a
 * time. The first missing one breaks out of the labeled block and is reported by resource name in
 * a NullPointerException, so a partly filled binding is never returned.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;
import com.drabedex.master.widget.SettingBar;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar settingFeedback;

  /**
   * Unlike its siblings this row is typed LinearLayout. A setting_logout view of an incompatible
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout settingLogout;

  @NonNull
  public final SettingBar settingMore;

  @NonNull
  public final SettingBar settingPolicy;

  @NonNull
  public final SettingBar settingProtocol;

  @NonNull
  public final SettingBar settingPush;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull SettingBar settingFeedback,
      @NonNull LinearLayout settingLogout, @NonNull SettingBar settingMore,
      @NonNull SettingBar settingPolicy, @NonNull SettingBar settingProtocol,
      @NonNull SettingBar settingPush) {
    this.rootView = rootView;
    this.settingFeedback = settingFeedback;
    this.settingLogout = settingLogout;
    this.settingMore = settingMore;
    this.settingPolicy = settingPolicy;
    this.settingProtocol = settingProtocol;
    this.settingPush = settingPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Checks stop at the first failure. If both setting_more and setting_push were absent, only
    // setting_more would be named.
    missingId: {
      id = R.id.setting_feedback;
      SettingBar settingFeedback = rootView.findViewById(id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      LinearLayout settingLogout = rootView.findViewById(id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_more;
      SettingBar settingMore = rootView.findViewById(id);
      if (settingMore == null) {
        break missingId;
      }

      id = R.id.setting_policy;
      SettingBar settingPolicy = rootView.findViewById(id);
      if (settingPolicy == null) {
        break missingId;
      }

      id = R.id.setting_protocol;
      SettingBar settingProtocol = rootView.findViewById(id);
      if (settingProtocol == null) {
        break missingId;
      }

      id = R.id.setting_push;
      SettingBar settingPush = rootView.findViewById(id);
      if (settingPush == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, settingFeedback, settingLogout,
          settingMore, settingPolicy, settingProtocol, settingPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
