package com.oracle.bpel.client;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the fault a Java-embedding activity may throw. */
public class BPELFault extends Exception {
}
