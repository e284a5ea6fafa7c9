// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
// Holds one ActionScript value: a String, an int, a Number (double) or a Boolean.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(String.class);
    }

    public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(Integer.class);
    }

    public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(Boolean.class);
    }

    // an ActionScript int is a Number too
    public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
        return as(Number.class).doubleValue();
    }

    /**
     * Only type mismatches throw here; AIR also throws on a wrong thread or invalid object.
     */
    private <T> T as(Class<T> type) throws FRETypeMismatchException {
        if (!type.isInstance(value)) {
            throw new FRETypeMismatchException(value + " is not a " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
