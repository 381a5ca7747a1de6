/*
 * Builds three string arrays once, when the class is initialized, by calling
 * IntKeyStringDecoder.decode with an integer key and an empty string for each element, and hands
 * them out through static getters. The main table is decoded first, then the aux table, then the
 * inner table, all inside one try block. If decode throws MySpendConstants$ParseException, the
 * empty catch swallows it, so the affected tables stay null and their getters return null.
 */
package com.beltera.mcs.spendinsights.utils;

import com.beltera.mcs.IntKeyStringDecoder;

public class TextTables {
    protected static final String[] mainTable;
    protected static final String[] auxTable;
            static {
                {
                    // These locals start as null so that each final field can be assigned exactly
                    // once after the try. Assigning the finals inside the try would leave them not
                    // definitely assigned on the catch path, which the compiler rejects.
                    String[] tempMainTable = null;
                    String[] tempAuxTable = null;
                    String[] tempInnerTable = null;

                    // A table whose decoding fails stays null, as do the ones after it.
                    try {
                        // Holds 42 elements, each a separate decode call. Keys repeat (6 appears
                        // four times, 795 and 3 twice each), and every repeat is decoded again
                        // rather than reused.
                        tempMainTable = new String[]{
                                IntKeyStringDecoder.decode(55, ""),
                                IntKeyStringDecoder.decode(1, ""),
                                IntKeyStringDecoder.decode(6, ""),
                                IntKeyStringDecoder.decode(1705, ""),
                                IntKeyStringDecoder.decode(6, ""),
                                IntKeyStringDecoder.decode(357, ""),
                                IntKeyStringDecoder.decode(52, ""),
                                IntKeyStringDecoder.decode(-60, ""),
                                IntKeyStringDecoder.decode(2585, ""),
                                IntKeyStringDecoder.decode(473, ""),
                                IntKeyStringDecoder.decode(6, ""),
                                IntKeyStringDecoder.decode(175, ""),
                                IntKeyStringDecoder.decode(66, ""),
                                IntKeyStringDecoder.decode(1815, ""),
                                IntKeyStringDecoder.decode(5, ""),
                                IntKeyStringDecoder.decode(3, ""),
                                IntKeyStringDecoder.decode(44, ""),
                                IntKeyStringDecoder.decode(185, ""),
                                IntKeyStringDecoder.decode(72, ""),
                                IntKeyStringDecoder.decode(228, ""),
                                IntKeyStringDecoder.decode(37, ""),
                                IntKeyStringDecoder.decode(209, ""),
                                IntKeyStringDecoder.decode(62, ""),
                                IntKeyStringDecoder.decode(139, ""),
                                IntKeyStringDecoder.decode(2961, ""),
                                IntKeyStringDecoder.decode(117, ""),
                                IntKeyStringDecoder.decode(795, ""),
                                IntKeyStringDecoder.decode(178, ""),
                                IntKeyStringDecoder.decode(138, ""),
                                IntKeyStringDecoder.decode(6, ""),
                                IntKeyStringDecoder.decode(4, ""),
                                IntKeyStringDecoder.decode(2079, ""),
                                IntKeyStringDecoder.decode(-97, ""),
                                IntKeyStringDecoder.decode(3, ""),
                                IntKeyStringDecoder.decode(-22, ""),
                                IntKeyStringDecoder.decode(33, ""),
                                IntKeyStringDecoder.decode(629, ""),
                                IntKeyStringDecoder.decode(-8, ""),
                                IntKeyStringDecoder.decode(34, ""),
                                IntKeyStringDecoder.decode(795, ""),
                                IntKeyStringDecoder.decode(75, ""),
                                IntKeyStringDecoder.decode(15, "")};

                        // Holds three elements and is reached only if every main-table decode
                        // returned normally.
                        tempAuxTable = new String[]{
                                IntKeyStringDecoder.decode(18, ""),
                                IntKeyStringDecoder.decode(101, ""),
                                IntKeyStringDecoder.decode(117, "")};

                        // Holds nine elements and is decoded last, so a failure here leaves the
                        // main and aux tables already set.
                        tempInnerTable = new String[]{
                                IntKeyStringDecoder.decode(77, ""),
                                IntKeyStringDecoder.decode(13, ""),
                                IntKeyStringDecoder.decode(24, ""),
                                IntKeyStringDecoder.decode(4, ""),
                                IntKeyStringDecoder.decode(2173, ""),
                                IntKeyStringDecoder.decode(14, ""),
                                IntKeyStringDecoder.decode(5, ""),
                                IntKeyStringDecoder.decode(-46, ""),
                                IntKeyStringDecoder.decode(-29, "")};
                    } catch (MySpendConstants$ParseException ex) {
                    }
                    // Runs whether or not the try completed, copying each temporary into its final
                    // field.
                    mainTable = tempMainTable;
                    auxTable = tempAuxTable;
                    innerTable = tempInnerTable;
                }
            }

    /**
     * Declared after the static block. Java allows that block to assign this field before its
     * declaration because it only assigns the field and never reads it by simple name.
     */
    private static final String[] innerTable;

    /**
     * Returns the shared array itself, so a write to an element by one caller is seen by every
     * later caller. It is null if decoding stopped before this table was built.
     */
    public static String[] getInnerTable() {
        return innerTable;
    }

    /**
     * Returns the same shared array on every call. It is null when decoding failed in the main or
     * aux table.
     */
    public static String[] getAuxTable() {
        return auxTable;
    }

    /**
     * Returns the shared main array, which is null only if one of its own decode calls threw.
     */
    public static String[] getMainTable() {
        return mainTable;
    }
}
