/*
 * Builds the lookup tables that decide which profile fields go with each numeric code, once, when
 * the class loads. A static block fills an array of 72 code-to-field-set pairs, many of which
 * share the six special field names through one spread array, and turns it into fieldsByCode. It
 * then fills two code sets, a list of 21 field names, and a map giving each name its position in
 * that list. Every table is assigned inside that block before any getter can run, and the getters
 * hand back those same instances rather than building new ones.
 */
package app.userprofile;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated
 * directly.
 */
public abstract class UserProfileFields {
    /**
     * Maps each Integer code to a Set of String field names; the raw type means callers cast both.
     * Keys are boxed int literals, so a lookup with a Long or a String never matches, and a code
     * with no entry yields null. Codes 0 and 1 carry the widest sets.
     */
    public static final Map fieldsByCode;
    /**
     * The literal repeats some values (2501, 2601, 1204, 1101, 1201), and setOf keeps one copy of
     * each, so the set is smaller than the literal. It holds 1 but not 0, and it does not hold
     * every key of fieldsByCode; 1403 and 2301 are two it lacks.
     */
    public static final Set specialCodes;
    /**
     * Holds just 1901 and 1902; both are also keys of fieldsByCode and members of specialCodes.
     */
    public static final Set limitedCodes;
    /**
     * Every field name used anywhere in fieldsByCode is among these 21. setOf keeps this literal's
     * order when iterated, and the loop that builds fieldIndexes depends on that order.
     */
    public static final Set fieldNames;
    /**
     * Maps each name in fieldNames to its zero-based Integer position in that set's iteration
     * order, for example birthday to 0, level to 11, flag to 17 and newUser to 20.
     */
    public static final Map fieldIndexes;

    /**
     * Returns the one map instance built in the static block; every caller receives that same
     * object, not a copy.
     */
    public static Map getFieldsByCode() {
        return fieldsByCode;
    }

    /**
     * Positions follow the order of the fieldNames literal, so reordering that literal changes
     * every index returned here.
     */
    public static Map getFieldIndexes() {
        return fieldIndexes;
    }

    /**
     * Returns the set of the two codes 1901 and 1902, the same instance every time.
     */
    public static Set getLimitedCodes() {
        return limitedCodes;
    }

    static {
        // Special fields
        String[] specialFieldsArray = { "Official", "countryBD", "provinceBD", "customerService", "trader", "agency" };

        // Initialize fieldsByCode
        Pair[] pairs = new Pair[72];
        // Code 0's list holds birthday and vip, the six special names, then twelve more: 20 names
        // in all, which is every entry of fieldNames except level. Code 1 below is built from
        // exactly the same steps, so both codes map to equal sets.
        SpreadBuilder fieldsFor0 = new SpreadBuilder(15);
        fieldsFor0.add("birthday");
        fieldsFor0.add("vip");
        // Every builder that calls addSpread adds all six entries of specialFieldsArray, so its final
        // size is larger than the capacity passed to the constructor.
        fieldsFor0.addSpread(specialFieldsArray);
        fieldsFor0.add("superHost");
        fieldsFor0.add("host");
        fieldsFor0.add("richs");
        fieldsFor0.add("charms");
        fieldsFor0.add("gameLevel");
        fieldsFor0.add("number");
        fieldsFor0.add("flag");
        fieldsFor0.add("country");
        fieldsFor0.add("ageGender");
        fieldsFor0.add("language");
        fieldsFor0.add("newUser");
        fieldsFor0.add("family");
        // toArray into an array of exactly size() slots copies the built names in the order they
        // were added; setOf keeps that order and drops any repeated name.
        pairs[0] = new Pair<>(0, SetsKt.setOf(fieldsFor0.toArray(new String[fieldsFor0.size()])));
        SpreadBuilder fieldsFor1 = new SpreadBuilder(15);
        fieldsFor1.add("birthday");
        fieldsFor1.add("vip");
        fieldsFor1.addSpread(specialFieldsArray);
        fieldsFor1.add("superHost");
        fieldsFor1.add("host");
        fieldsFor1.add("richs");
        fieldsFor1.add("charms");
        fieldsFor1.add("gameLevel");
        fieldsFor1.add("number");
        fieldsFor1.add("flag");
        fieldsFor1.add("country");
        fieldsFor1.add("ageGender");
        fieldsFor1.add("language");
        fieldsFor1.add("newUser");
        fieldsFor1.add("family");
        pairs[1] = new Pair<>(1, SetsKt.setOf(fieldsFor1.toArray(new String[fieldsFor1.size()])));
        // Codes with short fixed lists skip the builder and pass the array straight to setOf; the
        // order inside each array is the order the set iterates.
        pairs[2] = new Pair<>(1101, SetsKt.setOf(new String[]{ "vip", "richs", "flag", "newUser" }));
        pairs[3] = new Pair<>(1102, SetsKt.setOf(new String[]{ "vip", "richs", "flag", "newUser" }));
        pairs[4] = new Pair<>(1201, SetsKt.setOf(new String[]{ "superHost", "level", "ageGender", "flag", "language" }));
        pairs[5] = new Pair<>(1202, SetsKt.setOf(new String[]{ "superHost", "charms", "ageGender", "flag", "language" }));
        pairs[6] = new Pair<>(1203, SetsKt.setOf(new String[]{ "vip", "level", "flag", "language" }));
        pairs[7] = new Pair<>(1204, SetsKt.setOf(new String[]{ "vip", "level", "flag", "language" }));
        pairs[8] = new Pair<>(1301, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[9] = new Pair<>(1302, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[10] = new Pair<>(1303, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[11] = new Pair<>(1304, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[12] = new Pair<>(1305, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[13] = new Pair<>(1306, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[14] = new Pair<>(1307, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[15] = new Pair<>(1308, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[16] = new Pair<>(1309, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[17] = new Pair<>(1310, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[18] = new Pair<>(1311, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[19] = new Pair<>(1312, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        // Slots need not follow numeric order: 1402 sits before 1401 here, and 2205 and 2102 come
        // later. Because mapOf keeps insertion order, iterating fieldsByCode follows slot order,
        // not code order.
        pairs[20] = new Pair<>(1402, SetsKt.setOf(new String[]{ "vip", "gameLevel", "flag" }));
        // 1403 is the only code in this group without flag.
        pairs[21] = new Pair<>(1403, SetsKt.setOf(new String[]{ "vip", "gameLevel" }));
        pairs[22] = new Pair<>(1401, SetsKt.setOf(new String[]{ "vip", "gameLevel", "flag" }));
        pairs[23] = new Pair<>(1404, SetsKt.setOf(new String[]{ "vip", "gameLevel", "flag" }));
        pairs[24] = new Pair<>(1501, SetsKt.setOf(new String[]{ "vip", "level" }));
        pairs[25] = new Pair<>(1601, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[26] = new Pair<>(1602, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[27] = new Pair<>(1603, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[28] = new Pair<>(1604, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        // 1701, 1702 and 1703 each get vip, the six special names, flag and newUser: nine names
        // against a starting capacity of 4.
        SpreadBuilder fieldsFor1701 = new SpreadBuilder(4);
        fieldsFor1701.add("vip");
        fieldsFor1701.addSpread(specialFieldsArray);
        fieldsFor1701.add("flag");
        fieldsFor1701.add("newUser");
        pairs[29] = new Pair<>(1701, SetsKt.setOf(fieldsFor1701.toArray(new String[fieldsFor1701.size()])));
        SpreadBuilder fieldsFor1702 = new SpreadBuilder(4);
        fieldsFor1702.add("vip");
        fieldsFor1702.addSpread(specialFieldsArray);
        fieldsFor1702.add("flag");
        fieldsFor1702.add("newUser");
        pairs[30] = new Pair<>(1702, SetsKt.setOf(fieldsFor1702.toArray(new String[fieldsFor1702.size()])));
        SpreadBuilder fieldsFor1703 = new SpreadBuilder(4);
        fieldsFor1703.add("vip");
        fieldsFor1703.addSpread(specialFieldsArray);
        fieldsFor1703.add("flag");
        fieldsFor1703.add("newUser");
        pairs[31] = new Pair<>(1703, SetsKt.setOf(fieldsFor1703.toArray(new String[fieldsFor1703.size()])));
        pairs[32] = new Pair<>(1704, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        // 1801 has no flag but has country and language; compare 1802, which has flag and no
        // superHost, country or language.
        SpreadBuilder fieldsFor1801 = new SpreadBuilder(10);
        fieldsFor1801.add("vip");
        fieldsFor1801.addSpread(specialFieldsArray);
        fieldsFor1801.add("superHost");
        fieldsFor1801.add("richs");
        fieldsFor1801.add("charms");
        fieldsFor1801.add("ageGender");
        fieldsFor1801.add("country");
        fieldsFor1801.add("language");
        fieldsFor1801.add("newUser");
        fieldsFor1801.add("family");
        pairs[33] = new Pair<>(1801, SetsKt.setOf(fieldsFor1801.toArray(new String[fieldsFor1801.size()])));
        SpreadBuilder fieldsFor1802 = new SpreadBuilder(8);
        fieldsFor1802.add("vip");
        fieldsFor1802.addSpread(specialFieldsArray);
        fieldsFor1802.add("richs");
        fieldsFor1802.add("charms");
        fieldsFor1802.add("ageGender");
        fieldsFor1802.add("flag");
        fieldsFor1802.add("newUser");
        fieldsFor1802.add("family");
        pairs[34] = new Pair<>(1802, SetsKt.setOf(fieldsFor1802.toArray(new String[fieldsFor1802.size()])));
        SpreadBuilder fieldsFor1901 = new SpreadBuilder(8);
        fieldsFor1901.add("birthday");
        fieldsFor1901.add("vip");
        fieldsFor1901.addSpread(specialFieldsArray);
        fieldsFor1901.add("richs");
        fieldsFor1901.add("charms");
        fieldsFor1901.add("number");
        fieldsFor1901.add("newUser");
        fieldsFor1901.add("family");
        pairs[35] = new Pair<>(1901, SetsKt.setOf(fieldsFor1901.toArray(new String[fieldsFor1901.size()])));
        SpreadBuilder fieldsFor1902 = new SpreadBuilder(8);
        fieldsFor1902.add("birthday");
        fieldsFor1902.add("vip");
        fieldsFor1902.addSpread(specialFieldsArray);
        fieldsFor1902.add("richs");
        fieldsFor1902.add("charms");
        fieldsFor1902.add("number");
        fieldsFor1902.add("newUser");
        fieldsFor1902.add("family");
        pairs[36] = new Pair<>(1902, SetsKt.setOf(fieldsFor1902.toArray(new String[fieldsFor1902.size()])));
        // 1903 swaps richs and charms for level and has no family, unlike 1901 and 1902.
        SpreadBuilder fieldsFor1903 = new SpreadBuilder(6);
        fieldsFor1903.add("birthday");
        fieldsFor1903.add("vip");
        fieldsFor1903.addSpread(specialFieldsArray);
        fieldsFor1903.add("level");
        fieldsFor1903.add("number");
        fieldsFor1903.add("newUser");
        pairs[37] = new Pair<>(1903, SetsKt.setOf(fieldsFor1903.toArray(new String[fieldsFor1903.size()])));
        pairs[38] = new Pair<>(2001, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[39] = new Pair<>(2002, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[40] = new Pair<>(2003, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[41] = new Pair<>(2004, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[42] = new Pair<>(2005, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[43] = new Pair<>(2006, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[44] = new Pair<>(2007, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[45] = new Pair<>(2008, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[46] = new Pair<>(2101, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag", "gameLevel" }));
        // 2201 through 2204 are built from identical steps, 16 entries each, none of them
        // repeated.
        SpreadBuilder fieldsFor2201 = new SpreadBuilder(11);
        fieldsFor2201.add("birthday");
        fieldsFor2201.add("vip");
        fieldsFor2201.addSpread(specialFieldsArray);
        fieldsFor2201.add("superHost");
        fieldsFor2201.add("richs");
        fieldsFor2201.add("charms");
        fieldsFor2201.add("country");
        fieldsFor2201.add("ageGender");
        fieldsFor2201.add("language");
        fieldsFor2201.add("newUser");
        fieldsFor2201.add("family");
        pairs[47] = new Pair<>(2201, SetsKt.setOf(fieldsFor2201.toArray(new String[fieldsFor2201.size()])));
        SpreadBuilder fieldsFor2202 = new SpreadBuilder(11);
        fieldsFor2202.add("birthday");
        fieldsFor2202.add("vip");
        fieldsFor2202.addSpread(specialFieldsArray);
        fieldsFor2202.add("superHost");
        fieldsFor2202.add("richs");
        fieldsFor2202.add("charms");
        fieldsFor2202.add("country");
        fieldsFor2202.add("ageGender");
        fieldsFor2202.add("language");
        fieldsFor2202.add("newUser");
        fieldsFor2202.add("family");
        pairs[48] = new Pair<>(2202, SetsKt.setOf(fieldsFor2202.toArray(new String[fieldsFor2202.size()])));
        SpreadBuilder fieldsFor2203 = new SpreadBuilder(11);
        fieldsFor2203.add("birthday");
        fieldsFor2203.add("vip");
        fieldsFor2203.addSpread(specialFieldsArray);
        fieldsFor2203.add("superHost");
        fieldsFor2203.add("richs");
        fieldsFor2203.add("charms");
        fieldsFor2203.add("country");
        fieldsFor2203.add("ageGender");
        fieldsFor2203.add("language");
        fieldsFor2203.add("newUser");
        fieldsFor2203.add("family");
        pairs[49] = new Pair<>(2203, SetsKt.setOf(fieldsFor2203.toArray(new String[fieldsFor2203.size()])));
        SpreadBuilder fieldsFor2204 = new SpreadBuilder(11);
        fieldsFor2204.add("birthday");
        fieldsFor2204.add("vip");
        fieldsFor2204.addSpread(specialFieldsArray);
        fieldsFor2204.add("superHost");
        fieldsFor2204.add("richs");
        fieldsFor2204.add("charms");
        fieldsFor2204.add("country");
        fieldsFor2204.add("ageGender");
        fieldsFor2204.add("language");
        fieldsFor2204.add("newUser");
        fieldsFor2204.add("family");
        pairs[50] = new Pair<>(2204, SetsKt.setOf(fieldsFor2204.toArray(new String[fieldsFor2204.size()])));
        SpreadBuilder fieldsFor2301 = new SpreadBuilder(12);
        fieldsFor2301.add("birthday");
        fieldsFor2301.add("vip");
        fieldsFor2301.addSpread(specialFieldsArray);
        fieldsFor2301.add("superHost");
        // Official is already in the list through the spread above, so the builder holds 17
        // entries. setOf keeps only the first Official, so code 2301 maps to 16 names, with
        // Official in third place.
        fieldsFor2301.add("Official");
        fieldsFor2301.add("richs");
        fieldsFor2301.add("charms");
        fieldsFor2301.add("country");
        fieldsFor2301.add("ageGender");
        fieldsFor2301.add("language");
        fieldsFor2301.add("newUser");
        fieldsFor2301.add("family");
        pairs[51] = new Pair<>(2301, SetsKt.setOf(fieldsFor2301.toArray(new String[fieldsFor2301.size()])));
        SpreadBuilder fieldsFor2302 = new SpreadBuilder(11);
        fieldsFor2302.add("birthday");
        fieldsFor2302.add("vip");
        fieldsFor2302.addSpread(specialFieldsArray);
        fieldsFor2302.add("superHost");
        // 2302 repeats that pattern without country, so its 16 entries collapse to 15 names.
        fieldsFor2302.add("Official");
        fieldsFor2302.add("richs");
        fieldsFor2302.add("charms");
        fieldsFor2302.add("ageGender");
        fieldsFor2302.add("language");
        fieldsFor2302.add("newUser");
        fieldsFor2302.add("family");
        pairs[52] = new Pair<>(2302, SetsKt.setOf(fieldsFor2302.toArray(new String[fieldsFor2302.size()])));
        pairs[53] = new Pair<>(2401, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[54] = new Pair<>(2402, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[55] = new Pair<>(2403, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        SpreadBuilder fieldsFor2501 = new SpreadBuilder(7);
        fieldsFor2501.add("vip");
        fieldsFor2501.addSpread(specialFieldsArray);
        fieldsFor2501.add("superHost");
        fieldsFor2501.add("richs");
        fieldsFor2501.add("charms");
        fieldsFor2501.add("flag");
        fieldsFor2501.add("newUser");
        pairs[56] = new Pair<>(2501, SetsKt.setOf(fieldsFor2501.toArray(new String[fieldsFor2501.size()])));
        SpreadBuilder fieldsFor2502 = new SpreadBuilder(7);
        fieldsFor2502.add("vip");
        fieldsFor2502.addSpread(specialFieldsArray);
        fieldsFor2502.add("superHost");
        fieldsFor2502.add("richs");
        fieldsFor2502.add("charms");
        fieldsFor2502.add("flag");
        fieldsFor2502.add("newUser");
        pairs[57] = new Pair<>(2502, SetsKt.setOf(fieldsFor2502.toArray(new String[fieldsFor2502.size()])));
        SpreadBuilder fieldsFor2503 = new SpreadBuilder(7);
        fieldsFor2503.add("vip");
        fieldsFor2503.addSpread(specialFieldsArray);
        fieldsFor2503.add("superHost");
        fieldsFor2503.add("richs");
        fieldsFor2503.add("charms");
        fieldsFor2503.add("flag");
        fieldsFor2503.add("newUser");
        pairs[58] = new Pair<>(2503, SetsKt.setOf(fieldsFor2503.toArray(new String[fieldsFor2503.size()])));
        SpreadBuilder fieldsFor2504 = new SpreadBuilder(5);
        // 2504 starts straight with the six special names and adds four more, giving 10 names. It
        // is the only builder-made set without vip.
        fieldsFor2504.addSpread(specialFieldsArray);
        fieldsFor2504.add("ageGender");
        fieldsFor2504.add("country");
        fieldsFor2504.add("language");
        fieldsFor2504.add("family");
        pairs[59] = new Pair<>(2504, SetsKt.setOf(fieldsFor2504.toArray(new String[fieldsFor2504.size()])));
        pairs[60] = new Pair<>(2601, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[61] = new Pair<>(2602, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[62] = new Pair<>(2603, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        // 2205 sits in slot 63, away from 2201–2204, so it comes late in the map's iteration
        // order.
        pairs[63] = new Pair<>(2205, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        SpreadBuilder fieldsFor2701 = new SpreadBuilder(7);
        fieldsFor2701.add("vip");
        fieldsFor2701.addSpread(specialFieldsArray);
        fieldsFor2701.add("superHost");
        fieldsFor2701.add("richs");
        fieldsFor2701.add("charms");
        fieldsFor2701.add("flag");
        fieldsFor2701.add("newUser");
        pairs[64] = new Pair<>(2701, SetsKt.setOf(fieldsFor2701.toArray(new String[fieldsFor2701.size()])));
        pairs[65] = new Pair<>(2102, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "gameLevel", "ageGender" }));
        // 2009 gets birthday, vip, the special names, level and newUser: 10 names from a starting
        // capacity of 5.
        SpreadBuilder fieldsFor2009 = new SpreadBuilder(5);
        fieldsFor2009.add("birthday");
        fieldsFor2009.add("vip");
        fieldsFor2009.addSpread(specialFieldsArray);
        fieldsFor2009.add("level");
        fieldsFor2009.add("newUser");
        pairs[66] = new Pair<>(2009, SetsKt.setOf(fieldsFor2009.toArray(new String[fieldsFor2009.size()])));
        pairs[67] = new Pair<>(2010, SetsKt.setOf(new String[]{ "vip", "richs", "charms", "flag" }));
        pairs[68] = new Pair<>(2801, SetsKt.setOf(new String[]{ "vip", "level", "flag" }));
        pairs[69] = new Pair<>(2206, SetsKt.setOf(new String[]{ "vip", "level" }));
        pairs[70] = new Pair<>(2901, SetsKt.setOf(new String[]{ "vip", "level" }));
        // The last slot, 71, fills the 72-element array; adding a code means growing the array
        // size as well, or an unfilled null slot is passed to MapsKt.mapOf.
        pairs[71] = new Pair<>(3001, SetsKt.setOf(new String[]{ "flag", "level" }));
        // Each of the 72 slots holds a distinct code, so the map ends with 72 entries; if a code
        // were repeated, the later slot's set would replace the earlier one. Any exception thrown
        // in this block stops the class from initialising, so every later use of UserProfileFields
        // fails.
        fieldsByCode = MapsKt.mapOf(pairs);

        // Initialize specialCodes
        specialCodes = SetsKt.setOf(
                new Integer[]{ 1, 1802, 1204, 1901, 1902, 1903, 2501, 2502, 2503, 1304, 1305, 1201, 1101, 1303, 1307,
                        1308, 2101, 1402, 2001, 2603, 2601, 2008, 2005, 2007, 1704, 2102, 2602, 2501, 2701, 2006, 2403, 2401,
                        2004, 1701, 1702, 1703, 1203, 1501, 1604, 1601, 1602, 1404, 1401, 1302, 1311, 1309, 1312, 2601, 1204,
                        1101, 1102, 1201, 1202, 1301, 2205, 2402, 2504, 2009, 2010, 2801, 2206, 2901, 3001 }
        );

        // Initialize limitedCodes
        limitedCodes = SetsKt.setOf(new Integer[]{ 1901, 1902 });

        // Initialize fieldNames
        fieldNames = SetsKt.setOf(
                new String[]{ "birthday", "vip", "Official", "countryBD", "provinceBD", "customerService", "trader",
                        "agency", "superHost", "family", "host", "level", "richs", "charms", "gameLevel", "number", "ageGender",
                        "flag", "country", "language", "newUser" }
        );

        // Initialize fieldIndexes: each field name paired with its position in fieldNames
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldNames, 10));
        // Walks fieldNames in its iteration order and pairs each name with a counter that starts
        // at 0, so 21 names get positions 0 through 20.
        int index = 0;
        for (Object field : fieldNames) {
            int nextIndex = index + 1;
            // The counter turns negative only after int overflow, which would take more than
            // Integer.MAX_VALUE names. throwIndexOverflow raises an exception for that case, so
            // the throw after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // fieldNames is a raw Set, so each element comes out as Object and is cast back; every
            // element of the literal is a String, so the cast holds.
            String name = (String) field;
            // Autoboxing makes the map's values Integer, which is the type callers of
            // getFieldIndexes receive when they cast.
            Integer position = index;
            list.add(new Pair(name, position));
            index = nextIndex;
        }
        // toMap turns the 21 pairs into a map keyed by name. The names are distinct, so no pair
        // replaces another, and iteration follows the list order.
        fieldIndexes = MapsKt.toMap(list);
    }
}
