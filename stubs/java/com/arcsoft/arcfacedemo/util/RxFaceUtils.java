// Stand-in for the ArcFace demo's RxFaceUtils (com.arcsoft.arcfacedemo.util): a feature comparison
// on its own image engine, and the download of a face picture, as Observables.
package com.arcsoft.arcfacedemo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxFaceUtils {
    private static final OkHttpClient HTTP = new OkHttpClient();

    public static Observable<FaceSimilar> compareFaceFeature(final Context context, final FaceFeature feature1,
                                                             final FaceFeature feature2) {
        return Observable.fromCallable(() -> {
            FaceEngine engine = new FaceEngine();
            int code = engine.init(context, DetectMode.ASF_DETECT_MODE_IMAGE, DetectFaceOrientPriority.ASF_OP_0_ONLY,
                    16, 1, FaceEngine.ASF_FACE_RECOGNITION);
            if (code != ErrorInfo.MOK) {
                throw new IllegalStateException("人脸引擎初始化失败,错误号:" + code);
            }
            try {
                FaceSimilar similar = new FaceSimilar();
                code = engine.compareFaceFeature(feature1, feature2, similar);
                if (code != ErrorInfo.MOK) {
                    throw new IllegalStateException("人脸比对失败,错误号:" + code);
                }
                return similar;
            } finally {
                engine.unInit();
            }
        });
    }

    /** The picture at the URL (http/https) or in the local file. */
    public static Observable<Bitmap> downLoadImage(final Context context, final String path) {
        return Observable.fromCallable(() -> {
            Bitmap bitmap;
            if (path.startsWith("http://") || path.startsWith("https://")) {
                try (Response response = HTTP.newCall(new Request.Builder().url(path).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("下载图片失败: HTTP " + response.code());
                    }
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
            if (bitmap == null) {
                throw new IOException("图片无法读取: " + path);
            }
            return bitmap;
        });
    }
}
