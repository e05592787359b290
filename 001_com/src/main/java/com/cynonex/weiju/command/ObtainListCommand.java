/*
 * Holds the paging and filter settings for list requests, which subclasses read in execute() and
 * pass on. The setters only store values, and the two date setters convert to whole seconds, so
 * nothing is sent until execute() runs.
 */
package com.cynonex.weiju.command;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;

import java.util.Date;

public abstract class ObtainListCommand extends BaseCommand
{
    public int cursor;
    /**
     * Boxed so that it can stay null when no count is set, unlike the primitive fields, which
     * default to 0.
     */
    public Integer count;
    public long startTime;
    public long endTime;
    public int page;
    public int size;
    public String keyword;
    
    public ObtainListCommand(final Context context) {
        super(context);
    }
    
    public void setCount(final Integer count) {
        this.count = count;
    }
    
    public void setCursor(final int cursor) {
        this.cursor = cursor;
    }
    
    // Stored in seconds
    public void setEndTime(final Date date) {
        long time;
        if (date != null) {
            // Integer division truncates, so 1500 ms becomes 1 s; a null date stores 0.
            time = date.getTime() / 1000L;
        }
        else {
            time = 0L;
        }
        this.endTime = time;
    }
    
    public void setPage(final int page) {
        this.page = page;
    }
    
    public void setSize(final int size) {
        this.size = size;
    }
    
    // Stored in seconds
    public void setStartTime(final Date date) {
        long time;
        if (date != null) {
            time = date.getTime() / 1000L;
        }
        else {
            time = 0L;
        }
        this.startTime = time;
    }
}
