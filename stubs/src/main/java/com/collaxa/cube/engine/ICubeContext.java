package com.collaxa.cube.engine;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the engine context handed to the process; the process only passes it on. */
public interface ICubeContext {
}
