package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import standin.MapElement;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Oracle's BPEL engine class of this name, written from what the process calls: the activity map of a process method; the walk finds its elements by id. */
public final class BPELCubeMap {
    private final List<MapElement> elements;

    public BPELCubeMap(int size) { elements = new ArrayList<>(size); }

    public void setCubeProcess(BPEL1Process process) { }

    public void add(MapElement element) { elements.add(element); }

    public List<MapElement> elements() { return elements; }

    public MapElement get(String id) {
        for (MapElement element : elements) {
            if (id.equals(element.getId())) {
                return element;
            }
        }
        throw new IllegalStateException("no element " + id + " in the process map");
    }

    public BPELProcessBlock processBlock() {
        for (MapElement element : elements) {
            if (element instanceof BPELProcessBlock) {
                return (BPELProcessBlock) element;
            }
        }
        throw new IllegalStateException("no process block in the process map");
    }
}
