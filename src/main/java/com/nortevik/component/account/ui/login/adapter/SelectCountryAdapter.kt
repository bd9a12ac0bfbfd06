/*
 * Supplies a fixed, in-code list of country calling codes to a recycler list with two row types.
 * Each CountryCode carries its type: 1 maps to a header layout that shows only the name, and 2
 * maps to an entry layout that shows the name and code. The list is built and set in init, so the
 * adapter holds data as soon as it is created.
 */
package com.nortevik.component.account.ui.login.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortevik.component.account.R

class SelectCountryAdapter : BaseMultiItemQuickAdapter<SelectCountryAdapter.CountryCode, BaseViewHolder>(null) {
    init {
        // item type 1: section header, 2: country entry
        addItemType(1, R.layout.login_item_select_country_header)
        addItemType(2, R.layout.login_item_select_country)
        setList(initCountryList())
    }

    override fun convert(holder: BaseViewHolder, item: CountryCode) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_header, item.name)
            }
            2 -> {
                holder.setText(R.id.tv_country_name, item.name)
                holder.setText(R.id.tv_country_code, item.code)
                // Hides the divider on the last row only: with the five built-in items, itemCount
                // is 5, so only the entry at position 4 hides its line.
                holder.setGone(R.id.line, getItemPosition(item) == itemCount - 1)
            }
        }
    }

    fun initCountryList(): List<CountryCode> {
        val countryList = arrayListOf<CountryCode>()
        countryList.add(CountryCode(1, "常用"))
        countryList.add(CountryCode(2, "中国大陆", "+86"))
        countryList.add(CountryCode(2, "中国香港", "+852"))
        countryList.add(CountryCode(2, "中国澳门", "+853"))
        countryList.add(CountryCode(2, "中国台湾", "+886"))
        return countryList
    }


    /**
     * Headers set only name; entries set both name and code, and both default to null.
     */
    class CountryCode(override val itemType: Int, val name: String? = null, val code: String? = null) : MultiItemEntity {

    }
}
