/*
 * Creates an empty EnumSet for a declared collection type. The stored type must be parameterized,
 * with a concrete class as its first type argument; anything else raises JsonIOException with the
 * type's text.
 */
package app.util;

import com.sendbird.android.shadow.com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ObjectConstructor<Object> {
    public final Type elementType;

    public EnumSetConstructor(ConstructorConstructor constructorConstructor, Type type) {
        this.elementType = type;
    }

    @Override
    public Object construct() {
        // For EnumSet<Color>, the first argument is Color and noneOf gives an empty set of it. A
        // raw EnumSet, a wildcard or a type variable throws instead.
        Type type = this.elementType;
        if (type instanceof ParameterizedType) {
            Type elementClass = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementClass instanceof Class) {
                return EnumSet.noneOf((Class) elementClass);
            }
            throw new JsonIOException(android.support.v4.media.d_2.a("Invalid EnumSet type: ").append(this.elementType.toString()).toString());
        }
        throw new JsonIOException(android.support.v4.media.d_2.a("Invalid EnumSet type: ").append(this.elementType.toString()).toString());
    }
}
