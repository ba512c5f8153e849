/*
 * Holds navigation to three routes until shared resource data has been loaded into memory, then
 * lets it continue or interrupts it with the error. process picks the routes and looks up the API
 * services. getResourceVersion runs one RxJava chain: it fetches the server's resource versions,
 * refreshes safetyRes and projectRes from the network or the disk cache depending on those
 * versions, loads the checkpoint type setting, and only then saves the versions. memorySafetyRes
 * and memoryProjectRes parse a resource into maps in GlobalParams.singleParam, and mVersionJE
 * carries the fetched versions between the chain's steps.
 */
package com.dradabex.allapp.anquanjiandu.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.anquanjiandu.CheckPointSub;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGovSettingApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IResourceApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * ARouter interceptor. The module's entrances (the two statistics routes and the plan list) wait
 * for resources to load; every other route continues at once.
 */
@Interceptor(priority = 111)
public class ZhiAnJianResourceInterceptor implements IInterceptor {

    Context mContext;
    private ISystemResourceApiNet mSystemResourceApiNet;
    private IResourceApiNet mResourceApiNet;
    private IGovSettingApiNet mGovSettingApiNet;

    private RetrofitHelper mRetrofitHelper;

    /**
     * Set by the first map step and read by later steps and by the final cache write, because the
     * value flowing down the chain is sometimes a fetched resource rather than the versions.
     */
    private JsonElement mVersionJE;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        String path = postcard.getPath();
        // The plan list is the module's entrance from a project; its screens read the same resources.
        if ("/activity/zhianjian/statistic".equals(path) || "/supervise/plan/statistics/activity".equals(path)
                || "/supervise/plan/list/activity".equals(path)) {

            // Services are looked up again on every matching navigation, so the fields hold
            // services from the current RetrofitHelper.
            mRetrofitHelper = App.getAppComponent().retrofitHepler();
            //获取接口服务
            mSystemResourceApiNet = mRetrofitHelper.getApiService(ISystemResourceApiNet.class);
            mResourceApiNet = mRetrofitHelper.getApiService(IResourceApiNet.class);
            mGovSettingApiNet = mRetrofitHelper.getApiService(IGovSettingApiNet.class);

            // The module's screens read the account's role (station, safety-station ranks) here.
            GlobalParams.getInstance().singleParam.put("ZHIANJIAN_ROLE", RealmHelper.getAccountRealBean().getRoleCode());
            // The callback is handed to the chain, and navigation stays pending until the chain
            // calls onContinue or onInterrupt.
            getResourceVersion(postcard, callback);
        } else {
            // Other routes pass through without any network or cache work.
            callback.onContinue(postcard);
        }
    }

    private void getResourceVersion(Postcard postcard, InterceptorCallback interceptorCallback) {

        /**
         * 获取资源版本号
         */
        mSystemResourceApiNet.apiV2_resource_versions(new HashMap<>())
                .map(new Function<RetrofitResult<JsonElement>, JsonElement>() {
                    @Override
                    public JsonElement apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                        // Stored in the field before the chain's value is replaced, so the
                        // projectRes check and the final cache write can still read the versions.
                        mVersionJE = result.getT();
                        return result.getT();
                    }
                })
                .map(new Function<JsonElement, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull JsonElement jsonElement) throws Exception {
                        //safetyRes资源是否需要更新

                        try {
                            // Returns true (refetch safetyRes) when no versions were cached, when
                            // the cached versions lack safetyRes, when the cached and fetched
                            // numbers differ, or when the resource itself is missing from the
                            // cache. It returns false only when the numbers match and the cache
                            // holds the resource. Example: cached safetyRes 4 and server 5 gives
                            // true.
                            JsonElement cacheJsonElement = CacheManager.getInstance().get("cache_resource_versions", JsonElement.class);
                            if (cacheJsonElement == null || cacheJsonElement.getAsJsonObject().get("safetyRes") == null) {
                                return true;
                            } else {
                                // If the fetched versions lack safetyRes, or an element is not of
                                // the expected JSON type, the exception lands in the catch below
                                // and counts as needing an update.
                                if (cacheJsonElement.getAsJsonObject().get("safetyRes").getAsInt()
                                        != jsonElement.getAsJsonObject().get("safetyRes").getAsInt()) {
                                    return true;
                                } else {
                                    JsonElement cachedSafetyRes = CacheManager.getInstance().get("cache_safetyRes", JsonElement.class);
                                    if (cachedSafetyRes == null) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed cache read falls back to a network fetch instead of failing
                            // the navigation.
                            return true;
                        }

                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(@NonNull Boolean haveUpdate) throws Exception {

                        if (haveUpdate) {
                            //safetyRes资源更新,从网络获取
                            Map<String, Object> params = new HashMap<>();
                            params.put("resType", "safetyRes");
                            return mResourceApiNet.apiV2_resource_getByType(params)
                                    .map(new Function<RetrofitResult<JsonElement>, JsonElement>() {
                                        @Override
                                        public JsonElement apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                                            return result.getT();
                                        }
                                    })
                                    .map(new Function<JsonElement, JsonElement>() {
                                        @Override
                                        public JsonElement apply(@NonNull JsonElement jsonElement) throws Exception {
                                            // Written to disk before parsing. If memorySafetyRes
                                            // then throws, the chain errors and navigation is
                                            // interrupted, and because the versions are saved only
                                            // at the end, the next entry fetches again.
                                            CacheManager.getInstance().put("cache_safetyRes", jsonElement);
                                            memorySafetyRes(jsonElement);
                                            return jsonElement;
                                        }
                                    });
                        } else {
                            //safetyRes资源不变,从缓存中获取
                            JsonElement jsonElement = CacheManager.getInstance().get("cache_safetyRes", JsonElement.class);
                            // memorySafetyRes may throw. An exception thrown inside flatMap goes
                            // to the error consumer, which interrupts navigation.
                            memorySafetyRes(jsonElement);
                            // Emits the versions instead of the cached resource. The projectRes
                            // check below ignores its input, so either value works.
                            return Observable.just(mVersionJE);
                        }
                    }
                })
                .map(new Function<JsonElement, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull JsonElement jsonElement) throws Exception {
                        //projectRes资源是否需要更新

                        try {
                            // Same rule as the safetyRes check. It compares against mVersionJE
                            // because this step's input may be the fetched safetyRes rather than
                            // the versions.
                            JsonElement cacheJsonElement = CacheManager.getInstance().get("cache_resource_versions", JsonElement.class);
                            if (cacheJsonElement == null || cacheJsonElement.getAsJsonObject().get("projectRes") == null) {
                                return true;
                            } else {
                                if (cacheJsonElement.getAsJsonObject().get("projectRes").getAsInt()
                                        != mVersionJE.getAsJsonObject().get("projectRes").getAsInt()) {
                                    return true;
                                } else {
                                    JsonElement cachedProjectRes = CacheManager.getInstance().get("cache_projectRes", JsonElement.class);
                                    if (cachedProjectRes == null) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }

                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(@NonNull Boolean haveUpdate) throws Exception {
                        if (haveUpdate) {
                            //projectRes资源更新,从网络获取
                            Map<String, Object> params = new HashMap<>();
                            params.put("resType", "projectRes");

                            return mResourceApiNet.apiV2_resource_getByType(params)
                                    .map(new Function<RetrofitResult<JsonElement>, JsonElement>() {
                                        @Override
                                        public JsonElement apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                                            return result.getT();
                                        }
                                    })
                                    .map(new Function<JsonElement, JsonElement>() {
                                        @Override
                                        public JsonElement apply(@NonNull JsonElement jsonElement) throws Exception {

                                            // Same write-then-parse order as safetyRes, with the
                                            // same refetch on the next entry if parsing fails.
                                            CacheManager.getInstance().put("cache_projectRes", jsonElement);
                                            memoryProjectRes(jsonElement);
                                            return jsonElement;
                                        }
                                    });

                        } else {
                            //projectRes资源不变,从缓存中获取
                            JsonElement jsonElement = CacheManager.getInstance().get("cache_projectRes", JsonElement.class);
                            memoryProjectRes(jsonElement);
                            // The versions are emitted here too, because the next step ignores its
                            // input.
                            return Observable.just(mVersionJE);
                        }
                    }
                })
                .flatMap(new Function<JsonElement, ObservableSource<JsonElement>>() {
                    @Override
                    public ObservableSource<JsonElement> apply(@NonNull JsonElement jsonElement) throws Exception {
                        //网络获取巡检点类型

                        String idPath = (String) GlobalParams.getInstance().singleParam.get("idPath");
                        Map<String, Object> params = new HashMap<>();
                        params.put("geoPath", "jgz:" + idPath);

                        return mGovSettingApiNet.getByGeoPath(params).map(new Function<RetrofitResult<JsonElement>, JsonElement>() {
                            @Override
                            public JsonElement apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                                return result.getT();
                            }
                        }).map(new Function<JsonElement, JsonElement>() {
                            @Override
                            public JsonElement apply(@NonNull JsonElement jsonElement) throws Exception {
                                // checkPointTypes is read as an int and stored as its decimal
                                // string, so 6 becomes "6". A missing field throws and interrupts
                                // navigation.
                                String checkPointType = String.valueOf(jsonElement.getAsJsonObject().get("checkPointTypes").getAsInt());
                                GlobalParams.getInstance().singleParam.put("CheckPointTypes", checkPointType);
                                return jsonElement;
                            }
                        });

                    }
                })
                .map(new Function<JsonElement, JsonElement>() {
                    @Override
                    public JsonElement apply(@NonNull JsonElement jsonElement) throws Exception {

                        // Versions are saved only after every resource step has succeeded. If any
                        // step fails, the old versions stay, so the next entry compares against
                        // them and refetches whatever was not confirmed.
                        CacheManager.getInstance().put("cache_resource_versions", mVersionJE);

                        return jsonElement;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {

                        // The emitted value is ignored. Reaching this point means every step
                        // succeeded.
                        interceptorCallback.onContinue(postcard);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error in any step, whether from the network, the cache checks after
                        // the catch blocks, or parsing, cancels the navigation with that
                        // throwable.
                        interceptorCallback.onInterrupt(throwable);
                    }
                });
    }

    /**
     * 内存缓存常用的安全资源
     *
     * @param jsonElement
     */
    private void memorySafetyRes(JsonElement jsonElement) throws Exception {

        // A resource that is not a JSON object makes getAsJsonObject throw, which the calling
        // chain turns into an interrupted navigation.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        //缓存安全等级

        JsonElement levelsJE = jsonObject.get("levels");

        Type levelsType = new TypeToken<Map<Integer, String>>() {
        }.getType();
        // Gson turns the object's string keys into Integer keys, so {"2":"x"} maps key 2 to "x".
        // If "levels" is absent, fromJson receives null and returns null, and null is stored.
        Map<Integer, String> levels = new Gson().fromJson(levelsJE, levelsType);
        GlobalParams.getInstance().singleParam.put("SAFE_LEVEL_MAP", levels);

        //缓存巡检点

        JsonElement checkpointsJE = jsonObject.get("checkPoints");

        Type checkPointsType = new TypeToken<Map<String, Map<String, CheckPointSub>>>() {
        }.getType();
        // Decodes a two-level JSON object: an outer string key maps to inner string keys, each
        // mapped to a CheckPointSub. Each run replaces the map stored earlier under this key.
        Map<String, Map<String, CheckPointSub>> checkPoints = new Gson().fromJson(checkpointsJE, checkPointsType);
        GlobalParams.getInstance().singleParam.put("STRING_STRING_CHECKPOINTSUB_MAP", checkPoints);

    }

    /**
     * 内存缓存工程标准
     */
    private void memoryProjectRes(JsonElement jsonElement) {

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        JsonElement progressJE = jsonObject.get("progress");

        Type progressType = new TypeToken<Map<Integer, String>>() {
        }.getType();
        // Uses the same Integer-keyed decoding as the safety levels. A missing "progress" field
        // stores null.
        Map<Integer, String> progressMap = new Gson().fromJson(progressJE, progressType);
        GlobalParams.getInstance().singleParam.put("PROJECT_RES_PROGRESS", progressMap);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
