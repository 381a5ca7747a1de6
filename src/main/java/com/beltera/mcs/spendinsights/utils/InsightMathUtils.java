/*
 * Stateless math helpers for a spend map: a vector length, a square-root-scaled cluster radius, a
 * zoom-based distance divisor, and a reordering of header-to-transaction maps by list size.
 * computeClusterRadius first uses scaleByRatio to derive a lower radius from previous against
 * maxTransactions, then passes it to computeOffset, which moves from that radius toward maxRadius.
 */
package com.beltera.mcs.spendinsights.utils;

import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InsightMathUtils {

    /**
     * Returns the Euclidean length of (x, y); for example, (3, 4) gives 5.0.
     */
    public static double distance(int x, int y) {
        return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    /**
     * Scales rate by the square root of current/previous, so the result grows with area rather
     * than with count; for example, 40 with 25/100 gives 40 * 0.5 = 20.
     */
    private static double scaleByRatio(int current, int previous, double rate) {
        return (rate * Math.sqrt((current / (double) previous)));
    }

    /**
     * Interpolates between a lower radius and maxRadius. For example, current 50, previous 25, max
     * 100 and maxRadius 40 give a lower radius of 40*sqrt(0.25) = 20, which is above the 10 floor,
     * then 20 + 20*sqrt(25/75), which is about 31.55.
     */
    public static double computeClusterRadius(int current, int previous, int maxTransactions, double maxRadius) {
        double actualRadius = scaleByRatio(previous, maxTransactions, maxRadius);
        // The floor keeps small clusters visible: the lower radius never drops below a quarter of
        // maxRadius.
        double minimumRadius = 0.25 * maxRadius;
        if (actualRadius < minimumRadius) actualRadius = minimumRadius;
        return computeOffset(current, previous, maxTransactions, actualRadius, maxRadius);
    }

    private static double computeOffset(int current, int previous, int maxTransactions, double minimumRadius, double maxRadius) {
        try {
            // Only the span between the lower radius and maxRadius is scaled, so current ==
            // maxTransactions returns exactly maxRadius.
            double multiplier = (maxRadius - minimumRadius);
            // Both counts are measured from previous, so current == previous maps to the lower
            // radius itself.
            maxTransactions = maxTransactions - previous;
            current = current - previous;
            // When maxTransactions equals previous, the divisor 1 replaces 0.
            double radiusRatio = Math.sqrt(current / (double) (maxTransactions == 0 ? 1 : maxTransactions));
            return minimumRadius + (multiplier * radiusRatio);
        } catch (Exception ex) { /* Ignore */ }
        return 0;
    }

    /**
     * Orders entries by descending list size, with null lists after all non-null ones and two
     * nulls treated as equal.
     */
    private static int compareBySize(Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> a,
                                     Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> b) {
        List<OndotTransaction> transactionsA = a.getValue();
        List<OndotTransaction> transactionsB = b.getValue();

        if (transactionsA == null && transactionsB == null) return 0;
        if (transactionsA == null) return 1;  // null values go to end
        if (transactionsB == null) return -1;

        // Sort descending (largest first)
        return Integer.compare(transactionsB.size(), transactionsA.size());
    }


    public static Map<MySpendTransactionHeader, List<OndotTransaction>>
    sortByTransactionCount(
            Map<MySpendTransactionHeader, List<OndotTransaction>> unsortedMap) {

        // A null map yields null, and an empty map yields an empty map.
        if (unsortedMap == null) return null;

        List<Map.Entry<MySpendTransactionHeader, List<OndotTransaction>>> sortedEntries =
                new ArrayList<>(unsortedMap.entrySet());

        // Collections.sort is stable, so entries with equal list sizes keep the iteration order of
        // unsortedMap.
        Collections.sort(sortedEntries,
                (a, b) -> compareBySize(a, b));

        // LinkedHashMap keeps the insertion order, so callers iterate from the largest list to the
        // smallest.
        Map<MySpendTransactionHeader, List<OndotTransaction>> sortedMap =
                new LinkedHashMap<>(sortedEntries.size());

        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : sortedEntries) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Divides distance by a correction chosen by zoom band: 1–3 uses 13.5, 4–6 uses 13.0, 7–9 uses
     * 12.5, and any other level, including 0 or negatives, uses 12.0; for example, zoom 5 with
     * distance 26 gives 2.0.
     */
    public static double getZoomAdjustedDistance(int zoomLevel, double distance) {
        double correction;
        switch (zoomLevel) {
            case 1:
            case 2:
            case 3:
                correction = 13.5;
                break;
            case 4:
            case 5:
            case 6:
                correction = 13.0;
                break;
            case 7:
            case 8:
            case 9:
                correction = 12.5;
                break;
            default:
                correction = 12.0;
                break;
        }

        return distance / correction;
    }

}
