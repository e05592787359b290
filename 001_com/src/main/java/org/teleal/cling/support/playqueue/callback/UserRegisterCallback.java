/*
 * Sends UserRegister with a queue name, user name and password as plain string inputs; subclasses
 * handle the reply.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class UserRegisterCallback extends ActionCallback {
  public UserRegisterCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public UserRegisterCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * The names must match the service description exactly, including the capital W in PassWord. The
   * strings go to QueueName, UserName and PassWord in parameter order.
   */
  public UserRegisterCallback(Service paramService, String paramString1, String paramString2, String paramString3) {
    this(new ActionInvocation(paramService.getAction("UserRegister")));
    getActionInvocation().setInput("QueueName", paramString1);
    getActionInvocation().setInput("UserName", paramString2);
    getActionInvocation().setInput("PassWord", paramString3);
  }
}
