/*
 * A TypeToken subclass that keeps the List<ProductLine> generic type for Gson parsing.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

import com.nortevik.vesyncbase.cloud.api.networkconfig.ProductLine
import com.google.gson.reflect.TypeToken

class ProductLineListTypeToken : TypeToken<List<ProductLine>>() {}
