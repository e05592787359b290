/*
 * Wraps the play-queue service's PlayQueueWithIndex action, which names a queue and an index
 * within it. The Service-based constructors all reach the four-argument one, which resolves the
 * action and sets QueueName and Index. The ActionInvocation-based ones pass a prepared invocation
 * through. PlaylistXmlBuilder.buildPlayQueueEnvelope writes the same action as a raw SOAP body.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * 函数名称 : PlayQueueWithIndex
 * 函数描述 : 播放指定队列
 */
public abstract class PlayQueueWithIndex extends ActionCallback {

    public PlayQueueWithIndex(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    public PlayQueueWithIndex(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    public PlayQueueWithIndex(Service service) {
        // Both inputs end up null in this variant.
        this(new UnsignedIntegerFourBytes(0), service, null, null);
    }

    public PlayQueueWithIndex(Service service, String str, UnsignedIntegerFourBytes unsignedIntegerFourBytes) {
        // The caller's UnsignedIntegerFourBytes becomes the Index input as it is.
        this(new UnsignedIntegerFourBytes(0), service, str, unsignedIntegerFourBytes);
    }

    public PlayQueueWithIndex(UnsignedIntegerFourBytes unsignedInteggerFourBytes, Service service, String str, UnsignedIntegerFourBytes unsignedIntegerFourBytes) {
        super(new ActionInvocation(service.getAction("PlayQueueWithIndex")));
        getActionInvocation().setInput("QueueName", str);
        // Index is an unsigned four-byte value here, whereas the envelope builder writes a plain
        // int.
        getActionInvocation().setInput("Index", unsignedIntegerFourBytes);
    }

    /**
     * 函数名称 : failure
     * 函数描述 : 处理失败响应消息
     * @param actionInvocation  ActionInvocation实体类
     */
    @Override
    public void failure(ActionInvocation actionInvocation, UpnpResponse defaultResponse, String s) {
    }

    /**
     * 函数名称 : success
     * 函数描述 处理成功响应消息
     * @param actionInvocation  ActionInvocation实体类
     */
    @Override
    public void success(ActionInvocation actionInvocation) {
    }
}
