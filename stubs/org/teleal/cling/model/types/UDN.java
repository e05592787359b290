// Stand-in for Cling 1.0 (UPnP library, customized build): a unique device name "uuid:...".
package org.teleal.cling.model.types;

public class UDN {
	public final String identifierString;

	public UDN(String identifierString) {
		this.identifierString = identifierString;
	}

	public String getIdentifierString() {
		return identifierString;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UDN && ((UDN) o).identifierString.equals(identifierString);
	}

	@Override
	public int hashCode() {
		return identifierString.hashCode();
	}

	@Override
	public String toString() {
		return "uuid:" + identifierString;
	}
}
