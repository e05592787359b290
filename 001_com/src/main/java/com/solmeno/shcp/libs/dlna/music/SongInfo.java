/*
 * Describes one track and turns it into the formats a DLNA player takes. getSongMetaDataJson
 * returns a JSON object, and getSongMetaDataXml returns a DIDL-Lite XML document. equals and
 * hashCode identify a song by album, creator, songID and title only. SongListInfo embeds this XML
 * once per track. Both builders catch every exception, log it and return an empty string instead
 * of throwing.
 */
package com.solmeno.shcp.libs.dlna.music;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SongInfo implements Serializable {
    /**
     * This is the fixed serialization id. Serialized copies stay readable only while it is
     * unchanged.
     */
    public static final long serialVersionUID = -6207711737901162111L;
    public static final String TAG = "SongInfo";

    public int songID;
    public String title;
    public String album;
    public String duration;
    public String creator;
    public int singerId;
    public int albumId;
    public String albumArtURI;
    public String url;
    /**
     * The default describes an MP3 stream fetched over HTTP. Callers with another format must
     * overwrite it.
     */
    public String protocolInfo = "http-get:*:audio/mpeg:DLNA.ORG_PN=MP3;DLNA.ORG_OP=01;";
    /**
     * This starts as "" rather than null, so the JSON trackURIs array always has one element.
     */
    public String trackURIs = "";
    public int songrate = 0;
    public String source;

    public SongInfo() {
    }

    /**
     * Compares exactly album, creator, songID and title, treating two nulls as equal; url,
     * duration, source and the other fields are ignored. For example, two objects with songID 7
     * and the same title, album and creator are equal even if their url values differ. The
     * getClass test makes a subclass instance never equal to a plain SongInfo.
     */
    @Override
    public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (SongInfo.class != obj.getClass()) {
                return false;
            }
            SongInfo other = (SongInfo) obj;
            if (album == null) {
                if (other.album != null) {
                    return false;
                }
            } else if (!album.equals(other.album)) {
                return false;
            }
            if (creator == null) {
                if (other.creator != null) {
                    return false;
                }
            } else if (!creator.equals(other.creator)) {
                return false;
            }
            if (songID != other.songID) {
                return false;
            }
            if (title == null) {
                if (other.title != null) {
                    return false;
                }
            } else if (!title.equals(other.title)) {
                return false;
            }
        return true;
    }

    /**
     * Uses the same four fields as equals, so equal objects give equal hashes. A null field adds 0
     * to the hash. Each step multiplies by 31; for instance, with every field null and songID 5,
     * the result is 31*(31*(31*(31*1)))+5.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((album == null) ? 0 : album.hashCode());
        result = prime * result + ((creator == null) ? 0 : creator.hashCode());
        result = prime * result + songID;
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    /**
     * Builds the JSON payload with a fixed HQ of the string "false" and trackURIs wrapped as a
     * one-element array. Fields left null are left out, because JSONObject.put with a null value
     * stores no key. Any exception gives "".
     */
    public String getSongMetaDataJson() {
        String json;

        try {
            JSONObject obj = new JSONObject();

            obj.put("HQ", Boolean.toString(false));
            obj.put("songID", songID);
            obj.put("protocolInfo", protocolInfo);
            JSONArray array = new JSONArray();
            array.put(trackURIs);
            obj.put("trackURIs", array);
            obj.put("title", title);
            obj.put("albumArtURI", albumArtURI);
            obj.put("album", album);
            obj.put("duration", duration);
            obj.put("creator", creator);
            obj.put("songrate", songrate);

            json = obj.toString();
        } catch (Exception e) {
            json = "";

            Log.e(TAG, e.toString());
        }

        return json;
    }

    /**
     * Builds a DIDL-Lite document with the namespace prefixes written as plain attributes and
     * prefixed element names. upnp:class is a child of the root, next to item rather than inside
     * it. The custom:uuid element is added only when songUUID is non-empty, so null or "" leaves
     * it out. Null fields produce empty elements.
     */
    public String getSongMetaDataXml(String songUUID) {
        String xml;

        try {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            Document document = builder.newDocument();
            Element rootElement = document.createElement("DIDL-Lite");
            
            //设置几个属性
            rootElement.setAttribute("xmlns", "urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/");
            rootElement.setAttribute("xmlns:dc", "http://purl.org/dc/elements/1.1/");
            rootElement.setAttribute("xmlns:upnp", "urn:schemas-upnp-org:metadata-1-0/upnp/");
            rootElement.setAttribute("xmlns:custom", "www.wiimu.com/custom/");
            rootElement.setAttribute("xmlns:song", "www.wiimu.com/custom/");
            document.appendChild(rootElement);

            Element classElement = document.createElement("upnp:class");
            classElement.setTextContent("object.item.audioItem.musicTrack");
            rootElement.appendChild(classElement);

            Element itemElement = document.createElement("item");
            rootElement.appendChild(itemElement);

            if (!TextUtils.isEmpty(songUUID)) {
                Element uuidElement = document.createElement("custom:uuid");
                uuidElement.setTextContent(songUUID);
                itemElement.appendChild(uuidElement);
            }
            Element songIdElement = document.createElement("song:id");
            songIdElement.setTextContent(Integer.toString(songID));
            itemElement.appendChild(songIdElement);
            Element titleElement = document.createElement("dc:title");
            titleElement.setTextContent(title);
            itemElement.appendChild(titleElement);
            Element singerElement = document.createElement("upnp:singer");
            singerElement.setTextContent(creator);
            itemElement.appendChild(singerElement);
            Element albumElement = document.createElement("upnp:album");
            albumElement.setTextContent(album);
            itemElement.appendChild(albumElement);
            Element albumArtElement = document.createElement("upnp:albumArtURI");
            albumArtElement.setTextContent(albumArtURI);
            itemElement.appendChild(albumArtElement);
            Element urlElement = document.createElement("custom:url");
            urlElement.setTextContent(url);
            itemElement.appendChild(urlElement);

            TransformerFactory transFactory = TransformerFactory.newInstance();
            Transformer transFormer = transFactory.newTransformer();
            // Turning on indentation adds line breaks and spacing to the output. UTF-8 sets both
            // the declared encoding and the encoding of the characters written.
            transFormer.setOutputProperty(OutputKeys.INDENT, Boolean.toString(true));
            transFormer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            DOMSource domSource = new DOMSource(document);
            StringWriter stringWriter = new StringWriter();
            StreamResult xmlResult = new StreamResult(stringWriter);
            transFormer.transform(domSource, xmlResult);

            xml = stringWriter.toString();
            // Closing a StringWriter has no effect, so reading the text before this call is not
            // required for correctness.
            stringWriter.close();
        } catch (ParserConfigurationException e) {
            xml = "";

            Log.e(TAG, e.toString());
        } catch (TransformerConfigurationException e) {
            xml = "";

            Log.e(TAG, e.toString());
        } catch (TransformerException e) {
            xml = "";

            Log.e(TAG, e.toString());
        } catch (Exception e) {
            xml = "";

            Log.e(TAG, e.toString());
        }

        return xml;
    }

    @Override
    public String toString() {
        return "SongInfo [songID=" + songID + ", title=" + title + ", album="
                + album + ", duration=" + duration + ", creator=" + creator
                + "]";
    }
}
