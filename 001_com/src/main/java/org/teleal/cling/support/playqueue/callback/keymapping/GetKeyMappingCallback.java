/*
 * Sends the GetKeyMapping action with no inputs; subclasses supply the success and failure
 * handlers.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class GetKeyMappingCallback extends ActionCallback {
  public GetKeyMappingCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public GetKeyMappingCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * Only the action lookup is needed, since no argument is set. The other two constructors accept
   * a ready invocation, the second with an explicit ControlPoint.
   */
  public GetKeyMappingCallback(Service paramService) {
    this(new ActionInvocation(paramService.getAction("GetKeyMapping")));
  }
}
