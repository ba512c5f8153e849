/*
 * Background thread that waits for the service's own network check to finish, times one reader
 * server, stores the result as its priority, logs it and wakes threads waiting on the shared
 * waiter.
 */
package com.renletro.reader;

class ReaderManagerService$3
  extends Thread
{
  final ReaderManagerService service;
  final ReaderServerInfo serverInfo;
  final NetworkCheckWaiter waiter;

  ReaderManagerService$3(ReaderManagerService paramReaderManagerService, ReaderServerInfo paramReaderServerInfo, NetworkCheckWaiter paramNetworkCheckWaiter)
  {
    this.service = paramReaderManagerService;
    this.serverInfo = paramReaderServerInfo;
    this.waiter = paramNetworkCheckWaiter;
  }
  
  @Override
  public void run()
  {
    // wait until the service is no longer busy before measuring
    while (this.service.networkChecking)
    {
      try
      {
        sleep(1000L);
      }
      catch (InterruptedException localInterruptedException1)
      {
        localInterruptedException1.printStackTrace();
      }
    }
    int i = this.service.checkServerNetWork(this.serverInfo, 3);
    ReaderServerInfo localReaderServerInfo = this.serverInfo;
    // A result of zero or below is stored as Integer.MAX_VALUE, so 0 or -1 becomes 2147483647
    // milliseconds.
    if (i <= 0) {
      i = Integer.MAX_VALUE;
    }
    localReaderServerInfo.priority(i);
    String str = "网络检测结果  " + this.serverInfo.host() + "   \t" + this.serverInfo.priority() + "毫秒";
    Logger2.log(ReaderManagerService.TAG, str);
    // markDone and notifyAll run while holding the waiter's monitor, as notifyAll requires.
    synchronized (this.waiter)
    {
      this.waiter.markDone();
      this.waiter.notifyAll();
      return;
    }
  }
}
