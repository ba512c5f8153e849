package com.dradabex.ymlibrary.data.lesson;

/**
 * Holds the training server the app server named, for the training screens' requests.
 */
public class ServerUtils {
    private static ServerUtils sInstance;

    private TrainServer mTrainServer;

    private ServerUtils(TrainServer trainServer) {
        mTrainServer = trainServer;
    }

    /**
     * Remembers this training server; later calls of getInstance() use it.
     */
    public static synchronized ServerUtils getInstance(TrainServer trainServer) {
        sInstance = new ServerUtils(trainServer);
        return sInstance;
    }

    /**
     * The last training server given, or none yet (getBaseUrl is then null).
     */
    public static synchronized ServerUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ServerUtils(null);
        }
        return sInstance;
    }

    /**
     * "http://ip:port" of the training server, without a trailing slash.
     */
    public String getBaseUrl() {
        return mTrainServer == null ? null : mTrainServer.covertBaseUrl();
    }
}
