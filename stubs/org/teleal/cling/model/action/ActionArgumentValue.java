// Stand-in for Cling 1.0 (UPnP library, customized build): the value of one argument of an action.
package org.teleal.cling.model.action;

public class ActionArgumentValue {
	public final String name;
	public final Object value;

	public ActionArgumentValue(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value == null ? "" : value.toString();
	}
}
