/*
 * Shows unconfirmed weighings as a list in which day header rows sit between weighing rows. Item
 * types 0 and 1 share the weighing row layout and type 2 is the day header. convert fills a header
 * with its date, or fills a weighing row with time, selection radio, avatar or initial, user name,
 * weight, and either BMI or body fat worked out from the scale's config. Selection lives in each
 * item's isSelected flag, which checkSelect and checkAllSelect change before asking for a redraw.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.UserAndWeight
import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.ImageUtils
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentUnconfirmedListItemBinding
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentUnconfirmedListItemGroupBinding
import java.util.Locale

class UnconfirmedAdapter : BaseMultiItemQuickAdapter<UserAndWeight, BaseViewHolder>(null) {

    init {
        // Types 0 and 1 use the same layout, and the type only decides whether convert reads
        // bluetooth data or stored local data.
        addItemType(0, R.layout.healthy_body_scale_fragment_unconfirmed_list_item) // ble
        addItemType(1, R.layout.healthy_body_scale_fragment_unconfirmed_list_item) // cloud
        addItemType(2, R.layout.healthy_body_scale_fragment_unconfirmed_list_item_group)
        // Registering cl_user sends taps on the user area to the adapter's child click listener.
        addChildClickViewIds(R.id.cl_user)
    }


    /**
     * Binding each item view when its holder is created lets the DataBindingUtil.bind calls in
     * convert get back the existing binding for that root.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType == 2) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }

    /**
     * Header rows (type 2) show only a date and return early, while every other type fills the
     * full weighing row.
     */
    override fun convert(viewHolder: BaseViewHolder, userAndWeight: UserAndWeight) {
        if (userAndWeight.itemType == 2) {
            val group = DataBindingUtil.bind<HealthyBodyScaleFragmentUnconfirmedListItemGroupBinding>(viewHolder.itemView)
            // The header's timestamp is the day key set by UnconfirmedVM.groupWeightDataByDay,
            // formatted with the MM/dd/yyyy pattern.
            group?.tvDay?.text = MelranixDateFormatUtils.dateFormatForMillionTimestamp(userAndWeight.timestamp, "MM/dd/yyyy")
            return
        }
        val binding = DataBindingUtil.bind<HealthyBodyScaleFragmentUnconfirmedListItemBinding>(viewHolder.itemView)
        binding?.let {
            // The row timestamp is treated as seconds and multiplied by 1000 for millisecond
            // formatting, so 1700000000 becomes 1700000000000.
            binding.tvTime.text = BodyScaleUtil.getTimeFormat(context).format(userAndWeight.timestamp * 1000)
            binding.ivSelect.setImageResource(if (userAndWeight.isSelected) R.drawable.radio_sel else R.drawable.radio_nor)
            val userEntity = userAndWeight.user
            // With no avatar URL, a text avatar shows the nickname's first letter in upper case
            // ("anna" gives "A"), or stays blank when the nickname is empty.
            if (TextUtils.isEmpty(userEntity?.avatarUrl)) {
                binding.ivUserAvatar.visibility = View.GONE
                binding.tvUserAvatar.visibility = View.VISIBLE
                binding.tvUserAvatar.text = if (TextUtils.isEmpty(userEntity?.nickname)) {
                    ""
                } else {
                    userEntity?.nickname?.substring(0, 1)?.toUpperCase(Locale.ROOT)
                }
            } else {
                binding.ivUserAvatar.visibility = View.VISIBLE
                binding.tvUserAvatar.visibility = View.GONE
                ImageUtils.loadCircleImage(context, userEntity?.avatarUrl, binding.ivUserAvatar)
            }
            binding.tvUserName.text = userEntity?.nickname
            // This value is the device id fallback for a non-bluetooth row whose localData is
            // null.
            var configModel = ""
            val deviceId: String
            val impedance: Int
            val weightG: Int
            val scaleConfigInfo: BodyScaleConfigInfo
            // Bluetooth rows take the connected device's config model with no algorithm version,
            // while other rows take the stored config model and arithmeticVersion, and missing
            // weight or impedance becomes 0.
            if (userAndWeight.itemType == 0) {
                deviceId = HealthyDeviceManager.configModel
                weightG = userAndWeight.bleData?.weightG ?: 0
                impedance = userAndWeight.bleData?.impedance ?: 0
                scaleConfigInfo = BodyScaleUtil.getScaleConfigByConfigModule(HealthyDeviceManager.configModel, null)
            } else {
                deviceId = userAndWeight.localData?.configModel ?: configModel
                weightG = userAndWeight.localData?.weightG ?: 0

                // Stored impedance may be null, so it is converted to Int only when present and
                // otherwise set to 0.
                if (userAndWeight.localData?.impedance != null) {
                    impedance = userAndWeight.localData?.impedance!!.toInt()
                } else {
                    impedance = 0
                }
                scaleConfigInfo = BodyScaleUtil.getScaleConfigByConfigModule(
                    userAndWeight.localData?.configModel,
                    userAndWeight.localData?.arithmeticVersion
                )
            }
            // Both the weight text and the kilogram value come from grams and the device id, so
            // the displayed weight and the formula input agree.
            binding.tvWeight.text = BodyScaleUtil.weightG2KgString(weightG, false, deviceId)
            val weightKg = BodyScaleUtil.weightG2Kg(weightG, false, deviceId)
            val isAdultUser = BodyScaleUtil.isAdultUser(userAndWeight.user)
            // Weight-only scales show BMI in place of body fat, with no unit, and BMI is computed
            // only for adult users, so other users see "--".
            if (scaleConfigInfo.weightScale) {
                binding.tvBodyFatTitle.text = context.getText(R.string.healthy_BMI)
                binding.tvBodyFatUnit.visibility = View.GONE
                var bmi = 0.0
                if (isAdultUser) {
                    bmi = scaleConfigInfo.bodyFatAlgorithm?.calculateBMI(weightKg, userEntity?.heightCm ?: 0.0) ?: 0.0
                }
                // A BMI of 22.46 shows as "22.5", and a result of 0 shows "--".
                binding.tvBodyFat.text = if (bmi > 0f) String.format("%.1f", bmi) else "--"
            } else {
                // Body fat needs weight, height, age from the birthday, and impedance, and gender
                // 2 is passed as the boolean flag; with no algorithm the result is 0.
                if (isAdultUser) {
                    val bodyFatAlgorithm = scaleConfigInfo.bodyFatAlgorithm
                    val bodyFat = if (bodyFatAlgorithm == null) {
                        0.0
                    } else {
                        bodyFatAlgorithm.calculateBF(
                                weightKg,
                                userEntity?.heightCm ?: 0.0,
                                BodyScaleUtil.getAge(userAndWeight.user?.birthday),
                                impedance,
                                userAndWeight.user?.gender == 2)
                    }
                    // A positive result shows with its unit, and zero or a negative result hides
                    // the unit and shows "--".
                    if (bodyFat > 0f) {
                        binding.tvBodyFatUnit.visibility = View.VISIBLE
                        binding.tvBodyFat.text = String.format("%.1f", bodyFat)
                    } else {
                        binding.tvBodyFatUnit.visibility = View.GONE
                        binding.tvBodyFat.text = "--"
                    }
                } else {
                    binding.tvBodyFatUnit.visibility = View.GONE
                    binding.tvBodyFat.text = "--"
                }
            }
        }

    }

    /**
     * Flips one item's selection and redraws only that row.
     */
    fun checkSelect(position: Int) {
        getItem(position).isSelected = !getItem(position).isSelected
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkAllSelect(isSelected: Boolean) {
        for (item in data) {
            item.isSelected = isSelected
        }
        notifyDataSetChanged()
    }

}
