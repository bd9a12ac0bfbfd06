// Stand-in for com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate of the one-click number login
// SDK (an outside service; not rebuilt).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Gets the custom view the app adds to the auth page once it is inflated.
 */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(@NonNull View view);
}
