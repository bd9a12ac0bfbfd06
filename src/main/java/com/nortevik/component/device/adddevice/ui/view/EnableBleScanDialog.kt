/*
 * Shows a bottom sheet that walks the user through three conditions for a Bluetooth scan:
 * Bluetooth on, location permission granted and location service on. Each row has a switch icon
 * that opens the matching system prompt, settings screen or permission request and swaps to a
 * spinner, and the three Boolean fields cache the state last read from NetworkConfigUtil.
 * setLayoutVisible hides the sections already satisfied. getBleScanStatus, run on every onResume,
 * re-reads the state, replaces spinners with switch or done icons and closes the sheet once all
 * three conditions hold. Callers open it with showDialog so the sections are laid out right after
 * show.
 */
package com.nortevik.component.device.adddevice.ui.view

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.vesyncbase.utils.PermissionSettingPage
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions

class EnableBleScanDialog : BaseBottomSheetDialog<EnableBleScanDialog>() {
    /**
     * Snapshots refreshed by setLayoutVisible and getBleScanStatus; setBleEnableScanView reads
     * them as they stand without refreshing.
     */
    private var bluetoothEnable: Boolean = false
    private var locationPermissionEnable: Boolean = false
    private var locationAccessEnable: Boolean = false

    override fun layoutRes(): Int {
        return R.layout.device_add_device_enable_ble_scan_dialog
    }

    override fun viewHandler(): BottomSheetViewHandlerListener? {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                // A tap while Bluetooth already counts as on does nothing; otherwise the system
                // enable-Bluetooth prompt opens with request code 4.
                holder.getView<ImageView>(R.id.bluetooth_switch).setOnClickListener {
                    if (!bluetoothEnable) {
                        showLoadingAnimation(1)
                        startActivityForResult(
                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                            3 + 1
                        )
                    }
                }
                // This row has no already-enabled check, so each tap starts the spinner and opens
                // location settings with request code 5.
                holder.getView<ImageView>(R.id.location_access_switch).setOnClickListener {
                    showLoadingAnimation(3)
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        3 + 2
                    )
                }
                holder.getView<ImageView>(R.id.location_permisssion_switch).setOnClickListener {
                    if (!locationPermissionEnable) {
                        showLoadingAnimation(2)
                        val permissions = arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        // Only fine location is checked here. If it is already granted, the tap
                        // only starts the spinner, which stays until the next onResume refresh.
                        if (!RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            CustomToastUtil.cancel()
                            RxPermissions(requireActivity()).request(*permissions)
                                .subscribe {
                                    // A grant needs no handling here. On denial, a false rationale
                                    // result after a refusal means the system will not prompt
                                    // again, so the app's permission settings page opens; a true
                                    // result means the user can still be asked later, so only a
                                    // toast is shown.
                                    if (!it) {
                                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                                requireActivity(),
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                        ) {
                                            PermissionSettingPage.start(requireActivity(), false)
                                        } else {
                                            CustomToastUtil.showShort(
                                                StringUtils.getString(
                                                    R.string.device_add_device_enable_location_permission_failed
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    }
                }
                // Runs while the view is being built, so satisfied sections are hidden from the
                // start.
                setLayoutVisible()
            }
        }
    }

    /**
     * Returning from the Bluetooth prompt, location settings or the permission screen resumes this
     * fragment, so the re-read here is how the sheet learns the outcome.
     */
    override fun onResume() {
        super.onResume()
        getBleScanStatus()
    }

    fun showDialog() {
        show()
        setLayoutVisible()
    }

    /**
     * The whole location block is hidden only when both location conditions hold; otherwise each
     * location row is shown or hidden on its own. For example, permission granted but service off
     * keeps location_layout with only location_access_layout visible. Every lookup goes through
     * view?, so a call before the view exists only refreshes the flags.
     */
    fun setLayoutVisible() {
        bluetoothEnable = NetworkConfigUtil.isBTEnabled()
        locationPermissionEnable = NetworkConfigUtil.isGrantedLocationPermission()
        locationAccessEnable = NetworkConfigUtil.isLocationServiceEnable()
        view?.findViewById<LinearLayout>(R.id.bluetooth_layout)?.visibility =
            if (bluetoothEnable) View.GONE else View.VISIBLE
        if (locationAccessEnable && locationPermissionEnable) {
            view?.findViewById<LinearLayout>(R.id.location_layout)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.location_layout)?.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.location_permission_layout)?.visibility =
                if (locationPermissionEnable) View.GONE else View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.location_access_layout)?.visibility =
                if (locationAccessEnable) View.GONE else View.VISIBLE
        }
    }

    fun getBleScanStatus() {
        bluetoothEnable = NetworkConfigUtil.isBTEnabled()
        locationPermissionEnable = NetworkConfigUtil.isGrantedLocationPermission()
        locationAccessEnable = NetworkConfigUtil.isLocationServiceEnable()
        setBleEnableScanView()
    }

    /**
     * In each row exactly one of the switch and done icons is visible. The sheet closes itself
     * only when all three flags are true and it is visible, so a refresh while it is hidden does
     * not dismiss it.
     */
    fun setBleEnableScanView() {
        hideLoadingAnimation()
        view?.findViewById<ImageView>(R.id.bluetooth_switch)?.visibility =
            if (bluetoothEnable) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.bluetooth_done)?.visibility = if (bluetoothEnable) View.VISIBLE else View.GONE
        view?.findViewById<ImageView>(R.id.location_access_switch)?.visibility =
            if (locationAccessEnable) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.location_access_done)?.visibility =
            if (locationAccessEnable) View.VISIBLE else View.GONE
        view?.findViewById<ImageView>(R.id.location_permisssion_switch)?.visibility =
            if (locationPermissionEnable) View.GONE else View.VISIBLE
        view?.findViewById<ImageView>(R.id.location_permisssion_done)?.visibility =
            if (locationPermissionEnable) View.VISIBLE else View.GONE

        if (bluetoothEnable && locationPermissionEnable && locationAccessEnable && this.isVisible) {
            dismiss()
        }
    }

    /**
     * 1 is Bluetooth, 2 is location permission and 3 is location service; any other value changes
     * nothing. Hiding the switch keeps the row from being tapped again until setBleEnableScanView
     * restores it.
     */
    fun showLoadingAnimation(type: Int) {
        when (type) {
            1 -> {
                view?.findViewById<ImageView>(R.id.bluetooth_switch)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.bluetooth_loading)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.bluetooth_loading)
                    ?.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_800))
            }
            2 -> {
                view?.findViewById<ImageView>(R.id.location_permisssion_switch)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.location_permisssion_loading)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.location_permisssion_loading)
                    ?.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_800))
            }
            3 -> {
                view?.findViewById<ImageView>(R.id.location_access_switch)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.location_access_loading)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.location_access_loading)
                    ?.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_800))
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each spinner's layout space, and clearAnimation stops the
     * rotation started in showLoadingAnimation.
     */
    fun hideLoadingAnimation() {
        view?.findViewById<ImageView>(R.id.bluetooth_loading)?.clearAnimation()
        view?.findViewById<ImageView>(R.id.bluetooth_loading)?.visibility = View.INVISIBLE
        view?.findViewById<ImageView>(R.id.location_access_loading)?.clearAnimation()
        view?.findViewById<ImageView>(R.id.location_access_loading)?.visibility = View.INVISIBLE
        view?.findViewById<ImageView>(R.id.location_permisssion_loading)?.clearAnimation()
        view?.findViewById<ImageView>(R.id.location_permisssion_loading)?.visibility = View.INVISIBLE
    }

    override fun layoutView(): View? {
        return null
    }

    companion object {
        /**
         * Sets only the fragment manager and animation; nothing is shown until showDialog is
         * called.
         */
        fun init(fragmentManager: FragmentManager): EnableBleScanDialog {
            val enableBleScanDialog = EnableBleScanDialog()
            enableBleScanDialog.setFragmentManager(fragmentManager)
                .setAnimStyle(R.style.DialogAnimationOfCardPage)
            return enableBleScanDialog
        }
    }
}
