/*
 * Network-state codes 0 to 3 plus a shared mutable NET_STATUS that starts at 0 (NO_AVAILABLE).
 */
package com.dradabex.allapp.widget.player;

public class NetConstans {

  public static final int NO_AVAILABLE = 0;
  public static final int UN_CONNECTED = 1;
  public static final int CONNECTED_MOBILE = 2;
  public static final int CONNECTED_WIFI = 3;
  public static int NET_STATUS;
}
