// Stand-in for Cling 1.0 support (UPnP library, customized build): a DIDL-Lite document: its containers and items.
package org.teleal.cling.support.model;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

public class DIDLContent {
	public final List<Container> containers = new ArrayList<Container>();
	public final List<Item> items = new ArrayList<Item>();

	public void addItem(Item item) {
		items.add(item);
	}

	public List<Item> getItems() {
		return items;
	}

	public void addContainer(Container container) {
		containers.add(container);
	}

	public List<Container> getContainers() {
		return containers;
	}
}
