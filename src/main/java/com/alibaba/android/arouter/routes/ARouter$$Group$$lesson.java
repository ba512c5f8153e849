/*
 * Registers seven education screens under the lesson group, six Activities and one Fragment, each
 * declaring the extras it reads. Most declare a person identifier such as phone, name or idNumber
 * with code 8. Object extras such as lessonCategoryBean, lessonReport or lessonPoint carry code
 * 10, and the report screen declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dradabex.allapp.ui.education.LessonCategoryLessonListActivity;
import com.dradabex.allapp.ui.education.LessonListActivity;
import com.dradabex.allapp.ui.education.LessonPointDetailActivity;
import com.dradabex.allapp.ui.education.LessonPointListActivity;
import com.dradabex.allapp.ui.education.LessonReportActivity;
import com.dradabex.allapp.ui.education.LessonStatisticsActivity;
import com.dradabex.allapp.ui.education.LessonStatisticsFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$lesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lesson/category/lesson/list/activity", RouteMeta.build(RouteType.ACTIVITY, LessonCategoryLessonListActivity.class, "/lesson/category/lesson/list/activity", "lesson", new HashMap<String, Integer>() {{put("phone", 8); put("lessonCategoryBean", 10); }}, -1, -2147483648));
    // This list declares only lessonCategoryReport with code 10, and no phone extra as its
    // neighbours do.
    atlas.put("/lesson/list/activity", RouteMeta.build(RouteType.ACTIVITY, LessonListActivity.class, "/lesson/list/activity", "lesson", new HashMap<String, Integer>() {{put("lessonCategoryReport", 10); }}, -1, -2147483648));
    // The detail screen identifies the person by name and idNumber, both code 8, alongside the
    // lessonPoint object.
    atlas.put("/lesson/point/detail/activity", RouteMeta.build(RouteType.ACTIVITY, LessonPointDetailActivity.class, "/lesson/point/detail/activity", "lesson", new HashMap<String, Integer>() {{put("lessonPoint", 10); put("name", 8); put("idNumber", 8); }}, -1, -2147483648));
    atlas.put("/lesson/point/list/activity", RouteMeta.build(RouteType.ACTIVITY, LessonPointListActivity.class, "/lesson/point/list/activity", "lesson", new HashMap<String, Integer>() {{put("lessonReport", 10); put("phone", 8); }}, -1, -2147483648));
    atlas.put("/lesson/report/activity", RouteMeta.build(RouteType.ACTIVITY, LessonReportActivity.class, "/lesson/report/activity", "lesson", null, -1, -2147483648));
    // The statistics Activity and the statistics Fragment below declare the same two extras, phone
    // and trainServer, so the same values can be passed to either form.
    atlas.put("/lesson/statistics/activity", RouteMeta.build(RouteType.ACTIVITY, LessonStatisticsActivity.class, "/lesson/statistics/activity", "lesson", new HashMap<String, Integer>() {{put("phone", 8); put("trainServer", 10); }}, -1, -2147483648));
    // Because this entry is typed RouteType.FRAGMENT, navigating to its path yields a Fragment
    // instance instead of starting a screen.
    atlas.put("/lesson/statistics/fragment", RouteMeta.build(RouteType.FRAGMENT, LessonStatisticsFragment.class, "/lesson/statistics/fragment", "lesson", new HashMap<String, Integer>() {{put("phone", 8); put("trainServer", 10); }}, -1, -2147483648));
  }
}
