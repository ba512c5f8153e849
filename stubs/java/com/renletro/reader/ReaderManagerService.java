// Stand-in for the SR reader service's ReaderManagerService (com.renletro.reader), which ranks the
// card decoding servers by latency: checkServerNetWork measures a server's TCP connect time.
package com.renletro.reader;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

class ReaderManagerService {
    static final String TAG = "ReaderManagerService";
    private static final int CONNECT_TIMEOUT_MS = 3000;

    /** True while another check runs; checks wait for it. */
    volatile boolean networkChecking;

    /** The mean connect time in ms over the tries that connected, or -1 when none did. */
    int checkServerNetWork(ReaderServerInfo server, int tries) {
        networkChecking = true;
        try {
            long total = 0;
            int ok = 0;
            for (int i = 0; i < tries; i++) {
                long start = System.nanoTime();
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(server.host(), server.port()), CONNECT_TIMEOUT_MS);
                    total += (System.nanoTime() - start) / 1_000_000;
                    ok++;
                } catch (IOException ignored) {
                    // this try failed
                }
            }
            return ok == 0 ? -1 : (int) Math.max(1, total / ok);
        } finally {
            networkChecking = false;
        }
    }
}
