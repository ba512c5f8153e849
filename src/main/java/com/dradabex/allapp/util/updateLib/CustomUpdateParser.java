/*
 * Turns a server JSON response into an XUpdate UpdateEntity. The text is first read as a
 * ResponseResult wrapper, and then its inner JSON element is read as an AppVersion. isAsyncParser
 * returns false, which marks the synchronous parseJson as the one in use, and the callback variant
 * is left empty.
 */
package com.dradabex.allapp.util.updateLib;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.dradabex.ymlibrary.data.model.resource.AppVersion;
import com.dradabex.ymlibrary.utils.net.base.ResponseResult;

/**
 * 自定义json解析
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        ResponseResult result = new Gson().fromJson(json, ResponseResult.class);
        // 返回对应的解析
        AppVersion appVersion = new Gson().fromJson(result.getJsonElement(), AppVersion.class);
        if (appVersion != null) {
            // An update is flagged whenever the URL is non-null; no version comparison happens
            // here.
            return new UpdateEntity()
                    .setHasUpdate(null != appVersion.getUrl())
                    .setVersionName(appVersion.getVersion())
                    .setUpdateContent(appVersion.getDes())
                    .setDownloadUrl(appVersion.getUrl());
        } else {
            // A missing inner element gives a null AppVersion, and that becomes null instead of an
            // entity.
            return null;
        }
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    @Override
    public void parseJson(String s, IUpdateParseCallback iUpdateParseCallback) throws Exception {

    }
}
