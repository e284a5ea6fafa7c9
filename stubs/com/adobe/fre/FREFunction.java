// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
// ActionScript calls one of these by its name in the context's function map.
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
