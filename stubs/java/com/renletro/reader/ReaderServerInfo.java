// Stand-in for the SR reader service's ReaderServerInfo (com.renletro.reader): a decoding server
// and its priority (its measured latency in ms; lower is better).
package com.renletro.reader;

class ReaderServerInfo {
    private final String mHost;
    private final int mPort;
    private int mPriority = Integer.MAX_VALUE;

    ReaderServerInfo(String host, int port) {
        mHost = host;
        mPort = port;
    }

    String host() {
        return mHost;
    }

    int port() {
        return mPort;
    }

    int priority() {
        return mPriority;
    }

    void priority(int priority) {
        mPriority = priority;
    }
}
