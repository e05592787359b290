/*
 * Classifies a queue or source name by matching it against the IPlayQueueType constants, each
 * method returning false for null. Most tests are case-sensitive suffix checks; isLocalQueue and
 * isUsbDiskQueue need an exact match, isPandora ignores case and isQplay looks for its marker
 * anywhere in the upper-cased name. The tests are independent, so one name can pass several, such
 * as the local queue name, which also passes isRemoteLocal.
 */
package org.teleal.cling.support.playqueue.callback.xml;

public final class PlayQueueTypes implements IPlayQueueType {

	public static boolean isTuneIn(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtTuneRadio)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isTianTianMusic(String name) {
		if (name == null) {
			return false;
		} else {
			// Accepts either suffix, so ExtTianTianMusic and ExtTTPodSearch both give true, and a
			// name ending in ttpod_search passes isTtpodSearch as well.
			if (name.endsWith(ExtTianTianMusicSuffix) || name.endsWith(ExtTTPodSearchSuffix)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isIHeartRadio(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(EXTIHeartRadio)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isRemoteLocal(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtRemoteLocalSuffix)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isLocalQueue(String name) {
		if (name == null) {
			return false;
		} else {
			// Exact match against the device-specific ExtLocalQueue fixed at initialisation.
			if (name.equals(ExtLocalQueue)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isPandora(String name) {
		if (name == null) {
			return false;
		} else {
			// Upper-cases both sides with the default locale, so a name ending in pandora or
			// PANDORA matches.
			if (name.toUpperCase().endsWith(ExtPandoraRadio.toUpperCase())) {
				return true;
			} else {
				return false;
			}
		}
	}

	public static boolean isSpotify(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtSpotify)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isXimalaya(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtXimalaya)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isTtpodSearch(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtTTPodSearchSuffix)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isTianTianMusicSearch(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtTianTianMusicSearchSuffix)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Tests ExtTianTianMusicSuffixSearch, not the ttpod_search suffix that isTtpodSearch tests.
	 */
	public static boolean isTtpodSearchSuffix(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtTianTianMusicSuffixSearch)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isUsbDiskQueue(String name) {
		if (name == null) {
			return false;
		} else {
			// Exact match, so a name that merely ends in USBDiskQueue gives false.
			if (name.equals(ExtUSBDiskQueue)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isDouban(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtDoubanRadio)) {
				return true;
			} else {
				return false;
			}
		}
	}
	

	public static boolean isCustomList(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtCustomListQueue)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isRecentlyQueue(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtRecentlyQueue)) {
				return true;
			} else {
				return false;
			}
		}
	}
	

	public static boolean isMyFavouriteQueue(String name) {
		if (name == null) {
			return false;
		} else {
			if (name.endsWith(ExtMyFavouriteQueue)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static boolean isQplay(String name) {
		if (name == null) {
			return false;
		} else {
			// Upper-cases only the name, which suffices because EXTQPLAY is already upper case;
			// myQplayList becomes MYQPLAYLIST and matches.
			if (name.toUpperCase().contains(EXTQPLAY)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
}
