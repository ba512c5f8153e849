package com.dradabex.ymlibrary.constant.api;

/**
 * 图片上传: each path is used as written.
 */
public interface ImageApi {
    String IMAGE_UPLOAD = "/apiV2/image/upload";
}
