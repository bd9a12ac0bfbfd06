/*
 * Edit screen for renaming a device, opened for a result from a fragment. start puts the cid,
 * current name, tip text resource and request code into the intent. initData reads them back,
 * hands the cid, tip and name to ChangeDeviceNameModel and pre-fills the text box. The toolbar's
 * right button calls the model's onSave. When the model posts event code 111 after a successful
 * update, handleEvent returns the edited name and request code with RESULT_OK and closes the
 * screen.
 */
package com.nortevik.component.device.setting.device.name

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.text.InputFilter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityChangeNameBinding
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.RightClickClearContentEditText
import com.nortevik.vesyncbase.widget.editInputFilter.EmojiInputFilter

class ChangeDeviceNameActivity : BaseMvvmActivity<DeviceActivityChangeNameBinding, ChangeDeviceNameModel>() {
    lateinit var deviceId: String
    /**
     * Holds -1 until initData copies in the code passed to start; it is sent back inside the
     * result intent.
     */
    var requestCode: Int = -1
    /**
     * String resource for the hint text, left at the air fryer tip when the caller gives none.
     */
    var deviceNameTipId = R.string.device_name_tip_air_fryer
    lateinit var deviceName: String
    /**
     * The emoji filter comes first; initView appends a length filter before applying the list to
     * the name field.
     */
    private val inputFilters = arrayListOf<InputFilter>(EmojiInputFilter())

    companion object {
        fun start(fragment: Fragment,  deviceCid: String, deviceName: String, tipResId: Int, requestCode: Int) {
            val intent = Intent(fragment.context, ChangeDeviceNameActivity::class.java)
            val bundle = Bundle()
            bundle.putString("device_cid", deviceCid)
            bundle.putInt("request_code", requestCode)
            bundle.putInt("device_name_tip_res_id", tipResId)
            bundle.putString("device_name", deviceName)
            intent.putExtras(bundle)
            // The request code is both the startActivityForResult code and a "request_code" extra,
            // so the caller receives it in two places.
            fragment.startActivityForResult(intent, requestCode)
        }
    }
    override fun layoutId(): Int {
        return R.layout.device_activity_change_name
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): ChangeDeviceNameModel {
        return ViewModelProvider(this).get(ChangeDeviceNameModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(this, binding?.toolbar)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        // The right toolbar button acts as Save; the result is not sent here but only after the
        // model reports success through handleEvent.
        binding?.toolbar?.rightContainerClick = View.OnClickListener { _ ->
            viewModel.onSave()
        }
        // Caps input at 50 characters; both filters are set on the name field together as one
        // array.
        inputFilters.add(InputFilter.LengthFilter(50))
        binding?.etDeviceName?.filters = inputFilters.toTypedArray()
    }
    override fun handleEvent(event: Message) {
        // Only code 111, which ChangeDeviceNameModel posts after the update succeeds, closes the
        // screen; any other event is ignored here.
        if (event.code == 111) {
            val intent = Intent()
            // The returned name is read from the text field, not from the model, so it is exactly
            // the typed text, untrimmed.
            intent.putExtra("device_name", binding!!.etDeviceName.text.toString())
            intent.putExtra("request_code", requestCode)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        deviceId = intent.extras?.getString("device_cid", null).toString()
        deviceName = intent.extras?.getString("device_name", "").toString()
        // A missing tip falls back to the air fryer tip, and on the next line a missing request
        // code falls back to -1.
        deviceNameTipId = intent.extras?.getInt("device_name_tip_res_id", R.string.device_name_tip_air_fryer)!!
        requestCode = intent.extras?.getInt("request_code", -1)!!
        viewModel.setUpViewModel(deviceId, deviceNameTipId, deviceName)

        // 设置默认输入框的内容，并获取焦点
        findViewById<RightClickClearContentEditText>(R.id.et_device_name).setText(deviceName)
        // Puts the cursor after the pre-filled name, so a 10-character name places it at position
        // 10; null text gives 0.
        findViewById<RightClickClearContentEditText>(R.id.et_device_name).setSelection(findViewById<RightClickClearContentEditText>(R.id.et_device_name).text?.length ?: 0)
        findViewById<RightClickClearContentEditText>(R.id.et_device_name).requestFocus()
    }

    override fun handleCloudError(error: CloudErrorEvent): Boolean {
        return false
    }
}
