package com.dradabex.ymlibrary.constant.api;

/**
 * 身份证识别（第三方 OCR 服务，基址由调用方给出）: each path is used as written.
 */
public interface OcrApi {
    String OCR_ID_CARD = "ocrapi/idcardocr";
}
