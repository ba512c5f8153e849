/*
 * Keeps one WebSocket connection to the logged-in account's server for the worker app, subscribes
 * to attendance messages, and turns each message into an RxBus event and a system notification.
 * init opens the socket asynchronously. WsListener reacts to connects, errors and disconnects.
 * reconnect schedules mReconnectTask on mHandler with a growing delay until onConnected calls
 * cancelReconnect. The socket, the retry count and the last known state are fields shared by the
 * listener callbacks, the handler task and the public methods. disconnect cancels pending retries
 * and drops the socket.
 */
package com.dradabex.allapp.util.websocket;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.ui.user.activity.MemberAtdStatisticsActivity;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.longsocket.ReceiveAtdMsgBean;
import com.dradabex.ymlibrary.data.model.longsocket.SocketReceiveMsgBean;
import com.dradabex.ymlibrary.data.model.longsocket.SocketSendMsgBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class WSManager {

    private final static String TAG = WSManager.class.getSimpleName();

    private String url;

    private static WSManager mInstance;

    private WebSocket ws;

    /**
     * One listener instance is attached to every socket that init and mReconnectTask create.
     */
    private WebSocketListener mListener = new WsListener();

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * constructs WSManager; that thread must have a Looper.
     */
    private Handler mHandler = new Handler();

    private int reconnectCount = 0;//重连次数
    private long minInterval = 3000;//重连最小时间间隔
    private long maxInterval = 30000;//重连最大时间间隔

    /**
     * Written by onStateChanged on every transition and by reconnect before it schedules a retry.
     */
    private WebSocketState mStatus;//连接状态

    /**
     * Incremented for each attendance message, so every message gets its own notification ID
     * instead of replacing the previous one.
     */
    private static int mNotifyCode = 200;
    private static final int ATD_NOTIFICATION_ID = 200;
    /**
     * Constant request code combined with FLAG_UPDATE_CURRENT means all notifications share one
     * PendingIntent, whose extras are refreshed each time.
     */
    private static final int ATD_NOTIFICATION_REQUEST_CODE = 200;


    /**
     * Milliseconds passed to createSocket. FRAME_QUEUE_SIZE limits how many outgoing frames may
     * wait in the send queue.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int FRAME_QUEUE_SIZE = 5;

    //单例模式获取WSManager对象
    public static WSManager getWSManager() {
        if (mInstance == null) {
            synchronized (WSManager.class) {
                mInstance = new WSManager();
            }
        }
        return mInstance;
    }

    private WSManager() {

    }

    //获取url连接
    public String getUrl() {
        // Rebuilt from the stored account on every call, so each reconnect uses the current ip,
        // port and session; the session token travels as a query parameter.
        url = "ws://" + RealmHelper.getAccountRealBean().getIp() + ":" + RealmHelper.getAccountRealBean().getPort() + "/wsApis/userApp" + "?sessionToken=" + RealmHelper.getAccountRealBean().getSession();
        // 日志中不输出会话令牌
        Log.d(TAG, "getUrl: " + url.substring(0, url.indexOf("?sessionToken=")));
        return url;
    }

    //初始化WS
    public void init() {

        // 只有开启登陆且使用APP端才可以使用WS
        if (App.getAppComponent().appPlatform() == AppPlatformEnum.WORKER && RealmHelper.getAccountRealBean().isLogined()) {
            // Only the worker platform with a logged-in account connects; otherwise ws is left
            // unchanged.
            try {
                Log.d(TAG, "init: 开始初始化WS");
                // connectAsynchronously returns at once, and the outcome arrives through
                // onConnected or onConnectError. An IOException here comes from creating the
                // socket.
                ws = new WebSocketFactory()
                        .createSocket(getUrl(), CONNECT_TIMEOUT)
                        .setFrameQueueSize(FRAME_QUEUE_SIZE)
                        .addListener(mListener)
                        .connectAsynchronously();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same setup as init but without the platform and login check; each run builds a new WebSocket
     * and replaces ws.
     */
    private Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            try {
                ws = new WebSocketFactory()
                        .createSocket(getUrl(), CONNECT_TIMEOUT)
                        .setFrameQueueSize(FRAME_QUEUE_SIZE)
                        .addListener(mListener)
                        .connectAsynchronously();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    //重连
    public void reconnect() {
        //判断是否联网
        if (!isNetConnect()) {
            // With no network the counter resets and no retry is scheduled, so the next reconnect
            // call starts again at the minimum interval.
            reconnectCount = 0;
            Log.d(TAG, "重连失败网络不可用");
            return;
        }


        // ws is null before init and after disconnect, so a disconnect callback that arrives after
        // disconnect() has nothing to retry.
        if (ws == null) {
            Log.d(TAG, "reconnect: ws == null");
            return;
        }

        // Skips scheduling while the socket is open or already connecting, so repeated callbacks
        // don't stack extra tasks.
        if (ws.isOpen()) {
            Log.d(TAG, "reconnect: ws.isOpen()");
            return;
        }

        if (ws.getState() == WebSocketState.CONNECTING) {
            Log.d(TAG, "reconnect: ws.getState() == WebSocketState.CONNECTING");
            return;
        }

        reconnectCount++;
        setStatus(ws.getState());

        //计算重连间隔
        long reconnectInterval = minInterval;
        // Attempts 1 to 3 wait 3000 ms. Attempt 4 waits 3000 × 2 = 6000 ms and attempt 5 waits
        // 9000 ms. Attempt 12 reaches 3000 × 10 = 30000 ms, and every later attempt stays capped
        // at 30000 ms.
        if (reconnectCount > 3) {
            reconnectInterval = minInterval * (reconnectCount - 2);
            if (reconnectInterval > maxInterval) {
                reconnectInterval = maxInterval;
            }
        }

        Log.d(TAG, "准备开始第" + reconnectCount + "次重连" + ",重连间隔" + reconnectInterval + "毫秒");

        //开启重连
        mHandler.postDelayed(mReconnectTask, reconnectInterval);

    }

    // 取消重连
    private void cancelReconnect() {
        // Resetting the count lets the next failure start again at 3 s, and removeCallbacks drops
        // a retry that is still waiting.
        reconnectCount = 0;
        mHandler.removeCallbacks(mReconnectTask);
    }

    // 判断网络
    private boolean isNetConnect() {
        ConnectivityManager connectivity = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both isConnected and the CONNECTED state must hold; a missing ConnectivityManager or no
        // active network counts as offline.
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            //如果网络可用
            if (info != null && info.isConnected()) {
                //连接状态
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    private void setStatus(WebSocketState status) {
        this.mStatus = status;
    }

    private WebSocketState getStatus() {
        return this.mStatus;
    }

    //断开连接
    public void disconnect() {
        // Cancels first, so a queued mReconnectTask can't open a new socket after this one is
        // closed.
        cancelReconnect();
        if (ws != null) {
            ws.disconnect();
            ws = null;
        }
    }

    /**
     * onConnected subscribes and stops retries; onConnectError and onDisconnected both go through
     * reconnect's guards; onTextMessage turns messages into events and notifications.
     */
    class WsListener extends WebSocketAdapter {

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
            super.onStateChanged(websocket, newState);
            Log.d(TAG, "onStateChanged: " + newState);
            mStatus = newState;
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            Log.d(TAG, "WsListener: " + text);
            if (TextUtils.isEmpty(text)) return;

            //处理消息
            Gson gson = new Gson();
            try {

                // The message is an envelope whose data field holds the attendance payload. A
                // failure while parsing, formatting the time or looking up the status lands in the
                // catch, and no notification is shown.
                SocketReceiveMsgBean msgBean = gson.fromJson(text, SocketReceiveMsgBean.class);
                if (msgBean != null) {
                    //处理考勤类型数据
                    ReceiveAtdMsgBean atdMsgBean = gson.fromJson(msgBean.getData(), ReceiveAtdMsgBean.class);
                    if (atdMsgBean == null) return;
                    //通过RxBus分发考勤消息
                    RxBus.get().post(atdMsgBean);

                    //显示通知
                    String title = TimeUtils.getTime(Long.valueOf(atdMsgBean.getTime()), TimeUtils.SDF$HH$MM) + RecordStatus.getStatusByCode(atdMsgBean.getStatus()).getName();
                    // The title above joins the HH:mm form of the message time with the status
                    // name looked up by code; the group names become the body text.
                    String groupNames = atdMsgBean.getGroupNames();
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance())
                            .setSmallIcon(R.mipmap.ic_launcher_round)
                            .setContentTitle(title)
                            .setContentText(groupNames)
                            .setAutoCancel(true);

                    // Tapping the notification opens the attendance statistics screen for the
                    // logged-in user's ID.
                    Intent intent = new Intent(App.getInstance(), MemberAtdStatisticsActivity.class);
                    intent.putExtra("userId", RealmHelper.getAccountRealBean().getUserId());
                    builder.setContentIntent(PendingIntent.getActivity(App.getInstance(), ATD_NOTIFICATION_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT));

                    Notification notification = builder.build();
                    // Replaces the defaults with sound only; the auto-cancel flag repeats
                    // setAutoCancel(true).
                    notification.defaults = Notification.DEFAULT_SOUND;
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.notify(mNotifyCode++, notification);
                }
            } catch (Exception e) {
                Log.d(TAG, "WSManager: " + e.getMessage());
            }


        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            Log.d(TAG, "连接成功");

            // 启动订阅
            SocketSendMsgBean socketSendMsgBean = new SocketSendMsgBean("/subscribe/my/atd", null);
            // Sent on every successful connection, including reconnects, so a new socket resumes
            // receiving attendance messages.
            websocket.sendText(new Gson().toJson(socketSendMsgBean));

            // A working connection cancels any waiting retry and resets the backoff count to zero.
            cancelReconnect();

        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            Log.d(TAG, "连接错误");
            // Every failed connect goes through reconnect, which decides from network and socket
            // state whether to schedule another attempt.
            reconnect();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            Log.d(TAG, "断开连接");
            websocket.disconnect();
            // Every disconnect leads here, including one caused by disconnect(); the ws null check
            // in reconnect is what stops retries after a deliberate close.
            reconnect();
        }
    }


}
