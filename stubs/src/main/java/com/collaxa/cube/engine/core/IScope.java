package com.collaxa.cube.engine.core;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: a scope the process declares its variables, partner links and correlation sets in. */
public interface IScope {
    void declareAndSet(String name, Object value);
}
