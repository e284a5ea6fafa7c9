// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
// The runtime loads the class that implements this by its name and asks it for a context.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
