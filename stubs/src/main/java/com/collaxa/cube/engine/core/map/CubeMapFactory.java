package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: hands the filled map back to be kept as the process's method map. */
public final class CubeMapFactory {
    private CubeMapFactory() { }

    public static BPELCubeMap create(BPELCubeMap map, ICubeContext context) { return map; }
}
