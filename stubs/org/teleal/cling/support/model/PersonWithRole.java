// Stand-in for Cling 1.0 support (UPnP library, customized build): a person (an artist) and the part they had.
package org.teleal.cling.support.model;

public class PersonWithRole {
	public final String name;
	public final String role;

	public PersonWithRole(String name, String role) {
		this.name = name;
		this.role = role;
	}

	public String getName() {
		return name;
	}

	public String getRole() {
		return role;
	}

	@Override
	public String toString() {
		return name;
	}
}
