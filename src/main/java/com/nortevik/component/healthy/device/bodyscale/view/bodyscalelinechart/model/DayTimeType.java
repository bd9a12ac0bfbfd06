/*
 * Names the parts of a day a chart can filter by, pairing codes 0, 1 and 2 with a string resource
 * id for each label.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model;

import com.nortevik.component.healthy.device.R;

public enum DayTimeType {

    ALL_DAY(0, R.string.all_day),
    AM(1, R.string.am),
    PM(2, R.string.pm);

    /**
     * The setters change the shared enum constant, so a new value is seen everywhere that constant
     * is used.
     */
    public int dayTimeType;
    public int timeDes;

    DayTimeType(int dayTimeType, int timeDes) {
        this.dayTimeType = dayTimeType;
        this.timeDes = timeDes;
    }

    public int getDayTimeType() {
        return dayTimeType;
    }

    public void setDayTimeType(int dayTimeType) {
        this.dayTimeType = dayTimeType;
    }

    public int getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(int timeDes) {
        this.timeDes = timeDes;
    }
}
