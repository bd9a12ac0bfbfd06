/*
 * Session subclass that DeviceSessionManager keeps one of per device id.
 */
package com.nortevik.vesyncbase.repository.session

import com.nortevik.vesyncbase.repository.base.Session

class DeviceSession: Session(){
    fun setDeviceId(deviceId: String){

    }
}
