package com.dradabex.ymlibrary.constant.api;

/**
 * 人脸特征: each path is used as written.
 */
public interface UserFeatureApi {
    String APIV2_USERFEATDATA_SYNCUSERSBYPROJECT = "/apiV2/userFeatData/syncUsersByProject";
    String APIV2_USERFEATDATA_UPLOADARC = "/apiV2/userFeatData/uploadArc";
    String APIV2_USERFEATDATA_UPDATEATDPICANDFD = "/apiV2/userFeatData/updateAtdPicAndFD";
}
