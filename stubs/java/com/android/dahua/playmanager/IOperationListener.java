// Stand-in for the Dahua play SDK's IOperationListener (com.android.dahua.playmanager).
package com.android.dahua.playmanager;

public interface IOperationListener {
    void onWindowSelected(int windowIndex);
}
