// Stand-in for Cling 1.0 support's DIDL-Lite parser, DIDLParser: writes a DIDLContent as
// DIDL-Lite XML and reads DIDL-Lite XML back, with the DOM parser and transformer of the platform.
package org.teleal.cling.support.contentdirectory;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.Item;
import org.teleal.cling.support.model.item.MusicTrack;
import org.teleal.common.util.MimeType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Writes DIDLContent as DIDL-Lite with DOM and reads it back, recursing into containers. Unlike
 * Cling's parser, it makes only MusicTrack and ImageItem from the upnp:class prefix, other items
 * as plain Item and every container as plain Container; it writes and reads no desc blocks, write
 * status or search classes; it writes each res with protocolInfo http-get:*:type:* and keeps only
 * the MIME type when reading; and it keeps every element but artist as a Property holding text,
 * where Cling gives typed values such as a URI for albumArtURI.
 */
public class DIDLParser {
	public static final String DIDL_NS = "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/";
	public static final String DC_NS = "http://purl.org/dc/elements/1.1/";
	public static final String UPNP_NS = "urn:schemas-upnp-org:metadata-1-0/upnp/";

	/**
	 * The content as a DIDL-Lite document, indented when nice.
	 */
	public String generate(DIDLContent content, boolean nice) throws ParserConfigurationException, TransformerException {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().newDocument();
		Element root = d.createElementNS(DIDL_NS, "DIDL-Lite");
		root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:dc", DC_NS);
		root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:upnp", UPNP_NS);
		d.appendChild(root);
		for (Container c : content.getContainers()) {
			write(d, root, c);
		}
		for (Item i : content.getItems()) {
			write(d, root, i);
		}
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		t.setOutputProperty(OutputKeys.INDENT, nice ? "yes" : "no");
		StringWriter out = new StringWriter();
		t.transform(new DOMSource(d), new StreamResult(out));
		return out.toString();
	}

	public void write(Document d, Element parent, DIDLObject o) {
		boolean container = o instanceof Container;
		Element e = d.createElementNS(DIDL_NS, container ? "container" : "item");
		parent.appendChild(e);
		e.setAttribute("id", o.getId() == null ? "" : o.getId());
		e.setAttribute("parentID", o.getParentID() == null ? "" : o.getParentID());
		e.setAttribute("restricted", o.restricted ? "1" : "0");
		if (container && ((Container) o).getChildCount() != null) {
			e.setAttribute("childCount", String.valueOf(((Container) o).getChildCount()));
		}
		text(d, e, DC_NS, "dc:title", o.getTitle());
		text(d, e, DC_NS, "dc:creator", o.getCreator());
		if (o.getClazz() != null) {
			text(d, e, UPNP_NS, "upnp:class", o.getClazz().getValue());
		}
		for (DIDLObject.Property p : o.getProperties()) {
			Element pe = text(d, e, "dc".equals(p.namespace) ? DC_NS : UPNP_NS, p.namespace + ":" + p.getDescriptorName(), String.valueOf(p.getValue()));
			if (p.getValue() instanceof PersonWithRole && ((PersonWithRole) p.getValue()).getRole() != null) {
				pe.setAttribute("role", ((PersonWithRole) p.getValue()).getRole());
			}
		}
		for (Res r : o.getResources()) {
			Element re = text(d, e, DIDL_NS, "res", r.getValue());
			re.setAttribute("protocolInfo", "http-get:*:" + (r.getMimeType() == null ? "*" : r.getMimeType()) + ":*");
			if (r.getSize() != null) {
				re.setAttribute("size", String.valueOf(r.getSize()));
			}
			if (r.getDuration() != null) {
				re.setAttribute("duration", r.getDuration());
			}
		}
		if (container) {
			for (Container c : ((Container) o).getContainers()) {
				write(d, e, c);
			}
			for (Item i : ((Container) o).getItems()) {
				write(d, e, i);
			}
		}
	}

	public static Element text(Document d, Element parent, String ns, String name, String value) {
		Element e = d.createElementNS(ns, name);
		if (value != null) {
			e.setTextContent(value);
		}
		parent.appendChild(e);
		return e;
	}

	/**
	 * Reads a DIDL-Lite document: music tracks, pictures and other items, and containers with
	 * what they hold.
	 */
	public DIDLContent parse(String xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		DIDLContent content = new DIDLContent();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			DIDLObject o = read(n);
			if (o instanceof Container) {
				content.addContainer((Container) o);
			} else if (o instanceof Item) {
				content.addItem((Item) o);
			}
		}
		return content;
	}

	public DIDLObject read(Node n) {
		if (!(n instanceof Element)) {
			return null;
		}
		Element e = (Element) n;
		String kind = e.getLocalName();
		if (!"item".equals(kind) && !"container".equals(kind)) {
			return null;
		}
		String id = e.getAttribute("id");
		String parentID = e.getAttribute("parentID");
		String title = child(e, "title");
		String creator = child(e, "creator");
		String clazz = child(e, "class");
		DIDLObject o;
		if ("container".equals(kind)) {
			String count = e.getAttribute("childCount");
			Container c = new Container(id, parentID, title, creator, clazz == null ? null : new DIDLObject.Class(clazz), count.isEmpty() ? null : Integer.valueOf(count));
			for (Node k = e.getFirstChild(); k != null; k = k.getNextSibling()) {
				DIDLObject child = read(k);
				if (child instanceof Container) {
					c.addContainer((Container) child);
				} else if (child instanceof Item) {
					c.addItem((Item) child);
				}
			}
			o = c;
		} else if (clazz != null && clazz.startsWith(MusicTrack.CLASS.getValue())) {
			o = new MusicTrack(id, parentID, title, creator, null, null);
		} else if (clazz != null && clazz.startsWith(ImageItem.CLASS.getValue())) {
			o = new ImageItem(id, parentID, title, creator);
		} else {
			o = new Item(id, parentID, title, creator, clazz == null ? null : new DIDLObject.Class(clazz));
		}
		o.setRestricted(!"0".equals(e.getAttribute("restricted")));
		for (Node k = e.getFirstChild(); k != null; k = k.getNextSibling()) {
			if (!(k instanceof Element)) {
				continue;
			}
			Element p = (Element) k;
			String name = p.getLocalName();
			if ("res".equals(name)) {
				String[] info = p.getAttribute("protocolInfo").split(":");
				String size = p.getAttribute("size");
				Res r = new Res(info.length > 2 ? MimeType.valueOf(info[2]) : null, size.isEmpty() ? null : Long.valueOf(size), p.getTextContent());
				if (!p.getAttribute("duration").isEmpty()) {
					r.setDuration(p.getAttribute("duration"));
				}
				o.getResources().add(r);
			} else if ("artist".equals(name)) {
				o.addProperty(new DIDLObject.Property.UPNP.ARTIST(new PersonWithRole(p.getTextContent(), p.getAttribute("role").isEmpty() ? null : p.getAttribute("role"))));
			} else if (!"title".equals(name) && !"creator".equals(name) && !"class".equals(name) && !"item".equals(name) && !"container".equals(name)) {
				o.addProperty(new DIDLObject.Property(p.getPrefix(), name, p.getTextContent()));
			}
		}
		return o;
	}

	public static String child(Element e, String localName) {
		for (Node k = e.getFirstChild(); k != null; k = k.getNextSibling()) {
			if (k instanceof Element && localName.equals(k.getLocalName())) {
				return k.getTextContent();
			}
		}
		return null;
	}
}
