/*
 * Extends the shared source-item fields with a list of AlbumInfo entries, so albums can travel
 * wherever a SourceItemBase is accepted.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.albumxml;

import com.bravevan.library.model.AlbumInfo;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.SourceItemBase;

public final class AlbumList extends SourceItemBase{

	/**
	 * 专辑列表
	 */
	public List<AlbumInfo> albums=new ArrayList<AlbumInfo>(); 
}
