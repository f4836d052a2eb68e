/*
 * Each construct call returns a new BackgroundTask, whatever map type was requested.
 */
package app.util;

public class CollectionConstructor implements ObjectConstructor<Object> {
    public CollectionConstructor(ConstructorConstructor constructorConstructor){

    }
    @Override
    public Object construct() {
        return new BackgroundTask<>();
    }
}
