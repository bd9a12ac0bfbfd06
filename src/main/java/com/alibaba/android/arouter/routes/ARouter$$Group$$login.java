package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the account module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/mainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.account.provider.AccountMainProvider.class, "/login/mainProvider", "login", null, -1, -2147483648));
  }
}
