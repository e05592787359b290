/*
 * Builds a call to a service's DeleteDownloadTask action as a Cling ActionCallback. Each
 * constructor taking a Service chains down to the byte-tagged one. That one looks up the action by
 * name and sets TaskID, DeleteFile and TaskContext, with DeleteFile sent as an unsigned number.
 * The constructors taking an ActionInvocation pass it unchanged to ActionCallback.
 */
package org.teleal.cling.support.playqueue.callback.task;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class DeleteDownloadTaskAction extends ActionCallback
{
   /**
    * ACTION_NAME, TASK_ID, DELETE_FILE and TASK_CONTEXT equal the literals the constructor uses,
    * so renaming means changing both places.
    */
   public static final String ACTION_NAME = "DeleteDownloadTask";
   public static final String TASK_ID = "TaskID";
   public static final String DELETE_FILE = "DeleteFile";
   public static final String TASK_CONTEXT = "TaskContext";
   /**
    * Two int values, 0 and 1; the default constructor chain passes 0 for DeleteFile.
    */
   public static final int FLAG_OFF = 0;
   public static final int FLAG_ON = 1;

   @Override
   public final void failure(ActionInvocation paramActionInvocation, UpnpResponse paramUpnpResponse, String paramString)
   {
   }

   @Override
   public final void success(ActionInvocation paramActionInvocation)
   {
   }

   public DeleteDownloadTaskAction(ActionInvocation paramActionInvocation)
   {
      super(paramActionInvocation);
   }

   public DeleteDownloadTaskAction(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint)
   {
      super(paramActionInvocation, paramControlPoint);
   }

   public DeleteDownloadTaskAction(Service paramService)
   {
      // Through the next constructor this sends a null TaskID and a null TaskContext, with 0 for
      // DeleteFile.
      this(new UnsignedIntegerFourBytes(0L), paramService);
   }

   public DeleteDownloadTaskAction(Service paramService, String paramString1, int paramInt, String paramString2)
   {
      this(paramService, paramString1, paramInt, paramString2, (byte) 0);
   }

   // the byte argument only sets this constructor apart from the one above
   public DeleteDownloadTaskAction(Service paramService, String paramString1, int paramInt, String paramString2, byte paramByte)
   {
      super(new ActionInvocation(paramService.getAction("DeleteDownloadTask")));
      getActionInvocation().setInput("TaskID", paramString1);
      // The int is widened to long and wrapped as an unsigned four-byte value, so a negative
      // DeleteFile falls outside its range.
      getActionInvocation().setInput("DeleteFile", new UnsignedIntegerFourBytes(paramInt));
      getActionInvocation().setInput("TaskContext", paramString2);
   }

   public DeleteDownloadTaskAction(UnsignedIntegerFourBytes paramUnsignedIntegerFourBytes, Service paramService)
   {
      this(paramService, null, 0, null);
   }
}
