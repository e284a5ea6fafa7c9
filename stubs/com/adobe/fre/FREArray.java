// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
// An ActionScript Array of Strings.
package com.adobe.fre;

public class FREArray extends FREObject {
    private final FREObject[] elements;

    private FREArray(FREObject[] elements) {
        super(elements);
        this.elements = elements;
    }

    public static FREArray newArray(String... values) {
        FREObject[] elements = new FREObject[values.length];
        for (int i = 0; i < values.length; i++) {
            elements[i] = newObject(values[i]);
        }
        return new FREArray(elements);
    }

    public long getLength() {
        return elements.length;
    }

    public FREObject getObjectAt(long index) {
        return elements[(int) index];
    }
}
