/*
 * Keeps a process-wide stack of open activities so that any screen can finish other screens by
 * instance, by class or all at once. Callers push an activity onto activityStack. Each pop variant
 * calls finish on the matching entries and then drops them from the stack. The stack is the only
 * shared state, and callers reach it through getSharedPageManager.
 */
package com.it2.solmeno.utils;

import android.app.Activity;

import com.noveogroup.android.log.LoggerManager;

import java.util.Iterator;
import java.util.Stack;

public class PageManager {

	public static PageManager sharedInstance;
	/**
	 * The top of the stack is the activity pushed most recently. pop() takes from there, while the
	 * other removals scan the stack from bottom to top.
	 */
	public Stack<Activity> activityStack = new Stack<>();

	static {
		LoggerManager.getLogger(PageManager.class);
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static PageManager getSharedPageManager() {
		if (sharedInstance == null) {
			synchronized (PageManager.class) {
				sharedInstance = new PageManager();
			}
		}
		return sharedInstance;
	}

	public void pop() {
		try {
			// On an empty stack this throws EmptyStackException, which the catch absorbs, so the
			// call does nothing.
			Activity top = activityStack.pop();
			top.finish();
		} catch (Exception e) {
		}
	}

	public void pop(Activity o) {
		if (o == null) {
			return;
		}

		Iterator<Activity> it = activityStack.iterator();
		Activity a = null;
		while (it.hasNext() == true) {
			a = it.next();
			if (a.equals(o)) {
				a.finish();
				// Removing through the iterator lets the scan continue past the first hit, so
				// every entry equal to o is finished and removed.
				it.remove();
			}
		}
	}

	public void pop(Class<? extends Activity> klass) {
		if (klass == null)
			return;

		Iterator<Activity> it = activityStack.iterator();
		while (it.hasNext() == true) {
			Activity a = it.next();
			// This is an exact class match, so instances of a subclass of klass are left alone.
			if (a.getClass().equals(klass)) {
				a.finish();
				it.remove();
			}
		}
	}

	public void popAll() {
		for (Activity ac : activityStack) {
			ac.finish();
		}
		activityStack.clear();
	}

	public void popAllExcludeOnePage(Class<? extends Activity> klass) {
		if (klass == null)
			throw new NullPointerException("pageClass is null");

		Iterator<Activity> it = activityStack.iterator();
		while (it.hasNext() == true) {
			Activity a = it.next();
			if (a.getClass().equals(klass)) {
				continue;
			}
			a.finish();
			it.remove();
		}
	}

	/**
	 * If klass1 is null, no class equals it, so only instances of klass are kept.
	 */
	public void popAllExcludeOnePage(Class<? extends Activity> klass, Class<? extends Activity> klass1) {
		if (klass == null)
			throw new NullPointerException("pageClass is null");

		Iterator<Activity> it = activityStack.iterator();
		while (it.hasNext() == true) {
			Activity a = it.next();
			boolean isKlass = a.getClass().equals(klass);
			boolean isKlass1 = a.getClass().equals(klass1);
			if (isKlass || isKlass1) {
				continue;
			}
			a.finish();
			it.remove();
		}
	}

	public void push(Activity object) {
		if (object == null) {
			return;
		}
		activityStack.push(object);
	}

}
