/*
 * Sends the play-queue service's DeleteQueue action. Unlike the create and backup callbacks, it
 * fills the QueueName input, so the string names the target queue. Subclasses supply the result
 * handlers.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

/**
 * 函数名称 : DeleteQueue
 * 函数描述 : 删除指定队列
 */
public abstract class DeleteQueue extends ActionCallback {

    public DeleteQueue(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    public DeleteQueue(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    public DeleteQueue(Service service, String str) {
        this(new ActionInvocation(service.getAction("DeleteQueue")));
        getActionInvocation().setInput("QueueName", str);
    }
}
