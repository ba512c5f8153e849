package com.dradabex.allapp.ui.face.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.arcsoft.face.FaceEngine;
import com.google.gson.JsonElement;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dradabex.allapp.ui.face.ArcHelper;
import com.dradabex.allapp.ui.face.bovo.Brg24Bitmap;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.CommonUtls;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javadz.collections.FastHashMap;

/**
 * Fills a worker's face feature on the calling (background) thread: from the stored feature file,
 * or by extracting it from the worker's attendance photo and uploading it for next time.
 */
public class UserFeatureLocalUtils {

    /**
     * Fetches the stored feature bytes; a failure leaves the feature as it was.
     */
    public static void downloadFeature(UserFeatureLocal userFeatureLocal) {
        if (!TextUtils.isEmpty(userFeatureLocal.fdARC2)) {
            try {
                userFeatureLocal.feature = CommonUtls.getByteArrayByUrl(userFeatureLocal.fdARC2);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Downloads the attendance photo (blocking) and extracts its feature with the given engine,
     * which must have been initialised on this thread.
     */
    public static void downloadPic(FaceEngine faceEngine, UserFeatureLocal userFeatureLocal) {
        if (TextUtils.isEmpty(userFeatureLocal.pic)) {
            return;
        }
        try {
            GetRequest<Bitmap> request = OkGo.<Bitmap>get(userFeatureLocal.pic).cacheMode(CacheMode.NO_CACHE);
            request.converter(new BitmapConvert());
            Response<Bitmap> response = request.adapt().execute();
            userFeatureLocal.picBitmap = response.body();
            Brg24Bitmap brg24Bitmap = ArcHelper.extractImageFaceFeatureByBitmap(faceEngine, userFeatureLocal.picBitmap);
            if (brg24Bitmap.success) {
                userFeatureLocal.feature = brg24Bitmap.faceFeature.getFeatureData();
            }
            if (brg24Bitmap.brg24Bitmap != null) {
                brg24Bitmap.brg24Bitmap.recycle();
            }
            userFeatureLocal.picBitmap.recycle();
            userFeatureLocal.picBitmap = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Uploads an extracted feature (1032 bytes) as the worker's stored feature.
     */
    public static void updateFeatureArc(IUserFeatureApiNet featureApiNet, UserFeatureLocal userFeatureLocal) {
        if (featureApiNet != null && userFeatureLocal.feature != null && userFeatureLocal.feature.length == 1032) {
            Map<String, Object> params = new FastHashMap();
            params.put("idNumber", userFeatureLocal.idNumber);
            params.put("arc2", Base64.encodeToString(userFeatureLocal.feature, Base64.DEFAULT));
            featureApiNet.apiV2_userFeatData_uploadArc(params).compose(RxUtils.<JsonElement>handleResult())
                    .subscribe(new NothingDefaultObserver<JsonElement>() {
                        @Override
                        public void onNext(@NonNull JsonElement jsonElement) {
                        }
                    });
        }
    }
}
