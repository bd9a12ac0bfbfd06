package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the kettle module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Group$$kettle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/kettle/navigate", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.kettle.provider.NavigateProvider.class, "/kettle/navigate", "kettle", null, -1, -2147483648));
  }
}
