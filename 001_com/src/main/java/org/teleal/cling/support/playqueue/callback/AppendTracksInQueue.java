/*
 * Wraps the play-queue service's AppendTracksInQueue action as a cling ActionCallback. Each
 * Service-based constructor funnels into the four-argument one. That constructor looks the action
 * up by name on the given service and fills its QueueContext input, using null when no string is
 * given. The ActionInvocation-based constructors instead hand a ready invocation straight to
 * ActionCallback.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * 函数名称 : AppendTracksInQueue
 * 函数描述 : 添加曲目到播放队列
 */
public abstract class AppendTracksInQueue extends ActionCallback {

    public AppendTracksInQueue(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    public AppendTracksInQueue(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    /**
     * @param service 服务指令
     */
public AppendTracksInQueue(Service service) {
        // Uses default instance 0 plus a null context, by way of the two-argument overload below.
        this(new UnsignedIntegerFourBytes(0), service);
    }

    public AppendTracksInQueue(Service service, String str) {
        this(new UnsignedIntegerFourBytes(0), service, str);
    }

    public AppendTracksInQueue(UnsignedIntegerFourBytes unsignedIntegerFourBytes, Service service) {
        this(unsignedIntegerFourBytes, service, null);
    }

    public AppendTracksInQueue(UnsignedIntegerFourBytes instanceID, Service service, String str) {
        super(new ActionInvocation(service.getAction("AppendTracksInQueue")));
        // The raw string is stored as the QueueContext input, and the shorter overloads store null
        // here.
        getActionInvocation().setInput("QueueContext", str);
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
