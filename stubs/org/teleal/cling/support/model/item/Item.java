// Stand-in for Cling 1.0 support (UPnP library, customized build): a DIDL item.
package org.teleal.cling.support.model.item;

import java.util.Arrays;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.Res;

public class Item extends DIDLObject {
	public Item(String id, String parentID, String title, String creator, DIDLObject.Class clazz, Res... resources) {
		super(id, parentID, title, creator, clazz);
		this.resources.addAll(Arrays.asList(resources));
	}
}
