/*
 * Builds a call to a service's BrowseMedia action as a Cling ActionCallback, which is sent when
 * the callback is run. Constructors that take a Service chain down to the byte-tagged one. It
 * looks up BrowseMedia on the service, wraps it in a new ActionInvocation and fills six inputs:
 * four strings followed by two unsigned paging numbers. The constructors taking an
 * ActionInvocation hand it to ActionCallback as it is.
 */
package org.teleal.cling.support.playqueue.callback.task;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class BrowseMediaAction extends ActionCallback
{
   /**
    * ACTION_NAME and the six names from OBJECT_ID to PAGE equal the literals the constructor uses,
    * so a rename has to change both places.
    */
   public static final String ACTION_NAME = "BrowseMedia";
   public static final String OBJECT_ID = "ObjectID";
   public static final String BROWSE_FLAG = "BrowseFlag";
   public static final String MEDIA_TYPE = "MediaType";
   public static final String FILTER = "Filter";
   public static final String PER_PAGE = "PerPage";
   public static final String PAGE = "Page";
   public static final String RESULT = "Result";

   @Override
   public final void failure(ActionInvocation paramActionInvocation, UpnpResponse paramUpnpResponse, String paramString)
   {
   }

   @Override
   public final void success(ActionInvocation paramActionInvocation)
   {
   }

   public BrowseMediaAction(ActionInvocation paramActionInvocation)
   {
      super(paramActionInvocation);
   }

   public BrowseMediaAction(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint)
   {
      super(paramActionInvocation, paramControlPoint);
   }

   public BrowseMediaAction(Service paramService)
   {
      // Through the next constructor this sends null for ObjectID, BrowseFlag, MediaType and
      // Filter, and 0 for PerPage and Page.
      this(new UnsignedIntegerFourBytes(0L), paramService);
   }

   public BrowseMediaAction(Service paramService, String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2)
   {
      this(paramService, paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, (byte) 0);
   }

   // the byte argument only sets this constructor apart from the one above
   public BrowseMediaAction(Service paramService, String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, byte paramByte)
   {
      // The action is found on the service by its name, so the service must declare BrowseMedia
      // with these six input arguments.
      super(new ActionInvocation(paramService.getAction("BrowseMedia")));
      getActionInvocation().setInput("ObjectID", paramString1);
      getActionInvocation().setInput("BrowseFlag", paramString2);
      getActionInvocation().setInput("MediaType", paramString3);
      getActionInvocation().setInput("Filter", paramString4);
      // PerPage and Page come from ints widened to long and wrapped as unsigned four-byte values,
      // so they must not be negative.
      getActionInvocation().setInput("PerPage", new UnsignedIntegerFourBytes(paramInt1));
      getActionInvocation().setInput("Page", new UnsignedIntegerFourBytes(paramInt2));
   }

   public BrowseMediaAction(UnsignedIntegerFourBytes paramUnsignedIntegerFourBytes, Service paramService)
   {
      this(paramService, null, null, null, null, 0, 0);
   }
}
