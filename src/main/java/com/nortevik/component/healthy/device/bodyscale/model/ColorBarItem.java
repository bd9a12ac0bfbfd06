/*
 * Describes one band of a colored bar: an int color, an int text key and a minValue to maxValue
 * range, plus a flag telling whether maxValue counts as inside the band. The constructor sets
 * every field; the getters only read them, and the public fields can also be written directly.
 */
package com.nortevik.component.healthy.device.bodyscale.model;

public class ColorBarItem {
    public int color;
    public int text;
    public double minValue;
    public double maxValue;
    public boolean isIncludeMax;

    public ColorBarItem(int color, int text, double minValue, double maxValue, boolean isIncludeMax) {
        this.color = color;
        this.text = text;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.isIncludeMax = isIncludeMax;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public int getColor() {
        return color;
    }

    public int getText() {
        return text;
    }

    public boolean isIncludeMax() {
        return isIncludeMax;
    }
}
