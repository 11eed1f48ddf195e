/*
 * Binds the LinkedIn login screen, whose LinearLayout root holds one WebView, to typed references.
 * The inflate overloads inflate R.layout.activity_login_with_linked_in and pass the result to
 * bind. bind can also wrap an existing view. bind fails with a NullPointerException naming the
 * WebView's id if it is absent.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class ActivityLoginWithLinkedInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mainActivityWebView;

  private ActivityLoginWithLinkedInBinding(@NonNull LinearLayout rootView,
      @NonNull WebView mainActivityWebView) {
    this.rootView = rootView;
    this.mainActivityWebView = mainActivityWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithLinkedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithLinkedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root itself; parent only contributes layout params,
    // and attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_login_with_linked_in, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithLinkedInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There is one lookup, so a break here always reports R.id.main_activity_web_view.
    missingId: {
      id = R.id.main_activity_web_view;
      WebView mainActivityWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
      // the WebView was found.
      return new ActivityLoginWithLinkedInBinding((LinearLayout) rootView, mainActivityWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
