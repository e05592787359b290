/*
 * Builds a call to a service's DeleteMedia action as a Cling ActionCallback. Constructors that
 * take a Service chain down to the byte-tagged one. It looks up DeleteMedia by name and sets four
 * string inputs: ObjectID, MediaType, Filter and FileID. The constructors taking an
 * ActionInvocation hand it to ActionCallback unchanged.
 */
package org.teleal.cling.support.playqueue.callback.task;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class DeleteMediaAction extends ActionCallback
{
   /**
    * These five names equal the literals the constructor passes to getAction and setInput, so a
    * rename must change both.
    */
   public static final String ACTION_NAME = "DeleteMedia";
   public static final String OBJECT_ID = "ObjectID";
   public static final String MEDIA_TYPE = "MediaType";
   public static final String FILTER = "Filter";
   public static final String FILE_ID = "FileID";

   @Override
   public final void failure(ActionInvocation paramActionInvocation, UpnpResponse paramUpnpResponse, String paramString)
   {
   }

   @Override
   public final void success(ActionInvocation paramActionInvocation)
   {
   }

   public DeleteMediaAction(ActionInvocation paramActionInvocation)
   {
      super(paramActionInvocation);
   }

   public DeleteMediaAction(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint)
   {
      super(paramActionInvocation, paramControlPoint);
   }

   public DeleteMediaAction(Service paramService)
   {
      // Through the next constructor this sends null for all four inputs.
      this(new UnsignedIntegerFourBytes(0L), paramService);
   }

   public DeleteMediaAction(Service paramService, String paramString1, String paramString2, String paramString3, String paramString4)
   {
      this(paramService, paramString1, paramString2, paramString3, paramString4, (byte) 0);
   }

   // the byte argument only sets this constructor apart from the one above
   public DeleteMediaAction(Service paramService, String paramString1, String paramString2, String paramString3, String paramString4, byte paramByte)
   {
      // The four strings become ObjectID, MediaType, Filter and FileID in argument order; unlike
      // in the browse actions, FileID here is a string and is not wrapped as a number.
      super(new ActionInvocation(paramService.getAction("DeleteMedia")));
      getActionInvocation().setInput("ObjectID", paramString1);
      getActionInvocation().setInput("MediaType", paramString2);
      getActionInvocation().setInput("Filter", paramString3);
      getActionInvocation().setInput("FileID", paramString4);
   }

   public DeleteMediaAction(UnsignedIntegerFourBytes paramUnsignedIntegerFourBytes, Service paramService)
   {
      this(paramService, null, null, null, null);
   }
}
