package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.weather.WeatherForecastActivity;

import java.util.Map;

/**
 * Route table for the "weather" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/forecast/activity", RouteMeta.build(RouteType.ACTIVITY, WeatherForecastActivity.class, "/weather/forecast/activity", "weather", null, -1, -2147483648));
  }
}
