/*
 * Pairs one measurement type with a reading and the thresholds used to grade it, and turns them
 * into a HealthLevelEnum through getLevel. Callers fill value and the thresholds through setters
 * or the public fields; getLevel compares value against them in a fixed order, and what each
 * comparison yields depends on the type. Title and unit come from the type, so the type must be
 * set before they are read. Equality and hashing look only at the type and the selected flag.
 */
package com.nortevik.component.healthy.device.bodyscale.model;

import java.io.Serializable;

public class HealthIndexItem implements Serializable {
    /**
     * Must not be null: getTitle, getUnit, hashCode and the switches in getLevel all dereference
     * it.
     */
    public HealthIndexEnum type;
    public double value;
    /**
     * Thresholds default to 0 until set. getLevel reads lowValue, highValue and standardValue for
     * every type, but reads excellentValue only for BODY_FAT and VISCERAL_FAT.
     */
    public double lowValue;
    public double standardValue;
    public double highValue;
    public double excessValue;
    public double excellentValue;
    /**
     * There is no setter here; it is written through the public field. It takes part in equals and
     * hashCode.
     */
    public boolean selected;

    public HealthIndexItem(HealthIndexEnum type) {
        this.type = type;
    }

    public HealthIndexEnum getType() {
        return type;
    }

    public int getTitle() {
        return type.getTitle();
    }

    public int getUnit() {
        return type.getUnit();
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getLowValue() {
        return lowValue;
    }

    public void setLowValue(double lowValue) {
        this.lowValue = lowValue;
    }

    public double getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(double standardValue) {
        this.standardValue = standardValue;
    }

    public double getHighValue() {
        return highValue;
    }

    public void setHighValue(double highValue) {
        this.highValue = highValue;
    }

    public double getExcessValue() {
        return excessValue;
    }

    public void setExcessValue(double excessValue) {
        this.excessValue = excessValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public double getExcellentValue() {
        return excellentValue;
    }

    public void setExcellentValue(double excellentValue) {
        this.excellentValue = excellentValue;
    }

    /**
     * Checks are tried in this order: value at or below 0, below low, equal to low, above high,
     * equal to standard, above standard, and otherwise the gap between them. The first check that
     * matches decides the result, and any type that its switch leaves out stays STANDARD. Example
     * for BODY_FAT with low 10, standard 20, high 25, excellent 15: 12 gives EXCELLENT, 18 gives
     * STANDARD, 22 gives HIGH and 30 gives EXCESS.
     */
    public HealthLevelEnum getLevel() {
        HealthLevelEnum level = HealthLevelEnum.STANDARD;
        // A reading of zero or less, including an unset value, is graded STANDARD without
        // consulting any threshold.
        if (value <= 0) {
            return level;
        }
        // For the two fat types, a reading below the low mark is graded the best level, not LOW.
        if (value < lowValue) {
            if (type == HealthIndexEnum.SUBCUTANEOUS_FAT || type == HealthIndexEnum.VISCERAL_FAT) {
                level = HealthLevelEnum.EXCELLENT;
            } else {
                level = HealthLevelEnum.LOW;
            }
        } else if (value == lowValue) {
            switch (type) {
                case WEIGHT:
                case BMI:
                case BODY_FAT:
                case METABOLIC_AGE:
                case HEART_RATE:
                    level = HealthLevelEnum.LOW;
                    break;
                case SUBCUTANEOUS_FAT:
                case VISCERAL_FAT:
                    level = HealthLevelEnum.EXCELLENT;
                    break;
            }
        } else if (value > highValue) {
            switch (type) {
                case SUBCUTANEOUS_FAT:
                case METABOLIC_AGE:
                    level = HealthLevelEnum.HIGH;
                    break;
                case SKELETAL_MUSCLE:
                    // SKELETAL_MUSCLE can exceed highValue and still be below standardValue; with
                    // high 30 and standard 40, a reading of 35 stays STANDARD while 45 is
                    // EXCELLENT.
                    level = value < standardValue ? HealthLevelEnum.STANDARD : HealthLevelEnum.EXCELLENT;
                    break;
                case FAT_FREE_WEIGHT:
                case BODY_WATER:
                case BONE_MASS:
                case MUSCLE_MASS:
                case PROTEIN:
                case BMR:
                    level = HealthLevelEnum.EXCELLENT;
                    break;
                default:
                    level = HealthLevelEnum.EXCESS;
                    break;
            }
        } else if (value == standardValue) {
            switch (type) {
                case METABOLIC_AGE:
                case SKELETAL_MUSCLE:
                case FAT_FREE_WEIGHT:
                case BODY_WATER:
                case BONE_MASS:
                case MUSCLE_MASS:
                case PROTEIN:
                case BMR:
                    level = HealthLevelEnum.EXCELLENT;
                    break;
            }
        } else if (value > standardValue) {
            switch (type) {
                case BONE_MASS:
                case BODY_WATER:
                case FAT_FREE_WEIGHT:
                case MUSCLE_MASS:
                case SKELETAL_MUSCLE:
                case PROTEIN:
                case BMR:
                    level = HealthLevelEnum.EXCELLENT;
                    break;
                default:
                    level = HealthLevelEnum.HIGH;
                    break;
            }
        } else {
            switch (type) {
                case BODY_FAT:
                    level = value <= excellentValue ? HealthLevelEnum.EXCELLENT : HealthLevelEnum.STANDARD;
                    break;
                case FAT_FREE_WEIGHT:
                    level = HealthLevelEnum.STANDARD;
                    break;
                case VISCERAL_FAT:
                    level = value <= excellentValue ? HealthLevelEnum.EXCELLENT : level;
                    break;
                case METABOLIC_AGE:
                    level = HealthLevelEnum.EXCELLENT;
                    break;
            }
        }

        return level;
    }

    /**
     * Two items are equal when their type and selected flag match; the reading and thresholds are
     * ignored, so items with different values compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof HealthIndexItem)) {
            return false;
        }
        HealthIndexItem tempObj = (HealthIndexItem) obj;
        return type == tempObj.getType() && selected == tempObj.isSelected();
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, keeping hashing consistent with
        // equality.
        int result = type.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }
}
