/*
 * Turns Gson JsonElement trees into typed HashMaps and walks nested JSON objects by key. Each
 * parse method builds a new Gson, describes the target generic type with an anonymous TypeToken
 * subclass, and on any parse exception prints the trace and returns an empty HashMap instead.
 * getElement calls parseJsonEleToStringJsonEleMap once per path name to descend one object level
 * at a time.
 */
package com.dradabex.ymlibrary.utils.common;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GsonUtil {

    /** 将JsonElement 转换为 HashMap */
    public static Map<Object, Object> parseJsonEleToMap(@NonNull() JsonElement jsonElement) {
        Gson gson = new Gson();
        // The anonymous subclass keeps the generic type at run time; with Object as the type, Gson
        // yields String keys, Double for every number and nested maps or lists for nested JSON.
        Type type = new TypeToken<HashMap<Object, Object>>() {
        }.getType();
        // Starting with an empty map means a thrown exception leaves an empty result, while Gson's
        // null for a JSON null still comes back as null.
        Map<Object, Object> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /** 将JsonElement 转换为 HashMap */
    public static Map<Integer, BankKeyBean> parseJsonEleToIntegerBankKeyMap(@NonNull() JsonElement jsonElement) {
        Gson gson = new Gson();
        // Gson converts each JSON object key to an Integer, e.g. "3" becomes 3; a key such as
        // "abc" throws and an empty map is returned.
        Type type = new TypeToken<HashMap<Integer, BankKeyBean>>() {
        }.getType();
        Map<Integer, BankKeyBean> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /** 将JsonElement 转换为 HashMap<String, Integer>*/
    public static Map<String,Integer> parseJsonEleToStringIntegerMap(@NonNull() JsonElement jsonElement) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        Map<String, Integer> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
    /** 将JsonElement 转换为 HashMap<String, String>*/
    public static Map<String,String> parseJsonEleToStringStringMap(@NonNull() JsonElement jsonElement) {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Map<String, String> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
    /** 将JsonElement 转换为 HashMap<String, Object>*/
    public static Map<String,Object> parseJsonEleToStringObjectMap(@NonNull() JsonElement jsonElement){
        Gson gson = new Gson();
        // Numbers come back as Double here, e.g. 5 becomes 5.0.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        Map<String, Object> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
    /** 将JsonElement 转换为 HashMap<String, JsonElement>*/
    public static Map<String,JsonElement> parseJsonEleToStringJsonEleMap(@NonNull() JsonElement jsonElement){
        Gson gson = new Gson();
        // Values stay unparsed JsonElements so callers, and getElement, can descend further.
        Type type = new TypeToken<HashMap<String, JsonElement>>() {
        }.getType();
        Map<String, JsonElement> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }


    /** 获取jsonElement中指定的内容 ，传入要查询的属性名（可传多个，从第一个开始，例如 data lower user
     *   如果没有指定的属性，则返回null ，
     *   如果没指定属性名，则返回jsonElement本身
      * */
    public static JsonElement getElement(@NonNull() JsonElement jsonElement, String... elePath) {
        // Each name selects a key one level deeper; for {"data":{"user":{...}}} and ("data",
        // "user") the first pass takes the data object, the second its user member, which is
        // returned.
        if (elePath == null || elePath.length == 0) return jsonElement;
        // 先解析出第一层的属性Map
        Map<String, JsonElement> currentMap = parseJsonEleToStringJsonEleMap(jsonElement);
        // 因为可能没有指定的属性，所以为了降低内存消耗，只声明一个
        JsonElement currentEle = null;
        // 遍历
        for(int i = 0; i < elePath.length; ++i) {
            // currentMap is null when the element just parsed was JSON null.
            if (currentMap == null) return null;
            currentEle = currentMap.get(elePath[i]);
            if (currentEle == null) return null;
            // A primitive such as 5 cannot become a map, so the parse prints a trace and returns
            // an empty map and the next name fails the null check; after the last name this parse
            // still runs but its result is not used.
            currentMap = parseJsonEleToStringJsonEleMap(currentEle);
        }
        return currentEle;
    }

    //  将JsonElement 转换成 Map<Integer, String>
    public static Map<Integer, String> parseJsonEleToIntegerStringMap(@NonNull()JsonElement jsonElement){
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        Map<Integer, String> map = new HashMap<>();
        try {
            map = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }


}
