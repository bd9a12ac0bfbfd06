/*
 * Runs the step of an add-device flow where the user types a Wi-Fi name and password by hand. Text
 * watchers and two checkboxes keep the connect button enabled only while the name is non-empty and
 * the password has at least eight characters, or the "no password" box is ticked. On connect, the
 * inputs are written into the activity-scoped AddDeviceViewModel, which other screens of the flow
 * share. Then the screen either opens the Wi-Fi auto-connect screen or, for WIFI_BT_ONBOARDING,
 * fetches a config key before opening the configuring screen.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceManuallySetWifiBinding
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper

class ManuallySetWiFiFragment : BaseConfigFragment<DeviceFragmentAddDeviceManuallySetWifiBinding, AddDeviceViewModel>() {
    /**
     * Set only by the manual_no_pwd checkbox; while true the typed password is ignored, an empty
     * string is saved, and the eight-character rule is skipped.
     */
    private var isNullPassword = false
    /**
     * Scoped to the activity, so configType here is the one chosen on earlier screens of the same
     * flow.
     */
    val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }
    override fun layoutId(): Int {
        return R.layout.device_fragment_add_device_manually_set_wifi
    }

    override fun initVariableId(): Int {
        return BR.addDeviceViewModel
    }

    /**
     * The fragment argument is not used; the model is taken from the activity so the network
     * params written here stay visible after navigation.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
        // The toolbar's navigation icon only calls back(); nothing typed is saved.
        view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { back() }
    }

    /**
     * Runs only when homeID has a value. On success it stores the network ID from
     * NetworkConfigUtil before pushing the configuring screen. The error callback is empty, so a
     * failure leaves this screen unchanged.
     */
    fun getConfigKey() {
        viewModel.homeID.value?.let {
            viewModel.getConfigKey().subscribe({
                viewModel.networkId.set(NetworkConfigUtil.getNetworkId())
                push(R.id.add_device_network_configuraing)
            }, {
            })
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()

        view?.findViewById<AppCompatButton>(R.id.bt_connect)?.setOnClickListener {
            // A null configType falls back to UNKNOWN, which matches neither branch below, so the
            // params are saved but no screen is pushed.
            val configType = mainViewModel.configType.get() ?: NetworkConfigType.UNKNOWN
            // isBleDeviceConnected belongs to the base class; when it returns false the click ends
            // here and nothing is written.
            if (!isBleDeviceConnected(configType, viewModel.isWifiSetting.get(), viewModel.autoDiscovery.get(), viewModel.bleConnectStatus.value == true)) {
                return@setOnClickListener
            }
            // The params object held by the view model is changed in place and then set back; if
            // it is null every write below is skipped, but wifiSSID and wifiPassword are still set
            // to null.
            val networkConfigDeviceParams = viewModel.networkConfigDeviceParams.get()
            networkConfigDeviceParams?.wifiSSID = view?.findViewById<EditText>(R.id.input_wifi_name)?.text.toString()

            // With the no-password box ticked, any text left in the hidden password field is
            // discarded.
            networkConfigDeviceParams?.wifiPassword = if (isNullPassword) {
                ""
            } else {
                view?.findViewById<EditText>(R.id.input_wifi_password)?.text.toString()
            }
            networkConfigDeviceParams?.isManualInput = true
            // Together with isManualInput, auth is set to empty and rssi to zero.
            networkConfigDeviceParams?.auth = ""
            networkConfigDeviceParams?.rssi = 0
            viewModel.networkConfigDeviceParams.set(networkConfigDeviceParams)
            viewModel.wifiSSID.set(networkConfigDeviceParams?.wifiSSID)
            viewModel.wifiPassword.set(networkConfigDeviceParams?.wifiPassword)
            // Only WIFI and WIFI_BT_ONBOARDING lead anywhere; WIFI pushes directly, while
            // onboarding waits for the config key request to succeed.
            if (mainViewModel.configType.get() == NetworkConfigType.WIFI) {
                push(R.id.add_device_connect_device_wifi_auto)
            } else if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {
                getConfigKey()
            }
        }
        view?.findViewById<EditText>(R.id.input_wifi_name)?.setSingleLine()
        // Single line with IME Next so the keyboard action moves on to the password field.
        view?.findViewById<EditText>(R.id.input_wifi_name)?.imeOptions = EditorInfo.IME_ACTION_NEXT
        // The underline view under each input switches drawable with focus; it has no effect on
        // validation.
        view?.findViewById<EditText>(R.id.input_wifi_name)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                view?.findViewById<View>(R.id.input_wifi_name_line)?.setBackgroundResource(R.drawable.bg_bottom_line_focused)
            } else {
                view?.findViewById<View>(R.id.input_wifi_name_line)?.setBackgroundResource(R.drawable.bg_bottom_line_normal)
            }
        }

        view?.findViewById<EditText>(R.id.input_wifi_password)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                view?.findViewById<View>(R.id.input_wifi_password_line)?.setBackgroundResource(R.drawable.bg_bottom_line_focused)
            } else {
                view?.findViewById<View>(R.id.input_wifi_password_line)?.setBackgroundResource(R.drawable.bg_bottom_line_normal)
            }
        }

        // Checked before the listener is attached, so this does not fire it; this matches
        // isShowPassword starting as true.
        view?.findViewById<AppCompatCheckBox>(R.id.cb_show_pwd)?.isChecked = true
        view?.findViewById<AppCompatCheckBox>(R.id.cb_show_pwd)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isShowPassword = true
                val passwordStr = view?.findViewById<EditText>(R.id.input_wifi_password)?.text.toString()
                // The plain-text mirror and the taller frame appear only when there is text to
                // show.
                if (passwordStr.isNotEmpty()) {
                    setPwdFrameHeight(true)
                    view?.findViewById<EditText>(R.id.input_wifi_password_show)?.visibility = View.VISIBLE
                }
            } else {
                isShowPassword = false
                setPwdFrameHeight(false)
                view?.findViewById<EditText>(R.id.input_wifi_password_show)?.visibility = View.GONE
            }
        }

        view?.findViewById<AppCompatCheckBox>(R.id.manual_no_pwd)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Swaps the password frame for the no-password frame, disables the show-password
                // box and hides the space tip, then re-checks the button so it can enable with an
                // empty password.
                isNullPassword = true
                view?.findViewById<TextView>(R.id.tv_wifi_pwd)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bbbbbb))
                view?.findViewById<FrameLayout>(R.id.fl_edit_pwd)?.visibility = View.GONE
                view?.findViewById<FrameLayout>(R.id.fl_no_pwd)?.visibility = View.VISIBLE
                view?.findViewById<AppCompatCheckBox>(R.id.cb_show_pwd)?.isEnabled = false
                view?.findViewById<TextView>(R.id.password_space_tip)?.visibility = View.GONE

                checkSubmitEnabled()
            } else {
                isNullPassword = false
                view?.findViewById<TextView>(R.id.tv_wifi_pwd)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
                view?.findViewById<AppCompatCheckBox>(R.id.cb_show_pwd)?.isEnabled = true
                view?.findViewById<FrameLayout>(R.id.fl_no_pwd)?.visibility = View.GONE
                view?.findViewById<FrameLayout>(R.id.fl_edit_pwd)?.visibility = View.VISIBLE
                val password = view?.findViewById<EditText>(R.id.input_wifi_password)?.text.toString()
                // When the box is unticked, the kept password text is checked again for spaces,
                // since the tip was hidden while ticked.
                if (password.contains(" ")) {
                    view?.findViewById<TextView>(R.id.password_space_tip)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.password_space_tip)?.visibility = View.GONE
                }
                checkSubmitEnabled()
            }
        }

        view?.findViewById<EditText>(R.id.input_wifi_name)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty name disables the button at once; otherwise the full rule in
                // checkSubmitEnabled decides.
                if (s.isNullOrEmpty()) {
                    view?.findViewById<AppCompatButton>(R.id.bt_connect)?.isEnabled = false
                } else {
                    checkSubmitEnabled()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        view?.findViewById<EditText>(R.id.input_wifi_password)?.imeOptions = EditorInfo.IME_ACTION_DONE
        view?.findViewById<EditText>(R.id.input_wifi_password)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Mirror the typed password into the plain-text field shown below the input
                view?.findViewById<EditText>(R.id.input_wifi_password_show)?.setText(s)
                // Keeps the caret at the end of the mirrored text.
                view?.findViewById<EditText>(R.id.input_wifi_password_show)?.setSelection(s.length)
                // For example, typing "a" with show-password on grows the frame to 90dp and shows
                // the mirror; clearing the field shrinks it back to 60dp.
                if (isShowPassword && s.isNotEmpty()) {
                    setPwdFrameHeight(true)
                    view?.findViewById<EditText>(R.id.input_wifi_password_show)?.visibility = View.VISIBLE
                } else {
                    setPwdFrameHeight(false)
                    view?.findViewById<EditText>(R.id.input_wifi_password_show)?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                val password = s.toString()
                // A space only shows a warning tip; it does not disable the button.
                if (password.contains(" ")) {
                    view?.findViewById<TextView>(R.id.password_space_tip)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<TextView>(R.id.password_space_tip)?.visibility = View.GONE
                }
                // An empty password disables the button directly, even when the no-password box is
                // ticked; the box's own listener re-enables it when toggled.
                if (s.isEmpty()) {
                    view?.findViewById<AppCompatButton>(R.id.bt_connect)?.isEnabled = false
                } else {
                    checkSubmitEnabled()
                }
            }
        })
    }

    /**
     * For example, name "Home" with password "abc12345" (eight characters) enables the button.
     * "abc1234" (seven) disables it unless isNullPassword is true. An empty name always disables
     * it.
     */
    fun checkSubmitEnabled() {
        val isNameNotEmpty = view?.findViewById<EditText>(R.id.input_wifi_name)?.text.toString().isNotEmpty()
        val passwordStr = view?.findViewById<EditText>(R.id.input_wifi_password)?.text.toString()
        val isPasswordNotEmpty = passwordStr.isNotEmpty()
        // A password needs at least 8 characters unless the network has none
        view?.findViewById<AppCompatButton>(R.id.bt_connect)?.isEnabled =
            isNameNotEmpty && ((isPasswordNotEmpty && passwordStr.length >= 8) || isNullPassword)

    }

    /**
     * Mirrors the show-password checkbox and is read by the password watcher to decide whether the
     * plain-text copy is visible.
     */
    private var isShowPassword = true
    /**
     * The frame is 90dp while the plain-text mirror is shown and 60dp otherwise. Assigning
     * layoutParams back is what applies the new height.
     */
    fun setPwdFrameHeight(isShowPwd: Boolean) {
        val layoutParams = view?.findViewById<FrameLayout>(R.id.fl_edit_pwd)?.layoutParams
        if (isShowPwd) {
            layoutParams?.height = DensityUtils.dp2px(activity, 90f)
        } else {
            layoutParams?.height = DensityUtils.dp2px(activity, 60f)
        }
        view?.findViewById<FrameLayout>(R.id.fl_edit_pwd)?.layoutParams = layoutParams
    }
}
