/*
 * Builds a call to a service's CreateDownloadTask action as a Cling ActionCallback. Constructors
 * that take a Service chain down to the byte-tagged one, which looks up the action by name and
 * sets its single TaskContext input from the given string. The two constructors that take an
 * ActionInvocation pass it straight to ActionCallback.
 */
package org.teleal.cling.support.playqueue.callback.task;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class CreateDownloadTaskAction extends ActionCallback
{
   /**
    * Both constants equal the literals the constructor passes, so a rename must touch both.
    */
   public static final String ACTION_NAME = "CreateDownloadTask";
   public static final String TASK_CONTEXT = "TaskContext";

   @Override
   public final void failure(ActionInvocation paramActionInvocation, UpnpResponse paramUpnpResponse, String paramString)
   {
   }

   @Override
   public final void success(ActionInvocation paramActionInvocation)
   {
   }

   public CreateDownloadTaskAction(ActionInvocation paramActionInvocation)
   {
      super(paramActionInvocation);
   }

   public CreateDownloadTaskAction(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint)
   {
      super(paramActionInvocation, paramControlPoint);
   }

   public CreateDownloadTaskAction(Service paramService)
   {
      // The zero wrapped here leads to the two-argument constructor, which sends a null
      // TaskContext.
      this(new UnsignedIntegerFourBytes(0L), paramService);
   }

   public CreateDownloadTaskAction(Service paramService, String paramString)
   {
      this(paramService, paramString, (byte) 0);
   }

   // the byte argument only sets this constructor apart from the one above
   public CreateDownloadTaskAction(Service paramService, String paramString, byte paramByte)
   {
      super(new ActionInvocation(paramService.getAction("CreateDownloadTask")));
      // TaskContext is the only input set, and it takes the caller's string as given.
      getActionInvocation().setInput("TaskContext", paramString);
   }

   public CreateDownloadTaskAction(UnsignedIntegerFourBytes paramUnsignedIntegerFourBytes, Service paramService)
   {
      this(paramService, null);
   }
}
