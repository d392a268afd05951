/*
 * Converts text between Arabic script and a Latin transliteration using two parallel 35-character
 * tables, arabics and latins, where the character at each index of one matches the same index of
 * the other. toArabic splits the input into runs of one character class with separateWords, which
 * classifies through getCurrentLanugage. It then passes only the Latin runs through
 * convertLatinToArabic and leaves every other run as it is. toLatin maps characters back one at a
 * time through the same tables, then expands single-character placeholders into two-letter
 * digraphs. All members are static and the methods write no shared state.
 */
package com.lorrelix.baselibrary.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ArabicLatinConverter {

    /**
     * Index i here pairs with latins[i]: an indexOf in one array followed by a lookup in the other
     * is the whole mapping, so both arrays must keep the same length and order.
     */
    public static final char[] arabics = "\u0627\u06d5\u0628\u067e\u062a\u062c\u0686\u062e\u062f\u0631\u0632\u0698\u0633\u0634\u063a\u0641\u0642\u0643\u06af\u06ad\u0644\u0645\u0646\u06be\u0648\u06c7\u06c6\u06c8\u06cb\u06d0\u0649\u064a\u060c\u061f\u061b".toCharArray();

    /**
     * Besides letters, the last three entries are ASCII ',', '?' and ';', so getCurrentLanugage
     * classes those as Latin; several entries are single-character placeholders for digraphs that
     * convertLatinToArabic folds in first.
     */
    public static final char[] latins = "aebptj\u00e7xdrz\u0101s\u015f\u01e7fqkg\u1e21lmnhou\u00f6\u00fcw\u00ebiy,?;".toCharArray();

    public static final char[] test =
            "\u0627\u06d5\u0628\u067e\u062a\u062c\u0686\u062e\u062f\u0631\u0632\u0698\u0633\u0634\u063a\u0641\u0642\u0643\u06af\u06ad\u0644\u0645\u0646\u06be\u0648\u06c7\u06c6\u06c8\u06cb\u06d0\u0649\u064a\u060c\u061f\u061b\u0626"
                    .toCharArray();


    /**
     * Precondition: latin must be non-empty, since charAt(0) below throws on an empty result;
     * toArabic only ever passes non-empty runs.
     */
    public static String convertLatinToArabic(String latin) {
        //转为小写
        String lowLatin = latin.toLowerCase();
        lowLatin = lowLatin.replace("ch", "\u00e7")
                .replace("c", "\u00e7")
                .replace("gh", "\u01e7")
                .replace("ng", "\u1e21")
                .replace("sh", "\u015f")
                .replace("zh", "\u0101");

        StringBuilder resultBuilder = new StringBuilder();
        //将每个字符转换为阿拉伯字符
        int index;
        for (char l : lowLatin.toCharArray()) {
            //获得下标位置，寻找对应的阿拉伯文
            index = indexOf(latins, l);
            //没有找到对应字符就直接填原有的字符
            if (index == -1) {
                resultBuilder.append(l);
            } else {
                resultBuilder.append(arabics[index]);
            }
        }

        char first = resultBuilder.charAt(0);
        switch (first) {
            case '\u0627':
            case '\u06d5':
            case '\u06d0':
            case '\u06c6':
            case '\u0648':
            case '\u0649':
            case '\u06c7':
            case '\u06c8':
                resultBuilder.insert(0, '\u0626');
                break;
        }
        return resultBuilder.toString();
    }

    /**
     * Tests substring containment on a string that is usually one character. It returns 1 if the
     * string is in test, 2 if it is in latins after lowercasing or is "c" (which latins lacks),
     * and otherwise 3; digits and spaces give 3, while ASCII ',', '?' and ';' give 2.
     */
    public static int getCurrentLanugage(String temp) {
        if (String.valueOf(test).contains(temp)) {
            //阿拉伯文
            return 1;
        } else if (String.valueOf(latins).contains(temp.toLowerCase()) || temp.equalsIgnoreCase("c")) {
            //英文
            return 2;
        } else {
            //其他符号
            return 3;
        }
    }

    /**
     * 数组中获得下標
     * @param c
     * @param target
     * @return
     */
    public static int indexOf(char[] c, char target) {
        // Linear scan that returns the first matching index, or -1 when target is absent.
        for (int i = 0; i < c.length; i++) {
            if (c[i] == target) {
                return i;
            }
        }
        return -1;
    }


    /**
     * replace char of word with prefix ,when it was too sure that the word is a modify about the prefix .
     *
     *
     * @param prefix
     * @param word
     * @return
     */
    public static String replaceWordWithPrefix(String prefix, String word) {
        // Null or empty input on either side returns word unchanged.
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(word)) {
            return word;
        }

        int minLength = Math.min(prefix.length(), word.length());

        StringBuilder stringBuilder = new StringBuilder(minLength);

        int i;
        // Copies the prefix's own characters over the start of word while the lowercased prefix
        // character equals the word character, then keeps the rest of word, so the result always
        // has word's length. For example, prefix "Hel" and word "hello" give "Hello", while "Ab"
        // and "xb" stop at index 0 and give "xb".
        for (i = 0; i < minLength; i++) {
            char pChar = prefix.charAt(i);
            char wChar = word.charAt(i);

            if (Character.toLowerCase(pChar) != wChar) {
                break;
            }

            stringBuilder.append(pChar);
        }

        for (; i < word.length(); i++) {
            stringBuilder.append(word.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * 分割每个单词，标记这个字符是阿拉伯文、英文或者其他符号
     * @param mText 原字符
     * @return 包含两个list，一个是分割出来的单词，另一个是单词的标志
     */
    public static List[] separateWords(String mText) {
        // Null or empty input returns null rather than two empty lists.
        if (TextUtils.isEmpty(mText)) {
            return null;
        }
        String temp = "";
        List<String> s = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < mText.length(); i++) {

            String currentChar = mText.charAt(i) + "";
            // For the last character nextChar stays equal to currentChar, so the class test cannot
            // split there and the i == length - 1 check flushes the final run.
            String nextChar = mText.charAt(i) + "";
            if (i < mText.length() - 1) {
                nextChar = mText.charAt(i + 1) + "";
            }

            temp += currentChar;
            // A run ends where the next character's class differs. For example, "ab,c d" gives
            // runs "ab,c", " " and "d" with classes 2, 3 and 2, the comma counting as Latin.
            if (getCurrentLanugage(currentChar) != getCurrentLanugage(nextChar) || i == mText.length() - 1) {
                s.add(temp);
                states.add(getCurrentLanugage(currentChar));
                temp = "";
            }
        }
        // Index 0 holds the run strings and index 1 their classes, in the same order.
        return new List[]{s, states};
    }


    /**
     * 返回阿拉伯文
     * @param mText
     * @return
     */
    public static String toArabic(String mText) {
        if (TextUtils.isEmpty(mText)) {
            return mText;
        }
        // Any exception during splitting or conversion is logged, and the input is returned
        // unchanged.
        try {
            String result = "";
            List[] results = separateWords(mText);
            List<String> s = results[0];
            List<Integer> lanugages = results[1];
            //遍历所有分部
            for (int i = 0; i < s.size(); i++) {
                //转换英文
                if (lanugages.get(i) == 2) {
                    // Only class-2 (Latin) runs are converted; Arabic runs and other symbols are
                    // copied as they are.
                    result += convertLatinToArabic(s.get(i));
                } else {
                    result += s.get(i);
                }
            }
            LogManager.d("toArabic", " result = " + result);
            return result;
        } catch (Exception e) {
            LogManager.d("ArabicLatinConverter", e.getMessage());
        }
        return mText;
    }

    public static String toLatin(String mText) {
        if (TextUtils.isEmpty(mText)) {
            return mText;
        }
        StringBuilder resultBuilder = new StringBuilder();
        int index;
        for (char l : mText.toCharArray()) {
            if (l == '\u0626') {
                continue;
            }
            index = indexOf(arabics, l);
            //没有找到对应字符就直接填原有的字符
            if (index == -1) {
                resultBuilder.append(l);
            } else {
                resultBuilder.append(latins[index]);
            }
        }

        // Expands the placeholders back into digraphs, so a Latin "c" that was converted to Arabic
        // comes back as "ch".
        String result = resultBuilder.toString();
        result = result.replace("\u00e7", "ch");
        result = result.replace("\u01e7", "gh");
        result = result.replace("\u1e21", "ng");
        result = result.replace("\u015f", "sh");
        result = result.replace("\u0101", "zh");
        result = result.replace("\u060c", ",");
        result = result.replace("\u061f", "?");
        result = result.replace("\u061b", ";");
        return result;
    }
}
