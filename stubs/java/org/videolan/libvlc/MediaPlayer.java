// Stand-in for libVLC's MediaPlayer (org.videolan.libvlc, native): here only the player handle that
// CommenPlayer passes to its listeners; it keeps the media it plays.
package org.videolan.libvlc;

public class MediaPlayer {
    private String mMedia;

    public void setMedia(String media) {
        mMedia = media;
    }

    public String getMedia() {
        return mMedia;
    }
}
