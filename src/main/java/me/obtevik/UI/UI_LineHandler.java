package me.obtevik.UI;

/**
 * Each row holds 9 slots, so row n starts at (n-1)*9, e.g. line4 = 3*9 = 27.
 */
public class UI_LineHandler {
    /*
     * This class should take care of changing  line with the inventory
     * Example: 1st Line in an Inventory
     * Ranges from 0 to 8
     * In this Case Lines 2,3,4,5 starts by 9,18,27,36
     * */
    public int line2 = 9;
    public int line3 = 18;
    public int line4 = 27;
    public int line5 = 36;
}
