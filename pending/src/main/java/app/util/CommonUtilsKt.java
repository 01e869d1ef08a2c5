package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import core.Unit;
import coroutines.Continuation;
import dispatch.CancellableResume;
import disposables.Disposable;
import disposables.RunnableDisposable;
import functions.Function1;
import io.reactivex.internal.functions.Functions;
import jobs.BaseCoroutine;
import results.ResultFactory;
import runtime.Intrinsics;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;

public class CommonUtilsKt {

    /**
     * Only the upper bound is checked: toIndex equal to size passes as an exclusive end, and
     * negative values are not rejected.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Takes the first entry in the map's iteration order and returns it as an immutable one-entry
     * map. An empty map throws NoSuchElementException from next().
     */
    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> firstEntryAsMap) {
        Map.Entry<? extends K, ? extends V> next = firstEntryAsMap.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Returns a disposable whose action does nothing when it is run.
     */
    public static Disposable createEmptyDisposable() {
        return new RunnableDisposable(Functions.EMPTY_RUNNABLE);
    }

    /**
     * The order matters. The transform wins if given; otherwise CharSequence and null are appended
     * directly, with null written as "null" by Appendable. Character is appended as a char, and
     * anything else goes through String.valueOf.
     */
    public static final <T> void appendElement(Appendable $this$appendElement, T element, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        if (function1 != null) {
            $this$appendElement.append((CharSequence) function1.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            $this$appendElement.append((CharSequence) element);
        } else if (element instanceof Character) {
            $this$appendElement.append(((Character) element).charValue());
        } else {
            $this$appendElement.append(String.valueOf(element));
        }
    }

    /**
     * Throws without a message, so the stack trace is the only hint.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds a two-level Huffman lookup table from the given code lengths.
     */
    public static void buildHuffmanTable(int[] childs, int lut, int rootBits, int[] lengths,
                                         int lengthsSize) {
        int[] sorted = new int[lengthsSize];
        int[] count = new int[16];
        int[] offset = new int[16];
        int symbol = 0;
        // Count number of codes of each length.
        for (int i = 0; i < lengthsSize; i++) {
            // Each length must be in 0-15, or the 16-slot count array overflows. Zero-length
            // symbols are counted but never placed.
            count[lengths[i]]++;
        }
        offset[1] = 0;
        // Find first symbol corresponding to each code length.
        int nextLen;
        // offset[len] becomes the start of that length in sorted. For example, lengths {2,1,2}
        // give offset[1]=0, offset[2]=1, offset[3]=3, and sorted becomes [1,0,2].
        for (int len = 1; len < 15; len = nextLen) {
            nextLen = len + 1;
            offset[nextLen] = offset[len] + count[len];
        }
        // Sort symbols by length, by symbol order within each length.
        for (int i = 0; i < lengthsSize; i++) {
            if (lengths[i] != 0) {
                sorted[offset[lengths[i]]++] = i;
            }
        }
        int tableSize = 1 << rootBits;
        // After sorting, offset[15] equals the number of coded symbols. With exactly one, every
        // root slot maps to it.
        if (offset[15] == 1) {
            for (int key = 0; key < tableSize; key++) {
                childs[lut + key] = sorted[0];
            }
            return;
        }
        // Fill in root table.
        int secondStep = 2;
        int key = 0;
        int codeBitLength = 1;
        int step = 2;
        while (codeBitLength <= rootBits) {
            while (count[codeBitLength] > 0) {
                int base = lut + key;
                int nextSymbol = symbol + 1;
                // The entry packs the code length in the high 16 bits and the symbol in the low
                // bits. Keys are bit-reversed codes, so the entry repeats every 2^len slots. For
                // example, rootBits 8 and len 2 fill 64 slots.
                int huffmanCode = codeBitLength << 16 | sorted[symbol];
                int fill = tableSize;
                do {
                    fill -= step;
                    childs[base + fill] = huffmanCode;
                } while (fill > 0);
                key = incrementReversed(key, codeBitLength);
                count[codeBitLength]--;
                symbol = nextSymbol;
            }
            codeBitLength++;
            step <<= 1;
        }
        // Fill in second-level tables.
        int mask = tableSize - 1;
        int len = rootBits + 1;
        int lastLowBits = -1;
        int table = lut;
        while (len <= 15) {
            while (count[len] > 0) {
                int lowBits = key & mask;
                if (lowBits != lastLowBits) {
                    table += tableSize;
                    // Sizes the subtable by how many longer codes still fit under this root slot,
                    // doubling the free slots per extra bit.
                    int left = 1 << len - rootBits;
                    int bits = len;
                    while (bits < 15) {
                        int remaining = left - count[bits];
                        if (remaining <= 0) {
                            break;
                        }
                        bits++;
                        left = remaining << 1;
                    }
                    int tableBits = bits - rootBits;
                    tableSize = 1 << tableBits;
                    // The root slot stores the total bits (rootBits plus subtable bits) in the
                    // high half and the distance from that slot to its subtable in the low half.
                    // childs must hold the root table plus every subtable from lut onward.
                    childs[lut + lowBits] = tableBits + rootBits << 16 | table - lut - lowBits;
                } else {
                    lowBits = lastLowBits;
                }
                int base = table + (key >> rootBits);
                int nextSymbol = symbol + 1;
                int huffmanCode = len - rootBits << 16 | sorted[symbol];
                int fill = tableSize;
                do {
                    fill -= secondStep;
                    childs[base + fill] = huffmanCode;
                } while (fill > 0);
                key = incrementReversed(key, len);
                count[len]--;
                lastLowBits = lowBits;
                symbol = nextSymbol;
            }
            len++;
            secondStep <<= 1;
        }
    }

    /**
     * Returns the key that follows the given one in bit-reversed order.
     */
    public static int incrementReversed(int key, int len) {
        // Adds one to the key as if its len bits were reversed. With len 2, the order runs 0, 2,
        // 1, 3, so 1 becomes 3.
        int step;
        for (step = 1 << (len - 1); (key & step) != 0; step >>= 1) {
        }
        return (key & (step - 1)) + step;
    }

    public static final int hashMapCapacity(int size) {
        // Negative sizes pass through unchanged.
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        // Sizes the map so the default 0.75 load factor holds size entries without resizing: 12
        // gives 17. At or above 2^30 it returns Integer.MAX_VALUE.
        if (size < 1073741824) {
            return (int) ((((float) size) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static final <T extends Comparable<?>> int compareValues(T t, T t2) {
        // The same reference or two nulls compare equal, and null sorts first. Mixed types can
        // throw ClassCastException from compareTo.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return ((Comparable<Object>) t).compareTo(t2);
    }

    public static boolean isNetworkConnected(Context c) {
        boolean connected = false;
        if (c != null) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null context or no
            // active network yields false.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) c.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }

    /**
     * Reads the entire content of the reader as a String.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter buffer = new StringWriter();
        char[] chars = new char[8192];
        // Reads until read returns -1. The reader is not closed here.
        for (int read = reader.read(chars); read >= 0; read = reader.read(chars)) {
            buffer.write(chars, 0, read);
        }
        String text = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
        return text;
    }

    public static final void startCoroutineCatching(Continuation<? super Unit> startCoroutineCatching, Continuation<?> completion) {
        // Failures while starting are delivered to completion as a failure result instead of being
        // thrown. completion must be a BaseCoroutine.
        try {
            CancellableResume.resumeCancellableWith(com.google.common.reflect.d_2.q(startCoroutineCatching), Unit.INSTANCE, null);
        } catch (Throwable th2) {
            Object failure = ResultFactory.createFailure(th2);
            ((BaseCoroutine) completion).resumeWith(failure);
        }
    }
}
