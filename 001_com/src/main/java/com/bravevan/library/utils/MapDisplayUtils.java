/*
 * Builds a JSON-like string for display, writing each entry as "key":"value" with values quoted as
 * text; a null map yields a fixed message instead.
 */
package com.bravevan.library.utils;

import java.util.Map;

@SuppressWarnings("rawtypes")
public class MapDisplayUtils {
	public static String displayMap(Map map){
		boolean isWrapped = false;
		StringBuffer sb = new StringBuffer("");
		
		if (map != null) {		
			Object[] keys = map.keySet().toArray();
			
			sb.append("{");
			for(Object key: keys){
				if(isWrapped == false){
					isWrapped = true;
				}
				sb.append("\"" + key+"\":\"" + map.get(key) + "\",");
			}
			// Removes the trailing comma, so {a=1,b=2} gives {"a":"1","b":"2"}. An empty map skips
			// this step and gives {}.
			if(isWrapped){
				sb.deleteCharAt(sb.length()-1);
			}
			sb.append("}");
 		}else {
 			sb.append("data map is null,it must be initialized");
		}
		return sb.toString();
	}
}
