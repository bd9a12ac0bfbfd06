/*
 * Collects the Wi-Fi password for the SSID held in the shared AddDeviceViewModel before device
 * network configuration starts. When the view is set up it prefills the field from a Base64 value
 * cached in the "network_config" preferences under that SSID. Listeners then keep a mirror field,
 * the frame height, a space warning and the connect button in step with the typed text and the two
 * check boxes. Pressing connect, once the BLE check passes, writes the SSID and password into the
 * shared params. It then either moves to the automatic Wi-Fi step or, for Bluetooth onboarding,
 * first fetches a config key and moves on only if that succeeds.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceWifiPsdInputBinding
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import io.netty.util.CharsetUtil

class WiFiPsdInputFragment : BaseConfigFragment<DeviceFragmentAddDeviceWifiPsdInputBinding, AddDeviceViewModel>() {

    /**
     * This activity-scoped view model supplies the configuration type that decides which path the
     * connect button takes.
     */
    val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    /**
     * Tracks the show-password check box, which initViewObservable ticks by default; the text
     * watcher reads it to decide whether the visible copy of the password appears.
     */
    var isShowPassword = true
    /**
     * Set by the no-password check box; while true the connect handler sends an empty password
     * whatever is typed.
     */
    var isNullPassword = false

    override fun layoutId(): Int {
        return R.layout.device_fragment_add_device_wifi_psd_input
    }

    override fun initVariableId(): Int {
        return BR.addDeviceViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()

        val ssid = viewModel.wifiSSID.get()
        // A null SSID skips the cache lookup, so the field starts empty.
        val cacheKey = if (ssid == null) null else SPUtils.getInstance("network_config").getString(ssid)
        if (!cacheKey.isNullOrEmpty()) {
            // The cached value is Base64 without line wrapping; it is decoded to bytes and read
            // back as UTF-8 text.
            val pw = Base64.decode(cacheKey, Base64.NO_WRAP)
            if (pw != null) {
                val s = String(pw, CharsetUtil.UTF_8)
                requireView().findViewById<EditText>(R.id.input_wifi_password).setText(s)
                requireView().findViewById<EditText>(R.id.input_wifi_password).setSelection(s.length)
                // The frame is expanded and the mirror filled directly here. checkSubmitEnabled
                // then enables connect only if the cached password has at least 8 characters.
                setPwdFrameHeight(true)
                requireView().findViewById<EditText>(R.id.input_wifi_password_show).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.input_wifi_password_show).setText(s)
                checkSubmitEnabled()
            }
        }
    }

    /**
     * Runs only when a home ID is present. On success it stores the network ID from
     * NetworkConfigUtil and moves to the configuring screen; on failure there is no navigation and
     * the user stays here.
     */
    fun getConfigKey() {
        if (viewModel.homeID.value != null) {
            viewModel.getConfigKey().subscribe(
                {
                    viewModel.networkId.set(NetworkConfigUtil.getNetworkId())
                    push(R.id.add_device_network_configuraing)
                }, {
                    // errors are ignored
                }
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<AppCompatButton>(R.id.bt_connect).setOnClickListener {
            // isBleDeviceConnected receives the config type (UNKNOWN when unset), the Wi-Fi
            // setting and auto-discovery flags, and whether BLE status is exactly true. A false
            // result makes the click do nothing.
            val isBleDeviceConnected = isBleDeviceConnected(
                mainViewModel.configType.get() ?: NetworkConfigType.UNKNOWN,
                viewModel.isWifiSetting.get(),
                viewModel.autoDiscovery.get(),
                viewModel.bleConnectStatus.value == true
            )
            if (!isBleDeviceConnected)
                return@setOnClickListener
            // If params is null the apply blocks are skipped, and null is written back to the
            // params, SSID and password fields.
            val params = viewModel.networkConfigDeviceParams.get()
            params?.apply {
                wifiSSID = viewModel.wifiSSID.get() ?: ""
            }
            params?.apply {
                // With the no-password box ticked the typed text is dropped, e.g. "hunter22" typed
                // becomes "".
                wifiPassword = if (isNullPassword) "" else requireView().findViewById<EditText>(R.id.input_wifi_password).text.toString()
            }
            params?.apply { isManualInput = false }
            // Writes the values back so later screens read the same SSID and password from either
            // the params object or the separate fields.
            viewModel.networkConfigDeviceParams.set(params)
            viewModel.wifiSSID.set(params?.wifiSSID)
            viewModel.wifiPassword.set(params?.wifiPassword)
            //配网前先获取key，成功后再配网
            if (mainViewModel.configType.get() == NetworkConfigType.WIFI) {
                // For WIFI the key fetch is skipped. Config types other than WIFI and
                // WIFI_BT_ONBOARDING store the params but navigate nowhere.
                push(R.id.add_device_connect_device_wifi_auto)
            } else if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {
                getConfigKey()
            }
        }

        // Focus changes only swap the underline drawable under the password field.
        requireView().findViewById<EditText>(R.id.input_wifi_password).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<View>(R.id.input_wifi_password_line).setBackgroundResource(R.drawable.bg_bottom_line_focused)
            } else {
                requireView().findViewById<View>(R.id.input_wifi_password_line).setBackgroundResource(R.drawable.bg_bottom_line_normal)
            }
        }

        //default to show password
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_show_pwd).isChecked = true

        // Unchecking always collapses the frame and hides the mirror. Checking re-expands only
        // when text exists, the same rule the text watcher applies.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_show_pwd).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isShowPassword = true
                if (requireView().findViewById<EditText>(R.id.input_wifi_password).text.toString().isNotEmpty()) {
                    setPwdFrameHeight(true)
                    requireView().findViewById<EditText>(R.id.input_wifi_password_show).visibility = View.VISIBLE
                }
            } else {
                isShowPassword = false
                setPwdFrameHeight(false)
                requireView().findViewById<EditText>(R.id.input_wifi_password_show).visibility = View.GONE
            }
        }

        // Ticking dims the label, swaps the edit frame for the no-password frame, locks the
        // show-password box and enables connect, since no length rule applies. Unticking restores
        // all of this and re-evaluates the space tip and the 8-character rule from the current
        // text.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_no_pwd).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isNullPassword = true
                requireView().findViewById<TextView>(R.id.tv_wifi_pwd).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bbbbbb))
                requireView().findViewById<FrameLayout>(R.id.fl_edit_pwd).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_no_pwd).visibility = View.VISIBLE
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_show_pwd).isEnabled = false
                requireView().findViewById<AppCompatButton>(R.id.bt_connect).isEnabled = true
                requireView().findViewById<TextView>(R.id.password_space_tip).visibility = View.GONE
            } else {
                isNullPassword = false
                requireView().findViewById<TextView>(R.id.tv_wifi_pwd).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_show_pwd).isEnabled = true
                requireView().findViewById<FrameLayout>(R.id.fl_no_pwd).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.fl_edit_pwd).visibility = View.VISIBLE
                if (requireView().findViewById<EditText>(R.id.input_wifi_password).text.toString().contains(" "))
                    requireView().findViewById<TextView>(R.id.password_space_tip).visibility = View.VISIBLE
                else
                    requireView().findViewById<TextView>(R.id.password_space_tip).visibility = View.GONE
                checkSubmitEnabled()
            }
        }

        requireView().findViewById<EditText>(R.id.input_wifi_password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every change is mirrored into the show field with the cursor at the end. The frame
            // grows to 90 dp only when showing is on and the text is non-empty; otherwise it is 60
            // dp.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requireView().findViewById<EditText>(R.id.input_wifi_password_show).setText(s)
                requireView().findViewById<EditText>(R.id.input_wifi_password_show).setSelection(s.length)
                if (isShowPassword && s.isNotEmpty()) {
                    setPwdFrameHeight(true)
                    requireView().findViewById<EditText>(R.id.input_wifi_password_show).visibility = View.VISIBLE
                } else {
                    setPwdFrameHeight(false)
                    requireView().findViewById<EditText>(R.id.input_wifi_password_show).visibility = View.GONE
                }
            }

            // The space tip only warns and does not block: "my pass1" shows the tip yet still
            // enables connect at 8 characters. Empty text disables connect without calling
            // checkSubmitEnabled.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.contains(" ")) {
                    requireView().findViewById<TextView>(R.id.password_space_tip).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.password_space_tip).visibility = View.GONE
                }
                if (TextUtils.isEmpty(s)) {
                    requireView().findViewById<AppCompatButton>(R.id.bt_connect).isEnabled = false
                } else {
                    checkSubmitEnabled()
                }
            }

        })
    }

    fun setupToolBar() {
        // The helper adjusts the toolbar's height and padding for the system bar, and the
        // navigation icon calls back().
        SystemBarHelper.setHeightAndPadding(context, requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            back()
        }
    }

    /**
     * Converts 90 or 60 dp to pixels through DensityUtils. Reassigning layoutParams makes the
     * frame lay out again; the taller size leaves room for the visible copy under the input.
     */
    fun setPwdFrameHeight(isOpen: Boolean) {
        val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<FrameLayout>(R.id.fl_edit_pwd).layoutParams
        if (isOpen) {
            layoutParams.height = DensityUtils.dp2px(activity, 90f)
        } else {
            layoutParams.height = DensityUtils.dp2px(activity, 60f)
        }
        requireView().findViewById<FrameLayout>(R.id.fl_edit_pwd).layoutParams = layoutParams
    }

    /**
     * Enables connect only at 8 or more characters, e.g. "abc" disables it and "12345678" enables
     * it. It does not read isNullPassword.
     */
    fun checkSubmitEnabled() {
        val pwd = requireView().findViewById<EditText>(R.id.input_wifi_password).text.toString()
        val ready = !TextUtils.isEmpty(pwd)
        requireView().findViewById<AppCompatButton>(R.id.bt_connect).isEnabled = ready && pwd.length >= 8
    }

    /**
     * Using the activity as owner makes this fragment share one AddDeviceViewModel with the other
     * add-device steps.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }
}
