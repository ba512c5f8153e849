// Part of the Hikvision SDK stand-ins (com.hik.mcrsdk): what a camera or talk device would send
// comes from a file that the run names in a system property (see RtspClient, TalkClientSDK,
// AudioStreamManager). A Feed reads it on its own thread, chunk by chunk, paced like a stream.
package com.hik.mcrsdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DeviceInput {
    private static final long CHUNK_INTERVAL_MS = 40;

    private DeviceInput() {
    }

    /** The file named by the system property, or null when it is not set or not readable. */
    public static File file(String property) {
        String path = System.getProperty(property);
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        return file.isFile() && file.canRead() ? file : null;
    }

    public interface Sink {
        /** One chunk; first is true for the first chunk of the file. */
        void accept(boolean first, byte[] data, int length);
    }

    public static final class Feed {
        private volatile boolean mPaused;
        private volatile boolean mStopped;

        /** Reads the file on a new thread: a first chunk of firstLength bytes, then chunks of chunkLength. */
        public Feed(final File file, final int firstLength, final int chunkLength, final Sink sink) {
            Thread thread = new Thread(() -> {
                try (InputStream in = new FileInputStream(file)) {
                    boolean first = true;
                    while (!mStopped) {
                        if (mPaused) {
                            Thread.sleep(CHUNK_INTERVAL_MS);
                            continue;
                        }
                        byte[] buffer = new byte[first ? firstLength : chunkLength];
                        int n = in.read(buffer);
                        if (n <= 0) {
                            break;
                        }
                        sink.accept(first, buffer, n);
                        first = false;
                        Thread.sleep(CHUNK_INTERVAL_MS);
                    }
                } catch (IOException | InterruptedException e) {
                    mStopped = true;
                }
            }, "device-input-" + file.getName());
            thread.setDaemon(true);
            thread.start();
        }

        public void pause() {
            mPaused = true;
        }

        public void resume() {
            mPaused = false;
        }

        public void stop() {
            mStopped = true;
        }
    }
}
