/*
 * Scan rule settings made by a nested Builder, whose build copies each builder field into a new
 * config. BleScanner reads two of them. In scanningPeriod, 0 lets a scan run until it is stopped
 * and a positive value schedules a stop. filterOnce makes each device address be published once
 * per scan.
 */
package com.melranix.base.ble.sanner;

import java.util.UUID;

public class BleScanRuleConfig {

    public UUID[] serviceUuids;
    public String[] deviceNames;
    public String deviceMac;
    public long scanningPeriod;
    /**
     * Defaults to true here and in the Builder.
     */
    public boolean filterOnce = true;

    public boolean isFilterOnce() {
        return filterOnce;
    }

    public void setFilterOnce(boolean filterOnce) {
        this.filterOnce = filterOnce;
    }

    public long getScanningPeriod() {

        return scanningPeriod;

    }

    public static class Builder {
        public UUID[] serviceUuids = null;
        public String[] deviceNames = null;
        public String deviceMac = null;

        public boolean filterOnce = true;

        /**
         * The Builder has no setter for this, so it stays 0 unless the public field is assigned
         * directly.
         */
        public long scanningPeriod;

        public Builder setFilterOnce(boolean filterOnce) {
            this.filterOnce = filterOnce;
            return this;
        }


        /**
         * Overwrites every field of the target, including with nulls left unset in the builder.
         */
        public void applyConfig(BleScanRuleConfig newBleConfig) {
            newBleConfig.serviceUuids = serviceUuids;
            newBleConfig.deviceNames = deviceNames;
            newBleConfig.deviceMac = deviceMac;
            newBleConfig.scanningPeriod = scanningPeriod;
            newBleConfig.filterOnce = filterOnce;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig newConfig = new BleScanRuleConfig();
            applyConfig(newConfig);
            return newConfig;
        }
    }


}
