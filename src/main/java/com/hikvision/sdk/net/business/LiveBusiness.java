/*
 * Runs live video, pan-tilt control, preset control and two-way voice talk for one camera at a
 * time, sharing its state through a single instance. startLiveNet chains three server requests:
 * camera info, device info and an auth token. Their results land in fields that startRealLive and
 * getPlayUrl then turn into an RTSP address, handed with the device credentials to a LiveControl.
 * The PTZ and preset methods build an XML command and post it, and they require the LiveControl to
 * be in LIVE_PLAY. The talk methods log into TalkClientSDK on a background thread, cross-wire PCM
 * between TalkClientSDK and AudioStreamManager, and track progress in mTalkState.
 */
package com.hikvision.sdk.net.business;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.hik.mcrsdk.talk.SDKTalkCallInfo;
import com.hik.mcrsdk.talk.SDKTalkLoginInfo;
import com.hik.mcrsdk.talk.TalkClientSDK;
import com.hik.mcrsdk.talk.TalkErrorListener;
import com.hik.mcrsdk.talk.TalkPCMDataLister;
import com.hik.mcrsdk.talk.module.AudioStreamManager;
import com.hik.mcrsdk.talk.module.GatherParams;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.consts.SDKConstant;
import com.hikvision.sdk.data.TempData;
import com.hikvision.sdk.net.asynchttp.AsyncHttpExecute;
import com.hikvision.sdk.net.asynchttp.NetCallBack;
import com.hikvision.sdk.net.bean.AuthTokenParser;
import com.hikvision.sdk.net.bean.CameraInfo;
import com.hikvision.sdk.net.bean.CameraInfoBody;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.DeviceInfo;
import com.hikvision.sdk.net.bean.DeviceInfoBody;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.MAGServer;
import com.hikvision.sdk.net.bean.TalkState;
import com.hikvision.sdk.net.controlor.LiveControl;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.SDKUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * 直播、对讲、云台业务处理
 */
@SuppressLint("DefaultLocale")
public class LiveBusiness extends BaseBusiness {
    /**
     * Private so that the only instance is the one created lazily by getInstance; every caller
     * therefore shares the same camera, device, token and talk fields.
     */
    private LiveBusiness() {
    };

    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile LiveBusiness mIns = null;

    /**
     * Double-checked lazy creation: the first null test avoids taking the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static LiveBusiness getInstance() {
        if (mIns == null) {
            synchronized (LiveBusiness.class) {
                if (mIns == null) {
                    mIns = new LiveBusiness();
                }
            }
        }
        return mIns;
    }

    /** 直播取流authToken */
    private String mAuthorityToken = "";
    /** 设备登录账号 */
    private String mDeviceAccount = "";
    /** 设备登录密码 */
    private String mDevicePassword = "";

    /** 当前直播的监控点详情 */
    private CameraInfo mCameraInfo;
    /** 当前直播设备详情 */
    private DeviceInfo mDeviceInfo;
    /** 当前码流类型 */
    private int mStreamType;

    /** 直播界面SurfaceView */
    private SurfaceView mSurfaceView;

    /**
     * 开启直播
     * 
     * @param cameraID
     *            监控点ID
     * @param host
     *            系统编码(sysCode)
     * @param surfaceView
     *            展示的SurfaceView
     * @param streamType
     *            码流类型
     * @param onVMSNetSDKBusiness
     *            回调
     * */
    public void startLiveNet(final String cameraID, final String host, SurfaceView surfaceView,
            int streamType, final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // The surface and stream type are stored before the session check, so even a call that
        // fails at once replaces the values that a later startRealLive or startRealLiveNew will
        // read.
        mSurfaceView = surfaceView;
        mStreamType = streamType;

        // 判空
        if (invalidSessionID()) {
            CNetSDKLog.error("Live::startLive()-->\u8bf7\u6c42mLoginAddress\u6216mSessionId\u4e3a\u7a7a");
            // Without a login address or session the failure is reported synchronously and no
            // request is sent, so the caller's callback fires before startLiveNet returns.
            onVMSNetSDKBusiness.onFailure();
            return;
        }

        try {
            // 定义请求Url
            String reqUrl = String.format("%s/msp/mobile/getCameraInfo", mLoginAddress);
            // 定义请求参数
            String params = String.format("sessionID=%s&cameraID=%s&sysCode=%s", mSessionId,
                    cameraID, host);

            CNetSDKLog.info("Live::startLive()-->" + "url:" + reqUrl);
            // The request is handed a SyncHttpClient, which in the loopj library runs the request
            // and its callback on the calling thread. This is what lets onSuccess below call
            // getDeviceInfo and getAuthorityToken in sequence and rely on the first having stored
            // the credentials before the second starts playback.
            AsyncHttpExecute.getIns().execute(reqUrl + "?" + params, new NetCallBack() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String msg) {
                    // A null body, a status other than 200 or missing params all count as failure;
                    // only then does the previous camera's info stay in mCameraInfo.
                    CameraInfoBody body = SDKUtil.parseXML(msg, CameraInfoBody.class);
                    // 判断参数是否为空或者状态码非200
                    if (body == null || body.getStatus() != 200 || body.getParams() == null) {
                        CNetSDKLog.error("Live::startLive()-->http\u8fd4\u56de\u4e3a\u7a7a\u6216\u72b6\u6001\u7801\u975e200");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }
                    // Replaced only on success. The PTZ, preset and URL code all read this field
                    // later, so after a failed call they still act on the camera from the last
                    // successful lookup.
                    mCameraInfo = body.getParams();
                    // 获取设备信息
                    getDeviceInfo(mCameraInfo.getDeviceID());
                    // 获取authortiyToken
                    getAuthorityToken(onVMSNetSDKBusiness);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String msg, Throwable err) {
                    // Network failure of the camera lookup stops the chain; no device or token
                    // request is made.
                    onVMSNetSDKBusiness.onFailure();
                    CNetSDKLog.error("Live::startLive()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:"
                            + "[status:" + statusCode + " msg:" + msg + "]");
                }
            }, new SyncHttpClient());
        } catch (Exception e) {
            // Covers exceptions thrown while formatting or dispatching the request; the caller is
            // told of failure exactly as for a network error.
            CNetSDKLog.error("Live::startLive()-->http\u8bf7\u6c42\u5f02\u5e38:" + "["
                    + e.getMessage() + "]");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
    }

    /**
     * 获取设备信息
     * 
     * @param deviceID
     *            设备ID
     */
    private void getDeviceInfo(String deviceID) {
        // Until a successful response arrives the field is null, which is why openTalk,
        // openTalkNew and the talk channel lookup must run only after startLiveNet has completed.
        mDeviceInfo = null;
        // 判空
        if (invalidSessionID()) {
            // With no session the request is skipped and the credentials are blanked, so
            // startRealLive passes empty strings to setLiveParams.
            mDeviceAccount = "";
            mDevicePassword = "";
            CNetSDKLog.error("Live::getDeviceInfo()-->\u8bf7\u6c42mLoginAddress\u6216mSessionId\u4e3a\u7a7a");
            return;
        }
        // 参数判空
        if (SDKUtil.isEmpty(deviceID)) {
            mDeviceAccount = "";
            mDevicePassword = "";
            return;
        }

        try {
            // 定义请求Url
            String reqUrl = String.format("%s/msp/mobile/getDeviceInfo", mLoginAddress);
            // 定义请求参数
            String params = String.format("sessionID=%s&deviceID=%s", mSessionId, deviceID);

            CNetSDKLog.info("Live::getDeviceInfo()-->" + "url:" + reqUrl);
            AsyncHttpExecute.getIns().execute(reqUrl + "?" + params, new NetCallBack() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String resp) {
                    // On every failure path the account and password are reset to "". The next
                    // setLiveParams then gets empty strings, not the credentials of an earlier
                    // device. mDeviceInfo is cleared before the request and only set on success.
                    DeviceInfoBody body = SDKUtil.parseXML(resp, DeviceInfoBody.class);
                    // 判断参数是否为空或者状态码非200
                    if ((null == body) || body.getParams() == null || body.getStatus() != 200) {
                        CNetSDKLog.error("Live::getDeviceInfo()-->http\u8fd4\u56de\u4e3a\u7a7a\u6216\u72b6\u6001\u7801\u975e200");
                        mDeviceAccount = "";
                        mDevicePassword = "";
                        return;
                    }
                    // Stored before the credential checks, so talk can use the device index code
                    // and capability even when the account or password turns out to be empty.
                    mDeviceInfo = body.getParams();

                    String userNameStr = mDeviceInfo.getUserName();
                    // The literal "NULLnull" is treated the same as an empty or null name. For
                    // example a response with userName "NULLnull" leaves mDeviceAccount as "",
                    // while "admin" would be stored unchanged.
                    if (SDKUtil.isEmptyString(userNameStr) || userNameStr.equals("NULLnull")) {
                        mDeviceAccount = "";
                    }
                    else {
                        mDeviceAccount = userNameStr;
                    }

                    String passwordStr = mDeviceInfo.getPassword();
                    // Same rule as the account: an empty or "NULLnull" password becomes "",
                    // anything else is kept verbatim.
                    if (SDKUtil.isEmptyString(passwordStr) || passwordStr.equals("NULLnull")) {
                        mDevicePassword = "";
                    }
                    else {
                        mDevicePassword = passwordStr;
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String msg, Throwable err) {
                    // On network failure mDeviceInfo stays null from the reset at the top, and
                    // both credentials become empty.
                    mDeviceAccount = "";
                    mDevicePassword = "";
                    CNetSDKLog.error("Live::getDeviceInfo()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:"
                            + "[status:" + statusCode + " msg:" + msg + "]");
                }
            }, new SyncHttpClient());
        } catch (Exception e) {
            CNetSDKLog.error("Live::getDeviceInfo()-->http\u8bf7\u6c42\u5f02\u5e38:" + "["
                    + e.getMessage() + "]");
            // Exceptions while building or sending the request leave the same state as a network
            // failure: null device info and empty credentials.
            mDeviceAccount = "";
            mDevicePassword = "";
            return;
        }
    }

    /**
     * 获取authtoken
     * 
     * @param onVMSNetSDKBusiness
     *            回调
     */
    private void getAuthorityToken(final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // 判空
        if (invalidSessionID()) {
            // Unlike the other lookups, a missing session does not abort: the token is blanked and
            // playback is still attempted, with "token=" left empty in the URL.
            mAuthorityToken = "";
            CNetSDKLog.error("Live::getAuthorityToken()-->\u8bf7\u6c42mLoginAddress\u6216mSessionId\u4e3a\u7a7a");
            startRealLive(onVMSNetSDKBusiness);
            return;
        }

        try {
            // 定义请求Url
            String url = String.format("%s/msp/mobile/getAuthToken", mLoginAddress);

            CNetSDKLog.info("Live::getAuthorityToken()-->" + "url:" + url);
            // 定义请求参数
            RequestParams params = new RequestParams();
            params.put("sessionID", mSessionId);
            params.put("mimeType", "json");

            AsyncHttpExecute.getIns().execute(url, params, new NetCallBack() {

                @Override
                public void onSuccess(int responseCode, Header[] headers, String respContent) {
                    Gson gson = new Gson();
                    // Gson maps the JSON body onto AuthTokenParser; a null result, missing params
                    // or a status other than 200 all lead to an empty token.
                    AuthTokenParser atp = gson.fromJson(respContent, AuthTokenParser.class);

                    // 判断参数是否为空或者状态码非200
                    if (atp == null || atp.getParams() == null || atp.getStatus() != 200) {
                        CNetSDKLog.error("Live::getAuthorityToken()-->http\u8fd4\u56de\u4e3a\u7a7a\u6216\u72b6\u6001\u7801\u975e200");
                        mAuthorityToken = "";
                    }
                    else {
                        String token = atp.getParams().getToken();
                        // A null or zero-length token is normalised to "", so getPlayUrl never
                        // sees null here.
                        if (null != token && token.length() > 0) {
                            mAuthorityToken = token;
                        }
                        else {
                            mAuthorityToken = "";
                        }
                    }
                    // Playback starts whether or not a token was obtained; every branch of this
                    // handler ends here.
                    startRealLive(onVMSNetSDKBusiness);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String msg, Throwable err) {
                    mAuthorityToken = "";
                    CNetSDKLog.error("Live::getAuthorityToken()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:"
                            + "[status:" + statusCode + " msg:" + msg + "]");
                    // A failed token request also proceeds to playback with an empty token rather
                    // than reporting failure directly.
                    startRealLive(onVMSNetSDKBusiness);
                }
            }, new SyncHttpClient());
        } catch (Exception e) {
            e.printStackTrace();
            CNetSDKLog.error("Live::getAuthorityToken()-->http\u8bf7\u6c42\u5f02\u5e38:" + "["
                    + e.getMessage() + "]");
            mAuthorityToken = "";
            // Exceptions follow the same rule as network failure: empty token, then the playback
            // attempt.
            startRealLive(onVMSNetSDKBusiness);
            return;
        }
    }

    /**
     * Live play
     */
    private LiveControl mLiveControl = new LiveControl();

    /**
     * 开启直播
     * 
     * @param onVMSNetSDKBusiness
     *            回调
     */
    private void startRealLive(final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // 获取播放Url
        if (null == mCameraInfo) {
            // mCameraInfo is null only if no camera lookup has ever succeeded, since startLiveNet
            // sets it before calling getAuthorityToken.
            CNetSDKLog.error("Live::startRealLive()-->\u76d1\u63a7\u70b9\u8be6\u60c5\u4e3a\u7a7a");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // getPlayUrl returns "" when login data or MAG server info is missing; that empty string
        // is still passed on to setLiveParams.
        String url = getPlayUrl(mCameraInfo, mStreamType);
        // 设置直播参数
        mLiveControl.setLiveParams(url, mDeviceAccount, mDevicePassword);
        // 停止上一条播放（2：播放中）
        if (LiveControl.LIVE_PLAY == mLiveControl.getLiveState()) {
            // A stream that is already playing is stopped first, so switching cameras goes through
            // stop and then start on the same LiveControl.
            mLiveControl.stopLive();
        }
        // 开启播放（0：初始化状态）
        if (LiveControl.LIVE_INIT == mLiveControl.getLiveState()) {
            // From here LiveControl owns the callback and reports the outcome of the actual
            // playback start.
            mLiveControl.startLive(mSurfaceView, onVMSNetSDKBusiness);
        }
        else {
            CNetSDKLog.error("Live::startRealLive()-->\u975e\u521d\u59cb\u5316\u72b6\u6001\u65e0\u6cd5\u5f00\u542f\u64ad\u653e\u5e93");
            onVMSNetSDKBusiness.onFailure();
        }
    }

    /**
     * 按指定播放url开启直播
     * 
     * @param playUrl
     *            播放url
     * @param surfaceView
     *            展示的SurfaceView
     * @param onVMSNetSDKBusiness
     *            回调
     */
    public void startRealLiveNew(String playUrl, SurfaceView surfaceView, final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // Skips the camera, device and token lookups: the given URL is played with whatever
        // account and password the last getDeviceInfo left, which are "" if none has run.
        // mCameraInfo and mStreamType are not changed, so ptzCtrl and ptzPresetCtrl still use the
        // camera from the last startLiveNet.
        mSurfaceView = surfaceView;
        
        // 设置直播参数
        mLiveControl.setLiveParams(playUrl, mDeviceAccount, mDevicePassword);
        // 停止上一条播放（2：播放中）
        if (LiveControl.LIVE_PLAY == mLiveControl.getLiveState()) {
            // Same stop-then-start rule as startRealLive: a playing stream is stopped and the new
            // one starts only from LIVE_INIT.
            mLiveControl.stopLive();
        }
        // 开启播放（0：初始化状态）
        if (LiveControl.LIVE_INIT == mLiveControl.getLiveState()) {
            mLiveControl.startLive(mSurfaceView, onVMSNetSDKBusiness);
        }
        else {
            CNetSDKLog.error("Live::startRealLive()-->\u975e\u521d\u59cb\u5316\u72b6\u6001\u65e0\u6cd5\u5f00\u542f\u64ad\u653e\u5e93");
            onVMSNetSDKBusiness.onFailure();
        }
    }
    
    /**
     * 获取播放URL
     * 
     * @return URL String
     */
    private String getPlayUrl(CameraInfo cameraInfo, int streamType) {
        // 获取监控点详情
        if (cameraInfo == null) {
            CNetSDKLog.error("Live::getPlayUrl()-->\u76d1\u63a7\u70b9\u8be6\u60c5\u4e3a\u7a7a");
            // Each missing input returns an empty string instead of throwing, leaving
            // startRealLive to pass that empty URL on.
            return "";
        }
        // 获取登录信息
        LoginData loginData = TempData.getIns().getLoginData();
        if (loginData == null) {
            CNetSDKLog.error("Live::getPlayUrl()-->\u767b\u5f55\u4fe1\u606f\u4e3a\u7a7a");
            return "";
        }
        // 获取MAG信息
        MAGServer serverInfo = loginData.getMAGServer();
        if (serverInfo == null) {
            CNetSDKLog.error("Live::getPlayUrl()-->MAG\u4fe1\u606f\u4e3a\u7a7a");
            return "";
        }
        // mag服务地址
        String magAddr = serverInfo.getMAGAddr();
        // mag服务端口
        String magPort = "" + serverInfo.getMAGStreamSerPort();
        // 播放监控点编号
        String syscode = cameraInfo.getSysCode();
        // 左节点网络ID
        String appNetID = "" + loginData.getAppNetID();
        // 右节点网络ID
        String deviceNetID = "" + cameraInfo.getDeviceNetID();
        // 用户授权值
        String authority = "" + loginData.getUserAuthority();

        // 国标Code
        String gbSysCode = cameraInfo.getGbSysCode();

        // 判断码流类型
        String streamTypeStr = "MAIN";
        // Stream types map to "MAIN" for 1 and to "SUB" for 2 and 3; any other value keeps the
        // "MAIN" default. Type 2 also selects transcoding further down, so types 2 and 3 differ
        // only in the transcode flag.
        switch (streamType) {
        case 1:
            streamTypeStr = "MAIN";
            break;
        case 2:
            streamTypeStr = "SUB";
            break;
        case 3:
            streamTypeStr = "SUB";
            break;
        }

        // 字符串创建实例，用于拼接
        StringBuilder stringBuffer = new StringBuilder();
        // 判断是否属于国标监控点
        if (0 == cameraInfo.getCascadeFlag()) {
            stringBuffer.append("rtsp://");
            stringBuffer.append(magAddr);
            stringBuffer.append(":");
            stringBuffer.append(magPort);

            stringBuffer.append("/realplay://");
            stringBuffer.append(syscode);
            stringBuffer.append(":");
            stringBuffer.append(streamTypeStr);
            // The ':TCP?' suffix both names the transport and opens the query string, so every
            // later parameter is joined with '&'.
            stringBuffer.append(":TCP?");

            stringBuffer.append("cnid=");
            stringBuffer.append(appNetID);
            stringBuffer.append("&");

            stringBuffer.append("pnid=");
            stringBuffer.append(deviceNetID);
            stringBuffer.append("&");

            stringBuffer.append("token=");
            // The token value is written without encoding; an empty token still produces the key,
            // as "token=&".
            stringBuffer.append(SDKUtil.isEmptyString(mAuthorityToken) ? "" : mAuthorityToken);
            stringBuffer.append("&");

            stringBuffer.append("auth=");
            stringBuffer.append(authority);
            stringBuffer.append("&");

            // Ends with '&' because the transcode parameters appended below always follow.
            stringBuffer.append("redirect=0&");
        }
        else {
            stringBuffer.append("rtsp://");
            stringBuffer.append(magAddr);
            stringBuffer.append(":");
            stringBuffer.append(magPort);

            // The ncg form carries only the token before the shared transcode parameters; it has
            // no cnid, pnid, auth or redirect values.
            stringBuffer.append("/ncg://");
            stringBuffer.append(gbSysCode);
            stringBuffer.append(":");
            stringBuffer.append(streamTypeStr);

            stringBuffer.append("?");
            stringBuffer.append("token=");
            stringBuffer.append(SDKUtil.isEmptyString(mAuthorityToken) ? "" : mAuthorityToken);
            stringBuffer.append("&");
        }

        // 判断是否需要转码
        if (streamType != 2) {
            stringBuffer.append("transcode=0&resolution=2&bitrate=100&framerate=10&videotype=2"
                    + "&systemformat=2");
        }
        else {
            stringBuffer.append("transcode=1&resolution=2&bitrate=100&framerate=10&videotype=2"
                    + "&systemformat=2");
        }

        return stringBuffer.toString();
    }

    /**
     * 停止直播
     */
    public boolean stopLive() {
        // 停止对讲
        if (mTalkState == TalkState.started) {
            // Talk is closed only when fully started; a talk still in the starting state is not
            // stopped here. closeTalk works on a background task, so talk may still be shutting
            // down when this method returns.
            closeTalk();
        }

        // Returns whatever LiveControl reports for stopping the stream; the talk result has no
        // effect on it.
        return mLiveControl.stopLive();
    }

    /**
     * 捕获直播图片
     */
    public int captureLive(String filePath, String fileName) {
        // Pure delegation; the return value and its meaning come from LiveControl.capture.
        return mLiveControl.capture(filePath, fileName);
    }

    /**
     * 开始录像
     * 
     * @param filePath
     *            录像路径
     * @param fileName
     *            录像文件名
     */
    public int startLiveRecord(String filePath, String fileName) {
        // Recording is started on the current LiveControl stream, so it depends on playback having
        // been started first.
        return mLiveControl.startRecord(filePath, fileName);
    }

    /**
     * 停止录像
     */
    public void stopLiveRecord() {
        mLiveControl.stopRecord();
    }

    /**
     * 开始直播音频
     * 
     * @return 播放音频是否成功
     */
    public boolean startLiveAudio() {
        return mLiveControl.startAudio();
    }

    /**
     * 停止直播音频
     * 
     * @return 暂停音频是否成功
     */
    public boolean stopLiveAudio() {
        return mLiveControl.stopAudio();
    }

    /**
     * 缩放直播
     * 
     * @param isZoomIn
     *            true为局部放大，false为局部缩小
     * @param surfaceRect
     *            SurfaceView的大小
     * @param videoRect
     *            视频的大小
     * @return 是否成功
     */
    public boolean zoomLive(boolean isZoomIn, CustomRect surfaceRect, CustomRect videoRect) {
        // Passes the zoom direction and both rectangles to LiveControl.setDisplayRegion and
        // returns its result unchanged.
        return mLiveControl.setDisplayRegion(isZoomIn, surfaceRect, videoRect);
    }

    /**
     * 云台控制
     * 
     * @param type
     *            type:封装类型 START:开始控制(点击) STOP:停止控制(松开)
     * @param param
     *            param:云台控制命令
     */
    public void ptzCtrl(String type, int param, final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // Pan-tilt commands are refused unless a stream is playing, and the refusal is reported
        // synchronously.
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzCtrl()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u4e91\u53f0\u63a7\u5236");
            return;
        }

        // 获取登录信息、监控点信息
        LoginData loginData = TempData.getIns().getLoginData();
        // Uses mCameraInfo from the last successful startLiveNet, not from startRealLiveNew.
        if (null == loginData || mCameraInfo == null) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzCtrl()-->\u76d1\u63a7\u70b9\u8be6\u60c5\u4e3a\u7a7a\u6216\u767b\u5f55\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }
        // 获取Mag应用服务器信息
        MAGServer serverInfo = loginData.getMAGServer();
        if (null == serverInfo) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzCtrl()-->MAG\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }
        // 判断是否是级联的
        boolean isGbRecord = false;
        // Only a cascade flag of exactly 1 selects the national-standard command form and the
        // ncgPtz endpoint.
        if (1 == mCameraInfo.getCascadeFlag()) {
            isGbRecord = true;
        }

        // 处理字符转
        StringBuilder stringBuffer = new StringBuilder();
        // commandFlag travels with the XML to the server: 1 for the ordinary form and 17 for the
        // cascade form, and the cascade form also repeats it in Param1 to Param4.
        int commandFlag = 0;
        if (!isGbRecord) {
            commandFlag = 1;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SessionId>");
            stringBuffer.append(loginData.getSessionID());
            stringBuffer.append("</SessionId>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(mCameraInfo.getSysCode());
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            // type must not be null; "START" gives IAction 0 and every other value, including
            // "STOP", gives 1.
            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            // Commands 9, 38 and 39 omit the IIndex element entirely; all others send it as 0.
            if (param != 9 && param != 39 && param != 38) {
                stringBuffer.append("<IIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IIndex>");
            }
            // Speed is fixed at 4 for every command.
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            // Re-reads the login data from TempData rather than using the local loginData checked
            // above; both come from the same singleton getter.
            stringBuffer.append(TempData.getIns().getLoginData().getUserAuthority());

            stringBuffer.append("</IPriority>");
            stringBuffer.append("<IUserId>");

            stringBuffer.append(TempData.getIns().getLoginData().getUserID());

            stringBuffer.append("</IUserId>");
            // The remaining elements in this form are all sent as 17, unrelated to commandFlag.
            stringBuffer.append("<IMatrixCameraId>");
            stringBuffer.append(17);
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>");
            stringBuffer.append(17);
            stringBuffer.append("</IMonitorId>");
            stringBuffer.append("<ILockTime>");
            stringBuffer.append(17);
            stringBuffer.append("</ILockTime>");
            stringBuffer.append("<IPtzCruisePoint>");
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruisePoint>");
            stringBuffer.append("<IPtzCruiseInput>");
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruiseInput>");
            stringBuffer.append("<Param1>");
            stringBuffer.append(17);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(17);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(17);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(17);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }
        else {
            // The cascade form drops SessionId and IUserId, addresses the camera by gbSysCode, and
            // uses IPresetIndex where the ordinary form uses IIndex.
            commandFlag = 17;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(mCameraInfo.getGbSysCode());
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            if (param != 9 && param != 39 && param != 38) {
                stringBuffer.append("<IPresetIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IPresetIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            stringBuffer.append(TempData.getIns().getLoginData().getUserAuthority());
            stringBuffer.append("</IPriority>");

            // These two elements are sent empty in the cascade form.
            stringBuffer.append("<IMatrixCameraId>");
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>");
            stringBuffer.append("</IMonitorId>");

            stringBuffer.append("<Param1>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }

        // Success is reported without reading the response text, so any response that the handler
        // treats as success counts as a performed command.
        TextHttpResponseHandler handler = new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String str) {
                onVMSNetSDKBusiness.onSuccess(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String str, Throwable err) {
                CNetSDKLog.error("Live::ptzCtrl()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:" + "[status:"
                        + statusCode + " msg:" + str + "]");
                onVMSNetSDKBusiness.onFailure();
            }
        };
        String url = "";
        // The SDK version string is parsed as a number: below 2.6 the command goes straight to the
        // MAG server's HTTP port, otherwise it is relayed through the login address.
        if (Double.valueOf(SDKConstant.VERSION) < 2.6) {
            if (isGbRecord) {
                url = String.format("http://%s:%d/mag/ncgPtz", serverInfo.getMAGAddr(),
                        serverInfo.getMAGHttpSerPort());
            }
            else {
                url = String.format("http://%s:%d/mag/ptz", serverInfo.getMAGAddr(),
                        serverInfo.getMAGHttpSerPort());
            }
            // The older path sends the raw XML together with commandFlag and the application
            // context; no SyncHttpClient is passed, unlike the preset methods.
            AsyncHttpExecute.getIns().execute(VMSNetSDK.getApplication(), url, commandFlag,
                    stringBuffer.toString(), handler);
        }
        else {
            if (isGbRecord) {
                url = String.format("%s/msp/mobile/mag/ncgPtz", TempData.getIns().getLoginAddr());
            }
            else {
                url = String.format("%s/msp/mobile/mag/ptz", TempData.getIns().getLoginAddr());
            }
            // The newer path wraps commandFlag and the XML with packageMagXml and posts the result
            // as "param", with "method" naming the endpoint.
            String xmlParmas = AsyncHttpExecute.getIns().packageMagXml(commandFlag,
                    stringBuffer.toString());
            RequestParams params = new RequestParams();
            params.add("param", xmlParmas);
            params.add("method", isGbRecord ? "ncgPtz" : "ptz");
            AsyncHttpExecute.getIns().execute(url, params, handler);
        }
        // Logged after dispatch, so the line appears even if the request later fails.
        CNetSDKLog.info("Live::ptzCtrl()-->url:" + url + " commandFlag:" + commandFlag
                + " stringBuffer:" + stringBuffer.toString());
        return;
    }
    
    /**
     * 按指定服务地址进行云台控制
     * 
     * @param type
     *            type:封装类型 START:开始控制(点击) STOP:停止控制(松开)
     * @param param
     *            param:云台控制命令
     */
    public void ptzCtrlNew(String httpAddr, String httpPort, String type, int param, boolean isGb, String sysCode,
            final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        //判断是否可以播放
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            // Same playing-state requirement as ptzCtrl, but no login data, camera info or MAG
            // server info is needed.
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzCtrl()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u4e91\u53f0\u63a7\u5236");
            return;
        }
      
        //处理字符转
        StringBuilder stringBuffer = new StringBuilder();
        int commandFlag = 0;
        // The form is chosen by the caller's isGb flag rather than by a camera cascade flag, and
        // sysCode is used as the camera code in both forms.
        if (!isGb) {
            commandFlag = 1;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SessionId>");
            // A fixed SessionId literal is sent instead of the login session.
            stringBuffer.append("123456");
            stringBuffer.append("</SessionId>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(sysCode);
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            if (param != 9 && param != 39 && param != 38) {
                stringBuffer.append("<IIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");
            // Priority is the fixed string "99" instead of the user authority from login data.
            stringBuffer.append("99");
            stringBuffer.append("</IPriority>");

            // IUserId is sent empty in this form.
            stringBuffer.append("<IUserId>"); // 用户编号
            stringBuffer.append("</IUserId>");

            stringBuffer.append("<IMatrixCameraId>");
            stringBuffer.append(17);
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>");
            stringBuffer.append(17);
            stringBuffer.append("</IMonitorId>");
            stringBuffer.append("<ILockTime>");
            stringBuffer.append(17);
            stringBuffer.append("</ILockTime>");
            stringBuffer.append("<IPtzCruisePoint>");
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruisePoint>");
            stringBuffer.append("<IPtzCruiseInput>");
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruiseInput>");
            stringBuffer.append("<Param1>");
            stringBuffer.append(17);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(17);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(17);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(17);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }
        else {
            commandFlag = 17;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(sysCode);
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            if (param != 9 && param != 39 && param != 38) {
                stringBuffer.append("<IPresetIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IPresetIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            stringBuffer.append("99");
            stringBuffer.append("</IPriority>");

            stringBuffer.append("<IMatrixCameraId>"); // 矩阵中的监控点编号
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>"); // 显示器编号
            stringBuffer.append("</IMonitorId>");

            stringBuffer.append("<Param1>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }

        TextHttpResponseHandler handler = new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String str) {
                onVMSNetSDKBusiness.onSuccess(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String str, Throwable err) {
                CNetSDKLog.error("Live::ptzCtrl()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:" + "[status:"
                        + statusCode + " msg:" + str + "]");
                onVMSNetSDKBusiness.onFailure();
            }
        };

        String url;
        if (isGb) {
            url = String.format("%s/msp/mobile/mag/ncgPtz", httpAddr + ":" + httpPort);
        }
        else {
            url = String.format("%s/msp/mobile/mag/ptz", httpAddr + ":" + httpPort);
        }
        // There is no version check here: the command is always wrapped with packageMagXml and
        // posted to the given server.
        String xmlParmas = AsyncHttpExecute.getIns().packageMagXml(commandFlag,
                stringBuffer.toString());
        RequestParams params = new RequestParams();
        params.add("param", xmlParmas);
        params.add("method", isGb ? "ncgPtz" : "ptz");
        // As in ptzCtrl, no SyncHttpClient is passed.
        AsyncHttpExecute.getIns().execute(url, params, handler);

        CNetSDKLog.info("Live::ptzCtrl()-->url:" + url + " commandFlag:" + commandFlag
                + " stringBuffer:" + stringBuffer.toString());
        return;
    }

    /**
     * 预置点控制
     * 
     * @param type
     *            type:封装类型 START:开始控制(点击) STOP:停止控制(松开)
     * @param param
     *            param:云台控制命令
     * @param index
     *            index:云台预置点索引
     */

    public void ptzPresetCtrl(String type, int param, int index,
            final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // 判断是否可以播放
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            // Preset control has the same playing-state, login and camera requirements as ptzCtrl.
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzPresetCtrl()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u4e91\u53f0\u63a7\u5236");
            return;
        }

        // 获取登录信息、监控点信息
        LoginData loginData = TempData.getIns().getLoginData();
        if (null == loginData || mCameraInfo == null) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzPresetCtrl()-->\u76d1\u63a7\u70b9\u8be6\u60c5\u4e3a\u7a7a\u6216\u767b\u5f55\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }
        // 获取Mag应用服务器信息
        MAGServer serverInfo = loginData.getMAGServer();
        if (null == serverInfo) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzPresetCtrl()-->MAG\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }

        // cascadeFlag plays the role of isGbRecord in ptzCtrl and is 1 only when the camera's
        // cascade flag is exactly 1.
        int cascadeFlag = 0;
        if (1 == mCameraInfo.getCascadeFlag()) {
            cascadeFlag = 1;
        }
        // 处理字符
        StringBuilder stringBuffer = new StringBuilder();
        int commandFlag = 0;
        if (cascadeFlag == 0) {
            commandFlag = 1;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SessionId>");
            stringBuffer.append(loginData.getSessionID());
            stringBuffer.append("</SessionId>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(mCameraInfo.getSysCode());
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            // Commands 8, 9, 38 and 39 carry the preset index; all others send 0. For example
            // param 8 with index 3 gives <IIndex>3</IIndex>, while param 21 with index 3 gives
            // <IIndex>0</IIndex>.
            if (param != 9 && param != 8 && param != 39 && param != 38) {
                stringBuffer.append("<IIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IIndex>");
            }
            else {
                stringBuffer.append("<IIndex>");
                stringBuffer.append(index);
                stringBuffer.append("</IIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            stringBuffer.append(TempData.getIns().getLoginData().getUserAuthority());

            stringBuffer.append("</IPriority>");
            stringBuffer.append("<IUserId>");
            // Unlike ptzCtrl, IUserId here is the fixed value 17 rather than the login user ID.
            stringBuffer.append(17);
            stringBuffer.append("</IUserId>");

            stringBuffer.append("<IMatrixCameraId>");
            stringBuffer.append(17);
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>");
            stringBuffer.append(17);
            stringBuffer.append("</IMonitorId>");
            stringBuffer.append("<ILockTime>");
            stringBuffer.append(17);
            stringBuffer.append("</ILockTime>");
            stringBuffer.append("<IPtzCruisePoint>");
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruisePoint>");
            stringBuffer.append("<IPtzCruiseInput>");
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruiseInput>");
            stringBuffer.append("<Param1>");
            stringBuffer.append(17);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(17);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(17);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(17);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }
        else {
            commandFlag = 17;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(mCameraInfo.getGbSysCode());
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            // The cascade form applies the same 8, 9, 38, 39 rule to IPresetIndex.
            if (param != 9 && param != 8 && param != 39 && param != 38) {
                stringBuffer.append("<IPresetIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IPresetIndex>");
            }
            else {
                stringBuffer.append("<IPresetIndex>");
                stringBuffer.append(index);
                stringBuffer.append("</IPresetIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            stringBuffer.append(TempData.getIns().getLoginData().getUserAuthority());
            stringBuffer.append("</IPriority>");

            stringBuffer.append("<IMatrixCameraId>");
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>");
            stringBuffer.append("</IMonitorId>");

            stringBuffer.append("<Param1>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }

        // Uses a byte handler instead of a text handler; as in ptzCtrl the body is ignored and
        // only the status decides between onSuccess(true) and onFailure.
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] str) {
                onVMSNetSDKBusiness.onSuccess(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] str, Throwable err) {
                CNetSDKLog.error("Live::ptzPresetCtrl()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:"
                        + "[status:" + statusCode + "]");
                onVMSNetSDKBusiness.onFailure();
            }
        };
        String url = "";
        // Same version split as ptzCtrl: below 2.6 the MAG HTTP port is used directly, otherwise
        // the login address relays the command.
        if (Double.valueOf(SDKConstant.VERSION) < 2.6) {
            if (cascadeFlag != 0) {
                url = String.format("http://%s:%d/mag/ncgPtz", serverInfo.getMAGAddr(),
                        serverInfo.getMAGHttpSerPort());
            }
            else {
                url = String.format("http://%s:%d/mag/ptz", serverInfo.getMAGAddr(),
                        serverInfo.getMAGHttpSerPort());
            }
            // Unlike ptzCtrl, a SyncHttpClient is passed, so with the loopj library the request
            // and its callback complete on the calling thread.
            AsyncHttpExecute.getIns().execute(VMSNetSDK.getApplication(), url, commandFlag,
                    stringBuffer.toString(), handler, new SyncHttpClient());
        }
        else {
            if (cascadeFlag != 0) {
                url = String.format("%s/msp/mobile/mag/ncgPtz", TempData.getIns().getLoginAddr());
            }
            else {
                url = String.format("%s/msp/mobile/mag/ptz", TempData.getIns().getLoginAddr());
            }
            String xmlParmas = AsyncHttpExecute.getIns().packageMagXml(commandFlag,
                    stringBuffer.toString());
            RequestParams params = new RequestParams();
            params.add("param", xmlParmas);
            params.add("method", cascadeFlag != 0 ? "ncgPtz" : "ptz");
            // The newer path also passes a SyncHttpClient, so the preset call blocks the caller
            // until the server answers.
            AsyncHttpExecute.getIns().execute(url, params, handler, new SyncHttpClient());
        }
        CNetSDKLog.info("Live::ptzPresetCtrl()-->url:" + url + " commandFlag:" + commandFlag
                + " stringBuffer:" + stringBuffer.toString());
        return;
    }
    
    /**
     * 按指定服务地址进行预置点控制
     * 
     * @param type
     *            type:封装类型 START:开始控制(点击) STOP:停止控制(松开)
     * @param param
     *            param:云台控制命令
     * @param index
     *            index:云台预置点索引
     */

    public void ptzPresetCtrlNew(String httpAddr, String httpPort, String type, int param, boolean isGb, String sysCode, int index,
            final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // 判断是否可以播放
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            // Only the playing state is checked; camera, login and MAG info are not needed because
            // the caller supplies the server and camera code.
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::ptzPresetCtrl()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u4e91\u53f0\u63a7\u5236");
            return;
        }

        // 处理字符
        StringBuilder stringBuffer = new StringBuilder();
        int commandFlag = 0;
        if (!isGb) {
            commandFlag = 1;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SessionId>");
            // A fixed SessionId literal is sent in place of the login session, as in ptzCtrlNew.
            stringBuffer.append("123456");
            stringBuffer.append("</SessionId>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(sysCode);
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            // Same index rule as ptzPresetCtrl: commands 8, 9, 38 and 39 carry index, the rest
            // carry 0.
            if (param != 9 && param != 8 && param != 39 && param != 38) {
                stringBuffer.append("<IIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IIndex>");
            }
            else {
                stringBuffer.append("<IIndex>");
                stringBuffer.append(index);
                stringBuffer.append("</IIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            // Priority is the fixed string "99" rather than the login user authority.
            stringBuffer.append("99"); // 用户权限
            stringBuffer.append("</IPriority>");

            stringBuffer.append("<IUserId>"); // 用户编号
            stringBuffer.append(17);
            stringBuffer.append("</IUserId>");

            stringBuffer.append("<IMatrixCameraId>"); // 矩阵中的监控点编号
            stringBuffer.append(17);
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>"); // 显示器编号
            stringBuffer.append(17);
            stringBuffer.append("</IMonitorId>");
            stringBuffer.append("<ILockTime>"); // 锁定时间
            stringBuffer.append(17);
            stringBuffer.append("</ILockTime>");
            stringBuffer.append("<IPtzCruisePoint>"); // 巡航点序号
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruisePoint>");
            stringBuffer.append("<IPtzCruiseInput>"); // 巡航计划序号
            stringBuffer.append(17);
            stringBuffer.append("</IPtzCruiseInput>");
            stringBuffer.append("<Param1>");
            stringBuffer.append(17);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(17);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(17);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(17);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }
        else {
            commandFlag = 17;
            stringBuffer.append("<PTZControl>");

            stringBuffer.append("<SzCamIndexCode>");
            stringBuffer.append(sysCode);
            stringBuffer.append("</SzCamIndexCode>");

            stringBuffer.append("<IPtzCommand>");
            stringBuffer.append(param);
            stringBuffer.append("</IPtzCommand>");

            if (type.equals("START")) {
                stringBuffer.append("<IAction>");
                stringBuffer.append(0);
                stringBuffer.append("</IAction>");
            }
            else {
                stringBuffer.append("<IAction>");
                stringBuffer.append(1);
                stringBuffer.append("</IAction>");
            }
            if (param != 9 && param != 8 && param != 39 && param != 38) {
                stringBuffer.append("<IPresetIndex>");
                stringBuffer.append(0);
                stringBuffer.append("</IPresetIndex>");
            }
            else {
                stringBuffer.append("<IPresetIndex>");
                stringBuffer.append(index);
                stringBuffer.append("</IPresetIndex>");
            }
            stringBuffer.append("<ISpeed>");
            stringBuffer.append(4);
            stringBuffer.append("</ISpeed>");
            stringBuffer.append("<IPriority>");

            stringBuffer.append("99"); // 用户权限
            stringBuffer.append("</IPriority>");

            stringBuffer.append("<IMatrixCameraId>");
            stringBuffer.append("</IMatrixCameraId>");
            stringBuffer.append("<IMonitorId>");
            stringBuffer.append("</IMonitorId>");

            stringBuffer.append("<Param1>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param1>");
            stringBuffer.append("<Param2>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param2>");
            stringBuffer.append("<Param3>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param3>");
            stringBuffer.append("<Param4>");
            stringBuffer.append(commandFlag);
            stringBuffer.append("</Param4>");
            stringBuffer.append("</PTZControl>");
        }

        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] str) {
                onVMSNetSDKBusiness.onSuccess(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] str, Throwable err) {
                CNetSDKLog.error("Live::ptzPresetCtrl()-->\u7f51\u7edc\u8fde\u63a5\u5931\u8d25:"
                        + "[status:" + statusCode + "]");
                onVMSNetSDKBusiness.onFailure();
            }
        };
        String url = "";
        if (isGb) {
            // URL is built as in ptzCtrlNew, so httpAddr must carry the scheme and the port is
            // appended after ':'.
            url = String.format("%s/msp/mobile/mag/ncgPtz", httpAddr + ":" + httpPort);
        }
        else {
            url = String.format("%s/msp/mobile/mag/ptz", httpAddr + ":" + httpPort);
        }
        String xmlParmas = AsyncHttpExecute.getIns().packageMagXml(commandFlag,
                stringBuffer.toString());
        RequestParams params = new RequestParams();
        params.add("param", xmlParmas);
        params.add("method", isGb ? "ncgPtz" : "ptz");
        // Blocks the caller like ptzPresetCtrl, since a SyncHttpClient is passed.
        AsyncHttpExecute.getIns().execute(url, params, handler, new SyncHttpClient());

        CNetSDKLog.info("Live::ptzPresetCtrl()-->url:" + url + " commandFlag:" + commandFlag
                + " stringBuffer:" + stringBuffer.toString());
        return;
    }

    /**
     * 语音对讲
     */
    /** 对讲UI标志 */
    TalkState mTalkState = TalkState.stoped;
    /** 错误回调 */
    private TalkErrorListener mTalkErrorListener = new TalkErrorListener() {
        @Override
        public void onTalkErrorListener(int iErrorCode, String pszMsg, long handle) {
            // Talk errors are only logged; mTalkState is not changed, so a session that fails
            // after starting still reads as started until closeTalk runs.
            CNetSDKLog.info("Live::onTalkErrorListener()--> errorCode:" + iErrorCode
                    + " describe:" + pszMsg);
        }
    }; // 对讲错误监听
    /** PCM数据回调，采集到的数据回调 */
    private TalkPCMDataLister mTalkPCMDataLister = new TalkPCMDataLister() {
        @Override
        public void onTalkPCMDataListener(byte[] pPCMData, int iLen, long pHandler) {
            // Carries PCM produced by TalkClientSDK into AudioStreamManager; openAudioTalk
            // registers this listener before startTalk.
            AudioStreamManager.getInstance().inputPCMData(pPCMData, iLen);
        }
    };
    /**
     * PCM数据回调，放音数据回调
     */
    private AudioStreamManager.AudioCallBack mAudioCallBack = new AudioStreamManager.AudioCallBack() {
        @Override
        public void onPCMData(byte[] pcmData, int dataSize) {
            // Carries PCM produced by AudioStreamManager into TalkClientSDK, the opposite
            // direction to the listener above; openAudioTalk installs it before capture starts.
            TalkClientSDK.getInstance().inputAudioData(pcmData, dataSize);
        }
    };

    /**
     * 判断当前设备对讲通道号
     * 
     * @return 对讲通道号
     */
    public int getTalkChannels() {
        // Requires device info from a successful getDeviceInfo; the analog voice channel count is
        // returned directly as the channel number.
        int AnalogVoiceChannelNum = mDeviceInfo.getAnalogVoiceChannelNum();
        if (AnalogVoiceChannelNum <= 0) {
            CNetSDKLog.error("Live::getTalkChannels()-->\u8be5\u8bbe\u5907\u65e0\u53ef\u5bf9\u8bb2\u901a\u9053");
            // -1 signals that the device reports no usable voice channel (a count of zero or
            // less).
            return -1;
        }
        else {
            return AnalogVoiceChannelNum;
        }
    }

    /**
     * 开启对讲
     * 
     * @param onVMSNetSDKBusiness
     *            回调
     */
    public void openTalk(final int talkChannel, final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // 获取登录信息、设备信息
        final LoginData loginData = TempData.getIns().getLoginData();
        // Both login data and device info are needed: the session ID names the talk user and the
        // device index code names the call target.
        if (loginData == null || mDeviceInfo == null) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::openTalk()-->\u8bbe\u5907\u8be6\u60c5\u4e3a\u7a7a\u6216\u767b\u5f55\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }
        final MAGServer magServer = loginData.getMAGServer();
        if (magServer == null) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::openTalk()-->MAG\u4fe1\u606f\u4e3a\u7a7a\u6216\u8bed\u97f3\u5bf9\u8bb2MAG\u4fe1\u606f\u4e3a\u7a7a");
            return;
        }

        // 判断是否有权限开启对讲
        if (!SDKUtil.hasAuthority(mDeviceInfo.getUserCapability(), 1)) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::openTalk()-->\u7528\u6237\u6ca1\u6709\u8be5\u8bbe\u5907\u7684\u5bf9\u8bb2\u6743\u9650");
            return;
        }

        // 判断能否播放
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::openTalk()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u5f00\u542f\u8bed\u97f3\u5bf9\u8bb2");
            return;
        }

        // 判断能否播放
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::openTalk()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u5f00\u542f\u8bed\u97f3\u5bf9\u8bb2");
            return;
        }
        // 判断对讲状态
        if (mTalkState == TalkState.started) {
            CNetSDKLog.error("Live::openTalk()-->\u8bed\u97f3\u5bf9\u8bb2\u5df2\u5f00\u542f");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        else if (mTalkState != TalkState.stoped) {
            CNetSDKLog.error("Live::openTalk()-->\u8bed\u97f3\u5bf9\u8bb2\u672a\u505c\u6b62");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // Set before the background task starts, so a second openTalk or a closeTalk arriving
        // meanwhile is rejected until onPostExecute settles the state.
        mTalkState = TalkState.starting;

        // 开启对讲
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                SDKTalkLoginInfo sdkLoginInfo = new SDKTalkLoginInfo();
                // The login session ID serves as puid, userID and fromUserID alike.
                sdkLoginInfo.puid = loginData.getSessionID();
                sdkLoginInfo.servIP = magServer.getMAGAddr();
                sdkLoginInfo.servPort = magServer.getMAGTalkSerPort();
                sdkLoginInfo.userID = loginData.getSessionID();
                sdkLoginInfo.password = "12345";
                sdkLoginInfo.type = 1;
                sdkLoginInfo.codecType = 2;
                SDKTalkCallInfo sdkTalkCallInfo = new SDKTalkCallInfo();
                sdkTalkCallInfo.fromUserID = loginData.getSessionID();
                // The device index code is both the called user and the device code.
                sdkTalkCallInfo.toUserID = mDeviceInfo.getIndexCode();
                sdkTalkCallInfo.deviceIndexCode = mDeviceInfo.getIndexCode();
                sdkTalkCallInfo.deviceType = 30000;
                sdkTalkCallInfo.channelNum = talkChannel;

                // 登录对讲服务器
                if (!loginTalk(sdkLoginInfo)) {
                    CNetSDKLog.error("Live::openTalk()-->startTalk error. login fail.");
                    onVMSNetSDKBusiness.onFailure();
                    return false;
                }

                // 开启音频通道
                if (!openAudioTalk(sdkTalkCallInfo)) {
                    // Logs out after a successful login when the audio channel cannot be opened,
                    // so a failed open does not leave the talk login behind.
                    logoutTalk();
                    CNetSDKLog.error("Live::openTalk()-->startTalk error.");
                    onVMSNetSDKBusiness.onFailure();
                    return false;
                }
                // onSuccess fires before onPostExecute sets started, so a closeTalk issued from
                // inside this callback still sees starting and is rejected.
                onVMSNetSDKBusiness.onSuccess(true);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // Runs on the main thread after doInBackground; the result alone moves the state
                // to started or back to stoped.
                mTalkState = success ? TalkState.started : TalkState.stoped;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
    
    /**
     * 按指定MAG地址开启对讲
     * 
     * @param onVMSNetSDKBusiness
     *            回调
     */
    public void openTalkNew(final String magSerAddr, final int magTalkSerPort, final int talkChannel, final OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // 判断能否播放
        if (mLiveControl.getLiveState() != LiveControl.LIVE_PLAY) {
            // Requires a playing stream like openTalk, but takes the MAG address and talk port
            // from the caller instead of login data.
            onVMSNetSDKBusiness.onFailure();
            CNetSDKLog.error("Live::openTalk()-->\u975e\u64ad\u653e\u72b6\u6001\u65e0\u6cd5\u5f00\u542f\u8bed\u97f3\u5bf9\u8bb2");
            return;
        }

        // 判断对讲状态
        if (mTalkState == TalkState.started) {
            CNetSDKLog.error("Live::openTalk()-->\u8bed\u97f3\u5bf9\u8bb2\u5df2\u5f00\u542f");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        else if (mTalkState != TalkState.stoped) {
            CNetSDKLog.error("Live::openTalk()-->\u8bed\u97f3\u5bf9\u8bb2\u672a\u505c\u6b62");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        if (mDeviceInfo == null) {
            CNetSDKLog.error("Live::openTalkNew()-->mDeviceInfo == null");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // Same state rule as openTalk. Unlike openTalk, this does not check login data or talk
        // authority; mDeviceInfo is checked above because doInBackground reads its index code.
        mTalkState = TalkState.starting;

        // 开启对讲
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                SDKTalkLoginInfo sdkLoginInfo = new SDKTalkLoginInfo();
                // Fixed literal identities are used for puid, userID and fromUserID instead of the
                // login session.
                sdkLoginInfo.puid = "123456";
                sdkLoginInfo.servIP = magSerAddr;
                sdkLoginInfo.servPort = magTalkSerPort;
                sdkLoginInfo.userID = "123456";
                sdkLoginInfo.password = "12345";
                sdkLoginInfo.type = 1;
                sdkLoginInfo.codecType = 2;
                SDKTalkCallInfo sdkTalkCallInfo = new SDKTalkCallInfo();
                sdkTalkCallInfo.fromUserID = "123456";
                // Still depends on device info from getDeviceInfo for the call target, even though
                // the server comes from the arguments.
                sdkTalkCallInfo.toUserID = mDeviceInfo.getIndexCode();
                sdkTalkCallInfo.deviceIndexCode = mDeviceInfo.getIndexCode();
                sdkTalkCallInfo.deviceType = 30000;
                sdkTalkCallInfo.channelNum = talkChannel;

                // 登录对讲服务器
                if (!loginTalk(sdkLoginInfo)) {
                    CNetSDKLog.error("Live::openTalk()-->startTalk error. login fail.");
                    onVMSNetSDKBusiness.onFailure();
                    return false;
                }

                // 开启音频通道
                if (!openAudioTalk(sdkTalkCallInfo)) {
                    logoutTalk();
                    CNetSDKLog.error("Live::openTalk()-->startTalk error.");
                    onVMSNetSDKBusiness.onFailure();
                    return false;
                }
                onVMSNetSDKBusiness.onSuccess(true);
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // Same state settling as openTalk.
                mTalkState = success ? TalkState.started : TalkState.stoped;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * 停止对讲
     */
    public void closeTalk() {
        // 判断对讲状态
        if (mTalkState == TalkState.stoped) {
            // Closing is only acted on from started; stoped is logged as already stopped and
            // starting or stoping as not yet started.
            CNetSDKLog.error("Live::closeTalk()-->\u8bed\u97f3\u5bf9\u8bb2\u5df2\u505c\u6b62");
            return;
        }
        else if (mTalkState != TalkState.started) {
            CNetSDKLog.error("Live::closeTalk()-->\u8bed\u97f3\u5bf9\u8bb2\u672a\u5f00\u59cb");
            return;
        }
        // stoping blocks openTalk and a second closeTalk until onPostExecute resets the state.
        mTalkState = TalkState.stoping;

        // 关闭对讲
        new AsyncTask<Void, Void, Boolean>() {
            // Unlike openTalk this task uses execute(), which on current Android runs tasks one at
            // a time on the shared serial executor.
            @Override
            protected Boolean doInBackground(Void... params) {
                // Audio is stopped before logout, the reverse of the start order in which login
                // precedes opening the audio channel.
                stopAudioTalk();
                logoutTalk();
                return true;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // Always returns to stoped, since doInBackground reports true unconditionally.
                mTalkState = TalkState.stoped;
            }
        }.execute();

    }

    /**
     * 登陆语音对讲服务器函数
     * 
     * @return true成功，false失败
     */
    private boolean loginTalk(SDKTalkLoginInfo sdkLoginInfo) {

        if (sdkLoginInfo == null) {
            CNetSDKLog.error("Live::loginTalk()-->sdkLoginInfo == null");
            return false;
        }

        // The error listener is added on every login attempt, before logging in, so login errors
        // are reported through it.
        if (!TalkClientSDK.getInstance().addTalkErrorListener(mTalkErrorListener)) {
            CNetSDKLog.error("Live::loginTalk()-->mTalkClientSDK addTalkErrorListener fail"
                    + TalkClientSDK.getInstance().getErrorCode());
            return false;
        }

        // The login info is passed with the constant 1L; failure here makes openTalk report
        // failure without any logout.
        if (!TalkClientSDK.getInstance().login(sdkLoginInfo, 1L)) {
            CNetSDKLog.error("Live::loginTalk()-->mTalkClientSDK login fail");
            return false;
        }
        return true;
    }

    /**
     * 
     * 打开语音通道函数
     * 
     * @param callInfo
     *            呼叫信息
     * @return true成功，false失败
     */
    private boolean openAudioTalk(SDKTalkCallInfo callInfo) {

        // The PCM listener is registered before startTalk so that it is in place when the talk
        // starts delivering data.
        if (!TalkClientSDK.getInstance().addTalkPCMDataLister(mTalkPCMDataLister)) {
            CNetSDKLog.error("Live::openAudioTalk()-->mTalkClientSDK addTalkPCMDataLister fail");
            return false;
        }
        if (!TalkClientSDK.getInstance().startTalk(callInfo)) {
            CNetSDKLog.error("Live::openAudioTalk()-->mTalkClientSDK startTalk fail "
                    + TalkClientSDK.getInstance().getErrorCode());
            return false;
        }

        // 获取设备的编码格式
        int encodeType = TalkClientSDK.getInstance().getDeviceEncodeType();
        if (encodeType == -1) {
            CNetSDKLog.error("Live::openAudioTalk()-->getDeviceEncodeType fail encodeType:"
                    + encodeType);
            return false;
        }
        else {
            CNetSDKLog.info("Live::openAudioTalk()-->getDeviceEncodeType encodeType:" + encodeType);
        }
        // 设置放音回调
        AudioStreamManager.getInstance().setCallBack(mAudioCallBack);
        // 开启采集
        GatherParams gatherParam = new GatherParams();
        // Encode types 1, 2 and 4 use 8000 Hz and type 3 uses 16000 Hz. Any other type leaves the
        // sample rate at the GatherParams default, capture still starts, and the play step below
        // then stops everything.
        if (encodeType == 2 || encodeType == 1 || encodeType == 4) {
            gatherParam.setSampleRate(8000);
        }
        else if (encodeType == 3) {
            gatherParam.setSampleRate(16000);
        }
        // Capture and playback both use mono 16-bit samples; only the sample rate varies by encode
        // type.
        gatherParam.setChannels(1);
        gatherParam.setBitPerSample(16);
        if (!AudioStreamManager.getInstance().startGather(gatherParam)) {
            CNetSDKLog
                    .info("Live::openAudioTalk()-->mAudioStreamManager gatherParam startGather fail");
            return false;
        }

        // 开启放音
        GatherParams playParam = new GatherParams();
        if (encodeType == 2 || encodeType == 1 || encodeType == 4) {
            playParam.setSampleRate(8000);
        }
        else if (encodeType == 3) {
            playParam.setSampleRate(16000);
        }
        else {
            // An unknown encode type ends here: stopAudioTalk undoes startTalk and the capture
            // already started above.
            CNetSDKLog.info("Live::openAudioTalk()-->mAudioStreamManager startGather fail");
            stopAudioTalk();
            return false;
        }
        playParam.setChannels(1);
        playParam.setBitPerSample(16);
        if (!AudioStreamManager.getInstance().startPlay(playParam)) {
            CNetSDKLog.info("Live::openAudioTalk()-->mAudioStreamManager startPlay fail");
            // If playback cannot start, the talk and capture started earlier are torn down before
            // reporting failure.
            stopAudioTalk();
            return false;
        }
        return true;
    }

    /**
     * 停止音频对讲函数
     */
    private void stopAudioTalk() {
        // Stops the talk client, then capture, then playback; closeTalk and the failure paths in
        // openAudioTalk both use this same sequence.
        TalkClientSDK.getInstance().stopTalk();
        AudioStreamManager.getInstance().stopGather();
        AudioStreamManager.getInstance().stopPlay();
    }

    /**
     * 从语音对讲接入服务器登出函数
     */
    private void logoutTalk() {
        // Called after stopAudioTalk on close, and when audio setup fails after a successful
        // login.
        TalkClientSDK.getInstance().logout();
    }
}
