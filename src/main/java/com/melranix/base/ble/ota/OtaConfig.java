/*
 * OTA settings created through the nested Builder, whose build passes itself to the private
 * constructor that copies its fields. The builder sets manufacturer, chip type and file path;
 * deviceName and configModule can be changed afterwards through setters on the built object.
 */
package com.melranix.base.ble.ota;

/**
 * OTA Config.
 */
public final class OtaConfig {


    /**
     * Chip Manufacturer
     * {@link ChipManufacturerEnum}
     */
    public ChipManufacturerEnum manufacturer;

    /**
     * FilePath
     */
    public String filePath;

    /**
     * DeviceName
     */
    public String deviceName;

    /**
     * Configuration module
     */
    public String configModule;

    /**
     * Init
     */
    private OtaConfig(Builder builder) {
        manufacturer = builder.manufacturer;
        ChipTypeEnum chipTypeEnum = builder.chipTypeEnum;
        String macAddress = builder.macAddress;
        deviceName = builder.deviceName;
        filePath = builder.filePath;
        configModule = builder.configModule;
    }


    public ChipManufacturerEnum getManufacturer() {
        return manufacturer;
    }

    /**
     * Changing the manufacturer after build changes which update routine OtaManager.startUpdate
     * picks.
     */
    public void setManufacturer(ChipManufacturerEnum manufacturer) {
        this.manufacturer = manufacturer;
    }


    public String getFilePath() {
        return filePath;
    }


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getConfigModule() {
        return configModule;
    }

    public void setConfigModule(String configModule) {
        this.configModule = configModule;
    }

    /**
     * Fields left unset stay null, and build does no validation, so a config built without a
     * manufacturer reaches OtaManager's final branch and throws.
     */
    public static final class Builder {

        public ChipManufacturerEnum manufacturer;

        public ChipTypeEnum chipTypeEnum;

        public String macAddress;

        public String filePath;

        public String deviceName;

        public String configModule;

        /**
         * Set Chip Manufacturer
         *
         * @param chipManufacturerEnum {@link ChipManufacturerEnum}
         * @return this builder
         */
        public Builder chipManufacturerEnum(ChipManufacturerEnum chipManufacturerEnum) {
            // Stored as manufacturer, which OtaManager.startUpdate reads to choose the update
            // routine.
            this.manufacturer = chipManufacturerEnum;
            return this;
        }

        /**
         * Set Chip Type
         * @param chipTypeEnum {@link ChipTypeEnum}
         * @return this builder
         */
        public Builder chipTypeEnum(ChipTypeEnum chipTypeEnum) {
            this.chipTypeEnum = chipTypeEnum;
            return this;
        }




        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }


        /**
         * Each call creates a new OtaConfig from the builder's current values, so one builder can
         * produce several configs.
         */
        public OtaConfig build() {
            return new OtaConfig(this);
        }
    }

}
