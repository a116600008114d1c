/*
 * Holds one styled text string that FontAdapter shows in a list row.
 */
package com.belvonix.fancynicknames.fr;

public class Font {
    public String fontText;

}
