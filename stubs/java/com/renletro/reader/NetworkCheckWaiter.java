// Stand-in for the SR reader service's NetworkCheckWaiter (com.renletro.reader): what a caller
// waits on (wait/notifyAll) until a server's latency check is done.
package com.renletro.reader;

class NetworkCheckWaiter {
    private boolean mDone;

    synchronized void markDone() {
        mDone = true;
    }
}
