/*
 * Sends the ReplaceQueue UPnP action through Cling with one QueueContext string; the class is
 * abstract, so subclasses supply the success and failure handlers.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class ReplaceQueueCallback extends ActionCallback {
  public ReplaceQueueCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public ReplaceQueueCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * The this(...) call must come first, because getActionInvocation() only returns an invocation
   * once it has run; QueueContext is then set on it unchanged.
   */
  public ReplaceQueueCallback(Service paramService, String paramString) {
    this(new ActionInvocation(paramService.getAction("ReplaceQueue")));
    getActionInvocation().setInput("QueueContext", paramString);
  }
}
