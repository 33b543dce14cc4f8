package com.collaxa.cube;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the engine's checked exception; a refused delivery ends in one. */
public class CubeException extends Exception {
    public CubeException(String message) { super(message); }
}
