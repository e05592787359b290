/*
 * A SourceItemBase with no extra fields, for sources that need only the shared ones.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

public final class SourceItemPlain extends SourceItemBase{

	
}
