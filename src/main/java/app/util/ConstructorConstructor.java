/*
 * Picks an ObjectConstructor that can make new instances of a requested type, trying rules in a
 * fixed order. The order is a registered InstanceCreator keyed by the full generic type, then one
 * keyed by the raw class, then the class's no-argument constructor, then a default implementation
 * chosen from the collection or map interface the raw class extends, and last a
 * ReflectiveFallbackConstructor. The map of registered creators is the only state and is only read
 * here.
 */
package app.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import creators.InstanceCreator;
import reflection.ReflectionAccessor;
import types.TypeToken;

/**
 * Returns a function that can construct an instance of a requested type.
 */
public final class ConstructorConstructor {
    /**
     * Keys may be full generic types or raw classes, and get looks up both kinds.
     */
    private final Map<Type, InstanceCreator<?>> instanceCreators;
    private final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

    public ConstructorConstructor(Map<Type, InstanceCreator<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
        final Type type = typeToken.type;
        Class<? super T> rawType = typeToken.rawType;

        // The exact type is tried first, so for a List<String> request a creator registered for
        // List<String> wins over one registered for List.
        final InstanceCreator<T> typeCreator = (InstanceCreator<T>) instanceCreators.get(type);
        if(typeCreator != null) {
            return new ObjectConstructor<T>(){
                @Override
                public T construct(){
                    return typeCreator.createInstance(type);
                }
            };
        }

        final InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) instanceCreators.get(rawType);
        if(rawTypeCreator != null){
            return new ObjectConstructor<T>() {
                @Override
                public T construct() {
                    // Even when matched by raw class, the creator receives the full generic type,
                    // so one creator can serve every parameterization of that class.
                    return rawTypeCreator.createInstance(type);
                }
            };
        }

        // Interfaces declare no constructors, so they fail here and go on to the
        // default-implementation rules below.
        ObjectConstructor<T> defaultConstructor = newDefaultConstructor(rawType);
        if(defaultConstructor != null){
            return defaultConstructor;
        }

        ObjectConstructor<T> defaultImplementation = newDefaultImplementationConstructor(type, rawType);
        if(defaultImplementation != null){
            return defaultImplementation;
        }

        // no other rule matched this type
        return newUnsafeAllocator(type, rawType);
    }

    private <T> ObjectConstructor<T> newDefaultConstructor(Class<? super T> rawType) {
        try{
            Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            // Making the constructor accessible here lets DefaultConstructor call a private
            // no-argument constructor later.
            if(!constructor.isAccessible()){
                accessor.makeAccessible(constructor);
            }
            return (ObjectConstructor<T>) new DefaultConstructor(this, constructor);
        }catch(NoSuchMethodException e){
            return null;
        }

    }

    private <T> ObjectConstructor<T> newDefaultImplementationConstructor(Type type, Class<? super T> rawType) {
        // Collection?
        if (Collection.class.isAssignableFrom(rawType)) {
            // SortedSet is tested first and yields an AppUtils, and EnumSet comes before Set
            // because every EnumSet is also a Set; any other Collection, such as a List, ends with
            // ArrayListConstructor.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new AppUtils(this);
            }
            else if (EnumSet.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new EnumSetConstructor(this, type);
            }
            else if (Set.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new LinkedHashSetConstructor(this);
            }
            else if (Queue.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new ArrayDequeConstructor(this);
            }

            else {
                return (ObjectConstructor<T>) new ArrayListConstructor(this);
            }
        }

        // Map?
        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it must be tested
            // before either of them or it would take one of those branches.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new ConcurrentNavigableMapConstructor(this);
            }
            else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new ConcurrentMapConstructor(this);
            }
            else if (SortedMap.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new TreeMapConstructor(this);
            }
            else if (type instanceof ParameterizedType && !(String.class.isAssignableFrom(new TypeToken<>(((ParameterizedType) type).getActualTypeArguments()[0]).rawType))) {
                return (ObjectConstructor<T>) new LinkedHashMapConstructor(this);
            }
            else {
                return (ObjectConstructor<T>) new CollectionConstructor(this);
            }
        }

        // The type is neither a Collection nor a Map, so null sends get on to the reflective
        // fallback.
        return null;
    }

    private <T> ObjectConstructor<T> newUnsafeAllocator(final Type type, final Class<? super T> rawType) {
        return new ReflectiveFallbackConstructor(this, rawType, type);
    }

    /**
     * Prints the registered creators, the only state an instance holds.
     */
    @Override public String toString(){
        return instanceCreators.toString();
    }
}
