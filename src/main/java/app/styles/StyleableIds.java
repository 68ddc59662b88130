/*
 * Holds only constants: five int arrays of attribute ids whose lengths, two, six, five, four and
 * two, match their names, with no methods to read them.
 */
package app.styles;

// Attribute resource ids of the app's styleable sets.
public final class StyleableIds {

  public static final int[] PAIR_ATTRS = {2130969067, 2130969068};

  public static final int[] SIX_ATTRS = {2130968928, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055};

  public static final int[] FIVE_ATTRS = {2130968740, 2130969077, 2130969080, 2130969290, 2130969485};

  public static final int[] FOUR_ATTRS = {2130969501, 2130969502, 2130969503, 2130969504};

  public static final int[] OTHER_PAIR_ATTRS = {2130968894, 2130969063};
}
