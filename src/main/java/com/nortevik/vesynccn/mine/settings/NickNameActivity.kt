/*
 * Lets the user edit the nickname. start passes the current name in an extra; initData copies it
 * into the view model and into the emoji-filtered edit field, with the cursor at the end. A text
 * watcher keeps the field at 50 characters or fewer, and the toolbar's right action asks the view
 * model to save.
 */
package com.nortevik.vesynccn.mine.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.editInputFilter.EmojiInputFilter
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.ActivityNickNameBinding
import kotlinx.android.synthetic.main.activity_nick_name.*

class NickNameActivity :
    BaseMvvmActivity<ActivityNickNameBinding, NickNameViewModel>() {

    companion object {
        /**
         * The extra key must match the one initData reads.
         */
        fun start(context: Context, nickName: String) {
            val intent = Intent(context, NickNameActivity::class.java)
            intent.putExtra("key_nick_name", nickName)
            context.startActivity(intent)
        }
    }

    // Scoped to the activity, so the view model survives configuration changes.
    override fun createViewModel(activity: FragmentActivity): NickNameViewModel {
        return ViewModelProvider(activity)[NickNameViewModel::class.java]

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this@NickNameActivity, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)

        toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.etNickName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Example: pasting 60 characters keeps the first 50 and puts the cursor at 50. setText
            // triggers this callback again, but the 50-character text passes the check, so it
            // stops there.
            override fun afterTextChanged(s: Editable) {
                val content = binding.etNickName.text.toString()
                if (content.length > 50) {
                    val newContent = content.substring(0, 50)
                    binding.etNickName.setText(newContent)
                    binding.etNickName.setSelection(50)
                }
            }
        })

        tv_right.setOnClickListener {
          viewModel.changeNickName()
        }

        iv_edit_clear.setOnClickListener {
            // Clears only the view model's value; the edit field is not cleared directly here.
            viewModel.nickName.set("")
        }


    }

    override fun initData() {
        super.initData()
        val nickName = intent.getStringExtra("key_nick_name")
        viewModel.nickName.set(nickName)
        // Set before setText, so the initial nickname also passes through the emoji filter.
        et_nick_name.filters = arrayOf<InputFilter>(EmojiInputFilter())
        et_nick_name.setText(nickName)
        // Puts the cursor at the end, or at 0 when the text is null.
        et_nick_name.setSelection(et_nick_name.text?.length ?: 0)
        et_nick_name.requestFocus()

    }

    override fun layoutId(): Int {
        return R.layout.activity_nick_name
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }


}
