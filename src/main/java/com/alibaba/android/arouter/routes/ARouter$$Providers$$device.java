package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/**
 * Route table of the device module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Providers$$device implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.device.provider.DeviceMainProvider.class, "/device/mainProvider", "device", null, -1, -2147483648));
  }
}
