/*
 * Extends the tab library's tab entry with a path to animation JSON.
 */
package com.nortevik.vesyncbase.widget.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

public interface AnimTabEntity extends CustomTabEntity {

    String getAnimJsonPath();
}
