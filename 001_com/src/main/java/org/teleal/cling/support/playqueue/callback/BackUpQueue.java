/*
 * Sends the play-queue service's BackUpQueue action, whose single QueueContext input is the given
 * string. The other constructors take a ready ActionInvocation. The class is abstract, so callers
 * subclass it to supply the success and failure handlers that ActionCallback requires.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

/**
 * 函数名称 : BackUpQueue
 * 函数描述 : 备份播放队列
 */
public abstract class BackUpQueue extends ActionCallback {

    public BackUpQueue(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    public BackUpQueue(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    public BackUpQueue( Service service, String str) {
        this(new ActionInvocation(service.getAction("BackUpQueue")));
        getActionInvocation().setInput("QueueContext", str);
    }
}
