package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/**
 * Route table of the healthy module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Providers$$healthy implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.nortevik.componenthub.comp.compHealthyDevice.IBodyScaleMainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.healthy.device.bodyscale.provider.BodyScaleMainProvider.class, "/bodyScale/mainProvider", "bodyScale", null, -1, -2147483648));
    providers.put("com.nortevik.componenthub.navigate.provider.INavigateProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.healthy.device.bodyscale.provider.NavigateProvider.class, "/bodyScale/navigate", "bodyScale", null, -1, -2147483648));
  }
}
