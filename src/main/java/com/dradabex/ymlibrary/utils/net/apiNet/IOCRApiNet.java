/*
 * Posts a map, serialized by the Retrofit converter as the request body. The reply is parsed
 * straight into IDCardBean, with no RetrofitResult around it.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.OcrApi;
import com.dradabex.ymlibrary.data.model.ocr.IDCardBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 身份证识别（第三方 OCR 服务，基址由调用方给出）
 */
public interface IOCRApiNet {
    @POST(OcrApi.OCR_ID_CARD)
    Observable<IDCardBean> readIDCard(@Body Map<String, Object> params);
}
