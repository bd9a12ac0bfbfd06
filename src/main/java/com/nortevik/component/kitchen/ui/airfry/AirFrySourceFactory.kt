/*
 * Builds the preset cooking menu for an air fryer from its model string, returning a new list on
 * each call. Two model strings from ConfigModel are handled, each with its own fixed, ordered set
 * of PresetMenu entries, and any other value gives an empty list. Every entry pairs a nullable
 * first drawable and two further drawables with a label read from string resources through
 * StringUtils and a fixed English key. The hasTuya flag only changes the V3PRO list, where it adds
 * a programs entry at the front and a Dehydrate entry at the end.
 */
package com.nortevik.component.kitchen.ui.airfry

import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.componenthub.ConfigModel

/**
 * Holds no state and caches nothing, so each call builds new PresetMenu instances and reads the
 * string resources again, using the resources in effect at that moment.
 */
object AirFrySourceFactory {

    /**
     * For the CS158 model the result always has 12 entries, from Custom to Eggtart, whatever
     * hasTuya is; for the V3PRO model it has 8 entries, or 10 when hasTuya is true. A model
     * matching neither returns an empty list, so callers should not assume index 0 exists. Steak,
     * French fries, Seafood, Shrimp, Vegetables and Eggtart appear in both lists with the same
     * drawables and strings but at different positions, so match entries by key rather than by
     * index.
     */
    fun create(model: String?, hasTuya: Boolean): ArrayList<PresetMenu> {
        // Kept as a mutable ArrayList because the V3PRO branch inserts at index 0 after the base
        // entries are added; the caller receives this same list object.
        val list = arrayListOf<PresetMenu>()
        // The branch is chosen by plain string equality, and the CS158 check runs first, so it
        // would win if both ConfigModel values held the same string. In this branch Custom,
        // Frozen, Poultry, Sweetpotato and Bread pass null as the first drawable, while the other
        // seven entries pass one.
        if (model == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
            //直选
            list.add(
                PresetMenu(
                    null,
                    R.drawable.airfry_ic_icon_manual_sel,
                    R.drawable.airfry_ic_icon_manual_nor,
                    StringUtils.getString(R.string.air_fryer_manual),
                    "Custom"
                )
            )

            //牛排
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_steak,
                    R.drawable.airfry_ic_icon_steak_sel,
                    R.drawable.airfry_ic_icon_steak_nor,
                    StringUtils.getString(R.string.air_fryer_steak),
                    "Steak"
                )
            )

            //薯条
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_french_fries,
                    R.drawable.airfry_ic_icon_french_fries_sel,
                    R.drawable.airfry_ic_icon_french_fries_nor,
                    StringUtils.getString(R.string.air_fryer_french_fries),
                    "French fries"
                )
            )

            //海鲜
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_seafood,
                    R.drawable.airfry_ic_icon_fish_sel,
                    R.drawable.airfry_ic_icon_fish_nor,
                    StringUtils.getString(R.string.air_fryer_seafood),
                    "Seafood"
                )
            )

            //虾
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_shrimp,
                    R.drawable.airfry_ic_icon_shrimp_sel,
                    R.drawable.airfry_ic_icon_shrimp_nor,
                    StringUtils.getString(R.string.air_fryer_shrimp),
                    "Shrimp"
                )
            )

            //冷冻
            list.add(
                PresetMenu(
                    null,
                    R.drawable.airfry_ic_icon_grill_sel,
                    R.drawable.airfry_ic_icon_grill_nor,
                    StringUtils.getString(R.string.air_fryer_skewer),
                    "Frozen"
                )
            )

            //鸡肉
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_chicken_leg,
                    R.drawable.airfry_ic_icon_chicken_sel,
                    R.drawable.airfry_ic_icon_chicken_nor,
                    StringUtils.getString(R.string.air_fryer_whole_chicken),
                    "Whole chicken"
                )
            )

            //禽肉
            list.add(
                PresetMenu(
                    null,
                    R.drawable.airfry_ic_icon_chicken_wing_sel,
                    R.drawable.airfry_ic_icon_chicken_wing_nor,
                    StringUtils.getString(R.string.air_fryer_chicken_wings),
                    "Poultry"
                )
            )

            //蔬菜
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_vegetables,
                    R.drawable.airfry_ic_icon_vegetables_sel,
                    R.drawable.airfry_ic_icon_vegetables_nor,
                    StringUtils.getString(R.string.air_fryer_vegetable),
                    "Vegetables"
                )
            )

            //红薯
            list.add(
                PresetMenu(
                    null,
                    R.drawable.airfry_ic_icon_sweet_potato_sel,
                    R.drawable.airfry_ic_icon_sweet_potato_nor,
                    StringUtils.getString(R.string.air_fryer_sweet_potato),
                    "Sweetpotato"
                )
            )

            //吐司
            list.add(
                PresetMenu(
                    null,
                    R.drawable.airfry_ic_icon_toast_sel,
                    R.drawable.airfry_ic_icon_toast_nor,
                    StringUtils.getString(R.string.air_fryer_bread),
                    "Bread"
                )
            )

            //蛋挞
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_egg_tart,
                    R.drawable.airfry_ic_icon_egg_tart_sel,
                    R.drawable.airfry_ic_icon_egg_tart_nor,
                    StringUtils.getString(R.string.air_fryer_egg_tart),
                    "Eggtart"
                )
            )

        } else if (model == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model) {
            //牛排
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_steak,
                    R.drawable.airfry_ic_icon_steak_sel,
                    R.drawable.airfry_ic_icon_steak_nor,
                    StringUtils.getString(R.string.air_fryer_steak),
                    "Steak"
                )
            )

            //鸡腿
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_chicken_leg,
                    R.drawable.airfry_ic_icon_chickenleg_sel,
                    R.drawable.airfry_ic_icon_chickenleg_nor,
                    StringUtils.getString(R.string.air_fryer_chicken_leg),
                    "Chicken"
                )
            )

            //海鲜
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_seafood,
                    R.drawable.airfry_ic_icon_fish_sel,
                    R.drawable.airfry_ic_icon_fish_nor,
                    StringUtils.getString(R.string.air_fryer_seafood),
                    "Seafood"
                )
            )

            //虾
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_shrimp,
                    R.drawable.airfry_ic_icon_shrimp_sel,
                    R.drawable.airfry_ic_icon_shrimp_nor,
                    StringUtils.getString(R.string.air_fryer_shrimp),
                    "Shrimp"
                )
            )

            //薯条
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_french_fries,
                    R.drawable.airfry_ic_icon_french_fries_sel,
                    R.drawable.airfry_ic_icon_french_fries_nor,
                    StringUtils.getString(R.string.air_fryer_french_fries),
                    "French fries"
                )
            )

            //蔬菜
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_vegetables,
                    R.drawable.airfry_ic_icon_vegetables_sel,
                    R.drawable.airfry_ic_icon_vegetables_nor,
                    StringUtils.getString(R.string.air_fryer_vegetable),
                    "Vegetables"
                )
            )

            //蛋挞
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_egg_tart,
                    R.drawable.airfry_ic_icon_egg_tart_sel,
                    R.drawable.airfry_ic_icon_egg_tart_nor,
                    StringUtils.getString(R.string.air_fryer_egg_tart),
                    "Eggtart"
                )
            )

            //解冻
            list.add(
                PresetMenu(
                    R.drawable.airfry_ic_icon_frozen,
                    R.drawable.airfry_ic_icon_frozen_sel,
                    R.drawable.airfry_ic_icon_frozen_nor,
                    StringUtils.getString(R.string.kitchen_defrost_name),
                    "Defrost"
                )
            )


            // Runs only after the eight base entries are in place. Inserting at index 0 moves
            // every base entry back by one, so Steak goes from position 0 to 1 and Defrost from 7
            // to 8, and Dehydrate is then appended at position 9, giving 10 entries. Both extra
            // entries pass null as the first drawable. Any position stored against this list
            // shifts when hasTuya changes.
            if (hasTuya) {
                //程序烹饪
                list.add(
                    0, PresetMenu(
                        null,
                        R.drawable.airfry_ic_icon_manual_sel,
                        R.drawable.airfry_ic_icon_manual_nor,
                        StringUtils.getString(R.string.kitchen_program_cook),
                        "programs"
                    )
                )

                //脱水
                list.add(
                    PresetMenu(
                        null,
                        R.drawable.airfry_ic_icon_dehydrate_sel,
                        R.drawable.airfry_ic_icon_dehydrate_nor,
                        StringUtils.getString(R.string.kitchen_dehydrate_name),
                        "Dehydrate"
                    )
                )
            }

        }

        // Returned as is, possibly empty, and typed as ArrayList rather than a read-only List.
        return list

    }

}
