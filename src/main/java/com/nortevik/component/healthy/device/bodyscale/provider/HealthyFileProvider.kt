/*
 * Subclasses FileProvider without adding behaviour, giving it a distinct class name to register.
 */
package com.nortevik.component.healthy.device.bodyscale.provider

import androidx.core.content.FileProvider

class HealthyFileProvider : FileProvider()
