package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the healthy module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Group$$bodyScale implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bodyScale/mainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.healthy.device.bodyscale.provider.BodyScaleMainProvider.class, "/bodyScale/mainProvider", "bodyScale", null, -1, -2147483648));
    atlas.put("/bodyScale/navigate", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.healthy.device.bodyscale.provider.NavigateProvider.class, "/bodyScale/navigate", "bodyScale", null, -1, -2147483648));
  }
}
