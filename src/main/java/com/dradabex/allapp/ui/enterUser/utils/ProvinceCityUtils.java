/*
 * Reads the geo.json asset into a flat list of GeoJsonBean records and groups them into a
 * two-level province-to-city tree by parent id. Entries whose parent id is 0 count as provinces,
 * and each entry whose parent id equals a province's id is listed under that province.
 * provinceCityMap loads the list through getAssetGeoJson() and then scans the whole list once per
 * province, so its cost grows with provinces times entries. getAsset returns the raw text of an
 * asset instead of parsed beans.
 */
package com.dradabex.allapp.ui.enterUser.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.enterUser.domain.GeoJsonBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ProvinceCityUtils {

    public static Map<GeoJsonBean, List<GeoJsonBean>> provinceCityMap() {
        Map<GeoJsonBean, List<GeoJsonBean>> provinceCityMap = new HashMap<>();
        List<GeoJsonBean> geoJsonBeanList = getAssetGeoJson();
        for (GeoJsonBean geoJsonBean : geoJsonBeanList) {
            if (isProvince(geoJsonBean)) {
                // Cities come from the same full list, so a province with no children maps to an
                // empty list rather than null.
                provinceCityMap.put(geoJsonBean, cityOfProvince(geoJsonBean, geoJsonBeanList));
            }
        }
        return provinceCityMap;
    }

    public static List<GeoJsonBean> cityOfProvince(GeoJsonBean geoJsonBean, List<GeoJsonBean> geoJsonBeanList) {
        // Returns null, not an empty list, when either argument is null or the list is empty.
        if (geoJsonBean == null || geoJsonBeanList == null || geoJsonBeanList.isEmpty()) {
            return null;
        }
        List<GeoJsonBean> cityList = new LinkedList<>();
        for (GeoJsonBean cityIt : geoJsonBeanList) {
            // For example, a province with id 11 collects every entry whose parentId is 11; deeper
            // levels are not followed.
            if (geoJsonBean.getId() == cityIt.getParentId()) {
                cityList.add(cityIt);
            }
        }
        return cityList;
    }

    public static boolean isProvince(GeoJsonBean geoJsonBean) {
        if (geoJsonBean == null) {
            return false;
        }

        return geoJsonBean.getParentId() == 0;
    }

    public static boolean sameProvince(GeoJsonBean geoJsonBean1, GeoJsonBean geoJsonBean2) {
        if (geoJsonBean1 == null || geoJsonBean2 == null) {
            return false;
        }

        int parent1 = geoJsonBean1.getParentId();
        int parent2 = geoJsonBean2.getParentId();

        // Only two provinces can match here: if either bean has a non-zero parent id the answer is
        // false, even when both are cities under the same parent.
        if (parent1 == 0 && parent2 == 0) {
            return geoJsonBean1.getId() == geoJsonBean2.getId();
        }

        return false;
    }

    public static List<GeoJsonBean> getAssetGeoJson() {
        AssetManager assetManager = App.getInstance().getAssets();
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(assetManager.open("geo.json"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        List<GeoJsonBean> geoJsonBeanList;
        try {
            // The anonymous TypeToken subclass carries the full LinkedList<GeoJsonBean> type, so
            // Gson builds GeoJsonBean elements rather than generic maps.
            geoJsonBeanList = gson.fromJson(inputStreamReader, new TypeToken<LinkedList<GeoJsonBean>>() {
            }.getType());
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return geoJsonBeanList;
    }

    /**
     * Reads the same geo.json asset as the parsing overload, but through the given Context and as
     * unparsed text.
     */
    public static String getAssetGeoJson(Context context) {
        return getAsset(context, "geo.json");
    }

    /**
     * Lines are joined without their line breaks, so the result is the asset text minus newlines.
     * On an IOException the error is printed and whatever was read so far is returned, which may
     * be empty.
     */
    public static String getAsset(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader reader = null;
        try {
            InputStream is = assetManager.open(fileName);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }
}
