// Stand-in for CommenPlayer's OnNetListener (com.d.commenplayer.listener): the user chose to play
// on a mobile network.
package com.d.commenplayer.listener;

public interface OnNetListener {
    void onIgnoreMobileNet();
}
