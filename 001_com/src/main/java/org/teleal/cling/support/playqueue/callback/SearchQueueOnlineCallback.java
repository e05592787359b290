/*
 * Sends the SearchQueueOnline action with a queue name, search key and limit; it extends
 * BrowseQueue instead of ActionCallback, so reply handling comes from that class and its
 * subclasses.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.playqueue.callback.browsequeue.BrowseQueue;

public abstract class SearchQueueOnlineCallback extends BrowseQueue {
  public SearchQueueOnlineCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public SearchQueueOnlineCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * The limit is wrapped as an unsigned four-byte integer, so it must be non-negative. Argument
   * names must match the service description exactly, including the lowercase l in Queuelimit.
   */
  public SearchQueueOnlineCallback(Service paramService, String paramString1, String paramString2, int paramInt) {
    this(new ActionInvocation(paramService.getAction("SearchQueueOnline")));
    getActionInvocation().setInput("QueueName", paramString1);
    getActionInvocation().setInput("SearchKey", paramString2);
    getActionInvocation().setInput("Queuelimit", new UnsignedIntegerFourBytes(paramInt));
  }
}
