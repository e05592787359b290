/*
 * Cling action callback for the service's ResumeDownloadTask action, passing a TaskID and a
 * TaskContext. Constructors given a Service all reach the four-argument one, which fetches the
 * action by name, creates the invocation and sets the two inputs. Both result hooks do nothing, so
 * success and failure go unhandled here.
 */
package org.teleal.cling.support.playqueue.callback.task;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class ResumeDownloadTask extends ActionCallback {

	public static final String ACTION_NAME = "ResumeDownloadTask";
	public static final String TASK_ID = "TaskID";
	public static final String TASK_CONTEXT = "TaskContext";

	public ResumeDownloadTask(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	public ResumeDownloadTask(ActionInvocation actionInvocation,
			ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	public ResumeDownloadTask(Service service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	public ResumeDownloadTask(Service service, String TaskID, String TaskContext) {
		this(service, TaskID, TaskContext, (byte) 0);
	}

	/**
	 * The reserved byte is taken but not used.
	 */
	public ResumeDownloadTask(Service service, String TaskID,
			String TaskContext, byte reserved) {
		super(new ActionInvocation(service.getAction(ACTION_NAME)));
		getActionInvocation().setInput(TASK_ID, TaskID);
		getActionInvocation().setInput(TASK_CONTEXT, TaskContext);
	}

	/**
	 * desiredNumberOfLevels is not read; the chain sets both inputs to null, which is what
	 * ResumeDownloadTask(service) ends up sending.
	 */
	public ResumeDownloadTask(UnsignedIntegerFourBytes desiredNumberOfLevels,
			Service service) {
		this(service, null, null, (byte) 0);
	}

	@Override
	public void success(ActionInvocation invocation) {
	}

	@Override
	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
	}
}
