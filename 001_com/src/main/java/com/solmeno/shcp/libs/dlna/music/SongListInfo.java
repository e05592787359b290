/*
 * Keeps a named, ordered list of SongInfo tracks and serialises it as a PlayList XML document.
 * Each track in that document carries its URL, source and the escaped DIDL-Lite metadata from
 * SongInfo.getSongMetaDataXml. Tracks are added with the addSongInfo overloads, read back as a
 * copy, and looked up with SongInfo.equals. generateSongListXml reads the current tracks and
 * ListName every time it runs, so it reflects any changes made before the call.
 */
package com.solmeno.shcp.libs.dlna.music;

import android.util.Log;

import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SongListInfo implements Serializable {
    public static final long serialVersionUID = -9211396721167341890L;
    /**
     * This is an instance field, not a static one. Each object carries its own copy, and that copy
     * is serialised along with it.
     */
    public String TAG = "SongListInfo";
    public String SourceName;
    public String ListName;
    public int LastPlayIndex;
    public boolean isFavorited = false;
    public int trackNumber;
    public long hash;
    public String searchUrl = "";
    /**
     * This list is created non-null, so every method here can use it without a null check.
     */
    public ArrayList<SongInfo> tracks = new ArrayList<SongInfo>();
    /**
     * 是否属于播放队列
     */
    public boolean isCurentQueue;

    public SongListInfo() {
    }

    public SongListInfo(String mListName) {
        this.ListName = mListName;
    }

    /**
     * No check is made here, so a null info is stored as a null entry. generateSongListXml would
     * then fail when it reads that entry's url and return "".
     */
    public void addSongInfo(SongInfo info) {

        tracks.add(info);
    }

    /**
     * A null or empty list is ignored. Otherwise the songs are appended in order after the
     * existing tracks, and duplicates are kept.
     */
    public void addSongInfo(ArrayList<SongInfo> infos) {

        if (null == infos || infos.isEmpty()) {
            return;
        }

        tracks.addAll(infos);
    }

    /**
     * Builds PlayList > ListName, ListInfo, Tracks. ListInfo uses fixed values: Group_name
     * "WiimuCustomList", LastPlayIndex 1, and paging fields of 0. TrackNumber counts tracks.size()
     * rather than reading the trackNumber field. Any exception gives "".
     */
    public String generateSongListXml() {
        String xml;

        try {
            TransformerFactory transFactory = TransformerFactory.newInstance();
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            Document doc = builder.newDocument();
            doc.setXmlStandalone(true);
            // <PlayList>
            Element playListElement = doc.createElement("PlayList");
            doc.appendChild(playListElement);
            // <ListName>
            Element listNameElement = doc.createElement("ListName");
            listNameElement.setTextContent(ListName);
            // <ListInfo>
            Element listInfoElement = doc.createElement("ListInfo");
            // <Group_name>
            Element groupNameElement = doc.createElement("Group_name");
            groupNameElement.setTextContent("WiimuCustomList");
            listInfoElement.appendChild(groupNameElement);
            // <SourceName>
            Element sourceNameElement = doc.createElement("SourceName");
            // This element takes its text from ListName.
            sourceNameElement.setTextContent(ListName);
            listInfoElement.appendChild(sourceNameElement);
            // <TrackNumber>
            Element trackNumberElement = doc.createElement("TrackNumber");
            trackNumberElement.setTextContent(Integer.toString(tracks.size()));
            listInfoElement.appendChild(trackNumberElement);
            // <SearchUrl>
            Element searchUrlElement = doc.createElement("SearchUrl");
            searchUrlElement.setTextContent(searchUrl);
            listInfoElement.appendChild(searchUrlElement);
            // <LastPlayIndex>
            Element lastPlayIndexElement = doc.createElement("LastPlayIndex");
            lastPlayIndexElement.setTextContent(Integer.toString(1));
            listInfoElement.appendChild(lastPlayIndexElement);

            Element switchOagpeModeElement = doc.createElement("SwitchPageMode");
            switchOagpeModeElement.setTextContent(Integer.toString(0));
            listInfoElement.appendChild(switchOagpeModeElement);

            Element currentElement = doc.createElement("CurrentPage");
            currentElement.setTextContent(Integer.toString(0));
            listInfoElement.appendChild(currentElement);

            Element totalPageElement = doc.createElement("TotalPages");
            totalPageElement.setTextContent(Integer.toString(0));
            listInfoElement.appendChild(totalPageElement);


            // end of </ListInfo>
            // <Tracks>
            Element tracksElement = doc.createElement("Tracks");

            // The children are appended only here, after they are built, so the document order is
            // fixed as ListName, ListInfo, Tracks.
            playListElement.appendChild(listNameElement);
            playListElement.appendChild(listInfoElement);
            playListElement.appendChild(tracksElement);

            for (int i = 0; i < tracks.size(); i++) {
                // Element names count from 1, so the track at index 0 becomes <Track1> and the one
                // at index 2 becomes <Track3>.
                Element trackElement = doc.createElement("Track" + (i + 1));
                SongInfo songInfo = tracks.get(i);
                // <URL>
                Element urlElement = doc.createElement("URL");
                urlElement.setTextContent(songInfo.url);
                trackElement.appendChild(urlElement);
                // <Metadata>
                Element metadataElement = doc.createElement("Metadata");
                // Each song's full DIDL-Lite document is stored as text, so its markup is escaped
                // (< becomes &lt;). Passing null leaves out the uuid element.
                metadataElement.setTextContent(songInfo
                        .getSongMetaDataXml(null));
                trackElement.appendChild(metadataElement);
                // <Source>
                Element sourceElement = doc.createElement("Source");
                sourceElement.setTextContent(songInfo.source);
                trackElement.appendChild(sourceElement);

                tracksElement.appendChild(trackElement);
            }

            // end of </Tracks>
            DOMSource xmlSource = new DOMSource(doc);

            Transformer transFormer = transFactory.newTransformer();
            transFormer.setOutputProperty(OutputKeys.INDENT, Boolean.toString(true));
            // Without this property the standalone="yes" flag set on the document would not
            // necessarily appear in the written declaration.
            transFormer.setOutputProperty(OutputKeys.STANDALONE, Boolean.toString(true));
            transFormer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

            StringWriter stringWriter = new StringWriter();
            StreamResult xmlResult = new StreamResult(stringWriter);
            transFormer.transform(xmlSource, xmlResult);

            xml = stringWriter.toString();

            stringWriter.close();
        } catch (ParserConfigurationException e) {
            xml = "";

            Log.e(TAG, e.toString());
        } catch (Exception e) {
            xml = "";

            Log.e(TAG, e.toString());
        }

        return xml;
    }

    public String getListName() {
        return ListName;
    }

    /**
     * Returns a new list, so adding to or removing from it leaves tracks unchanged. The SongInfo
     * objects inside are the same instances and are not copied.
     */
    public ArrayList<SongInfo> getSongInfos() {
        return new ArrayList<SongInfo>(tracks);
    }

    public String getSourceName() {
        return SourceName;
    }

    /**
     * Membership uses SongInfo.equals, so any track with the same album, creator, songID and title
     * counts as present even if its url differs. A null info returns false before the list is
     * searched.
     */
    public boolean hasSongInfo(SongInfo info) {

        if (null == info) {
            return false;
        }

        return tracks.contains(info);
    }

    public void setListName(String mListName) {
        this.ListName = mListName;
    }

    public void setSourceName(String sourceName) {
        this.SourceName = sourceName;
    }

}
