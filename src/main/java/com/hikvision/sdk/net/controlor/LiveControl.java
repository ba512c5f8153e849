/*
 * Runs one live RTSP preview and shows it on a SurfaceView. startLive creates an RtspClient
 * engine. Its callback opens a Player port when the stream head arrives and feeds every later
 * packet into that port. mLiveState moves from LIVE_INIT to LIVE_STREAM once the RTSP session
 * starts, and to LIVE_PLAY once the player displays a frame; capture, audio, recording and digital
 * zoom all require LIVE_PLAY. A recording starts with the cached stream head and then gets each
 * packet the player accepted, until stopRecord or stopLive closes it. setLiveParams must run
 * before startLive, because startRtspProc reads liveUrl, username and password.
 */
package com.hikvision.sdk.net.controlor;

import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.RtspClient;
import com.hik.mcrsdk.rtsp.RtspClientCallback;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

public class LiveControl {
    /**
     * 初始状态
     */
    public static final int LIVE_INIT = 0;

    /**
     * 采流状态
     */
    public static final int LIVE_STREAM = 1;

    /**
     * 播放状态
     */
    public static final int LIVE_PLAY = 2;

    /**
     * 预览状态，默认初始状态
     */
    private int mLiveState = 0;

    /**
     * rtsp url
     */
    private String liveUrl = null;

    /**
     * username
     */
    private String username = "";

    /**
     * password
     */
    private String password = "";

    /**
     * PlayView SurfaceView
     */
    private SurfaceView mSurfaceView = null;

    /**
     * RTSP引擎索引号
     */
    private int mRtspEngineIndex = -1;

    /**
     * 播放端口，默认-1
     */
    private int mPlayerPort = -1;

    /**
     * 是否录像状态
     */
    private boolean mIsRecord = false;

    /**
     * 录像使用的文件
     */
    private File mRecordFile = null;

    /**
     * FileOutputStream 录像对象
     */
    private FileOutputStream mRecordFileOutputStream = null;

    /**
     * rtsp重连次数
     */
    private int connectNum = 0;

    /**
     * sd卡最小容量
     */
    private int mSDCardSize = 256 * 1024 * 1024;

    /**
     * 抓拍文件
     */
    private File mPictureFile = null;

    /**
     * 缓存直播流数据头部数据
     */
    private ByteBuffer mStreamHeadDataBuffer;

    /**
     * Starts in LIVE_INIT, so startLive is the only call that does real work until a stream is
     * running; the field initializer already holds the same value.
     */
    public LiveControl() {
        mLiveState = LIVE_INIT;
    }

    /**
     * 设置播放rtsp url、username、password
     *
     * @param url      播放
     * @param username rtsp 用户名
     * @param password rtsp 密码
     */
    public void setLiveParams(String url, String username, String password) {
        // Stored without checks and read only by startLive, so new values take effect on the next
        // start, including the reconnect started from onMessageCallBack.
        this.liveUrl = url;
        this.username = username;
        this.password = password;
    }

    /**
     * @return 获取当前预览状态
     */
    public int getLiveState() {
        // LIVE_PLAY is written from the player display callback, so this value can change between
        // two calls with no public method having run.
        return mLiveState;
    }


    /**
     * 开始播放实况
     *
     * @param surfaceView SurfaceView对象
     */
    public void startLive(SurfaceView surfaceView, OnVMSNetSDKBusiness onVMSNetSDKBusiness) {
        // A null view fails at once and leaves the state and any running session as they were.
        if (null == surfaceView) {
            CNetSDKLog.error("Live::startLive()-->surfaceView为空");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // The view is stored before the state check, so even a rejected call replaces the view
        // that startPlayer and setDisplayRegion later read.
        mSurfaceView = surfaceView;
        // Only a call in LIVE_INIT goes on to create a new engine. LIVE_STREAM and LIVE_PLAY are
        // rejected.
        if (LIVE_INIT != mLiveState) {
            CNetSDKLog.error("Live::startLive()-->处于播放状态无法再次开始预览");
            onVMSNetSDKBusiness.onFailure();
            return;
        }


        /**
         * RTSP Callback 数据回调函数
         */
        RtspClientCallback callback = new RtspClientCallback() {
            // Runs for each packet the RTSP engine delivers. The head packet opens the player port
            // and is cached for recording, and every other packet is fed into that port.
            @Override
            public void onDataCallBack(int iRtspHandle, int iDataType, byte[] pDataBuf, int iDataLen, int iStreamType, int iStreamSubType, int playHandle) {
                // 数据类型1为流头数据
                if (1 != iDataType) {
                    // An empty payload reports failure but does not stop the session, and later
                    // packets are still handled.
                    if (null == pDataBuf || 0 == iDataLen) {
                        CNetSDKLog.error("Live::onDataCallBack()-->data为空或length为零");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }
                    // A refused packet is dropped, not retried, and this callback thread pauses 10
                    // ms. Only packets the player accepted reach the record file, so the recording
                    // holds the same data the decoder got.
                    if (!Player.getInstance().inputData(mPlayerPort, pDataBuf, iDataLen)) {
                        SystemClock.sleep(10);
                    } else {
                        // mIsRecord becomes true only after startRecord has written the head to
                        // the file, so appended packets always follow it.
                        if (mIsRecord) {
                            writeStreamData(pDataBuf, iDataLen);
                        }
                    }

                } else {

                    if (null == pDataBuf || 0 == iDataLen) {
                        CNetSDKLog.error("Live::onDataCallBack()-->data为空或length为零");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }

                    // startPlayer closes any port opened by an earlier head, so a repeated head
                    // restarts decoding on a fresh port. The cache is replaced only when that
                    // succeeds.
                    if (!startPlayer(pDataBuf, iDataLen)) {
                        CNetSDKLog.error("Live::onDataCallBack()-->开启播放库失败");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }
                    // 缓存流头数据
                    mStreamHeadDataBuffer = ByteBuffer.allocate(iDataLen);
                    // 写入内存
                    for (int i = 0; i < iDataLen; i++) {
                        // Copies exactly iDataLen bytes into a buffer of that capacity, so its
                        // backing array is the head itself. For example, a 40-byte head gives a
                        // 40-byte array, which startRecord writes as the file's first bytes.
                        mStreamHeadDataBuffer.put(pDataBuf[i]);
                    }

                }
            }

            // Every message is passed on to onStatusCallback, the connection-error one included,
            // after any reconnect handling.
            @Override
            public void onMessageCallBack(int iRtspHandle, int iMsgType, int iErrorType, int iErrorFlag, int userArg) {
                // 消息类型258为连接异常
                if (258 == iMsgType) {
                    // stopLive releases this engine and the player and puts the state back to
                    // LIVE_INIT, which lets the startLive below pass its state check.
                    stopLive();

                    CNetSDKLog.error("Live::onMessageCallBack()-->RTSP 连接异常");
                    // 如果连接超过3次结束循坏
                    if (connectNum > 3) {
                        CNetSDKLog.error("Live::onMessageCallBack()-->RTSP 连接超过3次");
                        connectNum = 0;
                    } else { //没连接3次继续执行
                        // Reuses the stored view and business callback. The attempt reports
                        // through onSuccess or onFailure just like a first start, and it creates a
                        // new engine with its own callback object.
                        startLive(mSurfaceView, onVMSNetSDKBusiness);
                        connectNum++;
                    }
                }
                onVMSNetSDKBusiness.onStatusCallback(iMsgType);
            }
        };

        // 创建并返回RtspClient引擎索引号
        mRtspEngineIndex = RtspClient.getInstance().createRtspClientEngine(callback, 3);

        // A negative index means no engine was created; the state stays LIVE_INIT, so startLive
        // may be called again.
        if (mRtspEngineIndex < 0) {
            CNetSDKLog.error("Live::startLive()-->createRtspClientEngine:errorCode is R:" + RtspClient.getInstance().getLastError());
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // 输入url 开启直播
        if (!RtspClient.getInstance().startRtspProc(mRtspEngineIndex, liveUrl, username, password)) {
            // The engine is released here because stopLive, the other place that releases engines,
            // returns early in LIVE_INIT and would never reach it.
            RtspClient.getInstance().releaseRtspClientEngineer(mRtspEngineIndex);
            CNetSDKLog.error("Live::startLive()-->startRtspProc:errorCode is R:" + RtspClient.getInstance().getLastError());
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // LIVE_STREAM only means the RTSP session started. The playback features wait for
        // LIVE_PLAY, which comes after the first decoded frame is displayed.
        mLiveState = LIVE_STREAM;
        onVMSNetSDKBusiness.onSuccess(true);
    }

    /**
     * 录像数据回调函数中数据写文件
     *
     * @param data       数据
     * @param dataLength 数据长度
     */
    private boolean writeStreamData(byte[] data, int dataLength) {
        // Nothing is written until a record file exists. The output stream is opened by
        // startRecord, and nothing is written once it has been closed.
        if (null == data || dataLength <= 0 || null == mRecordFile) {
            return false;
        }
        try {
            // Read into a local once, so the null check and the write use the same stream object
            // even if stopRecord clears the field in between.
            FileOutputStream out = mRecordFileOutputStream;
            if (null == out) {
                return false;
            }
            // Raw packet bytes are written with no flush; stopRecord flushes and closes the
            // stream.
            out.write(data, 0, dataLength);
        } catch (Exception e) {
            e.printStackTrace();
            CNetSDKLog.error("Live::writeStreamData()-->write record data failed, recording stopped");
            // A write error ends the recording through stopRecord, so the data callback does not
            // keep writing to a broken stream. The partial file stays on disk.
            stopRecord();
            return false;
        }

        return true;
    }

    /**
     * 开启播放库播放
     */
    private boolean startPlayer(byte[] head, int headLength) {
        // A head that arrives while a port is open replaces the old decoder rather than leaving
        // its port allocated.
        if (-1 != mPlayerPort) {
            closePlayer();
        }

        if (head == null || headLength == 0) {
            CNetSDKLog.error("Live::startPlayer()-->data为空或length为零");
            return false;
        }

        // 获取可用下标
        mPlayerPort = Player.getInstance().getPort();
        // -1 is the same marker for "no port" that closePlayer, stopLive and the other methods
        // test.
        if (-1 == mPlayerPort) {
            CNetSDKLog.error("Live::startPlayer()-->mPlayerPort为-1");
            return false;
        }

        // 设置流播放模式
        if (!Player.getInstance().setStreamOpenMode(mPlayerPort, 0)) {
            CNetSDKLog.error("Live::startPlayer()-->setStreamOpenMode failed! errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            // This early failure frees the port itself. Later failures keep mPlayerPort set, and
            // closePlayer frees it on the next head or in stopLive.
            Player.getInstance().freePort(mPlayerPort);
            mPlayerPort = -1;
            return false;
        }

        /**
         * 设置流头信息，开始解码。
         */
        if (!Player.getInstance().openStream(mPlayerPort, head, headLength, 2 * 1024 * 1024)) {
            CNetSDKLog.error("Live::startPlayer()-->openStream failed!Port: " + mPlayerPort + "ErrorCode is P " + Player.getInstance().getLastError(mPlayerPort));
            return false;
        }

        // 设置解码显示回调，首帧显示后进入播放状态
        if (!Player.getInstance().setDisplayCB(mPlayerPort, new PlayerCallBack.PlayerDisplayCB() {
            @Override
            public void onDisplay(int port, byte[] bytes, int imageWidth, int imageHeight, int stamp, int type, int render, int arg2) {
                // Runs for each displayed frame, and the check avoids rewriting the field every
                // time. This write, not startLive, is what enables capture, audio, recording and
                // zoom.
                if (LIVE_PLAY != mLiveState) {
                    mLiveState = LIVE_PLAY;
                }
            }
        })) {
            CNetSDKLog.error("Live::startPlayer()-->setDisplayCB() failed errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            return false;
        }

        // 从surfaceView获取Holder 供解码绘画使用
        SurfaceHolder holder = mSurfaceView.getHolder();
        // The holder comes from the view stored by the most recent startLive call, read at the
        // moment playback starts.
        if (null == holder) {
            CNetSDKLog.error("Live::startPlayer()-->surfaceHolder为空");
            return false;
        }

        // Only when play succeeds does startPlayer return true, and only then does the caller
        // cache the head.
        if (!Player.getInstance().play(mPlayerPort, holder)) {
            CNetSDKLog.error("Live::startPlayer()-->paly failed!Port: " + mPlayerPort + "PlayView Surface: " + holder + "errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            return false;
        }
        return true;
    }

    /**
     * 停止预览
     *
     * @return true：停止预览成功  false: 停止预览失败
     */
    public boolean stopLive() {
        // Nothing runs in LIVE_INIT, so stopping after a failed or already stopped start returns
        // false without touching the engine or the port.
        if (LIVE_INIT == mLiveState) {
            CNetSDKLog.error("Live::stopLive()-->初始化阶段无需停止");
            return false;
        }

        // The recording is closed first, so its file is flushed and closed before the engine and
        // player that feed it are torn down.
        if (mIsRecord) {
            stopRecord();
            mIsRecord = false;
        }

        // The engine is stopped before it is released, and resetting the index to -1 records that
        // no engine is held.
        if (-1 != mRtspEngineIndex) {
            // 停止 RTSP 播放
            RtspClient.getInstance().stopRtspProc(mRtspEngineIndex);


            // 结束引擎
            RtspClient.getInstance().releaseRtspClientEngineer(mRtspEngineIndex);

            mRtspEngineIndex = -1;
        }
        // closePlayer does nothing when no port is open, as in a session that never received a
        // head.
        closePlayer();
        mLiveState = LIVE_INIT;
        return true;
    }

    private void closePlayer() {
        // 如果播放开启，则停止播放
        if (-1 != mPlayerPort) {
            // Each step logs its own failure and carries on, so stop, closeStream and freePort are
            // all attempted, and the port is dropped even if one of them fails.
            if (!Player.getInstance().stop(mPlayerPort)) {
                CNetSDKLog.error("Live::closePlayer()-->stop failed! errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            }

            if (!Player.getInstance().closeStream(mPlayerPort)) {
                CNetSDKLog.error("Live::closePlayer()-->closeStream failed! errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            }

            if (!Player.getInstance().freePort(mPlayerPort)) {
                CNetSDKLog.error("Live::closePlayer()-->freePort failed! errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            }
            mPlayerPort = -1;
        }
    }

    /**
     * 预览抓拍
     *
     * @param pictureFileDir  抓拍保存的目录
     * @param pictureFileName 抓拍保存的文件名称
     * @return 返回抓拍的提示信息
     */
    public int capture(String pictureFileDir, String pictureFileName) {
        // Checks run in this order: storage usable, enough free space, playing, grab, create file,
        // write. The first one that fails decides the returned code.
        if (!FileUtils.isSDCardUsable()) {
            return 1004;
        }

        // Equal counts as too little: remaining space must be strictly greater than mSDCardSize
        // (256 * 1024 * 1024 = 268435456).
        if (FileUtils.getSDCardRemainSize() <= mSDCardSize) {
            return 1005;
        }

        if (LIVE_PLAY != mLiveState) {
            CNetSDKLog.error("Live::capture()-->非播放状态不能抓拍");
            return 1006;
        }

        // getPictureOnJPEG signals every failure with an empty array, so the length test below is
        // the one that matters.
        byte[] pictureBuffer = getPictureOnJPEG();

        if (null == pictureBuffer || pictureBuffer.length == 0) {
            CNetSDKLog.error("Live::capture()-->pictureBuffer is null or length 0");
            return 1006;
        }
        // The file is created before writing. removePictureFile covers the early-return path of
        // writePictureToFile, which leaves the created file in place.
        if (!createPictureFile(pictureFileDir, pictureFileName)) {
            CNetSDKLog.error("Live::capture()-->createPictureFile() return false");
            return 1006;
        }
        if (!writePictureToFile(pictureBuffer, pictureBuffer.length)) {
            removePictureFile();
            CNetSDKLog.error("Live::capture()-->writePictureToFile() return false");
            return 1006;
        }
        // This is the only success code, and mPictureFile still points at the written file
        // afterwards.
        return 1007;
    }

    /**
     * 删除抓拍的图片文件
     */
    private void removePictureFile() {
        // The result of delete is ignored; mPictureFile is cleared in finally whether or not the
        // deletion worked.
        try {
            if (null != mPictureFile) {
                mPictureFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mPictureFile = null;
        }
    }

    /**
     * 图片信息写入文件
     *
     * @param buffer 图片buffer信息
     * @param length 图片buffer的长度
     * @return true：写入成功 ； false：写入失败
     */
    private boolean writePictureToFile(byte[] buffer, int length) {
        boolean flag = false;
        FileOutputStream fos = null;
        // A length shorter than the buffer is rejected. capture passes buffer.length, which always
        // passes this check.
        if (null == buffer || length <= 0 || buffer.length > length || null == mPictureFile) {
            return flag;
        }
        try {
            // createPictureFile has already made the file; this covers its removal in between.
            if (!mPictureFile.exists()) {
                mPictureFile.createNewFile();
            }

            // Opening without append truncates an existing file, so a repeat capture under the
            // same name overwrites it.
            fos = new FileOutputStream(mPictureFile);
            fos.write(buffer, 0, length);
            fos.flush();
            fos.close();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // On failure the file is deleted and dropped here, so capture's later
            // removePictureFile call finds nothing left to do.
            mPictureFile.delete();
            mPictureFile = null;
        }

        return flag;
    }

    /**
     * 创建存放抓拍的图片文件
     *
     * @param pictureFileDir  图片文件的路径
     * @param pictureFileName 图片文件的名称
     * @return true：创建成功  false：创建失败
     */
    private boolean createPictureFile(String pictureFileDir, String pictureFileName) {
        // A null or empty name fails before any directory is created.
        if (null == pictureFileDir || null == pictureFileName || pictureFileDir.equals("") || pictureFileName.equals("")) {
            return false;
        }

        // 创建路径,返回绝对路经
        String fileDirPath = createFileDir(pictureFileDir);

        // createFileDir returns an empty string only for empty input or an exception. A failed
        // mkdirs still yields a path, and the file creation below then throws and returns false.
        if (fileDirPath.equals("")) {
            return false;
        }
        try {
            // An existing file with this name is reused without being cleared; writePictureToFile
            // truncates it when writing.
            mPictureFile = new File(fileDirPath + File.separator + pictureFileName);

            if (!mPictureFile.exists()) {
                mPictureFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPictureFile = null;
            return false;
        }
        return true;
    }

    /**
     * 获取当前创建的文件路径
     *
     * @param fileDir 文件路径
     * @return 返回当前创建文件的绝对路径
     */
    private String createFileDir(String fileDir) {
        File dir = null;
        String dirPath = "";
        if (null == fileDir || fileDir.equals("")) {
            return dirPath;
        }
        try {
            dir = new File(fileDir);
            // The result of mkdirs is ignored, and the absolute path is returned either way. A
            // relative name such as "pics" is resolved against the process working directory.
            if (!dir.exists()) {
                dir.mkdirs(); // 创建路径
            }
        } catch (Exception e) {
            e.printStackTrace();
            return dirPath;

        }
        dirPath = dir.getAbsolutePath();
        return dirPath;
    }

    /**
     * 获得抓拍信息
     *
     * @return 返回抓拍的数据流
     */
    private byte[] getPictureOnJPEG() {
        // Every failure path returns an empty array rather than null, so callers test the length.
        if (-1 == mPlayerPort) {
            CNetSDKLog.error("Live::getPictureOnJPEG()-->mPlayerPort is Unavailable");
            return new byte[0];
        }

        // width * height * 3 is used as the buffer capacity; for example 1920 x 1080 gives 6220800
        // bytes.
        int bufferSize = getPictureSize();

        if (bufferSize <= 0) {
            return new byte[0];
        }

        byte[] picture = null;

        try {
            // A buffer that large can exhaust the heap; that case is caught and reported as an
            // empty result.
            picture = new byte[bufferSize];
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
            return new byte[0];
        }

        Player.MPInteger newSize = new Player.MPInteger();

        // getJPEG stores the real encoded length in newSize, and that length is used below to trim
        // the array.
        if (!Player.getInstance().getJPEG(mPlayerPort, picture, bufferSize, newSize)) {
            CNetSDKLog.error("Live::getPictureOnJPEG()-->getJPEG() return false，errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            return new byte[0];
        }

        bufferSize = newSize.value;

        if (bufferSize <= 0) {
            return new byte[0];
        }

        ByteBuffer buffer = ByteBuffer.wrap(picture, 0, bufferSize);

        if (null == buffer) {
            return new byte[0];
        }
        // Copies only the encoded bytes, for example 85000 of a 6220800-byte buffer, so the saved
        // file has no trailing zeros.
        return Arrays.copyOf(picture, bufferSize);
    }

    /**
     * 获取当前图片大小
     *
     * @return 返回当前图片的大小
     */
    private int getPictureSize() {
        Player.MPInteger stWidth = new Player.MPInteger();
        Player.MPInteger stHeight = new Player.MPInteger();
        // A failure returns 0, which getPictureOnJPEG treats as no picture.
        if (!Player.getInstance().getPictureSize(mPlayerPort, stWidth, stHeight)) {
            CNetSDKLog.error("Live::getPictureSize()-->getPictureSize() return false，errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            return 0;
        }
        int width = stWidth.value;
        int height = stHeight.value;
        // Three bytes per pixel, computed in int arithmetic.
        int pictureSize = width * height * 3;
        return pictureSize;
    }

    /**
     * 开启音频
     *
     * @return true：开启成功 ； false：开启失败
     */
    public boolean startAudio() {
        // LIVE_PLAY is reached only after a frame was displayed, so mPlayerPort refers to an open,
        // playing port here.
        if (LIVE_PLAY != mLiveState) {
            CNetSDKLog.error("Live::startAudio()-->非播放状态不能开启音频");
            return false;
        }
        return Player.getInstance().playSound(mPlayerPort);
    }

    /**
     * 关闭音频
     *
     * @return true：关闭成功 ； false：关闭失败
     */
    public boolean stopAudio() {
        if (LIVE_PLAY != mLiveState) {
            CNetSDKLog.error("Live::stopAudio()-->非播放状态不能关闭音频");
            return false;
        }
        // stopSound takes no port, unlike playSound, but the same state check is still applied.
        return Player.getInstance().stopSound();
    }

    /**
     * 开启录像
     *
     * @param recordFileDir  录像保存的路径
     * @param recordFileName 录像保存的名称
     * @return 录像启动的提示信息
     */
    public int startRecord(String recordFileDir, String recordFileName) {
        // Uses the same storage checks, in the same order, as capture; every later failure returns
        // 1008 and success returns 1009.
        if (!FileUtils.isSDCardUsable()) {
            return 1004;
        }

        if (FileUtils.getSDCardRemainSize() <= mSDCardSize) {
            return 1005;
        }

        if (LIVE_PLAY != mLiveState) {
            CNetSDKLog.error("Live::startRecord()-->非播放状态不能录像");
            return 1008;
        }

        // An active recording is closed first, so a second call starts a new file instead of
        // sharing the stream.
        if (mIsRecord) {
            stopRecord();
        }

        // Unlike capture, no directory is created here, and no file is written until the head step
        // below.
        if (!createRecordFile(recordFileDir, recordFileName)) {
            CNetSDKLog.error("Live::startRecord()-->createPictureFile() return false");
            return 1008;
        }

        // The head cached by onDataCallBack is required, because the record file must begin with
        // it.
        if (null == mRecordFile || null == mStreamHeadDataBuffer) {
            removeRecordFile();
            CNetSDKLog.error("Live::startRecord()-->writeStreamHead() return false");
            return 1008;
        }

        // array() returns the whole backing array, which is exactly the head, since the buffer was
        // allocated to iDataLen.
        byte[] data = mStreamHeadDataBuffer.array();
        try {
            // FileOutputStream(File) opens without append, so an existing file of the same name is
            // truncated and starts with the head.
            if (null == mRecordFileOutputStream) {
                mRecordFileOutputStream = new FileOutputStream(mRecordFile);
            }
            mRecordFileOutputStream.write(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the stream, the cached head and the file are all discarded, so a retry
            // fails until a new head arrives from the stream.
            if (null != mRecordFileOutputStream) {
                try {
                    mRecordFileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            mRecordFileOutputStream = null;
            mStreamHeadDataBuffer = null;
            removeRecordFile();
            CNetSDKLog.error("Live::startRecord()-->create FileOutputStream Exception");
            return 1008;
        }

        // Set last, once the head is on disk; this is what lets onDataCallBack begin appending
        // packets.
        mIsRecord = true;
        return 1009;
    }

    /**
     * 停止录像
     */
    public void stopRecord() {
        // Returns at once when not recording, so repeated calls, such as the one from stopLive
        // after a write error, have no effect.
        if (!mIsRecord) {
            return;
        }
        // The flag is cleared before closing, so the data callback's check stops appending before
        // the stream is flushed and closed.
        mIsRecord = false;

        if (null == mRecordFileOutputStream) {
            return;
        }

        try {
            mRecordFileOutputStream.flush();
            mRecordFileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only the references are dropped; the recorded file stays on disk.
            mRecordFileOutputStream = null;
            mRecordFile = null;
        }
    }

    /**
     * 创建录像文件
     *
     * @param recordFileDir  录像保存的路径
     * @param recordFileName 录像保存的名称
     * @return true：创建成功 ； false：创建失败
     */
    private boolean createRecordFile(String recordFileDir, String recordFileName) {
        if (null == recordFileDir || recordFileDir.equals("") || null == recordFileName || recordFileName.equals("")) {
            return false;
        }
        try {
            // The directory is not created, so a missing one makes createNewFile throw and the
            // method return false.
            mRecordFile = new File(recordFileDir + File.separator + recordFileName);

            if (!mRecordFile.exists()) {
                mRecordFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            mRecordFile = null;
            return false;
        }
        return true;
    }

    /**
     * 删除录像文件
     */
    private void removeRecordFile() {
        // Called when startRecord fails after the file was made. Clearing mRecordFile also makes
        // writeStreamData's null check refuse any writes.
        try {
            if (null != mRecordFile) {
                mRecordFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRecordFile = null;
        }
    }

    /**
     * 电子放大预览
     *
     * @param digitalZoom true:开启 false：停止
     * @param srcRect     放大前的区域
     * @param dstRect     放大后的区域
     * @return true:操作成功 false：操作失败
     */
    public boolean setDisplayRegion(boolean digitalZoom, CustomRect srcRect, CustomRect dstRect) {
        // 播放异常
        if (-1 == mPlayerPort || LIVE_PLAY != mLiveState) {
            CNetSDKLog.error("Live::setDisplayRegion()-->非播放状态不能电子放大");
            return false;
        }

        // mSurfaceView is set only by startLive, so it is null only if no start call ever got past
        // the null-view check.
        if (null == mSurfaceView) {
            CNetSDKLog.error("Live::setDisplayRegion()-->mSurfaceView为空");
            return false;
        }
        SurfaceHolder holder = mSurfaceView.getHolder();

        // 关闭电子放大
        if (!digitalZoom) {
            // 传入空区域关闭电子放大
            return Player.getInstance().setDisplayRegion(mPlayerPort, 0, null, holder, 1);
        }

        // 开始电子放大

        if (null == srcRect || null == dstRect) {
            CNetSDKLog.error("Live::setDisplayRegion()-->original或current为空");
            return false;
        }

        Player.MPInteger stWidth = new Player.MPInteger();
        Player.MPInteger stHeight = new Player.MPInteger();

        // The picture size is read on each call, so the zoom always maps onto the current decoded
        // resolution.
        if (!Player.getInstance().getPictureSize(mPlayerPort, stWidth, stHeight)) {
            CNetSDKLog.error("Live::setDisplayRegion()-->getPictureSize return false");
            return false;
        }

        // 缩放源码流对应的坐标
        int nWidth = stWidth.value;
        int nHeight = stHeight.value;

        // 播放库左上角是(0,0)
        Player.MPRect srcRectangle = new Player.MPRect();
        // The full picture, from (0,0) to width and height, serves as the bounds that judgeRect
        // clamps to.
        srcRectangle.left = 0;
        srcRectangle.top = 0;
        srcRectangle.right = nWidth;
        srcRectangle.bottom = nHeight;


        // 宽高使用同一缩放比例
        float xScale = (float) (srcRect.getWidth() * 1.0 / dstRect.getWidth());

        // The scale is srcRect width over dstRect width, applied to both axes to keep the aspect
        // ratio. For example, a srcRect width of 540 over a dstRect width of 1080 gives 0.5, so a
        // 1920 x 1080 picture shows a 960 x 540 region.
        float displayWidth = xScale * nWidth;
        float displayHeight = xScale * nHeight;

        // The offset is the view-space difference of left edges, scaled to picture width. With
        // srcRect left 270, dstRect left 0, dstRect width 1080 and nWidth 1920, displayLeft is
        // 1920 * 270 / 1080 = 480. The top offset uses dstRect height instead.
        float displayLeft = (float) (nWidth * (srcRect.getLeft() - dstRect.getLeft()) * 1.0 / dstRect.getWidth());
        float displayTop = (float) (nHeight * (srcRect.getTop() - dstRect.getTop()) * 1.0 / dstRect.getHeight());

        Player.MPRect displayRect = new Player.MPRect();
        // The casts truncate toward zero, and right and bottom come from the float sums. In the
        // example the region becomes 480..1440 across.
        displayRect.left = (int) displayLeft;
        displayRect.top = (int) displayTop;
        displayRect.right = (int) (displayLeft + displayWidth);
        displayRect.bottom = (int) (displayTop + displayHeight);

        // 放大前选择区大于原始区域或放大过程中，要超出边界
        judgeRect(srcRectangle, displayRect);
        // 电子放大
        return Player.getInstance().setDisplayRegion(mPlayerPort, 0, displayRect, holder, 1);
    }

    /**
     * 判断新的放大区域是否和原有的矩形区在同一范围内
     *
     * @param srcRectangle 原有的区域
     * @param dstRectangle 新生成的区域
     */
    private void judgeRect(Player.MPRect srcRectangle, Player.MPRect dstRectangle) {
        // 原始区域的宽
        int srcWidth = srcRectangle.right - srcRectangle.left;
        // 原始区域的高
        int srcHeight = srcRectangle.bottom - srcRectangle.top;

        // 新生成区域的宽
        int dstWidth = dstRectangle.right - dstRectangle.left;
        // 新生成区域的高
        int dstHeight = dstRectangle.bottom - dstRectangle.top;


        // A region wider or taller than the picture is replaced by the whole picture, which gives
        // the unzoomed view.
        if ((dstWidth > srcWidth) || (dstHeight > srcHeight)) {
            dstRectangle.left = srcRectangle.left;
            dstRectangle.right = srcRectangle.right;
            dstRectangle.top = srcRectangle.top;
            dstRectangle.bottom = srcRectangle.bottom;
            return;
        }


        // Otherwise the region keeps its size and is only moved: first off the left and top edges,
        // then back from the right and bottom edges. Because it is no larger than the bounds, the
        // second move cannot push it past the first edge again.
        if (dstRectangle.left < srcRectangle.left) {
            dstRectangle.left = srcRectangle.left;
        }
        // right is recomputed from the possibly moved left, so the width stays unchanged.
        dstRectangle.right = dstRectangle.left + dstWidth;

        if (dstRectangle.top < srcRectangle.top) {
            dstRectangle.top = srcRectangle.top;
        }
        dstRectangle.bottom = dstRectangle.top + dstHeight;

        // For example, with bounds 0..1920, a region at 1500..2460 of width 960 becomes 960..1920.
        if (dstRectangle.right > srcRectangle.right) {
            dstRectangle.right = srcRectangle.right;
            dstRectangle.left = dstRectangle.right - dstWidth;
        }

        // The same shift is applied vertically. With bounds 0..1080, a region at 700..1240 of
        // height 540 becomes 540..1080.
        if (dstRectangle.bottom > srcRectangle.bottom) {
            dstRectangle.bottom = srcRectangle.bottom;
            dstRectangle.top = dstRectangle.bottom - dstHeight;
        }
    }
}
