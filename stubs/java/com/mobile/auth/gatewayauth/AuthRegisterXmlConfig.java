// Stand-in for com.mobile.auth.gatewayauth.AuthRegisterXmlConfig of the one-click number login SDK
// (an outside service; not rebuilt): a custom layout for the auth page and its delegate.
package com.mobile.auth.gatewayauth;

import androidx.annotation.LayoutRes;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    private final int layoutId;
    private final AbstractPnsViewDelegate delegate;

    private AuthRegisterXmlConfig(Builder builder) {
        layoutId = builder.layoutId;
        delegate = builder.delegate;
    }

    public static class Builder {
        private int layoutId;
        private AbstractPnsViewDelegate delegate;

        public Builder setLayout(@LayoutRes int layoutId, AbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(this);
        }
    }
}
