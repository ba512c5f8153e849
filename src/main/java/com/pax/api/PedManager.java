/*
 * Keeps one RpcClient per PedManager: the constructor creates it and registers the object as a
 * listener, and finalize undoes both in reverse, wrapping any failure as PedException(99).
 */
package com.pax.api;

import pax.util.RpcClient;

public class PedManager
{
  private RpcClient mRpcClient;

  private static PedManager instance=null;
  
  private PedManager() throws PedException
  {
    try
    {
      mRpcClient= RpcClient.create();
    }
    catch (RpcException e)
    {
      e.printStackTrace();
      throw new PedException(99);
    }
    RpcClient.setListening(this, true);
  }


  @Override
  public void finalize() throws PedException
  {
    try
    {
      // The null check makes a later finalize call do nothing, because the first call clears
      // mRpcClient.
      if (mRpcClient != null)
      {
        System.out.println("PedManager finalize()");
        RpcClient.setListening(this, false);
        mRpcClient.finalize();
        mRpcClient= null;
        instance= null;
        super.finalize();
      }
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new PedException(99);
    }
  }
}
