package i.l;

import java.util.Collection;
import java.util.Collections;

/**
 * Collection helper: adds every element of an array to a collection.
 */
public final class i_2 {
    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return Collections.addAll(collection, elements);
    }
}
