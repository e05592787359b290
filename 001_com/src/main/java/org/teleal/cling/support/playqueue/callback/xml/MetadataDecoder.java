package org.teleal.cling.support.playqueue.callback.xml;

/**
 * XML text helpers of the play queue: escaping for element text, CDATA wrapping, and decoding of
 * escaped metadata.
 */
public final class MetadataDecoder {
	/**
	 * &amp; &lt; &gt; &quot; &apos; for the five XML characters; null stays null.
	 */
	public static String escapeXml(String in) {
		if (in == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(in.length());
		for (int i = 0; i < in.length(); i++) {
			char c = in.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String escapeXmlOrEmpty(String in) {
		return in == null ? "" : escapeXml(in);
	}

	/**
	 * Turns the five named escapes back into their characters; null stays null.
	 */
	public static String unescapeXml(String in) {
		if (in == null) {
			return null;
		}
		return in.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
	}

	/**
	 * Like unescapeXml, and numeric references such as &#38; or &#x26; too.
	 */
	public static String decode(String in) {
		if (in == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(in.length());
		int i = 0;
		while (i < in.length()) {
			int semi = in.indexOf(';', i);
			if (in.charAt(i) == '&' && in.startsWith("&#", i) && semi > i + 2) {
				String num = in.substring(i + 2, semi);
				try {
					int cp = num.startsWith("x") || num.startsWith("X") ? Integer.parseInt(num.substring(1), 16) : Integer.parseInt(num);
					sb.appendCodePoint(cp);
					i = semi + 1;
					continue;
				} catch (IllegalArgumentException e) {
					// Not a number: kept as written.
				}
			}
			if (in.startsWith("&lt;", i)) { sb.append('<'); i += 4; continue; }
			if (in.startsWith("&gt;", i)) { sb.append('>'); i += 4; continue; }
			if (in.startsWith("&quot;", i)) { sb.append('"'); i += 6; continue; }
			if (in.startsWith("&apos;", i)) { sb.append('\''); i += 6; continue; }
			if (in.startsWith("&amp;", i)) { sb.append('&'); i += 5; continue; }
			sb.append(in.charAt(i++));
		}
		return sb.toString();
	}

	public static String wrapCdata(String in) {
		return "<![CDATA[" + in + "]]>";
	}

	/**
	 * null as "", other text as it is.
	 */
	public static String normalize(String in) {
		return in == null ? "" : in;
	}
}
