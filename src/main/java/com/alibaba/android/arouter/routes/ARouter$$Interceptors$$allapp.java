/*
 * Registers the app's one route interceptor in ARouter's interceptor map, keyed by its priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.dradabex.allapp.anquanjiandu.interceptor.ZhiAnJianResourceInterceptor;

import java.util.Map;

/**
 * The app's route interceptors by priority, from their @Interceptor annotations.
 */
public class ARouter$$Interceptors$$allapp implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Key 111 is the priority; a second put with key 111 would take this slot.
    interceptors.put(111, ZhiAnJianResourceInterceptor.class);
  }
}
