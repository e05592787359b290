// Stand-in for Cling 1.0 support (UPnP library, customized build): a DIDL container of items and containers.
package org.teleal.cling.support.model.container;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.item.Item;

/**
 * This stub container has no searchable flag and no create classes, both of which Cling's
 * Container holds.
 */
public class Container extends DIDLObject {
	public Integer childCount;
	public final List<Item> items = new ArrayList<Item>();
	public final List<Container> containers = new ArrayList<Container>();
	public final List<DIDLObject.Class> searchClasses = new ArrayList<DIDLObject.Class>();

	public Container(String id, String parentID, String title, String creator, DIDLObject.Class clazz, Integer childCount) {
		super(id, parentID, title, creator, clazz);
		this.childCount = childCount;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}

	public List<Item> getItems() {
		return items;
	}

	public void addItem(Item item) {
		items.add(item);
	}

	public List<Container> getContainers() {
		return containers;
	}

	public void addContainer(Container container) {
		containers.add(container);
	}

	public List<DIDLObject.Class> getSearchClasses() {
		return searchClasses;
	}
}
