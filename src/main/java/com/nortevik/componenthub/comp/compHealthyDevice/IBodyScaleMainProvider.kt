package com.nortevik.componenthub.comp.compHealthyDevice

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Body scale module provider; it only needs to be resolvable through ARouter.
 */
interface IBodyScaleMainProvider : IProvider
