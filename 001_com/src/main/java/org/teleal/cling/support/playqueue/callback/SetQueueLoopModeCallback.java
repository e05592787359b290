/*
 * Sends SetQueueLoopMode with a single LoopMode input; subclasses handle the reply.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetQueueLoopModeCallback extends ActionCallback {
  public SetQueueLoopModeCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  /**
   * Wraps the int and delegates, so both public paths set LoopMode the same way; a negative int
   * cannot be held by the unsigned type.
   */
  public SetQueueLoopModeCallback(Service paramService, int paramInt) {
    this(paramService, new UnsignedIntegerFourBytes(paramInt));
  }
  
  /**
   * Calls super directly, and there is no constructor taking a ControlPoint here.
   */
  public SetQueueLoopModeCallback(Service paramService, UnsignedIntegerFourBytes paramUnsignedIntegerFourBytes) {
    super(new ActionInvocation(paramService.getAction("SetQueueLoopMode")));
    getActionInvocation().setInput("LoopMode", paramUnsignedIntegerFourBytes);
  }
}
