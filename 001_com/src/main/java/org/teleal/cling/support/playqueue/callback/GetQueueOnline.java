/*
 * Sends the play-queue service's GetQueueOnline action, setting five inputs from the constructor
 * arguments. The remaining constructors take a ready invocation.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * 函数名称 : GetQueueOnline
 * 函数描述 : 获取在线播放队列
 */
public abstract class GetQueueOnline extends ActionCallback{
	public GetQueueOnline(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}
	public GetQueueOnline(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}
	public GetQueueOnline(Service service,String QueueName,String QueueID,String QueueType,int nuberLimit,String Queuelimit) {
		this(new ActionInvocation(service.getAction("GetQueueOnline")));
		getActionInvocation().setInput("QueueName", QueueName);
		getActionInvocation().setInput("QueueID", QueueID);
		getActionInvocation().setInput("QueueType", QueueType); 	
		// The int nuberLimit is wrapped as a four-byte unsigned value for the Queuelimit input.
		// The String parameter named Queuelimit is what fills QueueAutoInsert.
		getActionInvocation().setInput("Queuelimit",new UnsignedIntegerFourBytes(nuberLimit));
		getActionInvocation().setInput("QueueAutoInsert", Queuelimit);
	}

}
