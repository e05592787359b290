/*
 * Builds a call to a service's BrowseDownloadTask action as a Cling ActionCallback, which is sent
 * when the callback is run. Each constructor that takes a Service chains down to the byte-tagged
 * one. That constructor looks up the action by name, wraps it in a new ActionInvocation and sets
 * the TaskName, PerPage and Page inputs. The two constructors that take an ActionInvocation pass
 * it unchanged to ActionCallback.
 */
package org.teleal.cling.support.playqueue.callback.task;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class BrowseDownloadTaskAction extends ActionCallback
{
   /**
    * ACTION_NAME, TASK_NAME, PER_PAGE and PAGE hold the same strings the constructor passes as
    * literals, so renaming one means changing both.
    */
   public static final String ACTION_NAME = "BrowseDownloadTask";
   public static final String TASK_NAME = "TaskName";
   public static final String PER_PAGE = "PerPage";
   public static final String PAGE = "Page";
   public static final String TASK_CONTEXT = "TaskContext";

   @Override
   public final void failure(ActionInvocation paramActionInvocation, UpnpResponse paramUpnpResponse, String paramString)
   {
   }

   @Override
   public final void success(ActionInvocation paramActionInvocation)
   {
   }

   public BrowseDownloadTaskAction(ActionInvocation paramActionInvocation)
   {
      super(paramActionInvocation);
   }

   public BrowseDownloadTaskAction(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint)
   {
      super(paramActionInvocation, paramControlPoint);
   }

   public BrowseDownloadTaskAction(Service paramService)
   {
      // This wraps zero as an unsigned value, and the next constructor then sends a null task name
      // with 0 for both PerPage and Page.
      this(new UnsignedIntegerFourBytes(0L), paramService);
   }

   public BrowseDownloadTaskAction(Service paramService, String paramString, int paramInt1, int paramInt2)
   {
      this(paramService, paramString, paramInt1, paramInt2, (byte) 0);
   }

   // the byte argument only sets this constructor apart from the one above
   public BrowseDownloadTaskAction(Service paramService, String paramString, int paramInt1, int paramInt2, byte paramByte)
   {
      super(new ActionInvocation(paramService.getAction("BrowseDownloadTask")));
      getActionInvocation().setInput("TaskName", paramString);
      // Each int is widened to long and wrapped as an unsigned four-byte value, so PerPage and
      // Page must be zero or more; a negative int falls outside that unsigned range.
      getActionInvocation().setInput("PerPage", new UnsignedIntegerFourBytes(paramInt1));
      getActionInvocation().setInput("Page", new UnsignedIntegerFourBytes(paramInt2));
   }

   public BrowseDownloadTaskAction(UnsignedIntegerFourBytes paramUnsignedIntegerFourBytes, Service paramService)
   {
      this(paramService, null, 0, 0);
   }
}
