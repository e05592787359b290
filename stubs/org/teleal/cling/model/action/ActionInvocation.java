// Stand-in for Cling 1.0 (UPnP library, customized build): one call of an action: its input values, and the output values or the failure it got.
package org.teleal.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.meta.Action;

public class ActionInvocation {
	public final Action action;
	public final Map<String, ActionArgumentValue> input = new LinkedHashMap<String, ActionArgumentValue>();
	public final Map<String, ActionArgumentValue> output = new LinkedHashMap<String, ActionArgumentValue>();
	public ActionException failure;

	public ActionInvocation(Action action) {
		if (action == null) {
			throw new IllegalArgumentException("The service has no such action");
		}
		this.action = action;
	}

	public Action getAction() {
		return action;
	}

	/**
	 * Any name is taken here; Cling throws when the action has no input argument of that name.
	 */
	public void setInput(String name, Object value) {
		input.put(name, new ActionArgumentValue(name, value));
	}

	public ActionArgumentValue getInput(String name) {
		return input.get(name);
	}

	public void setOutput(String name, Object value) {
		output.put(name, new ActionArgumentValue(name, value));
	}

	public ActionArgumentValue getOutput(String name) {
		return output.get(name);
	}

	public Map<String, ActionArgumentValue> getOutputMap() {
		return output;
	}

	public ActionException getFailure() {
		return failure;
	}

	public void setFailure(ActionException failure) {
		this.failure = failure;
	}
}
