/*
 * Empty base class that only marks subclasses as Serializable.
 */
package org.teleal.cling.support.playqueue.callback.task.base;

import java.io.Serializable;

public class SerializableBase implements Serializable {

}
