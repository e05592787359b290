/*
 * Sends SetQueueRecord with a queue name, queue ID and action string, all passed through as given;
 * subclasses handle the reply.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class SetQueueRecordCallback extends ActionCallback {
  public SetQueueRecordCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public SetQueueRecordCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * The three strings go to QueueName, QueueID and Action in parameter order. Nothing is checked
   * or trimmed here, so swapped or empty arguments reach the device unchanged.
   */
  public SetQueueRecordCallback(Service paramService, String paramString1, String paramString2, String paramString3) {
    this(new ActionInvocation(paramService.getAction("SetQueueRecord")));
    getActionInvocation().setInput("QueueName", paramString1);
    getActionInvocation().setInput("QueueID", paramString2);
    getActionInvocation().setInput("Action", paramString3);
  }
}
