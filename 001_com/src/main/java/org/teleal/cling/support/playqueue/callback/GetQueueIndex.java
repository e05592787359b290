/*
 * Invokes the play-queue service's GetQueueIndex action with a QueueName input. The class is
 * final, and its success and failure handlers are final with empty bodies, so no subclass can
 * attach its own result handling.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * 函数名称 : GetQueueIndex
 * 函数描述 : get the playing index of the queue
 */
public final class GetQueueIndex extends ActionCallback {
    public GetQueueIndex(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    public GetQueueIndex(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    public GetQueueIndex(Service service) {
        // Goes through the unsigned-integer overload, which ends with a null QueueName.
        this(new UnsignedIntegerFourBytes(0), service);
    }

    public GetQueueIndex(Service service, String str) {
        this(service, str, (byte) 0);
    }

    public GetQueueIndex(Service service, String str, byte b) {
        // getAction looks the action up by its exact name on the supplied service.
        super(new ActionInvocation(service.getAction("GetQueueIndex")));
        // QueueName is set directly from the string; a null name coming from the other overloads
        // is stored as null.
        getActionInvocation().setInput("QueueName", str);
    }

    public GetQueueIndex(UnsignedIntegerFourBytes unsignedIntegerFourBytes, Service service) {
        this(service, null, (byte) 0);
    }

    /**
     * 函数名称 : failure
     * 函数描述 : 处理失败响应消息
     * @param actionInvocation  ActionInvocation实体类
     */
    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String str) {

    }

    /**
     * 函数名称 : success
     * 函数描述 处理成功响应消息
     * @param actionInvocation  ActionInvocation实体类
     */
    @Override
    public final void success(ActionInvocation actionInvocation) {

    }
}
