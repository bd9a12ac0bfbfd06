package com.nortevik.componenthub.comp.compKitchen;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.nortevik.vesyncbase.bypass.api.kitchen.ModeInfo;
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenDefaultModeData;
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Kitchen features reached through ARouter. Declared in Java so Kotlin callers may read
 * getDeviceId() both as a call and as the property deviceId.
 */
public interface IKitchenMainProvider extends IProvider {

    /**
     * Opens the cooking setting screen for step position of the recipe on device cid.
     */
    void goToCookingNormalSettingActivity(int position, GetRecipeDetailResponse recipeInfo, String cid);

    /**
     * Status card of the current kitchen device shown on the recipe detail screen.
     */
    Fragment getDeviceStatusFragment(Context context, GetRecipeDetailResponse recipeInfo);

    /**
     * Id of the kitchen device opened last.
     */
    String getDeviceId();

    void clickRecipeCategory(int navId);

    LinkedHashMap<String, OvenDefaultModeData> getOvenDefaultModeData(String configModel);

    List<ModeInfo> getModeList(String configModule, Context context);
}
