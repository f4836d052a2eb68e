// Stand-in for the Pluto on-device debugger's entry point (its PlutoInterceptor and PlutoLog are carried
// under src/main/java/com/fenvovo/pluto): the app hands it properties to show; this shows nothing.
package com.fenvovo.pluto;

import java.util.Map;

public final class Pluto {
    private Pluto() {
    }

    public static void setAppProperties(Map<String, String> properties) {
    }
}
