/*
 * Holds one chart point: a value, the time it was taken and the scale configuration it belongs to.
 * The constructor sets them and getters read them, though the fields stay public.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model;

import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo;

public class BodyScaleMarkViewData {
    public long timestamp;
    public double value;
    public BodyScaleConfigInfo scaleConfigInfo;

    /**
     * Takes value before timestamp, the reverse of the field order.
     */
    public BodyScaleMarkViewData(double value, long timestamp, BodyScaleConfigInfo scaleConfigInfo) {
        this.value = value;
        this.timestamp = timestamp;
        this.scaleConfigInfo = scaleConfigInfo;
    }

    public double getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public BodyScaleConfigInfo getScaleConfigInfo() {
        return scaleConfigInfo;
    }
}
