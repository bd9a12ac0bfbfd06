/*
 * Shows a list of country calling codes and returns the chosen code to the screen that started it.
 * initView sets up the status bar and the toolbar, whose navigation button closes the screen
 * without setting a result. It also attaches a SelectCountryAdapter to the recycler view. Tapping
 * an item puts that item's code in the result intent under "country_code", sets RESULT_OK and
 * closes the screen.
 */
package com.nortevik.component.account.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivitySelectCountryBinding
import com.nortevik.component.account.ui.login.adapter.SelectCountryAdapter
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import kotlinx.android.synthetic.main.login_activity_select_country.*

class SelectCountryActivity : BaseMvvmActivity<LoginActivitySelectCountryBinding, SelectCountryViewModel>() {
    override fun layoutId() = R.layout.login_activity_select_country

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): SelectCountryViewModel {
        // The view model is scoped to this activity; the passed-in activity parameter is not used.
        return ViewModelProvider(this).get(SelectCountryViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        val adapter = SelectCountryAdapter()
        with(recyclerview) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The listener also fires for the header row, whose code is null, so tapping it returns
        // RESULT_OK with a null "country_code" extra.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            LogHelper.d("item name  = ${item.name},code = ${item.code}")
            val intent = Intent()
            intent.putExtra("country_code", item.code)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
