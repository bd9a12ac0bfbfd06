/*
 * Builds the ordered list of body indices a chart offers for one scale layout type. The
 * constructor fills the public list once, picking entries by layout. The list is complete when
 * construction returns, and readers see the indices in the order they were added.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model;

import com.nortevik.component.healthy.device.bodyscale.model.BodyScaleLayoutType;

import java.util.ArrayList;

public class BodyIndexRes {
    /**
     * Stays empty for a layout that no case below handles. Because the list is public and mutable,
     * callers can still add to it afterwards.
     */
    public ArrayList<BodyIndexEnum> bodyIndexArray = new ArrayList<>();

    public BodyIndexRes(final BodyScaleLayoutType bodyScaleConfigType) {
        // Switching on a null layout throws NullPointerException before any entry is added.
        switch (bodyScaleConfigType) {
            case BODY_WEIGHT_SCALE:
                bodyIndexArray.add(BodyIndexEnum.WEIGHT);
                bodyIndexArray.add(BodyIndexEnum.BMI);
                break;
            // Thirteen entries, from weight through metabolic age, led by the weight scale's two
            // entries in the same order.
            case BODY_FAT_SCALE:
                bodyIndexArray.add(BodyIndexEnum.WEIGHT);
                bodyIndexArray.add(BodyIndexEnum.BMI);
                bodyIndexArray.add(BodyIndexEnum.BODY_FAT);
                bodyIndexArray.add(BodyIndexEnum.FAT_FREE_WEIGHT);
                bodyIndexArray.add(BodyIndexEnum.SUBCUTANEOUS_FAT);
                bodyIndexArray.add(BodyIndexEnum.VISCERAL_FAT);
                bodyIndexArray.add(BodyIndexEnum.BODY_WATER);
                bodyIndexArray.add(BodyIndexEnum.SKELETAL_MUSCLE);
                bodyIndexArray.add(BodyIndexEnum.MUSCLE_MASS);
                bodyIndexArray.add(BodyIndexEnum.BONE_MASS);
                bodyIndexArray.add(BodyIndexEnum.PROTEIN);
                bodyIndexArray.add(BodyIndexEnum.BMR);
                bodyIndexArray.add(BodyIndexEnum.METABOLIC_AGE);
                break;
            // The fat scale's thirteen entries in the same order, with heart rate appended as the
            // fourteenth.
            case CONTAIN_HEART_RATE:
                bodyIndexArray.add(BodyIndexEnum.WEIGHT);
                bodyIndexArray.add(BodyIndexEnum.BMI);
                bodyIndexArray.add(BodyIndexEnum.BODY_FAT);
                bodyIndexArray.add(BodyIndexEnum.FAT_FREE_WEIGHT);
                bodyIndexArray.add(BodyIndexEnum.SUBCUTANEOUS_FAT);
                bodyIndexArray.add(BodyIndexEnum.VISCERAL_FAT);
                bodyIndexArray.add(BodyIndexEnum.BODY_WATER);
                bodyIndexArray.add(BodyIndexEnum.SKELETAL_MUSCLE);
                bodyIndexArray.add(BodyIndexEnum.MUSCLE_MASS);
                bodyIndexArray.add(BodyIndexEnum.BONE_MASS);
                bodyIndexArray.add(BodyIndexEnum.PROTEIN);
                bodyIndexArray.add(BodyIndexEnum.BMR);
                bodyIndexArray.add(BodyIndexEnum.METABOLIC_AGE);
                bodyIndexArray.add(BodyIndexEnum.HEART_RATE);
                break;
            // Weight, BMI and body fat only: three entries.
            case MANUAL_INPUT:
                bodyIndexArray.add(BodyIndexEnum.WEIGHT);
                bodyIndexArray.add(BodyIndexEnum.BMI);
                bodyIndexArray.add(BodyIndexEnum.BODY_FAT);
                break;
            default:
                break;
        }
    }
}
