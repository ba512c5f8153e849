/*
 * Drives playback of recorded video as one shared instance. getCameraInfo fetches the camera from
 * the login server and then the device's credentials, and keeps both in fields. queryRecordInfo
 * builds an XML query for recorded segments and sends it either straight to the MAG server or
 * through the login server. startPlayBack fetches an auth token, builds the stream URL with
 * getPlayBackUrl from the stored camera, and starts PlayBackControl with mParamsObj. getCameraInfo
 * should finish before startPlayBack, or the URL is empty; the remaining public methods only pass
 * through to PlayBackControl.
 */
package com.hikvision.sdk.net.business;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.Gson;
import com.hik.mcrsdk.rtsp.PlaybackInfo;
import com.hik.mcrsdk.rtsp.RtspClient;
import com.hikvision.sdk.VMSNetSDK;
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
import com.hikvision.sdk.net.bean.MagMessageNcgItem;
import com.hikvision.sdk.net.bean.MagMessageNcgParams;
import com.hikvision.sdk.net.bean.Message;
import com.hikvision.sdk.net.bean.PlayBackParams;
import com.hikvision.sdk.net.bean.RecordBody;
import com.hikvision.sdk.net.bean.RecordInfo;
import com.hikvision.sdk.net.bean.RecordSegment;
import com.hikvision.sdk.net.controlor.PlayBackControl;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.SDKUtil;
import com.loopj.android.http.RequestParams;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

/**
 * Suppresses lint's locale warning for the String.format calls that build URLs and query strings
 * here.
 */
@SuppressLint("DefaultLocale")
public class PlayBackBusiness extends BaseBusiness {
	
	/**
	 * Set only by a successful getCameraInfo and read by getPlayBackUrl on every startPlayBack, so
	 * while it is null the player is started with an empty URL.
	 */
	private CameraInfo mCameraInfo;
	/**
	 * Filled from getAuthToken inside startPlayBack and sent as the token= value of the playback
	 * URL; every failed fetch resets it to "" so an earlier token is not carried over.
	 */
	private String mAuthorityToken = "";
	/**
	 * Device credentials written by getDeviceInfo, "" whenever they are unavailable, and copied
	 * into mParamsObj at the start of each startPlayBack.
	 */
	private String mDeviceAccount = "";
	private String mDevicePassword = "";

	/**
	 * Player wrapper: its state decides whether startRealPlayBack may start, and every control
	 * method at the end of the class delegates to it.
	 */
	private PlayBackControl mPlayBackControl = new PlayBackControl();
	/**
	 * One parameter object reused across calls; each startPlayBack overwrites its surface, times,
	 * credentials and URL before it is handed to the player.
	 */
	public PlayBackParams mParamsObj = new PlayBackParams();

	private PlayBackBusiness() {}

	/**
	 * volatile so that the unlocked first check in getInstance sees only a fully constructed
	 * instance.
	 */
	private volatile static PlayBackBusiness mIns = null;

	/**
	 * Lazy creation with double-checked locking; the second null check inside the lock stops two
	 * racing threads from creating two instances.
	 */
	public static PlayBackBusiness getInstance() {
		if (mIns == null) {
			synchronized (PlayBackBusiness.class) {
				if (mIns == null) mIns = new PlayBackBusiness();
			}
		}
		return mIns;
	}

	/**
	 * 获取监控点相关信息
	 * 
	 * @param cameraAlias 监控点编号
	 * @param orgCode 组织编号
	 * @param mOnCallBack 回调
	 * @return void
	 */
	public void getCameraInfo(String cameraAlias, String orgCode, final OnVMSNetSDKBusiness mOnCallBack) {
		// Fails at once without any network call when the inherited login address or session ID is
		// missing.
		if (invalidSessionID()) {
			CNetSDKLog.error("Playback::getCameraInfo()-->请求mLoginAddress或mSessionId为空");
			mOnCallBack.onFailure();
			return;
		}
		try {
			String path = String.format("%s/msp/mobile/getCameraInfo", mLoginAddress);
			String queryParams = String.format("sessionID=%s&cameraID=%s&sysCode=%s", mSessionId, cameraAlias, orgCode);
			CNetSDKLog.info("Playback::getCameraInfo()-->url:" + path);

			AsyncHttpExecute.getIns().execute(path + "?" + queryParams, new NetCallBack() {
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					mOnCallBack.onFailure();
					CNetSDKLog.error("Playback::getCameraInfo()-->网络连接失败:[status:" + statusCode + " msg:" + responseString + "]");
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, String responseBody) {
					// The response is XML; it counts as success only when it parses, reports
					// status 200 and carries params.
					CameraInfoBody responseObject = SDKUtil.parseXML(responseBody, CameraInfoBody.class);
					if (responseObject != null && responseObject.getStatus() == 200 && responseObject.getParams() != null) {
						mCameraInfo = responseObject.getParams();
						// The caller is told of success only after the device credentials have
						// been fetched, so startPlayBack called from that callback copies this
						// camera's mDeviceAccount and mDevicePassword.
						getDeviceInfo(mCameraInfo.getDeviceID(), mOnCallBack);
					} else {
						CNetSDKLog.error("Playback::getCameraInfo()-->http返回为空或状态码非200");
						mOnCallBack.onFailure();
					}
				}
			});
		} catch (Exception e) {
			// Only exceptions thrown while issuing the request land here; failures reported later
			// arrive through onFailure above.
			CNetSDKLog.error("Playback::getCameraInfo()-->http请求异常:[" + e.getMessage() + "]");
			mOnCallBack.onFailure();
		}
	}
	/**
	 * 获取设备相关信息
	 * 
	 * @param deviceID 设备编号
	 * @param mOnCallBack 回调
	 * @return void
	 */
	private void getDeviceInfo(String deviceID, final OnVMSNetSDKBusiness mOnCallBack) {
		// Captured before the async request so the callback reports the camera this lookup started
		// with, even if another getCameraInfo replaces mCameraInfo in the meantime.
		final CameraInfo cameraInfo = mCameraInfo;
		// Unlike getCameraInfo, every failure path in this method clears the credentials but still
		// reports success with the camera, so playback can go ahead without a device login.
		if (invalidSessionID()) {
			CNetSDKLog.error("Playback::getDeviceInfo()-->请求mLoginAddress或mSessionId为空");
			mDeviceAccount = "";
			mDevicePassword = "";
			mOnCallBack.onSuccess(cameraInfo);
			return;
		}

		if (SDKUtil.isEmpty(deviceID)) {
			mDeviceAccount = "";
			mDevicePassword = "";
			mOnCallBack.onSuccess(cameraInfo);
			return;
		}
		try {
			String path = String.format("%s/msp/mobile/getDeviceInfo", mLoginAddress);
			String queryParams = String.format("sessionID=%s&deviceID=%s", mSessionId, deviceID);
			CNetSDKLog.info("Playback::getDeviceInfo()-->url:" + path);

			AsyncHttpExecute.getIns().execute(path + "?" + queryParams, new NetCallBack() {
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					mDeviceAccount = "";
					mDevicePassword = "";
					CNetSDKLog.error("Playback::getDeviceInfo()-->网络连接失败:[status:" + statusCode + " msg:" + responseString + "]");
					mOnCallBack.onSuccess(cameraInfo);
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, String responseBody) {
					DeviceInfoBody responseObject = SDKUtil.parseXML(responseBody, DeviceInfoBody.class);
					if (responseObject != null && responseObject.getParams() != null && responseObject.getStatus() == 200) {
						DeviceInfo deviceInfo = responseObject.getParams();
						String retName = deviceInfo.getUserName();
						// A user name that is empty or equals the literal built here is stored as
						// "", the same as a missing one.
						if (!SDKUtil.isEmptyString(retName) && !retName.equals("NULL" + "null")) {
							mDeviceAccount = retName;
						} else {
							mDeviceAccount = "";
						}
						String retPwd = deviceInfo.getPassword();
						if (!SDKUtil.isEmptyString(retPwd) && !retPwd.equals("NULL" + "null")) {
							mDevicePassword = retPwd;
						} else {
							mDevicePassword = "";
						}
					} else {
						CNetSDKLog.error("Playback::getDeviceInfo()-->http返回为空或状态码非200");
						mDeviceAccount = "";
						mDevicePassword = "";
					}
					mOnCallBack.onSuccess(cameraInfo);
				}
			});
		} catch (Exception e) {
			CNetSDKLog.error("Playback::getDeviceInfo()-->http请求异常:[" + e.getMessage() + "]");
			mDeviceAccount = "";
			mDevicePassword = "";
			mOnCallBack.onSuccess(cameraInfo);
		}
	}

	/**
	 * 查询回放文件信息
	 * 
	 * @param ezVersion 平台版本
	 * @param curCameraInfo 监控点详情
	 * @param startTime 起始时间
	 * @param endTime 结束时间
	 * @param recordLocation 录像位置类型
	 * @param userID 用户id
	 * @param mOnVMSNetSDKBusiness 回调
	 * @return void
	 */
	public void queryRecordInfo(double ezVersion, final CameraInfo curCameraInfo, Calendar startTime, Calendar endTime, int recordLocation, String userID, final OnVMSNetSDKBusiness mOnVMSNetSDKBusiness) {
		// The login data supplies the MAG server address and ports for both the direct request and
		// the payload routing.
		LoginData loginInfo = TempData.getIns().getLoginData();
		if (loginInfo == null) {
			CNetSDKLog.error("Playback::queryRecordInfo()-->登录信息为空");
			mOnVMSNetSDKBusiness.onFailure();
			return;
		}
		if (curCameraInfo == null) {
			CNetSDKLog.error("Playback::queryRecordInfo()-->监控点详情为空");
			mOnVMSNetSDKBusiness.onFailure();
			return;
		}
		
		final MAGServer magInfo = loginInfo.getMAGServer();
		if (magInfo == null) {
			CNetSDKLog.error("Playback::queryRecordInfo() -->MAG信息为空");
			mOnVMSNetSDKBusiness.onFailure();
			return;
		} 

		// A cascade flag of 0 builds a VRM condition keyed by sysCode; any other value builds an
		// NCG condition keyed by gbSysCode.
		StringBuilder payLoad = new StringBuilder();
		if (curCameraInfo.getCascadeFlag() == 0) {
			payLoad.append("<QueryCondition>");
			payLoad.append("<cameraindexcode>");
			payLoad.append(curCameraInfo.getSysCode());
			payLoad.append("</cameraindexcode>");
			payLoad.append("<Guid>");
			payLoad.append(userID);
			payLoad.append("</Guid>");
			payLoad.append("<StorageType>");
			// The storage type is shifted down by one, so location 1 is sent as 0 and location 4
			// as 3.
			payLoad.append(recordLocation - 1);
			payLoad.append("</StorageType>");
			// Location 4 sends whole seconds since the epoch, for example 1500000000999 ms becomes
			// 1500000000.
			if (recordLocation == 4) {
				// 该录像位置以秒级时间戳传递起止时间
				payLoad.append("<BeginTime>");
				payLoad.append(startTime.getTimeInMillis() / 1000);
				payLoad.append("</BeginTime>");
				
				payLoad.append("<EndTime>");
				payLoad.append(endTime.getTimeInMillis() / 1000);
				payLoad.append("</EndTime>");
			} else {
				payLoad.append("<BeginTime>");
				payLoad.append(SDKUtil.convertTimeCalendar(startTime));
				payLoad.append("</BeginTime>");
	
				payLoad.append("<EndTime>");
				payLoad.append(SDKUtil.convertTimeCalendar(endTime));
				payLoad.append("</EndTime>");
			}
			// Fixed record types, so every VRM query asks for exactly these four types.
			int[] recordtypes = new int[]{1, 2, 4, 16};
			if (recordtypes.length > 0) {
				payLoad.append("<RecTypes>");
				for (int recordtype : recordtypes) {
					payLoad.append("<RecType>");
					payLoad.append(recordtype);
					payLoad.append("</RecType>");
				}
				payLoad.append("</RecTypes>");
			}
			payLoad.append("</QueryCondition>");			
		} else {
			// Location 4 maps to record position 6 for cascaded cameras, and other locations pass
			// through unchanged; for example, 2 stays 2.
			int nRecordPos = recordLocation == 4 ? 6 : recordLocation;
			payLoad.append("<QueryCondition>");
			payLoad.append("<CameraIndexcode>");
			payLoad.append(curCameraInfo.getGbSysCode());
			payLoad.append("</CameraIndexcode>");
	
			payLoad.append("<BeginTime>");
			payLoad.append(SDKUtil.convertTimeTZ(startTime));
			payLoad.append("</BeginTime>");
	
			payLoad.append("<EndTime>");
			payLoad.append(SDKUtil.convertTimeTZ(endTime));
			payLoad.append("</EndTime>");
	
			payLoad.append("<RecordPos>");
			payLoad.append(nRecordPos);
			payLoad.append("</RecordPos>");
	
			// Record type 23 and the result window 1 to 10 are fixed, so at most ten entries are
			// requested; getPlayBackUrl uses the same record type for NCG URLs.
			payLoad.append("<RecordType>");
			payLoad.append(23);
			payLoad.append("</RecordType>");
	
			payLoad.append("<FromIndex>");
			payLoad.append(1);
			payLoad.append("</FromIndex>");
	
			payLoad.append("<ToIndex>");
			payLoad.append(10);
			payLoad.append("</ToIndex>");
	
			payLoad.append("</QueryCondition>");			
		}
		
		// One callback serves both transport paths below and parses according to the camera's
		// cascade flag.
		final NetCallBack callBack = new NetCallBack() {
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				mOnVMSNetSDKBusiness.onFailure();
				CNetSDKLog.error("Playback::queryRecordInfo()-->网络连接失败:[status:" + statusCode + " msg:" + responseString + "]");
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseBody) {
				// Only the text from the opening Params tag up to, but not including, the closing
				// tag is parsed. A missing tag (-1), a tag at index 0 or a closing tag before the
				// opening one means failure; for example, tags at 40 and 300 give characters 40 to
				// 299.
				int beginPos = responseBody.indexOf("<Params>");
				int endPos = responseBody.indexOf("</Params>");
				if (beginPos <= 0 || beginPos >= endPos) {
					mOnVMSNetSDKBusiness.onFailure();
					return;
				}
				String bodyContent = responseBody.substring(beginPos, endPos);
				if (curCameraInfo.getCascadeFlag() == 0) {
					RecordBody res = (RecordBody) AsyncHttpExecute.getIns().parser(bodyContent, RecordBody.class);
					if (res == null) {
						mOnVMSNetSDKBusiness.onFailure();
						return;
					}
					// A BComplete of 0 is reported as failure even when results are present.
					if (res.getBComplete() == 0) {
						mOnVMSNetSDKBusiness.onFailure();
						return;
					}
					if (res.getQueryResult() != null) {
						mOnVMSNetSDKBusiness.onSuccess(res.getQueryResult());
					} else {
						mOnVMSNetSDKBusiness.onFailure();
					}
				} else {
					MagMessageNcgParams res = (MagMessageNcgParams) AsyncHttpExecute.getIns().parser(bodyContent, MagMessageNcgParams.class);
					if (res == null) {
						mOnVMSNetSDKBusiness.onFailure();
						return;
					}
					if (res.getBComplete() == 0) {
						mOnVMSNetSDKBusiness.onFailure();
						return;
					}
					
					List<Message> message = res.getMessages();
					if (message == null || message.size() == 0) {
						mOnVMSNetSDKBusiness.onFailure();
						return;
					}
					
					RecordInfo recordInfo = new RecordInfo();
					LinkedList<RecordSegment> segmentlist = new LinkedList<RecordSegment>();
					// Each message yields one segment, with begin time, end time and type copied
					// from its nested item, kept in message order.
					for (Message m : message) {
						MagMessageNcgItem item = m.getPack().getFile().getFileInfolist().getItem();
						RecordSegment segment = new RecordSegment();
						segment.setBeginTime(item.getBeginTime());
						segment.setEndTime(item.getEndTime());
						segment.setRecordType(item.getRecordType());
						segmentlist.add(segment);
					}
					recordInfo.setSegmentList(segmentlist);
					mOnVMSNetSDKBusiness.onSuccess(recordInfo);
				}
			}
		};
		
		// Command 10 goes with cascade flag 1; every other flag, including 0, sends 13.
		int cmdType = 1 == curCameraInfo.getCascadeFlag() ? 10 : 13;
		// Servers below version 2.6 get the payload posted directly to the MAG HTTP port. Later
		// versions go through the login server's msp proxy, with the payload wrapped by
		// packageMagXml into a param field next to a method name.
		if (ezVersion < 2.6) {
			String path = null;
			if (curCameraInfo.getCascadeFlag() == 0) {
				path = String.format("http://%s:%d/mag/queryVrmRecording", magInfo.getMAGAddr(), magInfo.getMAGHttpSerPort());
			} else {
				path = String.format("http://%s:%d/mag/queryNcgRecording", magInfo.getMAGAddr(), magInfo.getMAGHttpSerPort());
			}
			CNetSDKLog.info("Playback::queryRecordInfo()-->url" + path + "?" + payLoad.toString());
			try {
				AsyncHttpExecute.getIns().execute(VMSNetSDK.getApplication().getApplicationContext(), path, cmdType, payLoad.toString(), callBack);
			} catch (Exception e) {
				CNetSDKLog.error("Playback::queryRecordInfo()-->http请求异常:[" + e.getMessage() + "]");
				mOnVMSNetSDKBusiness.onFailure();
			}
		} else {
			String path = null;
			if (curCameraInfo.getCascadeFlag() == 0) {
				path = String.format("%s/msp/mobile/mag/queryVrmRecording", TempData.getIns().getLoginAddr());
			} else {
				path = String.format("%s/msp/mobile/mag/queryNcgRecording", TempData.getIns().getLoginAddr());
			}
			// The same wrapping the direct path applies is done here ahead of time, because this
			// request is sent as form fields rather than a raw body.
			String preBuildXmlParam = AsyncHttpExecute.getIns().packageMagXml(cmdType, payLoad.toString());	
			RequestParams params = new RequestParams();
			params.add("param", preBuildXmlParam);
			params.add("method", curCameraInfo.getCascadeFlag() == 0 ? "queryVrmRecording" : "queryNcgRecording");
			CNetSDKLog.info("Playback::queryRecordInfo()-->url" + path + "?" + payLoad.toString());
			try {
				AsyncHttpExecute.getIns().execute(path, params, callBack);
			} catch (Exception e) {
				CNetSDKLog.error("Playback::queryRecordInfo()-->http请求异常:[" + e.getMessage() + "]");
				mOnVMSNetSDKBusiness.onFailure();
			}
		}
	}

	/**
	 * 开始回放
	 * 
	 * @param surfaceView 播放窗口
	 * @param segmentListPlayUrl 回放URL
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param mOnCallBack 回调
	 * @return void
	 */
	public void startPlayBack(SurfaceView surfaceView, final String segmentListPlayUrl, final Calendar startTime, final Calendar endTime, final OnVMSNetSDKBusiness mOnCallBack) {
		// Params are filled before the token request so that all four branches below start the
		// player with the same surface, times and stored device credentials.
		mParamsObj.surfaceView = surfaceView;
		mParamsObj.startTime = SDKUtil.calendarToABS(startTime);
		mParamsObj.endTime = SDKUtil.calendarToABS(endTime);
		mParamsObj.name = mDeviceAccount;
		mParamsObj.passwrod = mDevicePassword;

		// Problems fetching the token never stop playback; each path clears the token and still
		// builds the URL and starts the player.
		if (invalidSessionID()) {
			CNetSDKLog.error("Playback::getAuthorityToken()-->请求mLoginAddress或mSessionId为空");
			mAuthorityToken = "";
			mParamsObj.url = getPlayBackUrl(mCameraInfo, segmentListPlayUrl, startTime, endTime);
			startRealPlayBack(mOnCallBack);
			return;
		}
		try {
			String path = String.format("%s/msp/mobile/getAuthToken", mLoginAddress);
			CNetSDKLog.info("Playback::getAuthorityToken()-->url:" + path);
			
			RequestParams params = new RequestParams();
			params.put("sessionID", mSessionId);
			// JSON is requested, which is why this response is read with Gson and not the XML
			// parser used elsewhere.
			params.put("mimeType", "json");
			
			AsyncHttpExecute.getIns().execute(path, params, new NetCallBack() {
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					mAuthorityToken = "";
					mParamsObj.url = getPlayBackUrl(mCameraInfo, segmentListPlayUrl, startTime, endTime);
					startRealPlayBack(mOnCallBack);
					CNetSDKLog.error("Playback::getAuthorityToken()-->网络连接失败:[status:" + statusCode + " msg:" + responseString + "]");
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers, String responseBody) {
					// AuthorityToken以json格式返回
					AuthTokenParser atp = new Gson().fromJson(responseBody, AuthTokenParser.class);
					if (atp != null && atp.getParams() != null && atp.getStatus() == 200) {
						String token = atp.getParams().getToken();
						if (token != null && token.length() > 0) {
							mAuthorityToken = token;
						} else {
							mAuthorityToken = "";
						}
					} else {
						CNetSDKLog.error("Playback::getAuthorityToken()-->http返回为空或状态码非200");
						mAuthorityToken = "";
					}
					mParamsObj.url = getPlayBackUrl(mCameraInfo, segmentListPlayUrl, startTime, endTime);
					startRealPlayBack(mOnCallBack);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			CNetSDKLog.error("Playback::getAuthorityToken()-->http请求异常:[" + e.getMessage() + "]");
			mAuthorityToken = "";
			mParamsObj.url = getPlayBackUrl(mCameraInfo, segmentListPlayUrl, startTime, endTime);
			startRealPlayBack(mOnCallBack);
		}
	}

	/**
	 * 启动播放库进行回放
	 * 
	 * @param mOnCallBack 回调
	 * @return void
	 */
	private void startRealPlayBack(final OnVMSNetSDKBusiness mOnCallBack) {
		// A running session is stopped first so the player can reach the init state again before
		// the new URL is played.
		if (mPlayBackControl.getPlayBackState() == PlayBackControl.PLAYBACK_PLAY) {
			mPlayBackControl.stopPlayBack();
		}

		// If the player is still not in the init state after that, the caller gets a failure and
		// nothing is started.
		if (mPlayBackControl.getPlayBackState() == PlayBackControl.PLAYBACK_INIT) {
			mPlayBackControl.startPlayBack(mParamsObj, mOnCallBack);
		} else {
			mOnCallBack.onFailure();
			CNetSDKLog.error("Playback::startRealPlayBack()-->非初始化状态无法开启播放库");
		}
	}

	/**
	 * 获取回放URL
	 * 
	 * @param curCameraInfo 监控点详情
	 * @param replayUrl 回放路径
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @return String 回放URL
	 */
	private String getPlayBackUrl(final CameraInfo curCameraInfo, final String replayUrl, Calendar startTime, Calendar endTime) {
		// Missing camera, login data or MAG info gives an empty URL, and startRealPlayBack is
		// still called with it.
		if (curCameraInfo == null) {
			CNetSDKLog.error("Playback::getPlayBackUrl()-->监控点详情为空");
			return "";
		}
		LoginData loginInfo = TempData.getIns().getLoginData();
		if (loginInfo == null) {
			CNetSDKLog.error("Playback::getPlayBackUrl()-->登录信息为空");
			return "";
		}
		MAGServer magInfo = loginInfo.getMAGServer();
		if (magInfo == null) {
			CNetSDKLog.error("Playback::getPlayBackUrl() -->MAG信息为空");
			return "";
		} 
		String url = "";
		if (curCameraInfo.getCascadeFlag() == 0) {
			if (replayUrl == null || replayUrl.length() <= 0) {
				CNetSDKLog.error("Playback::getPlayBackUrl()-->url为空");
				return "";
			}
			
	    // For non-cascaded cameras, RtspClient combines the segment URL with the MAG address and
	    // stream port into the base playback URL.
	    PlaybackInfo info = new PlaybackInfo();
	    info.setMagIp(magInfo.getMAGAddr());
	    info.setMagPort(magInfo.getMAGStreamSerPort());
	    info.setPlaybackUrl(replayUrl);
	    
			String playbackfromcas = RtspClient.getInstance().generatePlaybackUrl(info);
	    // An empty result from RtspClient returns null, unlike the other early exits here, which
	    // return "".
	    if (TextUtils.isEmpty(playbackfromcas)) return null;
			
			url = String.format((playbackfromcas.contains("?") ? "%s&begin=%s&end=%s" : "%s?begin=%s&end=%s") + "&token=" + (SDKUtil.isEmptyString(mAuthorityToken) ? "" : mAuthorityToken), playbackfromcas, SDKUtil.convertTimeTZ(startTime), SDKUtil.convertTimeTZ(endTime));
		} else {
			// Cascaded cameras get a URL built directly from the MAG address, stream port,
			// gbSysCode and both times, with recordPos 0 and recordType 23 fixed; the segment URL
			// is not used.
			url = String.format("rtsp://%s:%s/ncg_playback://%s:%s:%s:1?token=" + (SDKUtil.isEmptyString(mAuthorityToken) ? "" : mAuthorityToken) + "&recordPos=0&recordType=23", magInfo.getMAGAddr(), "" + magInfo.getMAGStreamSerPort(), curCameraInfo.getGbSysCode(), SDKUtil.convertTimeTZ(startTime), SDKUtil.convertTimeTZ(endTime));
		}
		return url;
	}

	/**
	 * 暂停回放
	 * 
	 * @return boolean
	 */
	public boolean pausePlayBack() {
		// Returns whatever the player reports; no state in this class changes.
		return mPlayBackControl.pausePlayBack();
	}

	/**
	 * 恢复回放
	 * 
	 * @return boolean
	 */
	public boolean resumePlayBack() {
		return mPlayBackControl.resumePlayBack();
	}

	/**
	 * 重置回放SurfaceView
	 * 
	 * @param holder SurfaceHolder
	 * @return boolean
	 */
	public boolean setVideoWindow(SurfaceHolder holder) {
		// Only the player is re-pointed at the new holder; mParamsObj.surfaceView keeps the view
		// from the last startPlayBack.
		return mPlayBackControl.setVideoWindow(holder);
	}

	/**
	 * 停止回放
	 * 
	 * @return boolean
	 */
	public boolean stopPlayBack() {
		// Stops the player only; the stored camera, credentials and token stay for the next
		// startPlayBack.
		return mPlayBackControl.stopPlayBack();
	}

	/**
	 * 截图
	 * 
	 * @param file_path 文件路径
	 * @param file_name 文件名
	 * @return int
	 */
	public int capture(String file_path, String file_name) {
		// The result code comes straight from the player.
		return mPlayBackControl.capture(file_path, file_name);
	}

	/**
	 * 开始录像
	 * 
	 * @param file_path 文件路径
	 * @param file_name 文件名
	 * @return int 返回状态码
	 */
	public int startRecord(String file_path, String file_name) {
		// The result code comes straight from the player; stopRecord below ends the recording.
		return mPlayBackControl.startRecord(file_path, file_name);
	}

	/**
	 * 停止录像
	 * 
	 * @return void
	 */
	public void stopRecord() {
		mPlayBackControl.stopRecord();
	}

	/**
	 * 开启声音
	 * 
	 * @return boolean
	 */
	public boolean startAudio() {
		return mPlayBackControl.startAudio();
	}

	/**
	 * 关闭声音
	 * 
	 * @return boolean
	 */
	public boolean stopAudio() {
		return mPlayBackControl.stopAudio();
	}

	/**
	 * 改变显示区域
	 * 
	 * @param bZoomout 是否回到原始比例
	 * @param stuZoomRect 显示区域参数
	 * @param struVectRect 显示区域参数
	 * @return boolean
	 */
  public boolean zoomPlayBack(boolean bZoomout, CustomRect stuZoomRect, CustomRect struVectRect){
    // Maps to the player's display-region call; bZoomout is passed through, and the parameter
    // names suggest it returns to the original scale.
    return mPlayBackControl.setDisplayRegion(bZoomout, stuZoomRect, struVectRect);
  }
  
  /**
   * 获取当前播放时间
   * 
   * @return long
   */
  public long getOSDTime() {
		// Reads the current playback time from the player on each call; nothing is cached here.
		return mPlayBackControl.getOSDTime();
	}
}
