package app.attrs;

public final class AttrIds {

    /**
     * Entries are read by position, so inserting or reordering shifts every later index and its
     * label.
     */
    public static final int[] ids = new int[]{
            /* 0x00 */ 0x010100c4,
            /* 0x01 */ 0x010100eb,
            /* 0x02 */ 0x010100f1,
            /* 0x03 */ 0x7f04022c,
            /* 0x04 */ 0x7f04022d,
            /* 0x05 */ 0x7f04022e,
            /* 0x06 */ 0x7f04022f,
            /* 0x07 */ 0x7f040230,
            /* 0x08 */ 0x7f0402ef,
            /* 0x09 */ 0x7f04045b,
            /* 0x0a */ 0x7f0404d2,
            /* 0x0b */ 0x7f0404e1
    };
}
