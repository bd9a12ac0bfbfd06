/*
 * Declares the feedback error layout's binding type. Its constructor takes seven child views but
 * stores none of them, passing only the root and the observable count to ViewDataBinding, so those
 * views cannot be reached through this type.
 */
package com.nortevik.vesyncbase.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackErrBinding extends ViewDataBinding {
  public ActivityFeedbackErrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airFryerTextview, LinearLayout bottomView, AppCompatButton btCommmit,
      EditText etFeedbackMyEmail, ImageView ivFeedbackMyEmailClear,
      RelativeLayout ivFeedbackMyEmailContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
