/*
 * Returns the list item at a position, rejecting a null list with NullPointerException.
 */
package app.base;

import java.util.ArrayList;
import java.util.Objects;

public final class ListHelper {

    public static Object getListItem(ArrayList arrayList,Integer position) {
        Objects.requireNonNull(arrayList);
        return arrayList.get(position);
    }
}
