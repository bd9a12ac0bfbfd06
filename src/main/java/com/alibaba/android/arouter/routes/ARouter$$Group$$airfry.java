package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the kitchen module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Group$$airfry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/airfry/mainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.kitchen.provider.KitchenMainProvider.class, "/airfry/mainProvider", "airfry", null, -1, -2147483648));
    atlas.put("/airfry/navigate", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.kitchen.provider.NavigateProvider.class, "/airfry/navigate", "airfry", null, -1, -2147483648));
  }
}
