package com.belvonix.fancynicknames.fr;

/**
 * The letter styles of the generator and of Stylish Text: strings[style][letter - 'a'] is the
 * styled form of a lower-case letter. Each of the 13 lower-case alphabets of Unicode's
 * Mathematical Alphanumeric Symbols is taken plain and under each of 12 combining marks, which
 * gives 13 x 13 = 169 styles.
 */
public class LetterStyles {
    public static final String[][] strings = new String[169][26];

    static {
        // "\0" stands for no mark.
        String marks = "\0\u0336\u0332\u0333\u0335\u0337\u0338\u0305\u033E\u0359\u035A\u0324\u0330";
        for (int style = 0; style < strings.length; style++) {
            char mark = marks.charAt(style % 13);
            for (int letter = 0; letter < 26; letter++) {
                // The alphabets lie 0x34 apart from mathematical bold a, U+1D41A.
                int codePoint = 0x1D41A + 0x34 * (style / 13) + letter;
                // Four letters were encoded earlier as letterlike symbols, and their places in the
                // mathematical block are empty: italic h, script e, g and o.
                if (codePoint == 0x1D455) codePoint = 0x210E;
                if (codePoint == 0x1D4BA) codePoint = 0x212F;
                if (codePoint == 0x1D4BC) codePoint = 0x210A;
                if (codePoint == 0x1D4C4) codePoint = 0x2134;
                strings[style][letter] = new String(Character.toChars(codePoint)) + (mark == 0 ? "" : mark);
            }
        }
    }
}
