/*
 * Plays back recorded video fetched over RTSP for a time range, drawing it on a SurfaceView
 * through the PlayM4 player, with pause, resume, snapshot, local recording, audio, on-screen time
 * and zoomed display. startPlayBack creates an RTSP engine whose callback carries the data path:
 * the stream header opens a player port through startPlayer and is kept for recording, and each
 * later chunk is fed to the player and, while recording, appended to the record file.
 * mPlayBackState moves from INIT to STREAM when the request succeeds, to PLAY when the player
 * first displays a frame, between PLAY and PAUSE on pause and resume, and back to INIT in
 * stopPlayBack. Most public operations check this state and the player port first, so capture,
 * startRecord, audio and zoom succeed only after a frame has been displayed. capture and
 * startRecord report outcomes as integer codes; the other methods use booleans or the failure
 * callback.
 */
package com.hikvision.sdk.net.controlor;

import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.RtspClient;
import com.hik.mcrsdk.rtsp.RtspClientCallback;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.PlayBackParams;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.CNetSDKLog;
import com.hikvision.sdk.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.MediaPlayer.PlayM4.Player;
import org.MediaPlayer.PlayM4.PlayerCallBack;

public class PlayBackControl
{
    /**
     * Playback states held in mPlayBackState; the code only tests them for equality, never
     * combines them.
     */
    public static final int PLAYBACK_INIT = 0;

    public static final int PLAYBACK_STREAM = 1;

    public static final int PLAYBACK_PLAY = 2;

    public static final int PLAYBACK_PAUSE = 4;

    /**
     * Set by startPlayBack and read by startPlayer and setDisplayRegion to get the SurfaceHolder
     * to draw on.
     */
    private SurfaceView mSurfaceView = null;
    
    /**
     * Player port from Player.getPort; -1 means no port is open, and closePlayer puts it back to
     * -1.
     */
    private int mPlayerPort = -1;
    
    private int mPlayBackState = PLAYBACK_INIT;
    
    /**
     * RTSP engine handle; -1 when no engine exists, which lets stopPlayBack skip the stop and
     * release.
     */
    private int mRtspEngineIndex = -1;
    
    // 是否在录像
    private boolean mIsRecord = false;
    
    /**
     * File of the latest capture, set by createPictureFile and cleared when writing it fails or it
     * is removed.
     */
    private File mPictureFile = null;
    
    /**
     * Target of the current recording, created by createRecordFile and cleared by stopRecord or
     * removeRecordFile; writeStreamData refuses to write while it is null.
     */
    private File mRecordFile = null;
    
    /**
     * Open only between a successful startRecord and the next stopRecord.
     */
    private FileOutputStream mRecordFileOutputStream = null;
    
    /**
     * Copy of the stream header received in onDataCallBack; startRecord writes it at the head of
     * each new record file and refuses to start while it is null.
     */
    private ByteBuffer mStreamHeadDataBuffer = null;
    
    /**
     * SD卡安全存储空间-256M
     */
    private int mSDCardSize = 256 * 1024 * 1024;
    
    /**
     * Reused by every getOSDTime call so the player fills the same object each time.
     */
    private Player.MPSystemTime mPlayBackSystemTime = new Player.MPSystemTime();
    
    /**
     * Reused calendar that turns the player's date fields into epoch milliseconds in the default
     * time zone.
     */
    private Calendar mOSDTime = new GregorianCalendar();
    
    public PlayBackControl()
    {
        mPlayBackState = PLAYBACK_INIT;
    }
 
    /**
     * Validates the parameters, creates an RTSP engine whose callback handles messages and data,
     * then requests playback of the startTime to endTime range. The caller hears onSuccess(true)
     * once the request is accepted, or onFailure otherwise; success does not yet mean video is
     * shown, because the player opens only when the header arrives.
     */
    public void startPlayBack(PlayBackParams playBackParams,
            final OnVMSNetSDKBusiness onVMSNetSDKBusiness)
    {
    	// An empty url is refused as well as a null one; name and passwrod are passed on
    	// unchecked.
    	if (null == playBackParams.surfaceView || null == playBackParams.startTime
                || null == playBackParams.endTime || null == playBackParams.url
                || playBackParams.url.equals(""))
        {
            CNetSDKLog.error("Playback::startPlayBack()-->回放参数不合法");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        
        mSurfaceView = playBackParams.surfaceView;
        
        // Only INIT goes on. STREAM, PLAY and PAUSE are refused.
        if (PLAYBACK_INIT != mPlayBackState)
        {
            CNetSDKLog.error("Playback::startPlayBack()-->处于播放状态无法再次开始回放");
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        
        // The callback below receives every message and data chunk for this playback; the trailing
        // 3 goes to the engine unchanged.
        mRtspEngineIndex = RtspClient.getInstance().createRtspClientEngine(new RtspClientCallback()
        {
            @Override
            public void onMessageCallBack(int handle, int msgType, int param1, int param2,
                    int userParam)
            {
                // 258: RTSP连接异常
                if (msgType == 258)
                {
                    // The error tears playback down and reports failure, and the message is still
                    // forwarded to onStatusCallback below like every other type.
                    stopPlayBack();
                    CNetSDKLog.error("Playback::onMessageCallBack()-->RTSP 连接异常");
                    onVMSNetSDKBusiness.onFailure();
                }
                
                // Every message type, 258 included, reaches the caller's status callback.
                onVMSNetSDKBusiness.onStatusCallback(msgType);
            }
            
            @Override
            public void onDataCallBack(int rtspHandle, int dataType, byte[] data, int length, int timeStamp,
                    int frameType, int frameRate)
            {
                // 1: 码流头数据，其余为码流数据
                if (dataType != 1)
                {
                    // An empty chunk is reported as a failure but playback goes on; only this
                    // chunk is dropped.
                    if ((null == data) || (0 == length))
                    {
                        CNetSDKLog.error("Playback::onDataCallBack()-->data为空或length为零");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }
                    
                    // When the player refuses a chunk, the thread sleeps 10 ms and that chunk is
                    // neither retried nor recorded; only chunks the player accepted reach the
                    // record file.
                    if (!Player.getInstance().inputData(mPlayerPort, data, length))
                    {
                        SystemClock.sleep(10);
                    }
                    else
                    {
                        if (mIsRecord)
                        {
                            writeStreamData(data, length);
                        }
                    }
                    
                }
                else
                {
                    if ((null == data) || (0 == length))
                    {
                        CNetSDKLog.error("Playback::onDataCallBack()-->data为空或length为零");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }
                    
                    // A header opens a fresh player each time it arrives, because startPlayer
                    // closes any port already open.
                    if (!startPlayer(data, length))
                    {
                        CNetSDKLog.error("Playback::onDataCallBack()-->开启播放库失败");
                        onVMSNetSDKBusiness.onFailure();
                        return;
                    }
                    else
                    {
                        // The header is copied only after the player opened, into a buffer of
                        // exactly length bytes, so its backing array later holds just the header
                        // for startRecord.
                        mStreamHeadDataBuffer = ByteBuffer.allocate(length);
                        for (int index = 0; index < length; index++)
                        {
                            mStreamHeadDataBuffer.put(data[index]);
                        }
                    }
                    
                }
            }
        }, 3);
        
        // -1 means the engine could not be created; the state stays INIT so the caller may retry.
        if (-1 == mRtspEngineIndex)
        {
            CNetSDKLog.error("Playback::startPlayBack()-->createRtspClientEngine:errorCode is R:"
                    + RtspClient.getInstance().getLastError());
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        
        if (!RtspClient.getInstance().playbackByTime(mRtspEngineIndex, playBackParams.url, playBackParams.name,
                playBackParams.passwrod, playBackParams.startTime, playBackParams.endTime))
        {
            
            // Releasing the engine here leaves the state at INIT with no engine held, so a later
            // startPlayBack can create a new one.
            RtspClient.getInstance().releaseRtspClientEngineer(mRtspEngineIndex);
            CNetSDKLog.error("Playback::startPlayBack()-->playbackByTime:errorCode is R:"
                    + RtspClient.getInstance().getLastError());
            onVMSNetSDKBusiness.onFailure();
            return;
        }
        // STREAM means the request is running; the display callback installed in startPlayer moves
        // it to PLAY once a frame is shown.
        mPlayBackState = PLAYBACK_STREAM;
        onVMSNetSDKBusiness.onSuccess(true);
    }
    
    /**
     * Writes to the stream startRecord opened, and nothing once it has been closed. A failed write
     * stops the recording.
     */
    private boolean writeStreamData(byte[] data, int length)
    {
        if (null == data || 0 >= length)
        {
            return false;
        }
        
        if (null == mRecordFile)
        {
            return false;
        }
        
        try
        {
            // Read once into a local so the null check and the write use the same reference.
            FileOutputStream out = mRecordFileOutputStream;
            if (null == out)
            {
                return false;
            }
            
            out.write(data, 0, length);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            CNetSDKLog.error("Playback::writeStreamData()-->write record data failed, recording stopped");
            // stopRecord clears mIsRecord, so later data callbacks no longer call this method.
            stopRecord();
            
            return false;
        }
        
        return true;
    }
    
    /**
     * Opens the player on the stream header: takes a port, sets stream open mode 0, opens the
     * stream with a 2 * 1024 * 1024 = 2,097,152-byte buffer, installs the display callback and
     * starts drawing on mSurfaceView's holder. Returns false at the first step that fails.
     */
    private boolean startPlayer(byte[] data, int length)
    {
        // A repeated header replaces the current player; its port is stopped and freed first.
        if (-1 != mPlayerPort)
        {
            closePlayer();
        }
        
        if ((null == data) || (0 == length))
        {
            CNetSDKLog.error("Playback::startPlayer()-->data为空或length为零");
            return false;
        }
        
        mPlayerPort = Player.getInstance().getPort();
        
        if (-1 == mPlayerPort)
        {
            CNetSDKLog.error("Playback::startPlayer()-->mPlayerPort为-1");
            return false;
        }
        
        if (!Player.getInstance().setStreamOpenMode(mPlayerPort, 0))
        {
            CNetSDKLog.error("Playback::startPlayer()-->setStreamOpenMode failed! errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            
            // Only this branch frees the port itself; after later failures the port stays set and
            // is freed by closePlayer, either from stopPlayBack or from the next startPlayer.
            Player.getInstance().freePort(mPlayerPort);
            mPlayerPort = -1;
            
            return false;
        }
        
        if (!Player.getInstance().openStream(mPlayerPort, data, length, 2 * 1024 * 1024))
        {
            CNetSDKLog.error("Playback::startPlayer()-->openStream failed!Port: " + mPlayerPort + "ErrorCode is P "
                    + Player.getInstance().getLastError(mPlayerPort));
            
            return false;
        }
        
        // The display callback is the only place STREAM turns into PLAY; the guard inside skips
        // rewriting the state once it is already PLAY.
        if (!Player.getInstance().setDisplayCB(mPlayerPort, new PlayerCallBack.PlayerDisplayCB()
        {
            @Override
            public void onDisplay(int nPort, byte[] pBuf, int nSize, int nWidth, int nHeight, int nStamp, int nType,
                    int nReserved)
            {
                if (PLAYBACK_PLAY != mPlayBackState)
                {
                    mPlayBackState = PLAYBACK_PLAY;
                }
            }
        }))
        {
            CNetSDKLog.error("Playback::startPlayer()-->setDisplayCB() failed errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            
            return false;
        }
        
        // mSurfaceView was set by startPlayBack, which refuses a null surfaceView, before any
        // header could arrive.
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        
        if (null == surfaceHolder)
        {
            CNetSDKLog.error("Playback::startPlayer()-->surfaceHolder为空");
            return false;
        }
        
        if (!Player.getInstance().play(mPlayerPort, surfaceHolder))
        {
            CNetSDKLog.error("Playback::startPlayer()-->paly failed!Port: " + mPlayerPort + "PlayView Surface: "
                    + surfaceHolder + "errorCode is P" + Player.getInstance().getLastError(mPlayerPort));
            
            return false;
        }
        
        return true;
    }
    
    /**
     * Pauses the player first, then the RTSP stream; the state becomes PAUSE only when both
     * succeed. If the RTSP pause fails, the whole playback is stopped and the state returns to
     * INIT.
     */
    public boolean pausePlayBack()
    {
        if (PLAYBACK_PLAY != mPlayBackState)
        {
            CNetSDKLog.error("Playback::pausePlayBack()-->非播放状态不能暂停");
            return false;
        }
        
        // Player.pause with 1 pauses; resumePlayBack passes 0 to undo it.
        if (!Player.getInstance().pause(mPlayerPort, 1))
        {
            CNetSDKLog.error("Playback::pausePlayBack()-->pause() fail, errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            
            return false;
        }
        
        if (!RtspClient.getInstance().pause(mRtspEngineIndex))
        {
            CNetSDKLog.error("Playback::pausePlayBack()-->pause() fail, errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            stopPlayBack();
            
            return false;
        }
        
        mPlayBackState = PLAYBACK_PAUSE;
        
        return true;
    }
    
    /**
     * Reverse order of pausePlayBack: the RTSP stream resumes before the player is unpaused. An
     * RTSP failure stops the whole playback, while a player failure returns false with the state
     * left at PAUSE.
     */
    public boolean resumePlayBack()
    {
        if (PLAYBACK_PAUSE != mPlayBackState)
        {
            CNetSDKLog.error("Playback::resumePlayBack()-->非暂停状态不需要恢复");
            return false;
        }
        
        if (!RtspClient.getInstance().resume(mRtspEngineIndex))
        {
            CNetSDKLog.error("Playback::resumePlayBack()-->resume() fail, errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            stopPlayBack();
            
            return false;
        }
        
        if (!Player.getInstance().pause(mPlayerPort, 0))
        {
            CNetSDKLog.error("Playback::resumePlayBack()-->pause() fail, errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            
            return false;
        }
        
        mPlayBackState = PLAYBACK_PLAY;
        
        return true;
    }
    
    /**
     * Needs only an open port, so it works in STREAM as well as PLAY and PAUSE, unlike the
     * operations that demand PLAY.
     */
    public boolean setVideoWindow(SurfaceHolder surfaceHolder)
    {
        if (-1 == mPlayerPort)
        {
            CNetSDKLog.error("Playback::startPlayer()-->mPlayerPort为-1");
            return false;
        }
        
        return Player.getInstance().setVideoWindow(mPlayerPort, 0, surfaceHolder);
    }
    
    /**
     * Recording is closed before the stream feeding it goes away, the RTSP engine is stopped and
     * released before the player port is freed, and the state returns to INIT last so
     * startPlayBack accepts a new call.
     */
    public boolean stopPlayBack()
    {
        // Returns false only when nothing is running; from STREAM, PLAY or PAUSE it returns true
        // whatever the library calls report.
        if (PLAYBACK_INIT == mPlayBackState)
        {
            CNetSDKLog.error("Playback::stopPlayBack()-->初始化阶段无需停止");
            return false;
        }
        
        if (mIsRecord)
        {
            stopRecord();
            mIsRecord = false;
        }
        
        if (-1 != mRtspEngineIndex)
        {
            RtspClient.getInstance().stopRtspProc(mRtspEngineIndex);
            RtspClient.getInstance().releaseRtspClientEngineer(mRtspEngineIndex);
            mRtspEngineIndex = -1;
        }
        
        closePlayer();

        mPlayBackState = PLAYBACK_INIT;
        
        return true;
    }
    
    private void closePlayer()
    {
        // Each step's failure is only logged, so the port is reset to -1 even when stop,
        // closeStream or freePort fails.
        if (-1 != mPlayerPort)
        {
            if (!Player.getInstance().stop(mPlayerPort))
            {
                CNetSDKLog.error("Playback::closePlayer()-->stop failed! errorCode is P"
                        + Player.getInstance().getLastError(mPlayerPort));
            }
            
            Player.getInstance().setHardDecode(mPlayerPort, 0);
            
            if (!Player.getInstance().closeStream(mPlayerPort))
            {
                CNetSDKLog.error("Playback::closePlayer()-->closeStream failed! errorCode is P"
                        + Player.getInstance().getLastError(mPlayerPort));
            }
            
            if (!Player.getInstance().freePort(mPlayerPort))
            {
                CNetSDKLog.error("Playback::closePlayer()-->freePort failed! errorCode is P"
                        + Player.getInstance().getLastError(mPlayerPort));
                
            }
            mPlayerPort = -1;
        }
    }
    
    /**
     * Saves one JPEG of the current frame as dirPath/fileName. Checks run in order: SD card usable
     * (else 1005), more than mSDCardSize free (else 1006), state PLAY, then grab, file and write
     * (else 1008); 1009 means success. Exactly 268,435,456 bytes free already returns 1006,
     * because the test is <=.
     */
    public int capture(String dirPath, String fileName)
    {
        if (!FileUtils.isSDCardUsable())
        {
            return 1005;
        }
        
        // 判断SD卡空间是否足够
        
        if (FileUtils.getSDCardRemainSize() <= mSDCardSize)
        {
            return 1006;
        }
        
        if (PLAYBACK_PLAY != mPlayBackState)
        {
            CNetSDKLog.error("Playback::capture()-->非播放状态不能抓拍");
            return 1008;
        }
        
        byte[] pictureBuffer = getPictureOnJPEG();
        
        if (null == pictureBuffer || 0 == pictureBuffer.length)
        {
            CNetSDKLog.error("Playback::capture()-->pictureBuffer is null or length 0");
            return 1008;
        }
        
        if (!createPictureFile(dirPath, fileName))
        {
            CNetSDKLog.error("Playback::capture()-->createPictureFile() return false");
            return 1008;
        }
        
        if (!writePictureToFile(pictureBuffer, pictureBuffer.length))
        {
            // When writing threw, writePictureToFile has already deleted the file and nulled
            // mPictureFile, so this call returns at once.
            removePictureFile();
            CNetSDKLog.error("Playback::capture()-->writePictureToFile() return false");
            return 1008;
        }
        
        return 1009;
    }
    
    private void removePictureFile()
    {
        try
        {
            if (null == mPictureFile)
            {
                return;
            }
            
            mPictureFile.delete();
            mPictureFile = null;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Opens a new stream for each capture and closes it in finally, so the handle is released
     * whether write or flush throws; any exception deletes the file and clears mPictureFile.
     */
    private boolean writePictureToFile(byte[] pictureBuffer, int length)
    {
        if (null == pictureBuffer || 0 >= length)
        {
            return false;
        }
        
        if (null == mPictureFile)
        {
            return false;
        }
        
        try
        {
            // FileOutputStream truncates an existing file, so capturing twice to the same fileName
            // overwrites the earlier picture.
            if (!mPictureFile.exists())
            {
                mPictureFile.createNewFile();
            }
            
            FileOutputStream fileOutputStream = new FileOutputStream(mPictureFile);
            try
            {
                fileOutputStream.write(pictureBuffer, 0, length);
                fileOutputStream.flush();
            }
            finally
            {
                fileOutputStream.close();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            mPictureFile.delete();
            mPictureFile = null;
            return false;
        }
        
        return true;
    }
    
    /**
     * Stores the File in mPictureFile for writePictureToFile; a null or empty name or directory
     * returns false and leaves mPictureFile as it was.
     */
    private boolean createPictureFile(String dirPath, String fileName)
    {
        if (null == dirPath || null == fileName || dirPath.equals("") || fileName.equals(""))
        {
            return false;
        }
        
        // createFileDir yields the absolute directory path, or an empty string when it fails.
        String pictureDirName = createFileDir(dirPath);
        
        if (pictureDirName.equals(""))
        {
            return false;
        }
        
        try
        {
            mPictureFile = new File(pictureDirName + File.separator + fileName);
            if (!mPictureFile.exists())
            {
                mPictureFile.createNewFile();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            
            mPictureFile = null;
            
            return false;
        }
        
        return true;
    }
    
    /**
     * File.mkdir creates only the last path element and its result is not checked; a missing
     * parent shows up later when createNewFile throws.
     */
    private String createFileDir(String fileDirPath)
    {
        if (null == fileDirPath || fileDirPath.equals(""))
        {
            return "";
        }
        
        File file;
        
        try
        {
            file = new File(fileDirPath);
            if (!file.exists())
            {
                file.mkdir();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return "";
        }
        
        return file.getAbsolutePath();
    }
    
    /**
     * Returns an empty array rather than null on every failure, so capture needs to test only the
     * length.
     */
    private byte[] getPictureOnJPEG()
    {
        if (-1 == mPlayerPort)
        {
            CNetSDKLog.error("Playback::getPictureOnJPEG()-->mPlayerPort is Unavailable");
            return new byte[0];
        }
        
        // getPictureSize gives the buffer capacity; for a 1280x720 picture that is 1280 * 720 * 3
        // = 2,764,800 bytes.
        int pictureSize = getPictureSize();
        
        if (0 >= pictureSize)
        {
            return new byte[0];
        }
        
        byte[] tempPictureBuffer;
        
        try
        {
            // A very large frame can exceed the heap; catching OutOfMemoryError turns that into an
            // empty result and a 1008 from capture.
            tempPictureBuffer = new byte[pictureSize];
        }
        catch (OutOfMemoryError ex)
        {
            ex.printStackTrace();
            return new byte[0];
        }
        
        Player.MPInteger tempPictureSize = new Player.MPInteger();
        
        // getJPEG writes the real encoded length into tempPictureSize; only that many bytes are
        // copied out below.
        if (!Player.getInstance().getJPEG(mPlayerPort, tempPictureBuffer, pictureSize, tempPictureSize))
        {
            CNetSDKLog.error("Playback::getPictureOnJPEG()-->getJPEG() return false，errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            
            return new byte[0];
        }
        
        if (0 >= tempPictureSize.value)
        {
            return new byte[0];
        }
        
        // Wrapping offset 0 and length value makes remaining() equal value, so picture holds
        // exactly the encoded bytes, e.g. 180,000 of a 2,764,800-byte buffer.
        ByteBuffer pictureBufferWrap = ByteBuffer.wrap(tempPictureBuffer, 0, tempPictureSize.value);
        
        if (null == pictureBufferWrap)
        {
            return new byte[0];
        }
        
        byte[] picture = new byte[pictureBufferWrap.remaining()];
        pictureBufferWrap.get(picture);
        return picture;
    }
    
    /**
     * Returns 0 when the player cannot report a size, which getPictureOnJPEG treats as failure.
     */
    private int getPictureSize()
    {
        Player.MPInteger pictureWidth = new Player.MPInteger();
        Player.MPInteger pictureHeight = new Player.MPInteger();
        
        if (!Player.getInstance().getPictureSize(mPlayerPort, pictureWidth, pictureHeight))
        {
            CNetSDKLog.error("Playback::getPictureSize()-->getPictureSize() return false，errorCode is P"
                    + Player.getInstance().getLastError(mPlayerPort));
            return 0;
        }
        
        // 表示增大3倍图片大小
        return pictureWidth.value * pictureHeight.value * 3;
    }
    
    /**
     * Starts copying the played stream to filePath/fileName. SD checks return 1005 and 1006 as in
     * capture, any recording failure returns 1010, and success returns 1011. A recording already
     * running is stopped first, so each call starts a new file.
     */
    public int startRecord(String filePath, String fileName)
    {
        // SD卡不可用
        
        if (!FileUtils.isSDCardUsable())
        {
            return 1005;
        }
        
        // 判断SD卡空间是否足够
        if (FileUtils.getSDCardRemainSize() <= mSDCardSize)
        {
            return 1006;
        }
        
        if (PLAYBACK_PLAY != mPlayBackState)
        {
            CNetSDKLog.error("Playback::startRecord()-->非播放状态不能录像");
            return 1010;
        }
        
        // Set when the header arrives in onDataCallBack and cleared only when this method fails to
        // write it.
        if (null == mStreamHeadDataBuffer)
        {
            CNetSDKLog.error("Playback::startRecord()-->mStreamHeadDataBuffer is null");
            return 1010;
        }
        
        if (mIsRecord)
        {
            stopRecord();
        }
        
        // Unlike capture, no directory is created here, so filePath must already exist or
        // createNewFile throws and this returns 1010.
        if (!createRecordFile(filePath, fileName))
        {
            CNetSDKLog.error("Playback::startRecord()-->createPictureFile() return false");
            return 1010;
        }
        
        // array() returns the whole backing array, whose length equals the header length because
        // the buffer was allocated to exactly that size.
        byte[] streamHeadData = mStreamHeadDataBuffer.array();
        
        try
        {
            // stopRecord and a failed start both null the stream, so a new stream opens on the new
            // file here, truncating it.
            if (null == mRecordFileOutputStream)
            {
                mRecordFileOutputStream = new FileOutputStream(mRecordFile);
            }
            
            // The header goes first; the data callback appends chunks after it once mIsRecord
            // turns true below.
            mRecordFileOutputStream.write(streamHeadData, 0, streamHeadData.length);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            
            if (null != mRecordFileOutputStream)
            {
                try
                {
                    mRecordFileOutputStream.close();
                }
                catch (IOException ignored)
                {
                }
            }
            mRecordFileOutputStream = null;
            // Dropping the header makes later startRecord calls return 1010 until a new header
            // arrives.
            mStreamHeadDataBuffer = null;
            
            CNetSDKLog.error("Playback::startRecord()-->writeStreamHead() return false");
            removeRecordFile();
            return 1010;
        }
        
        // Set last, so the data callback never writes into a file whose header has not been
        // written.
        mIsRecord = true;
        
        return 1011;
    }
    
    /**
     * Clears mIsRecord before closing so writeStreamData stops being called; the recorded file
     * stays on disk.
     */
    public void stopRecord()
    {
        if (!mIsRecord)
        {
            return;
        }
        
        mIsRecord = false;
        
        if (null == mRecordFileOutputStream)
        {
            return;
        }
        
        try
        {
            mRecordFileOutputStream.flush();
            mRecordFileOutputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            mRecordFileOutputStream = null;
            mRecordFile = null;
        }
    }
    
    /**
     * An existing file is kept here; startRecord's FileOutputStream then truncates it.
     */
    private boolean createRecordFile(String filePath, String fileName)
    {
        if (null == filePath || filePath.equals("") || null == fileName || fileName.equals(""))
        {
            return false;
        }
        
        try
        {
            mRecordFile = new File(filePath + File.separator + fileName);
            
            if (!mRecordFile.exists())
            {
                mRecordFile.createNewFile();
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            
            mRecordFile = null;
            
            return false;
        }
        
        return true;
    }
    
    /**
     * Deletes a record file whose header write failed, so no file holding only part of a header
     * remains.
     */
    private void removeRecordFile()
    {
        try
        {
            if (null == mRecordFile)
            {
                return;
            }
            
            mRecordFile.delete();
            mRecordFile = null;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    /**
     * Both audio calls need PLAY; stopSound is called without a port, unlike playSound.
     */
    public boolean startAudio()
    {
        if (PLAYBACK_PLAY != mPlayBackState)
        {
            CNetSDKLog.error("Playback::startAudio()-->非播放状态不能开启音频");
            return false;
        }
        
        return Player.getInstance().playSound(mPlayerPort);
    }
    
    public boolean stopAudio()
    {
        if (PLAYBACK_PLAY != mPlayBackState)
        {
            CNetSDKLog.error("Playback::stopAudio()-->非播放状态不能关闭音频");
            return false;
        }
        
        return Player.getInstance().stopSound();
    }
    
    /**
     * Returns one of the four PLAYBACK_ constants.
     */
    public int getPlayBackState()
    {
        return mPlayBackState;
    }
    
    /**
     * Returns the player's reported date and time as epoch milliseconds, or -1 when no port is
     * open, outside PLAY and PAUSE, when the player call fails, or when it reports year 0.
     */
    public long getOSDTime()
    {
        if (-1 == mPlayerPort)
        {
            return -1;
        }

        if (PLAYBACK_PLAY != mPlayBackState && PLAYBACK_PAUSE != mPlayBackState)
        {
            return -1;
        }

        // Zeroing first means a call that reports success but fills nothing leaves year 0, which
        // returns -1 below.
        mPlayBackSystemTime.year = 0;
        mPlayBackSystemTime.month = 0;
        mPlayBackSystemTime.day = 0;
        mPlayBackSystemTime.hour = 0;
        mPlayBackSystemTime.min = 0;
        mPlayBackSystemTime.sec = 0;

        if (!Player.getInstance().getSystemTime(mPlayerPort, mPlayBackSystemTime))
        {
            return -1;
        }
        else
        {
            int year = mPlayBackSystemTime.year;
            int month = mPlayBackSystemTime.month;
            int day = mPlayBackSystemTime.day;
            int hour = mPlayBackSystemTime.hour;
            int min = mPlayBackSystemTime.min;
            int sec = mPlayBackSystemTime.sec;

            if (0 == year)
            {
                return -1;
            }

            // Calendar months start at 0, so the player's month 1 becomes January.
            mOSDTime.set(year, month - 1, day, hour, min, sec);

            return mOSDTime.getTimeInMillis();
        }
    }
    
    /**
     * With isFullScreen false the full picture is restored; otherwise the part of the picture that
     * the current window covers inside the parent window is turned into picture coordinates and
     * passed to the player as the display region.
     */
    public boolean setDisplayRegion(boolean isFullScreen, CustomRect currentWndRect, CustomRect parentWndRect)
    {
        if (-1 == mPlayerPort || PLAYBACK_PLAY != mPlayBackState)
        {
            CNetSDKLog.error("Playback::setDisplayRegion()-->非播放状态不能电子放大");
            return false;
        }
        
        if (null == mSurfaceView)
        {
            CNetSDKLog.error("Playback::setDisplayRegion()-->mSurfaceView为空");
            return false;
        }
        
        SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        
        if (!isFullScreen)
        {
            // 还原全显示区域
            return Player.getInstance().setDisplayRegion(mPlayerPort, 0, null, surfaceHolder, 1);
        }
        
        if (null == currentWndRect || null == parentWndRect)
        {
            CNetSDKLog.error("Playback::setDisplayRegion()-->original或current为空");
            return false;
        }
        
        // 截取图片宽高
        Player.MPInteger pictureWidth = new Player.MPInteger();
        Player.MPInteger pictureHeight = new Player.MPInteger();
        
        if (!Player.getInstance().getPictureSize(mPlayerPort, pictureWidth, pictureHeight))
        {
            CNetSDKLog.error("Playback::setDisplayRegion()-->getPictureSize return false");
            return false;
        }
        
        // One ratio, taken from the widths, scales both dimensions. For example, a 1280x720
        // picture, a parent window 1000x600, and a current window 500 wide whose left and top lie
        // 200 and 150 inside the parent's give ratio 0.5 and a rect of (256,180)-(896,540).
        float ratio = (float)(currentWndRect.getWidth() * 1.0 / parentWndRect.getWidth());
        
        float widthRatio = pictureWidth.value * ratio;
        float heightRatio = ratio * pictureHeight.value;
        float left = (float)(pictureWidth.value * (currentWndRect.getLeft() - parentWndRect.getLeft()) * 1.0
                / parentWndRect.getWidth());
        float top = (float)(pictureHeight.value * (currentWndRect.getTop() - parentWndRect.getTop()) * 1.0
                / parentWndRect.getHeight());
        
        // 截取区域
        Player.MPRect pictureRect = new Player.MPRect();
        pictureRect.left = 0;
        pictureRect.top = 0;
        pictureRect.right = pictureWidth.value;
        pictureRect.bottom = pictureHeight.value;
        
        // 拉伸区域
        Player.MPRect displayRect = new Player.MPRect();
        // The int casts truncate toward zero, so fractional pixels are dropped.
        displayRect.left = (int)left;
        displayRect.top = (int)top;
        displayRect.right = (int)(widthRatio + left);
        displayRect.bottom = (int)(heightRatio + top);
        
        // judgeRect moves the rectangle back inside the picture before it is applied.
        judgeRect(pictureRect, displayRect);
        
        return Player.getInstance().setDisplayRegion(mPlayerPort, 0, displayRect, surfaceHolder, 1);
    }
    
    /**
     * Keeps displayRect's size and shifts it to lie inside pictureRect; if it is wider or taller
     * than the picture it becomes the whole picture. With a 1280x720 picture, (-20,100)-(620,460)
     * becomes (0,100)-(640,460), and (700,100)-(1340,460) becomes (640,100)-(1280,460).
     */
    private void judgeRect(Player.MPRect pictureRect, Player.MPRect displayRect)
    {
        int pictureRectWidth = pictureRect.right - pictureRect.left;
        int pictureRectHeight = pictureRect.bottom - pictureRect.top;
        int displayRectWidth = displayRect.right - displayRect.left;
        int displayRectHeight = displayRect.bottom - displayRect.top;
        
        // Being too large in either dimension resets both, even when the other one fits.
        if (displayRectWidth > pictureRectWidth || displayRectHeight > pictureRectHeight)
        {
            
            displayRect.left = pictureRect.left;
            displayRect.right = pictureRect.right;
            displayRect.top = pictureRect.top;
            displayRect.bottom = pictureRect.bottom;
            return;
        }
        
        if (displayRect.left < pictureRect.left)
        {
            displayRect.left = pictureRect.left;
        }
        
        // right is recomputed from the saved width, so moving left up to the edge shifts the
        // rectangle instead of shrinking it.
        displayRect.right = displayRect.left + displayRectWidth;
        
        if (displayRect.top < pictureRect.top)
        {
            displayRect.top = pictureRect.top;
        }
        
        displayRect.bottom = displayRect.top + displayRectHeight;
        
        if (displayRect.right > pictureRect.right)
        {
            // left follows right back by the saved width, so the rectangle keeps its width against
            // the right edge.
            displayRect.right = pictureRect.right;
            displayRect.left = displayRect.right - displayRectWidth;
        }
        
        if (displayRect.bottom > pictureRect.bottom)
        {
            displayRect.bottom = pictureRect.bottom;
            displayRect.top = displayRect.bottom - displayRectHeight;
        }
    }
}
