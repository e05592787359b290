/*
 * Fuzzy string matching: similarity scores two strings from 0 to 1 by a recursive in-order
 * character match that lets either string skip characters, and the match methods keep the
 * highest-scoring candidate, returning null in the threshold forms unless that score reaches the
 * threshold.
 */
package com.solmeno.shcp.libs.internal.util;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.RoomBean;

import java.util.List;

public class MatchUtil {

    /**
     * Decides whether two characters count as equal; similarity supplies plain equality.
     */
    public static interface CharComparator {
        /**
         * As a simplest example, this method would return
         * lhs == rhs.
         * @return <code>true</code>  If <code>lhs</code> matches
         * <code>rhs</code> precisely in the desired way.
         * <code>false</code> If <code>lhs</code> does not
         * match <code>rhs</code> precisely in the desired way.
         */
        public boolean matches(int lhs, int rhs);
    }

    /**
     * Similarity of s and t: the best count of matching characters
     * divided by the length of the longer string.
     */
    public static double similarity(String s, String t) {
        // Example: abc against abd matches a and b, fails on c and d, so total is 2 and the score
        // 2/3, about 0.67. An empty string against a non-empty one scores 0; two empty strings
        // give 0/0, which is NaN.
        CharComparator comparator = new CharComparator() {
            public boolean matches(int s, int t) {
                return s == t;
            }
        };
        char[] sC = s.toCharArray();
        char[] tC = t.toCharArray();
        int total = 0;
        int maxLength = sC.length > tC.length
                ? sC.length
                : tC.length;
        total = matchScore(sC, 0, tC, 0, comparator, 0, maxLength);
        return (double)total / maxLength;
    }

    /**
     * Returns the characters matched from sIndex and tIndex on. A match adds 1 and moves both
     * indices on with skip reset to 0; a mismatch raises skip before the three tries below. It
     * stops when skip passes maxSkip or an index leaves its array.
     */
    public static int matchScore(
            char[] s,
            int sIndex,
            char[] t,
            int tIndex,
            CharComparator comparator,
            int skip,
            int maxSkip) {

        if (skip > maxSkip
                || sIndex >= s.length
                || tIndex >= t.length)
            return 0;
        // Match
        char sC = s[sIndex];
        char tC = t[tIndex];
        if (comparator.matches(sC, tC)) {
            if (++sIndex < s.length && ++tIndex < t.length)
                // Recur, reset skip
                return 1 + matchScore(
                        s, sIndex, t, tIndex, comparator, 0, maxSkip);
            else
                return 1;
        }
        // No match ---
        ++skip;
        // Skip in t, skip in s, or skip in both; keep the best score
        int skipT = matchScore(
                        s, sIndex, t, tIndex + 1,
                        comparator, skip, maxSkip);
        int skipS = matchScore(
                        s, sIndex + 1, t, tIndex,
                        comparator, skip, maxSkip);
        int max = Math.max(
                matchScore(
                        s, sIndex + 1, t, tIndex + 1,
                        comparator,skip, maxSkip),
                Math.max(skipT, skipS));
        return max;
    }

    /**
     * Ties keep the earlier candidate because the test is strictly greater; if every score is 0,
     * null is returned.
     */
    public static String match(String in, List<String> tests) {
        if (tests == null || tests.isEmpty())
            return null;
        double maxScore = 0;
        String bestMatch = null;
        for (String test : tests) {
            double score = similarity(in, test);
            if (score > maxScore) {
                maxScore = score;
                bestMatch = test;
            }
        }
        return bestMatch;
    }

    /**
     * Also returns null for an empty in. Example: with threshHold 0.6, abd is returned for abc at
     * 0.67, but with 0.7 the result is null.
     */
    public static String match(String in, List<String> tests, double threshHold) {
        if(!TextUtils.isEmpty(in) && tests != null && !tests.isEmpty()){
            double score = 0;
            String bestMatch = null;
            double maxScore = 0;
            for (String s : tests) {
                //计算两个字符串的相似度
                score = similarity(in, s);
                if (score > maxScore) {
                    maxScore = score;
                    bestMatch = s;
                }
            }

            if(maxScore >= threshHold){
               return  bestMatch;
            }
        }

        return null;
    }

    /**
     * Same search over each room's getName, so every room needs a non-null name; the best room is
     * returned only if its score reaches threshHold.
     */
    public static RoomBean matchRoomBean(final String matchName, final List<RoomBean> tests, double threshHold) {
        if(!TextUtils.isEmpty(matchName) && tests != null && !tests.isEmpty()){
            double score = 0;
            RoomBean bestRoom = null;
            double maxScore = 0;
            for (RoomBean r : tests) {
                //计算两个字符串的相似度
                score = similarity(matchName, r.getName());
                if (score > maxScore) {
                    maxScore = score;
                    bestRoom = r;
                }
            }

            if(maxScore >= threshHold){
               return  bestRoom;
            }

        }
        return null;
    }
}
