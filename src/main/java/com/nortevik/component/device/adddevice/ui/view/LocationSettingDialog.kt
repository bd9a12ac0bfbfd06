/*
 * A bottom-sheet dialog that leads the user through granting location permission and then turning
 * on the device location service. The OK button requests the fine and coarse location permissions
 * at runtime. If Android will no longer show the request, it opens the app permission settings
 * instead. Once permission is granted, it opens the system location source settings. Each jump to
 * a settings screen records hasHandleClick and handleClickType. onResume then calls
 * initLocationView, which refreshes the texts from the current state and judges the outcome once,
 * showing a toast on failure or dismissing on success.
 */
package com.nortevik.component.device.adddevice.ui.view

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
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

class LocationSettingDialog : BaseBottomSheetDialog<LocationSettingDialog?>() {
    /**
     * Set whenever the dialog leaves for a settings screen, so that the next initLocationView run
     * checks the outcome once and then clears it.
     */
    private var hasHandleClick = false
    // 1：已跳转定位服务设置页，2：已跳转应用权限设置页
    private var handleClickType = 0
    /**
     * Set only when the app permission settings page is opened after a permanent denial; it makes
     * the next initLocationView skip the outcome check once, so the result is judged on a later
     * resume.
     */
    private var shouldShowRequestPermissionRationale = false
    override fun layoutRes(): Int {
        return R.layout.device_add_device_location_setting_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): BottomSheetViewHandlerListener? {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                holder.getView<AppCompatButton>(R.id.bt_ok).setOnClickListener {
                    // Without permission the button requests it; with permission the only
                    // remaining step is the location service.
                    if (!NetworkConfigUtil.isGrantedLocationPermission()) {
                        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        // Only fine location decides whether to request; coarse location is
                        // requested alongside it.
                        val permissionStatus: Boolean = RxPermissions(requireActivity()).isGranted(permissions[0])
                        if(!permissionStatus) {
                            CustomToastUtil.cancel()
                            val rxPermissions = RxPermissions(requireActivity())
                            rxPermissions.request(*permissions).subscribe { grant ->
                                        if (!grant) {
                                            // After a denial, a false rationale means the system
                                            // will not show the request dialog again, so the user
                                            // is sent to the app permission settings; a true
                                            // rationale is an ordinary refusal and only gets a
                                            // toast.
                                            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                                                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                                                shouldShowRequestPermissionRationale = true
                                                PermissionSettingPage.start(requireActivity(), false)
                                                hasHandleClick = true
                                                handleClickType = 2
                                            } else {
                                                CustomToastUtil.showShort(StringUtils.getString(R.string.device_add_device_enable_location_permission_failed))
                                            }
                                        } else {
                                            // With permission granted, the dialog closes if the
                                            // service is already on; otherwise the texts are
                                            // refreshed so the button now points to the location
                                            // service settings.
                                            if(NetworkConfigUtil.isLocationServiceEnable()) {
                                                dialog.dismiss()
                                            } else {
                                                initLocationView()
                                            }
                                        }
                                    }
                        }
                    } else {
                        // The outcome is not read from an activity result; it is checked when the
                        // dialog resumes, through handleClickType 1.
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
                        hasHandleClick = true
                        handleClickType = 1
                    }
                }
            }
        }
    }

    /**
     * Returning from either settings screen resumes the dialog, so this both refreshes the texts
     * and evaluates the pending click.
     */
    override fun onResume() {
        super.onResume()
        initLocationView()
    }

    /**
     * Requires the dialog view to exist, because each lookup is forced with !!; texts depend only
     * on whether location permission is granted.
     */
    fun initLocationView() {
        if (!NetworkConfigUtil.isGrantedLocationPermission()) {
            view?.findViewById<TextView>(R.id.tv_title)!!.setText(StringUtils.getString(R.string.device_add_device_enable_location))
            view?.findViewById<TextView>(R.id.tv_content)!!.setText(StringUtils.getString(R.string.device_add_device_enable_location_permission_tip))
            view?.findViewById<AppCompatButton>(R.id.bt_ok)!!.setText(StringUtils.getString(R.string.device_add_device_setting))
        } else {
            view?.findViewById<TextView>(R.id.tv_title)!!.setText(StringUtils.getString(R.string.device_add_device_enable_location))
            view?.findViewById<TextView>(R.id.tv_content)!!.setText(StringUtils.getString(R.string.device_add_device_enable_location_access_tip))
            view?.findViewById<AppCompatButton>(R.id.bt_ok)!!.setText(StringUtils.getString(R.string.device_add_device_enable_location))
        }
        if(hasHandleClick) {
            if(shouldShowRequestPermissionRationale) {
                shouldShowRequestPermissionRationale = false
            } else {
                hasHandleClick = false
                // Type 1 came from the location service settings and succeeds only if the service
                // is now on.
                if(handleClickType == 1) {
                    if(!NetworkConfigUtil.isLocationServiceEnable()) {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.device_add_device_enable_location_access_failed))
                    } else {
                        dismiss()
                    }
                } else if(handleClickType == 2) {
                    // Type 2 came from the permission settings; with permission granted but the
                    // service still off, the dialog stays open showing the service prompt set
                    // above.
                    if(!NetworkConfigUtil.isGrantedLocationPermission()) {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.device_add_device_enable_location_permission_failed))
                    } else {
                        if(NetworkConfigUtil.isLocationServiceEnable()) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Configures a new instance with the fragment manager, full-screen mode and card
         * animation; the caller still has to show it.
         */
        fun init(fragmentManager: FragmentManager): LocationSettingDialog {
            val dialog = LocationSettingDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setFullScreen(true)
            dialog.setAnimStyle(R.style.DialogAnimationOfCardPage)
            return dialog
        }
    }
}
