/*
 * Each construct call returns a new empty LinkedHashSet; the constructor argument is ignored.
 */
package app.util;

import java.util.LinkedHashSet;

public class LinkedHashSetConstructor implements ObjectConstructor<Object> {
    public LinkedHashSetConstructor(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}
