package com.dradabex.allapp.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

/**
 * Turns a bean into request parameters: one entry per instance field, named as the field, in
 * declaration order. Fields that are null are left out, since a request map can't carry null.
 */
public class BeanToMapUtil {

    public static LinkedHashMap<String, Object> convertBean(Object bean) throws IllegalAccessException {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            }
        }
        return map;
    }
}
