/*
 * Wraps one no-argument constructor, calls it on each construct, and turns failures into unchecked
 * exceptions.
 */
package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/***
 * Constructs instances by invoking a no-args constructor.
 */
public class DefaultConstructor implements ObjectConstructor<Object> {
    public final Constructor constructor;

    public DefaultConstructor(ConstructorConstructor constructorConstructor, Constructor constructor) {
        this.constructor = constructor;
    }


    @Override public Object construct() {
        try{
            // A null argument array is accepted for a constructor with no parameters.
            return constructor.newInstance(null);
        }catch(InstantiationException e){
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // underlying constructor threw exception
            throw new RuntimeException("Failed to invoke " + constructor + " with no args",
                    e.getTargetException());
        } catch (IllegalAccessException e) {
            // ConstructorConstructor made the constructor accessible beforehand, so this case is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }
}
