// Stand-in for no.nordicsemi.android.ble.livedata.ObservableBleManager of Nordic's ble-livedata
// (not served by the registry). The app only extends it and installs its own ConnectionObserver
// (BleManager.setConnectionObserver is final), so it adds nothing to the served BleManager.
package no.nordicsemi.android.ble.livedata;

import android.content.Context;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManager;

public abstract class ObservableBleManager extends BleManager {

    public ObservableBleManager(@NonNull Context context) {
        super(context);
    }
}
