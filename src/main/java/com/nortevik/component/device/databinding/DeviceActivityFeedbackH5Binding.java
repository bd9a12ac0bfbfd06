/*
 * Abstract binding for the H5 feedback screen: it holds four views from the layout, a content
 * frame, a toolbar, a questions label and a web view container, as final fields set once in the
 * constructor.
 */
package com.nortevik.component.device.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesyncbase.widget.WebViewLayout;

public abstract class DeviceActivityFeedbackH5Binding extends ViewDataBinding {
  public final FrameLayout flFeedbackQuestionsContent;

  public final Toolbar toolbar;

  public final TextView tvFeedbackQuestions;

  public final WebViewLayout webViewLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DeviceActivityFeedbackH5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFeedbackQuestionsContent, Toolbar toolbar,
      TextView tvFeedbackQuestions, WebViewLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedbackQuestionsContent = flFeedbackQuestionsContent;
    this.toolbar = toolbar;
    this.tvFeedbackQuestions = tvFeedbackQuestions;
    this.webViewLayout = webViewLayout;
  }
}
