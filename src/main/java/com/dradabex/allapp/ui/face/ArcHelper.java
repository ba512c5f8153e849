/*
 * Static helpers around the ArcSoft FaceEngine: online activation, engine setup in image or video
 * mode, and conversion of a Bitmap to a width-aligned BGR24 buffer. They also cover detecting the
 * largest face, extracting its feature, RGB liveness checks and feature comparison. The expected
 * order is activate, init the engine with the masks a step needs, then run the extract, liveness
 * or compare calls on that same engine. Extraction and liveness results are written onto the
 * Brg24Bitmap or NV21Preview object through its faceInfo, faceFeature, success and irLiveness
 * fields. The only shared state is the static code left by the last activation.
 */
package com.dradabex.allapp.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.LivenessInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.dradabex.allapp.ui.face.bovo.Brg24Bitmap;
import com.dradabex.allapp.ui.face.bovo.NV21Preview;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ArcHelper {
    // 在线激活所需要的appid，agentkey，用户需要自行填写
    private static final String APPID = "YOUR_APP_ID";
    private static final String APPKEY = "YOUR_SDK_KEY";


    // 注册或者注册时提取人脸特征所用到的FaceEngine引擎的属性，用户需要自行配置
    private static final DetectFaceOrientPriority EXTRACT_VIDEO_FTORIENT = DetectFaceOrientPriority.ASF_OP_0_ONLY;
    private static final DetectFaceOrientPriority EXTRACT_IMAGE_FTORIENT = DetectFaceOrientPriority.ASF_OP_0_ONLY;


    /**
     * Holds the status of the most recent activeOnline call. Read it through getLastErrorCode to
     * see why activation returned false.
     */
    private static int code;

    public static final int getLastErrorCode(){
        return code;
    }

    /**
     * Makes a full activeOnline call each time rather than checking a stored flag, and overwrites
     * code as a side effect.
     */
    public static boolean isActived(Context context, FaceEngine faceEngine){
        return activeEngine(context, faceEngine);
    }

    /**
     * 在线激活SDK
     *
     * @param context 上下文对象
     * @return 激活结果
     */
    public static boolean activeEngine(Context context, FaceEngine faceEngine) {
        // The status is stored in code before the check, so getLastErrorCode can report a failed
        // activation afterwards.
        code = FaceEngine.activeOnline(context, APPID, APPKEY);
        // 90114 表示已激活
        return 0 == code || 90114 == code;
    }

    /**
     * 静态图片人脸特征提取引擎的初始化
     *
     * @return 初始化结果
     */
    public static boolean initExtractImageEngine(Context context, FaceEngine faceEngine) {
        // Image mode with detection and recognition for still pictures; the mask has no
        // ASF_LIVENESS. Returns true only when init reports 0.
        return faceEngine.init(context, DetectMode.ASF_DETECT_MODE_IMAGE, EXTRACT_IMAGE_FTORIENT,
                30, 1, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_FACE_RECOGNITION) == 0;
    }

    public static boolean initExtractVideoEngine(Context context, FaceEngine faceEngine) {
        // Video mode with detection, recognition and liveness in one engine. This is the
        // combination extractVideoLiveFaceFeature uses, since it calls detectFaces, process and
        // extractFaceFeature on the same engine.
        return faceEngine.init(context, DetectMode.ASF_DETECT_MODE_VIDEO, EXTRACT_VIDEO_FTORIENT,
                16, 1, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_FACE_RECOGNITION | FaceEngine.ASF_LIVENESS) == 0;
    }

    /**
     * Uses the same video-mode arguments as initExtractVideoEngine, but without face recognition.
     */
    public static  boolean initIrLivenessEngine(Context context, FaceEngine faceEngine){
        return faceEngine.init(context, DetectMode.ASF_DETECT_MODE_VIDEO, EXTRACT_VIDEO_FTORIENT,
                16, 1, FaceEngine.ASF_FACE_DETECT | FaceEngine.ASF_LIVENESS) == 0;
    }

    /**
     * 根据 Bitmap 提取人脸特征
     * @param faceEngine 特征提取算法引擎
     * @param bitmap 指定图片
     * @return
     */
    public static Brg24Bitmap extractImageFaceFeatureByBitmap(FaceEngine faceEngine, Bitmap bitmap){

        // Only the aligned BGR24 copy is searched, so face rectangles are in its coordinates. For
        // example, a 642-wide source is searched at 640 wide.
        Brg24Bitmap brg24Bitmap = bitmapToBrg24Bitmap(bitmap);
        List<FaceInfo> faceInfoList = new ArrayList<>();
        int error = faceEngine.detectFaces(brg24Bitmap.brg24Array, brg24Bitmap.width, brg24Bitmap.height, FaceEngine.CP_PAF_BGR24, faceInfoList);
        // success stays false unless a face is found and extraction returns 0. On extraction
        // failure faceInfo is still left set, unlike the NV21 variant, which clears it.
        if (error == 0 && !faceInfoList.isEmpty()) {
            brg24Bitmap.faceInfo = keepMaxFace(faceInfoList);
            error = faceEngine.extractFaceFeature(brg24Bitmap.brg24Array, brg24Bitmap.width, brg24Bitmap.height, FaceEngine.CP_PAF_BGR24, brg24Bitmap.faceInfo, brg24Bitmap.faceFeature);
            if (error != 0) {
                return brg24Bitmap;
            }
            brg24Bitmap.success = true;
            return brg24Bitmap;
        } else {
            return brg24Bitmap;
        }
    }

    /**
     * 根据 NV21Preview帧 提取人脸特征
     * @param faceEngine 特征提取算法引擎
     * @param nv21Preview 图片帧
     * @return
     */
    public static NV21Preview extractVideoFaceFeatureByNV21(FaceEngine faceEngine, NV21Preview nv21Preview){
        List<FaceInfo> faceInfoList = new ArrayList<>();
        // The NV21 frame is used as given, without the width alignment that the Bitmap path
        // applies.
        int error = faceEngine.detectFaces(nv21Preview.nv21, nv21Preview.width, nv21Preview.height, FaceEngine.CP_PAF_NV21, faceInfoList);
        if (error == 0 && !faceInfoList.isEmpty()) {
            nv21Preview.faceInfo = keepMaxFace(faceInfoList);
            error = faceEngine.extractFaceFeature(nv21Preview.nv21, nv21Preview.width, nv21Preview.height, FaceEngine.CP_PAF_NV21, nv21Preview.faceInfo, nv21Preview.faceFeature);
            // faceInfo is cleared on extraction failure, so a faceInfo set by this call means
            // faceFeature was filled. When no face is detected, faceInfo is left untouched.
            if (error != 0) {
                nv21Preview.faceInfo = null;
                return nv21Preview;
            }
            return nv21Preview;
        } else {
            return nv21Preview;
        }
    }

    /**
     * 活体检测
     * @param faceEngine 特征提取算法引擎
     * @param nv21Preview 图片帧
     * @return
     */
    public static NV21Preview extractVideoLiveFaceFeature(FaceEngine faceEngine, NV21Preview nv21Preview){
        List<FaceInfo> faceInfoList = new ArrayList<>();
        int error = faceEngine.detectFaces(nv21Preview.nv21, nv21Preview.width, nv21Preview.height, FaceEngine.CP_PAF_NV21, faceInfoList);
        if (error == 0 && !faceInfoList.isEmpty()) {
            nv21Preview.faceInfo = keepMaxFace(faceInfoList);
            List<FaceInfo> faceInfoRgb = new ArrayList<>();
            // Liveness is run on the largest face alone, so isAllAlive checks one face against the
            // returned liveness list.
            faceInfoRgb.add(nv21Preview.faceInfo);
            // 可见光图像live
            error = faceEngine.process(nv21Preview.nv21, nv21Preview.width, nv21Preview.height, FaceEngine.CP_PAF_NV21, faceInfoRgb, 128);
            // An early return on a process or getLiveness failure keeps faceInfo set, leaves
            // irLiveness unchanged and skips feature extraction.
            if (error != 0) {
                return nv21Preview;
            }
            List<LivenessInfo> rgbLivenessInfos = new ArrayList<>();
            error = faceEngine.getLiveness(rgbLivenessInfos);
            if (error != 0) {
                return nv21Preview;
            }
            nv21Preview.irLiveness = isAllAlive(faceInfoRgb, rgbLivenessInfos);

            // The feature is extracted whatever the liveness verdict, so a caller has to check
            // irLiveness itself before trusting a match.
            error = faceEngine.extractFaceFeature(nv21Preview.nv21, nv21Preview.width, nv21Preview.height, FaceEngine.CP_PAF_NV21, nv21Preview.faceInfo, nv21Preview.faceFeature);
            if (error != 0) {
                nv21Preview.faceInfo = null;
                return nv21Preview;
            }
            return nv21Preview;
        } else {
            return nv21Preview;
        }
    }

    /**
     * 人脸特征匹配
     * @param feature1 人脸特征
     * @param feature2 人脸特征
     * @return 相似信息
     */
    public static FaceSimilar compareFeature(FaceEngine faceEngine, FaceFeature feature1, FaceFeature feature2){
        FaceSimilar faceSimilar = new FaceSimilar();
        // Only the FaceSimilar filled by the engine comes back; the status code of
        // compareFaceFeature is not passed on.
        faceEngine.compareFaceFeature(feature1, feature2, faceSimilar);
        return faceSimilar;
    }

    /**
     * 人脸活体检测
     * @param nv21Preview 图片帧
     * @return 带活体检测结果的图片帧
     */
    public static NV21Preview isIrLiveness(FaceEngine faceEngine, NV21Preview nv21Preview){

        // Nothing is detected here; the faceInfo already on the frame is used, so an earlier
        // detection such as extractVideoFaceFeatureByNV21 must have set it.
        List<FaceInfo> faceInfoList = new ArrayList<>();
        faceInfoList.add(nv21Preview.faceInfo);
        // 可见光图像live
        int error = faceEngine.process(nv21Preview.nv21, nv21Preview.width, nv21Preview.height, FaceEngine.CP_PAF_NV21, faceInfoList, 128);
        if (error != 0) {
            return nv21Preview;
        }
        List<LivenessInfo> rgbLivenessInfos = new ArrayList<>();
        error = faceEngine.getLiveness(rgbLivenessInfos);
        if (error != 0) {
            return nv21Preview;
        }
        nv21Preview.irLiveness = isAllAlive(faceInfoList, rgbLivenessInfos);
        return nv21Preview;
    }

    /**
     * 每个人脸都有对应的活体结果且均为活体
     */
    private static boolean isAllAlive(List<FaceInfo> faceInfos, List<LivenessInfo> livenessInfos) {
        // One face with liveness [ALIVE] gives true. An empty result, two faces with one result,
        // or any null or non-ALIVE entry gives false.
        if (livenessInfos.isEmpty() || faceInfos.size() != livenessInfos.size()) {
            return false;
        }
        for (LivenessInfo livenessInfo : livenessInfos) {
            if (livenessInfo == null || livenessInfo.getLiveness() != LivenessInfo.ALIVE) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param bitmap     包含彩色分量的{@link Bitmap}
     * @return BGR24格式的图片，失败会返回空的Brg24Bitmap
     */
    public static Brg24Bitmap bitmapToBrg24Bitmap(Bitmap bitmap) {
        // processBitmap works on an ARGB_8888 copy and crops its width down to a multiple of 4. It
        // returns null when the copy fails or the width is under 4, and the result is then an
        // empty Brg24Bitmap.
        Bitmap input = processBitmap(bitmap);
        if (input == null)
            return new Brg24Bitmap();
        byte[] brg24Array = bitmapToBgr24(input);
        if(brg24Array==null || brg24Array.length == 0)
            return new Brg24Bitmap();
        Brg24Bitmap brg24Bitmap = new Brg24Bitmap();
        brg24Bitmap.brg24Array = brg24Array.clone();
        // Width and height come from the aligned bitmap, not the source, so they match the array,
        // which holds 3 * width * height bytes.
        brg24Bitmap.width = input.getWidth();
        brg24Bitmap.height = input.getHeight();
        // An immutable copy is kept before input is recycled. input is always a copy made inside
        // processBitmap (or a crop of one), so the caller's bitmap is not recycled.
        brg24Bitmap.brg24Bitmap = input.copy(Bitmap.Config.ARGB_8888, false);
        input.recycle();
        return brg24Bitmap;
    }


    /**
     * @param bitmap     包含彩色分量的{@link Bitmap}
     * @return BGR格式的byte数组 ，失败会返回null
     */
    private static byte[] bitmapToBgr24(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        Bitmap argbBitmap = bitmap;
        // Input that is not ARGB_8888 is copied first so that each pixel is exactly 4 bytes for
        // the loop below.
        if (Bitmap.Config.ARGB_8888 != bitmap.getConfig()) {
            argbBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // ARGB_8888 uses 4 bytes per pixel. For example, 640x480 gives 1,228,800 bytes, 307,200
        // pixels and a 921,600-byte BGR array.
        int bytes = argbBitmap.getByteCount();

        ByteBuffer buf = ByteBuffer.allocate(bytes);
        argbBitmap.copyPixelsToBuffer(buf);

        byte[] bgraProcessArray = buf.array();
        int pixelCount = bgraProcessArray.length / 4;

        int i = 0, j = 0;
        byte[] brgProcessArray = new byte[3 * pixelCount];

        for (int k = 0; k < pixelCount; k++) {
            // For each pixel, bytes 2, 1 and 0 are written in that order and byte 3 is dropped.
            // Pixel bytes 10,20,30,255 become 30,20,10, which turns Android's R,G,B,A byte order
            // for ARGB_8888 into B,G,R.
            brgProcessArray[j++] = bgraProcessArray[i + 2];
            brgProcessArray[j++] = bgraProcessArray[i + 1];
            brgProcessArray[j++] = bgraProcessArray[i];
            i += 4;
        }
        return brgProcessArray;
    }

    private static Bitmap processBitmap(Bitmap bitmap) {
        // Bitmap.copy returns null when the copy cannot be made, and alignBitmapForBgr24 then
        // returns that null.
        Bitmap argb8888Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return alignBitmapForBgr24(argb8888Bitmap);
    }

    /**
     * 处理位图以使宽度为4的倍数（BGR24-SDK要求）
     *
     * 注意：如果您有自己的方法，请确保位图的宽度是4的倍数
     *
     */
    private static Bitmap alignBitmapForBgr24(Bitmap srcBitmap) {
        if (srcBitmap == null)
            return null;
        // A width under 4 would align to 0, an empty crop, so it is rejected here with null.
        if (srcBitmap.getWidth() < 4)
            return null;
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        // w & 3 is the remainder after dividing by 4, and &= ~3 clears it. A width of 642 becomes
        // 640, cropping 2 columns off the right, while 640 passes through uncropped.
        if ((w & 3) != 0) {
            w &= ~3;
            Rect rect = new Rect(0, 0, w, h);

            srcBitmap = cropBitmap(srcBitmap, rect);
        }
        return srcBitmap;
    }

    /**
     * 裁剪图片
     * @param srcBitmap 源图片
     * @param rect 裁剪位置
     * @return 新图片
     */
    private static Bitmap cropBitmap(Bitmap srcBitmap, Rect rect) {
        // Returns null instead of throwing when the rectangle is empty or extends past the bitmap.
        // The rectangle built in alignBitmapForBgr24 always fits.
        if (srcBitmap == null || rect == null || rect.isEmpty() || srcBitmap.getWidth() < rect.right || srcBitmap.getHeight() < rect.bottom) {
            return null;
        }
        srcBitmap = Bitmap.createBitmap(srcBitmap, rect.left, rect.top, rect.width(), rect.height(), null, false);
        return srcBitmap;
    }


    /**
     * 最大人脸
     * @return faceInfo
     */
    public static FaceInfo keepMaxFace(List<FaceInfo> faceInfos) {
        if(faceInfos == null || faceInfos.isEmpty()){
            return null;
        }
        if(faceInfos.size()==1){
            return faceInfos.get(0);
        }
        // The widest rectangle wins, and the strict > keeps the earliest face on a tie. For
        // example, widths 80, 120, 120 select the second face. Only width is compared, not area.
        FaceInfo maxFaceInfo = faceInfos.get(0);
        for(FaceInfo faceInfo: faceInfos){
            if(faceInfo.getRect().width() > maxFaceInfo.getRect().width()){
                maxFaceInfo = faceInfo;
            }
        }
        return maxFaceInfo;
    }

}
