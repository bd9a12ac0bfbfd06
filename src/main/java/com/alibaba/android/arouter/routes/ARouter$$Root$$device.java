package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * Route table of the device module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Root$$device implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("device", ARouter$$Group$$device.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}
