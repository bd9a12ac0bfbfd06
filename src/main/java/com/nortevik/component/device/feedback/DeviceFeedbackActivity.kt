/*
 * Runs a feedback form screen where the user describes an issue, attaches issue pictures and a
 * router-model picture, gives an email or phone number, and can choose to send a log file. Picked
 * images go to the view model for upload. The view model answers through handleEvent with numbered
 * messages that add the returned URLs to the two horizontal lists, continue or end the submission,
 * or show a toast. The submit button is styled as enabled only while both the issue text and the
 * contact text it observes are non-blank. Submitting first checks that the contact is a valid
 * email or phone number, then either uploads the log or submits directly.
 */
package com.nortevik.component.device.feedback

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityDeviceFeedbackBinding
import com.nortevik.component.device.feedback.adapter.DeviceFeedbackImageAdapter
import com.nortevik.component.device.feedback.adapter.DeviceFeedbackRouteImageAdapter
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.checkPhoneNumberValid
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import java.io.File
import java.util.HashMap

class DeviceFeedbackActivity : BaseMvvmActivity<DeviceActivityDeviceFeedbackBinding, DeviceFeedbackViewModel>() {
    /**
     * Created in initImageRecyclerView. Holds uploaded issue-image URLs plus one "add" entry that
     * opens the picker.
     */
    var issueAdapter: DeviceFeedbackImageAdapter? = null
    /**
     * Created in initRouterView. Holds at most the single router-model picture that the delete
     * icon removes at index 0.
     */
    var routeAdapter: DeviceFeedbackRouteImageAdapter? = null

    /**
     * Lazy, so it is built on first use, when supportFragmentManager is ready. It asks the user
     * for camera or photos and crops the result to a square that can be dismissed by tapping
     * outside.
     */
    val takeImageDialog: TakeImageDialog by lazy {
        TakeImageDialog.init(supportFragmentManager).setNeedCrop(true)
                .setOptionsWithAspectRatio(1F, 1F)
                .setCancelableOutside(true)
    }

    /**
     * Same square-crop setup as takeImageDialog.
     */
    val enableCameraOrPhotosDialog: EnableCameraOrPhotosDialog by lazy {
        // One instance serves both the issue-image path and the router-picture path. Each path
        // installs its own callback right before the dialog is shown, so the callback set most
        // recently decides whether the upload comes back as message 1 or message 2.
        EnableCameraOrPhotosDialog.init(supportFragmentManager).setNeedCrop(true)
                .setOptionsWithAspectRatio(1F, 1F)
                .setCancelableOutside(true)
    }

    override fun layoutId(): Int {
        return R.layout.device_activity_device_feedback
    }

    /**
     * Both flags start true and are refreshed by the feedback and contactMe observers. Submit is
     * enabled only when both are false.
     */
    var isIssueEmpty = true
    var isEmailEmpty = true

    /**
     * The int passed through the launch bundle. Each entry's ordinal equals its comeFrom value (0
     * and 1), which lets initView compare against ordinal.
     */
    enum class ComeFrom(val comeFrom: Int) {
        HOST_FEEDBACK(0),
        NETWORK_CONFIGURAING(1);

        companion object {
            /**
             * Any int other than 0 or 1 falls back to HOST_FEEDBACK.
             */
            fun getComeFrom(comeFrom: Int): ComeFrom {
                return when (comeFrom) {
                    0 -> HOST_FEEDBACK
                    1 -> NETWORK_CONFIGURAING
                    else -> HOST_FEEDBACK
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys written here are the ones initView reads back. The ComeFrom is stored as
         * its int so it fits in the extras.
         */
        fun start(deviceInfo: FeedbackModel.DeviceInfo?,configModel : String,comeFrom: ComeFrom) {
            val bundle = Bundle()
            bundle.putParcelable("device_info", deviceInfo)
            bundle.putString("config_model",configModel)
            bundle.putInt("come_from",comeFrom.comeFrom)
            ActivityUtils.startActivity(bundle, DeviceFeedbackActivity::class.java)
        }
    }

    override fun initVariableId(): Int {
        return com.nortevik.component.device.BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): DeviceFeedbackViewModel {
        return ViewModelProvider(this).get(DeviceFeedbackViewModel::class.java)
    }

    /**
     * Read only when message 3 arrives, to tell the success screen how this screen was opened.
     */
    var comeFrom = ComeFrom.HOST_FEEDBACK

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Without extras, the view model keeps its own values and comeFrom stays HOST_FEEDBACK. A
        // missing come_from key reads as 0, which also maps to HOST_FEEDBACK.
        intent?.extras?.let {
            viewModel.deviceInfo = it.getParcelable("device_info")
            viewModel.configModel =  it.getString("config_model").toString()
            if (it.getInt("come_from") == ComeFrom.HOST_FEEDBACK.ordinal) {
                comeFrom = ComeFrom.HOST_FEEDBACK
            }else if (it.getInt("come_from") == ComeFrom.NETWORK_CONFIGURAING.ordinal){
                comeFrom = ComeFrom.NETWORK_CONFIGURAING
            }
        }
        initImageRecyclerView()
        findViewById<ImageView>(R.id.iv_feedback_route_model_detail).setOnClickListener {
            ActivityUtils.startActivity(DeviceFeedbackTipActivity::class.java)
        }
        initRouterView()
        // The clear icon follows the email text while typing. The focus listener below also hides
        // it whenever the field loses focus.
        findViewById<EditText>(R.id.et_feedback_my_email).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, count: Int) {
                p0?.let {
                    if (it.isNotEmpty()) {
                        findViewById<ImageView>(R.id.iv_feedback_my_email_clear).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_feedback_my_email_clear).visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Focus starts on the issue description field.
        findViewById<AppCompatEditText>(R.id.et_feedback_questtion_content).requestFocus()
        findViewById<ImageView>(R.id.iv_feedback_my_email_clear).setOnClickListener{
            findViewById<EditText>(R.id.et_feedback_my_email).setText("")
        }
        findViewById<EditText>(R.id.et_feedback_my_email).setOnFocusChangeListener { _, b ->
            val isEmpty = findViewById<EditText>(R.id.et_feedback_my_email).run {
                this.text.trim().isNotEmpty()
            }
            if (b && isEmpty) {
                findViewById<ImageView>(R.id.iv_feedback_my_email_clear).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_feedback_my_email_clear).visibility = View.GONE
            }
        }
        // Runs on every focus change. Text typed into the router-model field shows the delete icon
        // instead of the add-picture icon, the same swap the routerType observer makes.
        findViewById<EditText>(R.id.et_feedback_route_model_demo).setOnFocusChangeListener { _, _ ->
            val isEmpty = findViewById<EditText>(R.id.et_feedback_route_model_demo).run {
                this.text.trim().isNotEmpty()
            }
            if (isEmpty) {
                findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).visibility = View.VISIBLE
            }
        }
        // Log sending is on by default. The surrounding frame toggles the box, so the whole row
        // acts as the tap target.
        findViewById<CheckBox>(R.id.cb_send_feedback_log).isChecked = true
        findViewById<TextView>(R.id.tv_feedback_submit).setOnClickListener{
            collectData()
        }
        findViewById<FrameLayout>(R.id.fl_send_feedback_log).setOnClickListener{
            findViewById<CheckBox>(R.id.cb_send_feedback_log).isChecked =
            !findViewById<CheckBox>(R.id.cb_send_feedback_log).isChecked
        }
        // With the default flags both true, this disables submit unless an observer has already
        // cleared them.
        if (!isIssueEmpty && !isEmailEmpty) {
            enableSubmit()
        } else {
            disableSubmit()
        }
    }

    fun initRouterView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_route_img).layoutManager = layoutManager
        routeAdapter = DeviceFeedbackRouteImageAdapter(R.layout.device_item_device_feedback_route_img)
        findViewById<RecyclerView>(R.id.rv_route_img).adapter = routeAdapter
        // Opens the shared picker straight in camera mode. The 2 passed to uploadIssueImage makes
        // the result come back as message 2, which fills the router list rather than the issue
        // list.
        findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).setOnClickListener {
            enableCameraOrPhotosDialog.setTakeImageCallback(object : EnableCameraOrPhotosDialog.ImageCallback() {
                override fun onSuccess(imgFile: File) {
                    LogHelper.d("onSuccess file =$imgFile")
                    // Route pictures go through the same upload call and "feedback" tag as issue
                    // images, and come back as message 2.
                    viewModel.uploadIssueImage(imgFile, "feedback", 2)
                }

                override fun onError(errorType: Int, errorCode: Int) {
                    LogHelper.d("onError errorCode =$errorCode")
                    super.onError(errorType, errorCode)
                }
            })
            enableCameraOrPhotosDialog.isTakeImage(true)
            enableCameraOrPhotosDialog.show()
        }
        // Expects the router list to hold its picture at index 0. It then clears the stored router
        // image and the typed model text and restores the text field and add icon.
        findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).setOnClickListener{
            routeAdapter!!.removeAt(0)
            viewModel.routerImg = ""
            findViewById<EditText>(R.id.et_feedback_route_model_demo).setText("")
            findViewById<RecyclerView>(R.id.rv_route_img).visibility = View.GONE
            findViewById<EditText>(R.id.et_feedback_route_model_demo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).visibility = View.GONE
        }
    }

    /**
     * Sets up the issue-image list: horizontal, with 12 dp after every item, seeded with a single
     * add entry.
     */
    fun initImageRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val spaceDecoration = HashMap<String, Int>().apply { put("right_decoration", DensityUtils.dp2px(this@DeviceFeedbackActivity, 12f)) }
        val recyclerViewSpacesItemDecoration = RecyclerViewSpacesItemDecoration(spaceDecoration)
        issueAdapter = DeviceFeedbackImageAdapter(R.layout.device_item_device_feedback_issue_img)
        issueAdapter?.let {
            // The add entry is inserted first. Uploaded images are later inserted at index 0,
            // which pushes it to the end.
            it.addData(0, DeviceFeedbackImageAdapter.IssueImageEntity(null, true))
            it.addIssueImageListener = object : DeviceFeedbackImageAdapter.OnAddIssueImageListener {
                // Shows the camera/photos chooser, then installs the upload callback on the shared
                // picker. The user picks only after both dialogs are set up, so the callback is in
                // place in time. Uploads here use the default message code, which handleEvent
                // treats as code 1.
                override fun onItemClick() {
                    takeImageDialog.setTakeImageCallback(object : TakeImageDialog.TakeImageCallback() {
                        override fun onCamera() {
                            enableCameraOrPhotosDialog.isTakeImage(true)
                            enableCameraOrPhotosDialog.show()
                        }

                        override fun onPhoto() {
                            enableCameraOrPhotosDialog.isTakeImage(false)
                            enableCameraOrPhotosDialog.show()
                        }

                        override fun onSuccess(imgFile: File) {
                            viewModel.uploadIssueImage(imgFile, "feedback")
                        }
                    }).show()
                    enableCameraOrPhotosDialog.setTakeImageCallback(object : EnableCameraOrPhotosDialog.ImageCallback() {
                        override fun onSuccess(imgFile: File) {
                            LogHelper.d("onSuccess file =$imgFile")
                            viewModel.uploadIssueImage(imgFile, "feedback")
                        }

                        override fun onError(errorType: Int, errorCode: Int) {
                            LogHelper.d("onError errorCode =$errorCode")
                            super.onError(errorType, errorCode)
                        }
                    })
                }
            }
            // Drops a removed picture's URL from the view model's list so it is not sent with the
            // feedback. A null URL is ignored.
            it.removeIssueImageListener = object : DeviceFeedbackImageAdapter.OnRemoveIssueImageListener {
                override fun onItemClick(imgUrlStr: String?) {
                    imgUrlStr?.let { viewModel.feedbackImgList.remove(it) }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_issue_img).adapter = issueAdapter
        findViewById<RecyclerView>(R.id.rv_issue_img).addItemDecoration(recyclerViewSpacesItemDecoration)
        findViewById<RecyclerView>(R.id.rv_issue_img).layoutManager = layoutManager
    }

    /**
     * Swaps the background and makes the button clickable again.
     */
    fun enableSubmit(){
        findViewById<TextView>(R.id.tv_feedback_submit).background = getDrawable(R.drawable.ripple_button_bg)
        findViewById<TextView>(R.id.tv_feedback_submit).isClickable = true
    }

    fun disableSubmit(){
        findViewById<TextView>(R.id.tv_feedback_submit).background = getDrawable(R.drawable.shape_dddddd_radious12)
        findViewById<TextView>(R.id.tv_feedback_submit).isClickable = false
    }

    /**
     * A contact that is neither an email nor a phone number stops here with a toast. With the log
     * box checked, the log upload runs first and the feedback is then submitted through message 4.
     * Unchecked, the feedback is submitted at once.
     */
    fun collectData() {
        if (checkPhoneAndEmail()) {
            if (findViewById<CheckBox>(R.id.cb_send_feedback_log).isChecked) {
                viewModel.uploadLogFile(application, "feedbackFile")
            } else {
                viewModel.feedbackUploadFile()
            }
        } else {
            CustomToastUtil.showShort(R.string.common_email_and_phone_wrong)
        }
    }

    fun checkPhoneAndEmail(): Boolean {
        val contactMethod = viewModel.contactMe.get() as String
        val emailValid = RegexUtils.isEmail(contactMethod)
        val phoneValid = contactMethod.checkPhoneNumberValid()
        when {
            emailValid -> {
                viewModel.email = contactMethod
            }
            phoneValid -> {
                viewModel.phone = contactMethod
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Whitespace-only text counts as empty, so "   " keeps submit disabled.
        viewModel.feedback.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.feedback.get()?.let {
                    isIssueEmpty = it.trim().isEmpty()
                    if (!isIssueEmpty && !isEmailEmpty) {
                        enableSubmit()
                    } else {
                        disableSubmit()
                    }
                }
            }
        })
        // An empty router type shows the add-picture icon. Any text shows the delete icon.
        viewModel.routerType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.routerType.get()?.let {
                    if (it.isEmpty()){
                        findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).visibility = View.GONE
                    }else{
                        findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).visibility = View.VISIBLE
                    }
                }
            }
        })
        viewModel.contactMe.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.contactMe.get()?.let {
                    isEmailEmpty = it.trim().isEmpty()
                    if (!isIssueEmpty && !isEmailEmpty) {
                        enableSubmit()
                    } else {
                        disableSubmit()
                    }
                }
            }
        })
        // Registered observers come first so that setting contactMe below runs the contactMe
        // callback and updates isEmailEmpty. When the account provider returns no account info,
        // nothing is prefilled.
        ARouter.getInstance().navigation(IAccountMainProvider::class.java).getAccountInfo()?.let {
            val phone = it.userInfo.phoneNumber
            val countryCode = it.userInfo.countryCode
            viewModel.setCountryCode(countryCode)
            viewModel.contactMe.set(phone)
        }
    }

    /**
     * Dispatches on message codes from the view model: 1 issue image uploaded, 2 router image
     * uploaded, 3 submission finished, 4 continue submitting, 5 log upload failed.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                msg.msg.let { url ->
                    this.issueAdapter?.addData(0, DeviceFeedbackImageAdapter.IssueImageEntity(url, false))
                }
                // The add entry stays last; it is dropped once the list is full
                this@DeviceFeedbackActivity.issueAdapter?.let {
                    // Each upload adds one item before this check. With the add entry included,
                    // the fourth picture brings the count to 5, so the add entry at index 4 is
                    // removed and the list holds four pictures.
                    if (it.itemCount == 5) {
                        this@DeviceFeedbackActivity.issueAdapter?.removeAt(it.itemCount - 1)
                    }
                }
            }
            // Swaps the typed model field for the picture list and shows the delete icon, which
            // initRouterView's delete handler later reverses.
            2 -> {
                findViewById<RecyclerView>(R.id.rv_route_img).visibility = View.VISIBLE
                findViewById<EditText>(R.id.et_feedback_route_model_demo).visibility = View.GONE
                msg.msg.let { url ->
                    this@DeviceFeedbackActivity.routeAdapter?.addData(0, DeviceFeedbackRouteImageAdapter.IssueImageEntity(url, false))
                }
                findViewById<ImageView>(R.id.iv_feedback_route_model_add_picture).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_feedback_route_model_delte_picture).visibility = View.VISIBLE
            }
            // Opens the success screen with how this screen was opened, then closes this one.
            3 -> {
                DeviceFeedbackSuccessActivity.start(comeFrom)
                finish()
            }
            4 -> {
                // The same submit call collectData makes directly when the log box is unchecked.
                viewModel.feedbackUploadFile()
            }
            5->{
                CustomToastUtil.showShort(R.string.upload_log_file_failed)
            }
        }
    }

    /**
     * Sets item offsets from whichever of the four keys the map holds. Absent keys leave that side
     * untouched. This screen passes only right_decoration, so each issue image, including the
     * last, gets 12 dp on its right.
     */
    inner class RecyclerViewSpacesItemDecoration(private val spaceValueMap: HashMap<String, Int>) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            spaceValueMap["top_decoration"]?.let { outRect.top = it }
            spaceValueMap["left_decoration"]?.let { outRect.left = it }
            spaceValueMap["right_decoration"]?.let { outRect.right = it }
            spaceValueMap["bottom_decoration"]?.let { outRect.bottom = it }
        }
    }

}
