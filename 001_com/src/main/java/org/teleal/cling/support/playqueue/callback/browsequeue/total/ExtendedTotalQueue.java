package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * A play source with a login and a station, such as Pandora.
 */
public class ExtendedTotalQueue extends SourceItemBase {
	public String loginUsername = "";
	public String loginPassword = "";
	public String httpProxy = "";
	public String markSearch = "";
	public String stationId = "";
}
