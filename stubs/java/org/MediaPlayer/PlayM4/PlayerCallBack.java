// Stand-in for the Hikvision PlayM4 player's callbacks (org.MediaPlayer.PlayM4).
package org.MediaPlayer.PlayM4;

public class PlayerCallBack {

    public interface PlayerDisplayCB {
        void onDisplay(int port, byte[] data, int width, int height, int stamp, int type, int render, int arg);
    }
}
