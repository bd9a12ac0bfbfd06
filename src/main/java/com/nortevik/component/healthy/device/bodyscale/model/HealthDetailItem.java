/*
 * Holds a list of ColorBarItem bands; the list is kept by reference and stays null until
 * setColorBarItems is called.
 */
package com.nortevik.component.healthy.device.bodyscale.model;

import java.util.List;

public class HealthDetailItem {
    public List<ColorBarItem> colorBarItems;

    public List<ColorBarItem> getColorBarItems() {
        return colorBarItems;
    }

    public void setColorBarItems(List<ColorBarItem> colorBarItems) {
        this.colorBarItems = colorBarItems;
    }

    public void setTitle(int title) {

    }
}
