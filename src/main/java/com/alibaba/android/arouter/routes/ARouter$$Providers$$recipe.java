package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.util.Map;

/**
 * Route table of the recipe module, in the shape arouter-compiler writes from the module's @Route
 * classes. tools/ARouterRegister.java registers it with ARouter at build time.
 */
public class ARouter$$Providers$$recipe implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider", RouteMeta.build(RouteType.PROVIDER, com.nortevik.component.recipe.provider.RecipeMainProvider.class, "/recipe/mainProvider", "recipe", null, -1, -2147483648));
  }
}
