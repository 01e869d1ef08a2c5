// Stands in for collections.CollectionUtils: hands indices on to
// kotlin.collections.CollectionsKt.getIndices.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }
}
