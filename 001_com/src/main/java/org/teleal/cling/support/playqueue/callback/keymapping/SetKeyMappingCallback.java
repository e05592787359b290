/*
 * Sends SetKeyMapping with one QueueContext string and keeps that string on the callback.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class SetKeyMappingCallback extends ActionCallback {
  /**
   * Holds the same string sent as the QueueContext input. Only the Service constructor sets it, so
   * it stays null when the callback is built from a ready invocation.
   */
  public String QueueContext;
  
  public SetKeyMappingCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public SetKeyMappingCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * The input and the field get the same reference.
   */
  public SetKeyMappingCallback(Service paramService, String paramString) {
    this(new ActionInvocation(paramService.getAction("SetKeyMapping")));
    getActionInvocation().setInput("QueueContext", paramString);
    this.QueueContext = paramString;
  }
}
