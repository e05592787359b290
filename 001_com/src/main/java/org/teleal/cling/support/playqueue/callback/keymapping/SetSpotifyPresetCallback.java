/*
 * Sends SetSpotifyPreset with a single KeyIndex input; subclasses handle the reply.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetSpotifyPresetCallback extends ActionCallback {
  /**
   * Starts at 0, and these constructors leave it unchanged; the index the device receives comes
   * only from the constructor argument.
   */
  public int presetIndex = 0;
  
  public SetSpotifyPresetCallback(ActionInvocation paramActionInvocation) {
    super(paramActionInvocation);
  }
  
  public SetSpotifyPresetCallback(ActionInvocation paramActionInvocation, ControlPoint paramControlPoint) {
    super(paramActionInvocation, paramControlPoint);
  }
  
  /**
   * KeyIndex is wrapped as an unsigned four-byte integer, so the int must be non-negative.
   */
  public SetSpotifyPresetCallback(Service paramService, int paramInt) {
    this(new ActionInvocation(paramService.getAction("SetSpotifyPreset")));
    getActionInvocation().setInput("KeyIndex", new UnsignedIntegerFourBytes(paramInt));
  }
}
