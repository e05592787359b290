/*
 * Base for list replies: subclasses such as ApartmentInfoList add a typed list, while total,
 * next_cursor and count come from here as plain int fields that default to 0.
 */
package com.cynonex.weiju.info;

/**
 * @ClassName: InfoList
 * @Description:链表
 * 
 */
public abstract class InfoList extends Info
{
	/**
	 * 总数
	 */
	public int total;
	/**
	 * 下一游标
	 */
	public int next_cursor;
	/**
	 * 请求后服务器返回的列表个数
	 */
	public int count;

	public int getTotal()
	{
		return total;
	}

	public void setTotal(int total)
	{
		this.total = total;
	}

	public int getNext_cursor()
	{
		return next_cursor;
	}

	public void setNext_cursor(int next_cursor)
	{
		this.next_cursor = next_cursor;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}
}
