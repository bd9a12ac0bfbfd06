package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model;

/**
 * One card of the index list under the chart: its name and its icon when not selected and when
 * selected.
 */
public class BodyIndexBean {
    private String itemName;
    private int itemIconNor;
    private int itemIconSel;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIconNor() {
        return itemIconNor;
    }

    public void setItemIconNor(int itemIconNor) {
        this.itemIconNor = itemIconNor;
    }

    public int getItemIconSel() {
        return itemIconSel;
    }

    public void setItemIconSel(int itemIconSel) {
        this.itemIconSel = itemIconSel;
    }
}
