package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.support.playqueue.callback.xml.MetadataDecoder;

public final class KeyItem {
  public String name = "";
  
  public String url = "";
  
  public String picUrl = "";
  
  public String metadata = "";
  
  public String source = "";
  
  public boolean hasUrl = false;
  
  private boolean hasName() {
    return (this.name != null && this.name.trim().length() != 0);
  }
  
  /**
   * Returns an empty string when the name is null or blank, so a nameless key produces no XML. Url
   * and Metadata are written only when hasUrl is set. Url is escaped, as the URL elements of the
   * other play-queue documents are, without CDATA.
   */
  public final String toXml() {
    if (!hasName())
      return ""; 
    String str = "";
    str = str + "<Name>" + 
      MetadataDecoder.wrapCdata(
        MetadataDecoder.escapeXml(this.name)) + "</Name>";
    str = str + "<PicUrl>" + 
      MetadataDecoder.wrapCdata(
        MetadataDecoder.escapeXml(this.picUrl)) + "</PicUrl>";
    str = str + "<Source>" + 
      MetadataDecoder.wrapCdata(
        MetadataDecoder.escapeXml(this.source)) + "</Source>";
    if (this.hasUrl) {
      str = new StringBuilder(String.valueOf(str)).append("<Url>").append(MetadataDecoder.escapeXml(this.url)).append("</Url>").toString();
      str = str + "<Metadata>" + 
        MetadataDecoder.wrapCdata(
          MetadataDecoder.escapeXml(this.metadata)) + "</Metadata>";
    } 
    return str;
  }
}
