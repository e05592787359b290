// Stand-in for Cling 1.0 (UPnP library, customized build): an unsigned 32-bit UPnP value.
package org.teleal.cling.model.types;

public class UnsignedIntegerFourBytes {
	public final long value;

	public UnsignedIntegerFourBytes(long value) {
		if (value < 0 || value > 0xFFFFFFFFL) {
			throw new NumberFormatException("Value out of range for four unsigned bytes: " + value);
		}
		this.value = value;
	}

	/**
	 * A negative string throws here, while Cling logs it and reads 0.
	 */
	public UnsignedIntegerFourBytes(String s) {
		this(Long.parseLong(s.trim()));
	}

	public Long getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UnsignedIntegerFourBytes && ((UnsignedIntegerFourBytes) o).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public String toString() {
		return Long.toString(value);
	}
}
