/*
 * Maps each route group name to the class that loads that group's routes, giving the router a
 * first-level index. A path's group name selects a class here, and that class's loadInto then
 * fills in the individual path entries. Only Class objects are stored, so this method itself
 * neither instantiates nor loads any group. All 54 keys are distinct, so no put overwrites
 * another. Each key must equal the group name the routes in that class are filed under, as
 * "supervise", "user", "video" and "waiting" do.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$allapp implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The keys are listed alphabetically, ignoring case, with mixed-case names such as
    // "dailyRecord". The order is only for reading, since a Map lookup does not depend on
    // insertion order.
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("add", ARouter$$Group$$add.class);
    routes.put("atd", ARouter$$Group$$atd.class);
    routes.put("auditing", ARouter$$Group$$auditing.class);
    routes.put("bank", ARouter$$Group$$bank.class);
    routes.put("behavior", ARouter$$Group$$behavior.class);
    routes.put("check", ARouter$$Group$$check.class);
    routes.put("checkdoc", ARouter$$Group$$checkdoc.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("complete", ARouter$$Group$$complete.class);
    routes.put("create", ARouter$$Group$$create.class);
    routes.put("dailyRecord", ARouter$$Group$$dailyRecord.class);
    routes.put("device", ARouter$$Group$$device.class);
    routes.put("download", ARouter$$Group$$download.class);
    routes.put("ent", ARouter$$Group$$ent.class);
    routes.put("enter", ARouter$$Group$$enter.class);
    routes.put("enterprise", ARouter$$Group$$enterprise.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("generate", ARouter$$Group$$generate.class);
    routes.put("gov", ARouter$$Group$$gov.class);
    routes.put("group", ARouter$$Group$$group.class);
    routes.put("header", ARouter$$Group$$header.class);
    routes.put("id", ARouter$$Group$$id.class);
    routes.put("jgz", ARouter$$Group$$jgz.class);
    routes.put("keyPostProject", ARouter$$Group$$keyPostProject.class);
    routes.put("lesson", ARouter$$Group$$lesson.class);
    routes.put("match", ARouter$$Group$$match.class);
    routes.put("member", ARouter$$Group$$member.class);
    routes.put("migrantSchool", ARouter$$Group$$migrantSchool.class);
    routes.put("open", ARouter$$Group$$open.class);
    routes.put("otgusb", ARouter$$Group$$otgusb.class);
    routes.put("paid", ARouter$$Group$$paid.class);
    routes.put("party", ARouter$$Group$$party.class);
    routes.put("paying", ARouter$$Group$$paying.class);
    routes.put("perfect", ARouter$$Group$$perfect.class);
    routes.put("pm", ARouter$$Group$$pm.class);
    routes.put("project", ARouter$$Group$$project.class);
    routes.put("projectDeposite", ARouter$$Group$$projectDeposite.class);
    routes.put("safety", ARouter$$Group$$safety.class);
    routes.put("salary", ARouter$$Group$$salary.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("selector", ARouter$$Group$$selector.class);
    routes.put("selfAtd", ARouter$$Group$$selfAtd.class);
    routes.put("supervise", ARouter$$Group$$supervise.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("tower", ARouter$$Group$$tower.class);
    routes.put("train", ARouter$$Group$$train.class);
    routes.put("two", ARouter$$Group$$two.class);
    routes.put("tzdevice", ARouter$$Group$$tzdevice.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("waiting", ARouter$$Group$$waiting.class);
    routes.put("weather", ARouter$$Group$$weather.class);
    // The key "xieLiao" keeps its capital L, matching the atlas key in that group's class, whereas
    // the RouteMeta there records its group as "xieliao".
    routes.put("xieLiao", ARouter$$Group$$xieLiao.class);
  }
}
