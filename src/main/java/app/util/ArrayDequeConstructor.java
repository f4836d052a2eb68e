/*
 * Each construct call returns a new empty ArrayDeque; neither constructor keeps state or reads its
 * argument.
 */
package app.util;

import java.util.ArrayDeque;

import factory.ObjectFactory;

public class ArrayDequeConstructor implements ObjectConstructor, ObjectFactory {
    public ArrayDequeConstructor() {
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }

    public ArrayDequeConstructor(ConstructorConstructor constructorConstructor) {
    }
}
