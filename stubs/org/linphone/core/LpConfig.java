// Stand-in for liblinphone's LpConfig (old Java API): the core's settings as [section] key=value
// lines, read from the factory and then the user configuration file.
package org.linphone.core;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LpConfig {
	public final Map<String, String> values = new HashMap<String, String>();

	public LpConfig(String... files) {
		for (String file : files) {
			if (file != null) {
				load(file);
			}
		}
	}

	public void load(String file) {
		String section = "";
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					section = line.substring(1, line.length() - 1);
				} else if (line.contains("=") && !line.startsWith("#")) {
					int eq = line.indexOf('=');
					values.put(section + "/" + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
				}
			}
		} catch (IOException e) {
			// A missing file leaves the defaults.
		}
	}

	public String getString(String section, String key, String defaultValue) {
		String v = values.get(section + "/" + key);
		return v == null ? defaultValue : v;
	}

	/**
	 * Values are held in memory only, whereas liblinphone's LpConfig also writes settings back to
	 * the user configuration file.
	 */
	public void setString(String section, String key, String value) {
		values.put(section + "/" + key, value);
	}

	public int getInt(String section, String key, int defaultValue) {
		try {
			return Integer.parseInt(getString(section, key, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void setInt(String section, String key, int value) {
		setString(section, key, String.valueOf(value));
	}

	public boolean getBool(String section, String key, boolean defaultValue) {
		return getInt(section, key, defaultValue ? 1 : 0) != 0;
	}

	public void setBool(String section, String key, boolean value) {
		setInt(section, key, value ? 1 : 0);
	}
}
