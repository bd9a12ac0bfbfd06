// Stand-in for com.mobile.auth.gatewayauth.AuthUIConfig of the one-click number login SDK (an
// outside service; not rebuilt): the look of the auth page. The stand-in shows no page, so it
// only keeps the values.
package com.mobile.auth.gatewayauth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        // Here the settings are only copied into this read-only map and shown by toString. The
        // SDK's AuthUIConfig instead keeps each setting in its own field with its own getter.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public String toString() {
        return "AuthUIConfig" + values;
    }

    /**
     * Sizes and offsets are in dp, text sizes in sp, paths name drawables.
     */
    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            values.put("appPrivacyColor", Arrays.asList(baseColor, linkColor));
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("appPrivacyOne", Arrays.asList(name, url));
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("appPrivacyTwo", Arrays.asList(name, url));
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            values.put("authPageActIn", Arrays.asList(enterAnim, exitAnim));
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            values.put("authPageActOut", Arrays.asList(enterAnim, exitAnim));
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            values.put("checkboxHidden", hidden);
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            values.put("checkedImgPath", path);
            return this;
        }

        public Builder setDialogBottom(boolean bottom) {
            values.put("dialogBottom", bottom);
            return this;
        }

        public Builder setDialogHeight(int heightDp) {
            values.put("dialogHeight", heightDp);
            return this;
        }

        public Builder setDialogWidth(int widthDp) {
            values.put("dialogWidth", widthDp);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            values.put("logBtnBackgroundPath", path);
            return this;
        }

        public Builder setLogBtnHeight(int heightDp) {
            values.put("logBtnHeight", heightDp);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int marginDp) {
            values.put("logBtnMarginLeftAndRight", marginDp);
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetDp) {
            values.put("logBtnOffsetY_B", offsetDp);
            return this;
        }

        public Builder setLogBtnText(String text) {
            values.put("logBtnText", text);
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            values.put("logBtnTextColor", color);
            return this;
        }

        public Builder setLogBtnTextSize(int sizeSp) {
            values.put("logBtnTextSize", sizeSp);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            values.put("logBtnToastHidden", hidden);
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            values.put("navHidden", hidden);
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offsetDp) {
            values.put("numFieldOffsetY_B", offsetDp);
            return this;
        }

        public Builder setNumberColor(int color) {
            values.put("numberColor", color);
            return this;
        }

        public Builder setNumberSize(int sizeSp) {
            values.put("numberSize", sizeSp);
            return this;
        }

        public Builder setPageBackgroundPath(String path) {
            values.put("pageBackgroundPath", path);
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            values.put("privacyBefore", text);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetDp) {
            values.put("privacyOffsetY_B", offsetDp);
            return this;
        }

        public Builder setPrivacyTextSize(int sizeSp) {
            values.put("privacyTextSize", sizeSp);
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            values.put("screenOrientation", orientation);
            return this;
        }

        public Builder setSloganOffsetY_B(int offsetDp) {
            values.put("sloganOffsetY_B", offsetDp);
            return this;
        }

        public Builder setSloganTextColor(int color) {
            values.put("sloganTextColor", color);
            return this;
        }

        public Builder setSloganTextSize(int sizeSp) {
            values.put("sloganTextSize", sizeSp);
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            values.put("uncheckedImgPath", path);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            values.put("vendorPrivacyPrefix", prefix);
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            values.put("vendorPrivacySuffix", suffix);
            return this;
        }

        public Builder setWebNavColor(int color) {
            values.put("webNavColor", color);
            return this;
        }

        public Builder setWebNavReturnImgPath(String path) {
            values.put("webNavReturnImgPath", path);
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            values.put("webNavTextColor", color);
            return this;
        }

        public Builder setWebNavTextSize(int sizeSp) {
            values.put("webNavTextSize", sizeSp);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
