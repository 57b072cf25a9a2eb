/*
 * Mutable box that lets a method hand a value back to its caller through argvalue.
 */
package com.brideDex;

public final class RefObject<T> {
    public T argvalue;

    public RefObject(T refarg) {
        argvalue = refarg;
    }
}
