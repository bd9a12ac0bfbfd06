/*
 * Fills the map ARouter passes in with the six destinations of the "firmware" group, keyed by
 * path, so a lookup of "/firmware/guide" yields the RouteMeta for GuideFragment. Each entry's path
 * starts with "/firmware/" and names "firmware" as its group, and all six carry the same trailing
 * null, -1 and minimum-int arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Route table of the firmware module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Group$$firmware implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the same RouteMeta that ARouter$$Providers$$firmware stores under the
    // IFirmwareProvider interface name, so a lookup by path and a lookup by interface both reach
    // FirmwareProvider.
    atlas.put("/firmware/mainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.firmware.provider.FirmwareProvider.class, "/firmware/mainProvider", "firmware", null, -1, -2147483648));
    // This is the group's only ACTIVITY route; the other four non-provider routes are FRAGMENT
    // routes.
    atlas.put("/firmware/firmware_main", RouteMeta.build(RouteType.ACTIVITY, com.nortevik.component.firmware.UpdateFirmwareActivity.class, "/firmware/firmware_main", "firmware", null, -1, -2147483648));
    // Map.put replaces the value on a duplicate key, so each path must be unique within the group
    // or the later entry silently wins.
    atlas.put("/firmware/guide", RouteMeta.build(RouteType.FRAGMENT, com.nortevik.component.firmware.fragment.GuideFragment.class, "/firmware/guide", "firmware", null, -1, -2147483648));
    atlas.put("/firmware/note", RouteMeta.build(RouteType.FRAGMENT, com.nortevik.component.firmware.fragment.NoteFragment.class, "/firmware/note", "firmware", null, -1, -2147483648));
    atlas.put("/firmware/updating", RouteMeta.build(RouteType.FRAGMENT, com.nortevik.component.firmware.fragment.UpdateFirmwareFragment.class, "/firmware/updating", "firmware", null, -1, -2147483648));
    atlas.put("/firmware/bleupdating", RouteMeta.build(RouteType.FRAGMENT, com.nortevik.component.firmware.fragment.BleUpdateFirmwareFragment.class, "/firmware/bleupdating", "firmware", null, -1, -2147483648));
  }
}
